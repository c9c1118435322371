/*
 * Handles the OK press of the subtitle language dialog. It finds the checked language, gathers
 * every entry in that language, and points each one at the media file's directory. The save flag
 * then picks the next step: without it the entries go to a SubtitleTask, and with it the user is
 * asked where to write the file. When no entry matches, it falls back to clearTracksAndShowDialog,
 * as the dialog's cancel path does.
 */
package app.subtitles;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.tvs2024.activities.ControlActivity;

import androidx.appcompat.app.AlertDialog;

import app.torrent.MTorrent;

import java.util.ArrayList;

public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
    public final SubtitleChoiceDialog dialog;
    public final ArrayList<SubtitleEntry> entities;
    public final String[] languages;
    public final boolean save;

    public SubtitleChoiceListener(SubtitleChoiceDialog dialog, ArrayList<SubtitleEntry> entities,
                                  String[] languages, boolean save) {
        this.dialog = dialog;
        this.entities = entities;
        this.languages = languages;
        this.save = save;
    }
        @Override
        public final void onClick (DialogInterface dialogInterface,int i){
            // Reads the checked row from the list view, not the click argument i, which for a
            // button is the button id. The row indexes languages, which holds the shown items in
            // the same order.
            final int subChoice = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
            ArrayList<SubtitleEntry> finalSubChoice = new ArrayList<>();
            for (int y = 0; y < entities.size(); y++) {
                if (entities.get(y).language.equals(languages[subChoice])) {
                    finalSubChoice.add(entities.get(y));
                }

            }
            if (!finalSubChoice.isEmpty()) {
                ControlActivity activity = (ControlActivity) dialog.callback;
                activity.showLoadingDialog();
                // Keeps the path up to the last "/" and drops the "/" itself, so
                // "/data/x/movie.mkv" gives "/data/x". Each chosen entry gets this value as its
                // localPath.
                String finalLocalPath = activity.torrent.mediaFilePathInInternalStorage.substring(0, activity.torrent.mediaFilePathInInternalStorage.lastIndexOf("/"));
                for (SubtitleEntry entry : finalSubChoice) {
                    entry.localPath = finalLocalPath;
                }
                // Without save, a SubtitleTask built with the activity's subtitleLoader and 0 runs
                // over the chosen entries.
                if (!save) {
                    ( new SubtitleTask(activity.subtitleLoader, 0)).execute(finalSubChoice);
                } else {
                    // Stores the chosen entries on the torrent before the picker opens. The first
                    // of them supplies the language code in the suggested file name below.
                    activity.torrent.trackers = finalSubChoice;
                    // Let the user choose where the subtitles file is written.
                    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/x-subrip");
                    MTorrent torrent = activity.torrent;
                    String firstLanguageCode = null;
                    if (torrent != null && torrent.trackers != null) {
                        SubtitleEntry first = (SubtitleEntry) torrent.trackers.get(0);
                        if (first != null) {
                            firstLanguageCode = first.languageCode;
                        }
                    }
                    // The suggested name is torrent name, "_", first language code, ".srt". Example:
                    // "Movie" and "en" give "Movie_en.srt". A null part shows up as "null".
                    intent.putExtra(Intent.EXTRA_TITLE, (torrent != null ? torrent.name : null) +
                            "_" + firstLanguageCode + ".srt");
                    // The picker's result returns to the activity's onActivityResult under request
                    // code 454.
                    activity.startActivityForResult(intent, 454);
                }
            } else {
                // No subtitles match the chosen language.
                ((ControlActivity) dialog.callback).clearTracksAndShowDialog(save);
            }

        }
    }
