/*
 * Hosts the app's settings screen. The activity adds a SettingsPreferenceFragment only on a fresh
 * start and finishes on the up button. The fragment inflates pref_general through its
 * PrefsManager, attaches the screen, or a nested screen named by rootKey, then looks up five
 * preferences by key and gives each a SettingsPreferenceListener whose int picks the action. Its
 * onCreate builds a BillingViewModel and observes adsRemoved with ProUserObserver, which later
 * replaces the pro preference's title, summary and click listener.
 */
package com.example.tvs2024.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import actions.SettingsPreferenceListener;
import actions.ObserverAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingViewModel;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsManager;
import prefs.PrefsFragment;
import prefs.PrefsInflater;
import org.itsasoftware.tvs.R;

public final class SettingsActivity extends AppCompatActivity {
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_activity);
        // On recreation the FragmentManager restores the existing fragment, so a new one is added
        // only when there is no saved state.
        if(savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.settings, new SettingsPreferenceFragment(), null);
            transaction.commit();
        }

        ActionBar androidActionBar = this.getSupportActionBar();
        if(androidActionBar != null) {
            androidActionBar.setDisplayHomeAsUpEnabled(true);
        }

        androidActionBar = this.getSupportActionBar();
        if(androidActionBar != null) {
            androidActionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled = true;
        if(item.getItemId() == android.R.id.home) {
            this.finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public static final class SettingsPreferenceFragment extends PrefsFragment {
        public static final int DEFAULT_STATE;
        /**
         * Built in onCreate; its adsRemoved value drives the pro preference through
         * ProUserObserver.
         */
        public BillingViewModel viewModel;
        public Preference ratePreference;
        /**
         * Also used by ProUserObserver, which throws if it is still unset when a value arrives.
         */
        public Preference proPreference;
        public Preference websitePreference;
        public Preference contactPreference;

        static {
            DEFAULT_STATE = 0;
        }

        @Override
        public final void onCreatePreferences(String rootKey) {
            PrefsManager preferenceManager = this.manager;
            // manager is set during the superclass onCreate; without it the XML cannot be
            // inflated.
            if(preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            } else {
                Context context = this.requireContext();
                // noCommit stays true while the XML is inflated and attached; then the pending
                // editor, if any, is applied once and the flag is cleared.
                preferenceManager.noCommit = true;
                PrefsInflater inflater = new PrefsInflater(context, preferenceManager);
                XmlResourceParser parser = context.getResources()
                        .getXml(R.xml.pref_general);
                PreferenceGroup preferenceGroup;
                try {
                    preferenceGroup = inflater.inflate(parser);
                } finally {
                    // The parser is closed even when inflation throws.
                    parser.close();
                }

                // The cast assumes the root element of pref_general is a PreferenceScreen.
                PreferenceScreen preferenceScreen = (PreferenceScreen)preferenceGroup;
                Preference result = preferenceScreen;
                preferenceManager.attach(result);
                SharedPreferences.Editor editor = preferenceManager.editor;
                if(editor != null) {
                    editor.apply();
                }

                preferenceManager.noCommit = false;
                // A non-null rootKey picks a nested screen; a missing key or a non-screen
                // preference both fail the instanceof check and throw, naming the key.
                if(rootKey != null) {
                    result = preferenceScreen.findPreference(rootKey);
                    if(!(result instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                    }
                }

                preferenceScreen = (PreferenceScreen)result;
                PrefsManager currentManager = this.manager;
                PreferenceGroup previousScreen = currentManager.screen;
                // Runs only when the screen changes: the old screen is detached, the new one is
                // stored and set, and if the fragment is already initialized message 1 is posted
                // unless one is already queued.
                if(preferenceScreen != previousScreen) {
                    if(previousScreen != null) {
                        previousScreen.onDetached();
                    }

                    currentManager.screen = preferenceScreen;
                    setPreferenceScreen(preferenceScreen);
                    if(preferenceScreen != null) {
                        hasPreferences = true;
                        if(initialized) {
                            Handler handler = this.handler;
                            if(!handler.hasMessages(1)) {
                                handler.obtainMessage(1).sendToTarget();
                            }
                        }
                    }
                }

                // Each key must exist in pref_general, or checkNotNull throws; the privacy policy
                // preference is kept only in the local variable checked.
                Preference checked = this.findPreference("remove_ads");
                Intrinsics.checkNotNull(checked);
                this.proPreference = checked;
                checked = this.findPreference("rate_app");
                Intrinsics.checkNotNull(checked);
                this.ratePreference = checked;
                checked = this.findPreference("contact_us");
                Intrinsics.checkNotNull(checked);
                this.contactPreference = checked;
                checked = this.findPreference("visit_website");
                Intrinsics.checkNotNull(checked);
                this.websitePreference = checked;
                checked = this.findPreference("view_privacy_policy");
                Intrinsics.checkNotNull(checked);
                if(ratePreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefRateApp");
                    throw null;
                } else {
                    // Listener kinds: 0 for rate, 1 for website, 2 for contact, 3 for privacy
                    // policy and 4 for pro.
                    ratePreference.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 0));
                    if(websitePreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefWebsite");
                        throw null;
                    } else {
                        websitePreference.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 1));
                        if(contactPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefContactUs");
                            throw null;
                        } else {
                            contactPreference.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 2));
                            checked.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 3));
                            if(proPreference == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("proPreference");
                                throw null;
                            } else {
                                // This listener stays in place only until ProUserObserver receives
                                // its first value and installs its own.
                                proPreference.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 4));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Application application = this.requireActivity()
                    .getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // Constructed directly, so every time the fragment is created it gets a new instance.
            viewModel = new BillingViewModel(application);
            ProUserObserver observer = new ProUserObserver(this);
            ObserverAdapter listener = new ObserverAdapter(1, observer);
            // The observation is tied to this fragment's lifecycle, so ProUserObserver runs only
            // while the fragment is alive.
            viewModel.adsRemoved.observe(this, listener);
        }
    }
}
