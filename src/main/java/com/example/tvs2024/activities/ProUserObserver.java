/*
 * A one-argument Kotlin function that takes a Boolean and reconfigures the settings fragment's
 * proPreference. When the value is true, it shows the pro-user title, a thank-you summary and a
 * MultiCallback(8) click listener. When it is false, it shows the upgrade title, a no-ads summary
 * and a SettingsPreferenceListener of kind 5. SettingsPreferenceFragment.onCreate wraps it in an
 * ObserverAdapter to observe adsRemoved, so proPreference must already have been looked up by
 * onCreatePreferences when a value arrives.
 */
package com.example.tvs2024.activities;

import kotlin.jvm.internal.Lambda;

import android.text.TextUtils;

import androidx.preference.Preference;

import actions.SettingsPreferenceListener;

import kotlin.jvm.internal.Intrinsics;

import callbacks.MultiCallback;

import org.itsasoftware.tvs.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProUserObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final SettingsActivity.SettingsPreferenceFragment fragment;

    public ProUserObserver(SettingsActivity.SettingsPreferenceFragment fragment) {
        // Arity 1, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean isPro = (Boolean)value;
        // A null value throws here rather than being read as false.
        Intrinsics.checkNotNull(isPro);
        if(isPro) {
            Preference proPreference = this.fragment.proPreference;
            // Each read of proPreference is checked again, and the check throws if
            // onCreatePreferences has not assigned it yet.
            if(proPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proPreference");
                throw null;
            }

            String title = this.fragment.getString(R.string.you_are_a_pro_user);
            // setTitle runs only when the title actually changes.
            if(!TextUtils.equals(title, proPreference.getTitle())) {
                proPreference.setTitle(title);
            }

            proPreference = this.fragment.proPreference;
            if(proPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proPreference");
                throw null;
            }

            proPreference.setSummary(this.fragment.getString(R.string.thanks_for_your_purchase));
            proPreference = this.fragment.proPreference;
            if(proPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proPreference");
                throw null;
            }

            // Replaces the kind 4 listener set in onCreatePreferences, so a click no longer runs
            // that action.
            proPreference.setOnPreferenceClickListener(new MultiCallback(8));
        } else {
            Preference proPreference = this.fragment.proPreference;
            if(proPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proPreference");
                throw null;
            }

            String title = this.fragment.getString(R.string.upgrade_to_pro);
            if(!TextUtils.equals(title, proPreference.getTitle())) {
                proPreference.setTitle(title);
            }

            proPreference = this.fragment.proPreference;
            if(proPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proPreference");
                throw null;
            }

            proPreference.setSummary(this.fragment.getString(R.string.no_ads));
            proPreference = this.fragment.proPreference;
            if(proPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proPreference");
                throw null;
            }

            // Kind 5 is used here, not the kind 4 set at creation, so once a value arrives a
            // non-pro click runs a different SettingsPreferenceListener action.
            proPreference.setOnPreferenceClickListener(new SettingsPreferenceListener(this.fragment, 5));
        }

        return Unit.INSTANCE;
    }
}
