/*
 * Binds a list of MTorrent records to RecyclerView rows by inflating item_mtorrent, wrapping each
 * row in a data binding, and passing each position's record to TorrentViewHolder.bind.
 */
package actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.torrent.MTorrent;

import bindings.ItemMtorrentBinding;

import com.example.tvs2024.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

import org.itsasoftware.tvs.R;

/** The history list: one item_mtorrent row per streamed torrent. */
public final class HistoryAdapter extends RecyclerView.Adapter<TorrentViewHolder> {
    public List<MTorrent> items = new ArrayList<>();

    public void setItems(List<MTorrent> list) {
        items = list;
        // The passed list is kept by reference and every row is rebound; later edits to that list
        // show only after another notify.
        notifyDataSetChanged();
    }

    // ~getItemCount
    public int a() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TorrentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mtorrent, parent, false);
        return new TorrentViewHolder((ItemMtorrentBinding) new DataBinderMapperImpl().b(row));
    }

    @Override
    public void onBindViewHolder(TorrentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
