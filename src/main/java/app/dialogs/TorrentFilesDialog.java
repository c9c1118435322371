/*
 * Lets the user pick which torrent file to play now from a list. newInstance packs the file names,
 * a preselected index and the torrent into the fragment arguments. onCreateDialog reads them back,
 * fills a ListView with the names and checks the default row. OK is wired to FileChosenListener
 * with the list, the names and the torrent, and Cancel to FileChoiceCancelListener. Because the
 * data lives in the arguments, the dialog can be rebuilt after the fragment is recreated. The host
 * must implement TorrentFilesListener, stored in onAttach.
 */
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
import l.FileChosenListener;
import androidx.appcompat.app.AlertDialog;
import org.itsasoftware.tvs.R;

public class TorrentFilesDialog extends ThemedDialogFragment {
    public TorrentFilesListener listener;
    public TorrentFilesDialog() {

    }

    /**
     * Keys written here must match the reads in onCreateDialog exactly, including the lowercase "i"
     * in "defaultSelectedFileindex".
     */
    public static TorrentFilesDialog newInstance(String[] filesNames, int defaultSelectedFileIndex, MTorrent torrent) {
        Bundle args = new Bundle();

        args.putStringArray("filenames", filesNames);
        args.putSerializable("torrent", torrent);
        args.putInt("defaultSelectedFileindex", defaultSelectedFileIndex);
        TorrentFilesDialog fragment = new TorrentFilesDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public CheckBox selectAllCheckBox;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog may not exist yet, so the non-cancelable flag is set again on the built
        // dialog below.
        setCancelable(false);
        // requireArguments throws if the fragment was made with the no-argument constructor
        // instead of newInstance.
        final String[] files = requireArguments().getStringArray("filenames");
        final MTorrent torrent = (MTorrent)requireArguments().getSerializable("torrent");
        int defaultSelectedFileindex = requireArguments().getInt("defaultSelectedFileindex", 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),
                R.style.CustomAlertDialogTheme);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.simple_dialog_with_checkbox, null);
        selectAllCheckBox = view.findViewById(R.id.checkbox);
        selectAllCheckBox.setText(getString(R.string.download_all_files));
        selectAllCheckBox.setVisibility(View.GONE);
        final ListView list = view.findViewById(R.id.list);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                R.layout.list_item_for_files, files);
        list.setAdapter(adapter);
        // Marks the default row as chosen before any tap; for example, index 2 pre-checks the
        // third file name.
        list.setItemChecked(defaultSelectedFileindex, true);
        builder.setCancelable(false);
        builder.setTitle(R.string.choose_file_to_play_now_title);
        builder.setView(view);
        builder.setPositiveButton(getResources().getString(R.string.ok), new FileChosenListener(this, list, files, torrent));
        builder.setNegativeButton(R.string.cancel, new o1.FileChoiceCancelListener(1, this));
        // The fragment itself is the cancel listener, so DialogFragment's own onCancel handling
        // runs when the dialog is cancelled.
        builder.setOnCancelListener(this);

        Dialog d = builder.create();
        // Scrolls the list to the default file's row, so a preselected entry deep in a long list
        // is visible when the dialog opens.
        list.setSelection(defaultSelectedFileindex);
        d.setCancelable(false);
        return d;
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (TorrentFilesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    " must implement listener");
        }
    }
}
