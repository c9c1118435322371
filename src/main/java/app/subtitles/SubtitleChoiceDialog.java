/*
 * Shows a single-choice dialog of subtitle languages built from the SubtitleEntry list in the
 * arguments, and sends the result to the hosting activity. onAttach must run before the dialog is
 * used, because it stores the host as callback, and every listener later casts that callback to
 * ControlActivity. The OK button hands the sorted entries and the distinct-language array to
 * SubtitleChoiceListener. Cancelling the dialog and pressing the negative button both end in
 * clearTracksAndShowDialog with the same save flag.
 */
package app.subtitles;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import app.dialogs.ThemedDialogFragment;

import androidx.appcompat.app.AlertDialog;

import org.itsasoftware.tvs.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

public class SubtitleChoiceDialog extends ThemedDialogFragment {

    public SubsListDialogCallback callback;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The "save" argument defaults to false. It picks the negative button label and is passed
        // unchanged to all three listeners.
        boolean save = requireArguments().getBoolean("save", false);
        // The list is sorted in place, and this same object goes to SubtitleChoiceListener.
        @SuppressWarnings("unchecked") final ArrayList<SubtitleEntry> entities = (ArrayList<SubtitleEntry>) requireArguments().getSerializable("subEntities");
        // Greek entries move ahead of English ones, and both move ahead of the rest.
        // Collections.sort is stable, so entries of one language keep the server's order.
        Collections.sort(entities, new Comparator<SubtitleEntry>() {
            public int compare(SubtitleEntry a, SubtitleEntry b) {
                if (Objects.equals(a.language, "Greek")) {
                    return Objects.equals(b.language, "Greek") ? 0 : -1;
                }
                if (Objects.equals(b.language, "Greek")) {
                    return 1;
                }
                if (Objects.equals(a.language, "English") && !Objects.equals(b.language, "Greek")) {
                    return Objects.equals(b.language, "English") ? 0 : -1;
                }
                if (Objects.equals(b.language, "English") && !Objects.equals(a.language, "Greek")) {
                    return 1;
                }

                return 0;
            }
        });
        int pos = 0;
        ArrayList<String> languages = new ArrayList<>();
        // Collects each language once, in first-seen order, so after the sort Greek comes first
        // and English next when present. Example: Greek, English, English, French gives [Greek,
        // English, French].
        for(int i = 0; i< entities.size(); i++) {
            boolean alreadyHas = false;
                for (int j = 0; j < languages.size(); j++) {
                    if (entities.get(i).language.equals(languages.get(j))) {
                        alreadyHas = true;
                    }
                }
            if(alreadyHas==false) {
                languages.add(entities.get(i).language);
            }
        }
        String[] rawSubsLanguages = languages.toArray(new String[0]);
        // Preselects the first language equal to "english", in any letter case. With no match, pos
        // stays 0 and the first item is checked. In the example above, pos becomes 1.
        for (int i = 0; i < rawSubsLanguages.length; i++) {
            if (rawSubsLanguages[i].equalsIgnoreCase("english")) {
                pos = i;
                break;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogTheme);
        builder.setOnCancelListener(new CancelListener(this, save));
        builder.setTitle(R.string.choose_subs_language);
        builder.setSingleChoiceItems(rawSubsLanguages, pos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The choice is read when the positive button is pressed.
            }
        });
        builder.setPositiveButton(android.R.string.ok, new SubtitleChoiceListener(this, entities, rawSubsLanguages, save));
        String negativeText = getString(save ? R.string.cancel : R.string.no_subtitles);
        NegativeClickListener negativeListener = new NegativeClickListener(this, save);
        builder.setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, with a clearer message, when the host context does not implement
        // SubsListDialogCallback.
        try {
            callback = (SubsListDialogCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SubsListDialogCallback");
        }
    }
}
