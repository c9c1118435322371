/*
 * Handles clicks on settings-screen preferences by action code, each using the fragment's context.
 * The actions rate the app in the store (falling back to the web store page), open the website,
 * compose a contact email, open the privacy policy, and run a purchase check or a billing call as
 * coroutines in the fragment's lifecycle scope. Every branch returns true, so the click always
 * counts as handled.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.preference.Preference;

import com.example.tvs2024.activities.BillingCallContinuation;
import com.example.tvs2024.activities.PurchaseCheckContinuation;
import com.example.tvs2024.activities.SettingsActivity;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.itsasoftware.tvs.R;


import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener {
    public final int action;
    public final SettingsActivity.SettingsPreferenceFragment fragment;

    /**
     * The fragment is kept for requireContext, which throws if the fragment is no longer attached
     * when a preference is clicked.
     */
    public SettingsPreferenceListener(SettingsActivity.SettingsPreferenceFragment settingsPreferenceFragment, int action) {
        this.action = action;
        this.fragment = settingsPreferenceFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsActivity.SettingsPreferenceFragment settingsPreferenceFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsPreferenceFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                Context requireContext = settingsPreferenceFragment.requireContext();
                // The store URI is built from the app's own package name, so it always opens this
                // app's listing.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + requireContext.getPackageName()));
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
                // MULTIPLE_TASK together with a NEW_TASK flag would start it in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    requireContext.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException unused) {
                    // The web fallback has no catch of its own, so a device with no browser throws
                    // from this listener.
                    requireContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext.getPackageName())));
                    return true;
                }
            case 1:
                Intrinsics.checkNotNullParameter(settingsPreferenceFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                Context requireContext2 = settingsPreferenceFragment.requireContext();
                String string = requireContext2.getString(R.string.my_website);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(string));
                // No catch here, so a missing handler for the website string throws from the
                // click.
                requireContext2.startActivity(intent2);
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(settingsPreferenceFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                Context requireContext3 = settingsPreferenceFragment.requireContext();
                // The chooser lists only apps that handle mail URIs, with the app name filled in
                // as the subject.
                Intent intent3 = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + requireContext3.getString(R.string.our_email)));
                intent3.putExtra("android.intent.extra.SUBJECT", requireContext3.getString(R.string.app_name));
                requireContext3.startActivity(Intent.createChooser(intent3, requireContext3.getString(R.string.contact_us)));
                return true;
            case 3:
                Intrinsics.checkNotNullParameter(settingsPreferenceFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                Context requireContext4 = settingsPreferenceFragment.requireContext();
                // The stored URL gets ".php" appended, so a stored value P is opened as P.php.
                String string2 = PreferenceManager.getDefaultSharedPreferences(requireContext4).getString("privacy_policy_url", "") + ".php";
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse(string2));
                try {
                    requireContext4.startActivity(intent4);
                } catch (ActivityNotFoundException unused) {
                    // Nothing fetched yet leaves only ".php", which nothing opens.
                }
                return true;
            case 4:
                Intrinsics.checkNotNullParameter(settingsPreferenceFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                // The purchase check runs on the IO dispatcher and is cancelled when the
                // fragment's lifecycle ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsPreferenceFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseCheckContinuation(settingsPreferenceFragment, null));
                return true;
            default:
                Intrinsics.checkNotNullParameter(settingsPreferenceFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                // EmptyCoroutineContext adds no dispatcher, so the billing call runs on the
                // lifecycle scope's own main dispatcher rather than on IO.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsPreferenceFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingCallContinuation(settingsPreferenceFragment, null));
                return true;
        }
    }
}
