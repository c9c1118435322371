/*
 * Builds the cast options that the Cast framework reads at startup. These are a media notification
 * with three actions, two of which also show in the compact view; media options whose target is
 * ExpandedControlsActivity; and a receiver id read from the default shared preferences. The action
 * list and compact indices are checked before they reach the builder, so a bad index fails with
 * IllegalArgumentException while the options are being built.
 */
package com.example.tvs2024.cast;

import android.content.Context;

import handler.HandlerConfig;

import session.CastOptions;

import com.google.android.gms.internal.cast.e_2;

import media.ImageConfig;
import media.MediaOptions;
import media.NotificationOptions;
import media.NotificationOptionsBuilder;

import helper.CastMediaHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements session.OptionsProvider {
    public CastOptions getCastOptions(Context context) {
        NotificationOptions notificationOptions;
        NotificationOptionsBuilder notificationOptionsBuilder = new NotificationOptionsBuilder();
        List<String> actions = Arrays.asList("com.google.android.gms.cast.framework.action.SKIP_NEXT", "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.STOP_CASTING");
        // Indices into actions for the compact notification: 1 and 2 pick TOGGLE_PLAYBACK and
        // STOP_CASTING, so SKIP_NEXT shows only in the full notification.
        int[] compatIndices = {1, 2};
        if (actions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        }
        int size = actions.size();
        // The compact view takes two actions, so at least two must exist; with three actions here
        // the check passes.
        if (2 > size) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", 2, Integer.valueOf(size)));
        }
        // Every compact index has to point at one of the actions.
        for (int i = 0; i < 2; i++) {
            int index = compatIndices[i];
            // Valid range is 0 to size - 1; with three actions an index of 3 or -1 would throw and
            // report the range as "[0, 2]".
            if (index < 0 || index >= size) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Index %d in compatActionIndices out of range: [0, %d]", Integer.valueOf(index), Integer.valueOf(size - 1)));
            }
        }
        // new ArrayList copies the fixed-size Arrays.asList view into a list of its own.
        notificationOptionsBuilder.actions = new ArrayList(actions);
        notificationOptionsBuilder.compatActionIndices = Arrays.copyOf(compatIndices, 2);
        // Tapping the notification opens the expanded controls screen.
        notificationOptionsBuilder.targetActivityClassName = ExpandedControlsActivity.class.getName();

        notificationOptions = notificationOptionsBuilder.build();

        new NotificationOptionsBuilder().build();
        CastMediaHelper mediaHelper = new CastMediaHelper();
        String name = ExpandedControlsActivity.class.getName();
        ImageConfig imageConfig = mediaHelper.imageConfig;
        MediaOptions mediaOptions = new MediaOptions(
                "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                name,
                imageConfig,
                notificationOptions, false, true
        );
        ArrayList sessionProviders = new ArrayList();
        HandlerConfig handlerConfig = new HandlerConfig();
        ArrayList additionalProviders = new ArrayList();
        if (CastOptions.DEFAULT_OPTION_VALUE == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        // The receiver id comes from the "chromecast_receiver_id" preference, falling back to the
        // literal default when it is unset, so a changed setting only applies when getCastOptions
        // runs again.
        return new CastOptions(
                android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("chromecast_receiver_id", "CC1AD845"), sessionProviders,
                false, handlerConfig,
                true, mediaOptions,
                true, 0.05000000074505806d,
                false, false, false,
                additionalProviders, true,
                false, CastOptions.DEFAULT_PRIMARY_OPTION, CastOptions.DEFAULT_SECONDARY_OPTION
        );
    }

    public List<e_2> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
