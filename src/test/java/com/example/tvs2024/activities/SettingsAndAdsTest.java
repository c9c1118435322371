/*
 * Checks SettingsActivity's rows, the remove-ads purchase through StandInStore, MainActivity's
 * app-open ad and ControlActivity's banner. Rows are found by their visible text: text searches
 * the view tree depth first, and tap climbs from the matching TextView to the nearest clickable
 * ancestor, clicks it, idles the main looper and returns the next started activity. State that
 * outlives an activity (AppOpenAdManager's static instance, StandInStore's purchased flag and the
 * view-model factory singleton) is reset before and after each test. Preferences written by one
 * step are read back by the asserts.
 */
package com.example.tvs2024.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.example.tvs2024.MainLooperSteps;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import com.android.billingclient.api.StandInStore;
import com.example.tvs2024.MyApp;
import java.util.function.BooleanSupplier;
import org.itsasoftware.tvs.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AppOpenAdManager;

/** Settings, the remove-ads purchase, consent and ads. A tall screen shows every settings row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingsAndAdsTest {
    final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    /**
     * The default preferences hold the settings values and the ads_removed flag that every test
     * reads.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    // The library keeps its first Application in a static factory: a view model must get this test's.
    @Before
    @After
    public void fresh() {
        // Clearing the static ad manager lets the ad test wait for the one MainActivity creates.
        AppOpenAdManager.instance = null;
        StandInStore.setPurchasedForTest(false);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Delegates to MainLooperSteps.until with a limit of 3,000 ms.
        MainLooperSteps.until(done, 3_000);
    }

    static TextView text(View v, String text) {
        // Depth-first search for the first TextView whose text equals the string exactly; it
        // returns null when no view matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    static TextView text(Activity a, String text) { return text(a.getWindow().getDecorView(), text); }

    static Intent tap(Activity a, String text) {
        // The text must be on screen and have a clickable ancestor; a null result ends in a
        // NullPointerException.
        View v = text(a, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started no activity, which the privacy-link test relies on.
        return shadowOf(a.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingsEntriesOpenTheirLinksAndStoreTheirValues() {
        prefs.edit().putString("privacy_policy_url", "http://127.0.0.1/privacy").apply();
        SettingsActivity a = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("market://details?id=org.itsasoftware.tvs", tap(a, "Rate the app").getDataString());
        assertEquals(app.getString(R.string.my_website), tap(a, "Visit our website").getDataString());
        // Contact us starts a chooser, and the mail intent is inside its EXTRA_INTENT.
        Intent mail = tap(a, "Contact us").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + app.getString(R.string.our_email), mail.getDataString());
        assertEquals("http://127.0.0.1/privacy.php", tap(a, "Privacy policy").getDataString());

        tap(a, "Download mode");
        ListView modes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the second entry of the mode list, which is stored as the string 1.
        modes.performItemClick(modes.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Both switches start on, so one tap each stores false; the getBoolean defaults are true,
        // so a missing key would fail the check.
        tap(a, "Ask before streaming on mobile data");
        tap(a, "Keep downloaded files after streaming");
        assertEquals("1", prefs.getString("download_mode", null));
        assertFalse(prefs.getBoolean("ask_if_on_mobile", true));
        assertFalse(prefs.getBoolean("save_after", true));
    }

    @Test
    public void linksNothingOpensFallBackOrAreDropped() {
        // checkActivities makes startActivity throw for an intent that no activity resolves, so
        // only links with a registered handler open.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.itsasoftware.tvs"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        // Only the web form of the store listing resolves, to a made-up browser activity, so the
        // market link finds no handler.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        SettingsActivity a = Robolectric.setupActivity(SettingsActivity.class);
        // No store app: the same listing opens on the web.
        assertEquals(web.getDataString(), tap(a, "Rate the app").getDataString());
        // No settings fetched yet: the privacy link opens nothing and the screen stays.
        assertNull(tap(a, "Privacy policy"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void purchaseFromSettingsAnswersUnpaidUntilTheStoreReportsIt() throws Exception {
        SettingsActivity a = Robolectric.setupActivity(SettingsActivity.class);
        // With the purchase flag false, the flow ends in the Transaction cancelled toast, nothing
        // is stored and the upgrade row stays.
        tap(a, "Upgrade to Pro");
        until(() -> "Transaction cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getBoolean("ads_removed", false));
        assertNotNull(text(a, "Upgrade to Pro"));

        // Once the store reports the purchase, the row text changes and ads_removed is saved.
        StandInStore.setPurchasedForTest(true);
        tap(a, "Upgrade to Pro");
        until(() -> text(a, "You are a Pro user") != null);
        assertNotNull(text(a, "Thanks for your purchase!"));
        assertTrue(prefs.getBoolean("ads_removed", false));

        // Opened again, the stored purchase keeps the pro texts.
        StandInStore.setPurchasedForTest(false);
        // The flag is false again, so only the saved preference can bring back the pro text.
        SettingsActivity again = Robolectric.setupActivity(SettingsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(text(again, "You are a Pro user"));
    }

    @Test
    public void adsStartAfterConsentAndTheBannerGoesWithThePurchase() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The ad manager is created some time after setup, so the test waits for it.
        until(() -> AppOpenAdManager.instance != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Back in the foreground, the app-open ad covers the screen.
        main.pause().stop().restart().start().resume();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ad"));

        // Without ads_removed, ControlActivity fills its ad container with a banner showing the
        // text Ad.
        ControlActivity c = Robolectric.setupActivity(ControlActivity.class);
        FrameLayout banner = c.findViewById(R.id.adContainer);
        assertNotNull(text(banner, "Ad"));
        StandInStore.setPurchasedForTest(true);
        // After the purchase the banner views are removed, the button is hidden and ads_removed is
        // saved.
        c.findViewById(R.id.removeAdsButton).performClick();
        until(() -> banner.getChildCount() == 0);
        assertEquals(View.GONE, c.findViewById(R.id.removeAdsButton).getVisibility());
        assertTrue(prefs.getBoolean("ads_removed", false));
    }

    @Test
    public void adFreeUserGetsNoConsentAdsBannerOrPurchaseButton() {
        // With ads_removed already set, MainActivity leaves startedOnce false and ControlActivity
        // shows neither banner nor button.
        prefs.edit().putBoolean("ads_removed", true).apply();
        Robolectric.setupActivity(MainActivity.class);
        assertFalse(app.startedOnce.get());
        ControlActivity c = Robolectric.setupActivity(ControlActivity.class);
        assertEquals(0, ((FrameLayout) c.findViewById(R.id.adContainer)).getChildCount());
        assertEquals(View.GONE, c.findViewById(R.id.removeAdsButton).getVisibility());
    }
}
