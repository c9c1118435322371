package app.subtitles;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.dialogs.ThemedDialogFragment;

import f.m_2;

import org.itsasoftware.tvs.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

/**
 * Single-choice dialog that lists each subtitle language once. The "save" argument picks the
 * negative button label and what OK does.
 */
public class SubtitleChoiceDialog extends ThemedDialogFragment {

    public SubsListDialogCallback callback;

    @Override
    public final Dialog W() {
        boolean save = P().getBoolean("save", false);
        @SuppressWarnings("unchecked") final ArrayList<SubtitleEntry> entities = (ArrayList<SubtitleEntry>) P().getSerializable("subEntities");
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
        // Distinct languages are collected in first-seen order, so the list follows the sorted
        // entries. A null language throws here.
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
        // Preselects the first language equal to "english", ignoring case. Example:
        // ["Greek","English","French"] gives pos 1. If there is no match, row 0 stays checked.
        for (int i = 0; i < rawSubsLanguages.length; i++) {
            if (rawSubsLanguages[i].equalsIgnoreCase("english")) {
                pos = i;
                break;
            }
        }
        m_2 builder = new m_2(Q(), R.style.CustomAlertDialogTheme);
        ((f.i_2) builder.h).n = new CancelListener(this, save);
        builder.t(R.string.choose_subs_language);
        f.i_2 choiceParams = (f.i_2) builder.h;
        choiceParams.p = rawSubsLanguages;
        choiceParams.r = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The choice is read when the positive button is pressed.
            }
        };
        choiceParams.w = pos;
        choiceParams.v = true;
        builder.r(android.R.string.ok, new SubtitleChoiceListener(this, entities, rawSubsLanguages, save));
        // The negative button reads "cancel" when saving and "no subtitles" otherwise. Both go to
        // NegativeClickListener.
        String negativeText = o(save ? R.string.cancel : R.string.no_subtitles);
        NegativeClickListener negativeListener = new NegativeClickListener(this, save);
        f.i_2 negativeParams = (f.i_2) builder.h;
        negativeParams.i = negativeText;
        negativeParams.j = negativeListener;
        return builder.m();
    }

    /**
     * The host must implement SubsListDialogCallback, or attaching fails with a ClassCastException
     * naming the context. The listeners further cast it to ControlActivity.
     */
    @Override
    public final void y(Context context) {
        super.y(context);
        try {
            callback = (SubsListDialogCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SubsListDialogCallback");
        }
    }
}
