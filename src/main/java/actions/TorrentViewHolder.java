/*
 * Holds one row's data binding, and on each bind sets that row's MTorrent and replaces the click
 * listener, so a recycled row acts on its current torrent.
 */
package actions;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.TorrentActionClickListener;
import app.torrent.MTorrent;

import bindings.ItemMtorrentBinding;

/** One history row; a tap opens the torrent's actions sheet. */
public final class TorrentViewHolder extends RecyclerView.ViewHolder {
    public final ItemMtorrentBinding binding;

    public TorrentViewHolder(ItemMtorrentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(MTorrent torrent) {
        binding.setMTorrent(torrent);
        itemView.setOnClickListener(new TorrentActionClickListener(torrent, this));
    }
}
