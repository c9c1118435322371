package callbacks;

import androidx.preference.Preference;

/**
 * Merged callback; kind 8 is the pro entry's click listener once the purchase is known: a pro
 * user has nothing left to buy, so the tap is only consumed. Kinds 24-26 and others are Firebase
 * platform-info extractors (read in app.info.ContextInfoComponent).
 */
public class MultiCallback implements Preference.OnPreferenceClickListener, app.info.ContextExtractor {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return true;
    }
}
