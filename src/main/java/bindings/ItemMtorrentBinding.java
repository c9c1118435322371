// Generated data binding for layout item_mtorrent (written by hand: no binding compiler here).
package bindings;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.torrent.MTorrent;

import org.itsasoftware.tvs.R;

public class ItemMtorrentBinding extends ViewDataBinding {
    public final TextView txtName;
    public final TextView txtDetails;
    public MTorrent mTorrent;

    public ItemMtorrentBinding(View root) {
        super(null, root, 0);
        txtName = root.findViewById(R.id.txtName);
        txtDetails = root.findViewById(R.id.txtDetails);
    }

    /** The layout's one variable: shows the torrent's name, progress and date. */
    public void setMTorrent(MTorrent torrent) {
        mTorrent = torrent;
        txtName.setText(torrent.name != null ? torrent.name : torrent.magnet);
        txtDetails.setText(String.format("%.1f%%  %s", torrent.percCompleted,
                DateFormat.getDateFormat(getRoot().getContext()).format(torrent.dateStreamed)));
    }
}
