package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import app.torrent.MTorrent;
import l.o0_2;
import org.itsasoftware.tvs.R;

/**
 * Shows the torrent's file names for picking one; the OK handler gets the list, the names and the
 * torrent.
 */
public class TorrentFilesDialog extends ThemedDialogFragment {
    public TorrentFilesListener listener;
    public TorrentFilesDialog() {

    }

    /**
     * Keys written here must match the reads in W() exactly, including the lowercase "i" in
     * "defaultSelectedFileindex".
     */
    public static TorrentFilesDialog newInstance(String[] filesNames, int defaultSelectedFileIndex, MTorrent torrent) {
        Bundle args = new Bundle();

        args.putStringArray("filenames", filesNames);
        args.putSerializable("torrent", torrent);
        args.putInt("defaultSelectedFileindex", defaultSelectedFileIndex);
        TorrentFilesDialog fragment = new TorrentFilesDialog();
        fragment.T(args);
        return fragment;
    }

    public CheckBox selectAllCheckBox;

    @Override
    public final Dialog W() {

        A0 = false;
        if (F0 != null) {
            // F0 may still be null at this point, so the non-cancelable flag is set again on the
            // built dialog below.
            F0.setCancelable(false);
        }
        final String[] files = P().getStringArray("filenames");
        final MTorrent torrent = (MTorrent)P().getSerializable("torrent");
        // Falls back to the first file when no index was stored.
        int defaultSelectedFileindex = P().getInt("defaultSelectedFileindex", 0);
        f.m_2 builder = new f.m_2(Q(),
                R.style.CustomAlertDialogTheme);
        LayoutInflater inflater = O().getLayoutInflater();
        View view = inflater.inflate(R.layout.simple_dialog_with_checkbox, null);
        selectAllCheckBox = view.findViewById(R.id.checkbox);
        selectAllCheckBox.setText(o(R.string.download_all_files));
        // The layout is shared with other dialogs; the select-all box stays hidden here.
        selectAllCheckBox.setVisibility(View.GONE);
        final ListView list = view.findViewById(R.id.list);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(i(),
                R.layout.list_item_for_files, files);
        list.setAdapter(adapter);
        list.setItemChecked(defaultSelectedFileindex, true);
        ((f.i_2) builder.h).m = false;
        builder.t(R.string.choose_file_to_play_now_title);
        builder.u(view);
        builder.s(n().getString(R.string.ok), new o0_2(this, list, files, torrent));
        builder.q(R.string.cancel, new o1.g_2(1, this));
        ((f.i_2) builder.h).n = new androidx.fragment.app.j_2(1, this);

        Dialog d = builder.m();
        // Runs after the dialog is built so the list scrolls to the preselected entry.
        list.setSelection(defaultSelectedFileindex);
        d.setCancelable(false);
        return d;
    }

    @Override
    public final void x(Activity context) {
        c0 = true;
        try {
            // The host must implement TorrentFilesListener; otherwise attaching fails with a
            // ClassCastException naming the host.
            listener = (TorrentFilesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    " must implement listener");
        }
    }
}
