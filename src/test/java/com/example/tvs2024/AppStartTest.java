/*
 * Robolectric tests of how the app launches. The first test checks that the streaming notification
 * channel already exists before any activity is built, and that MainActivity shows five visible,
 * clickable controls. The second test sets the static StreamService.running flag and expects
 * MainActivity to start ControlActivity and finish itself.
 */
package com.example.tvs2024;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import com.example.tvs2024.activities.ControlActivity;
import com.example.tvs2024.activities.MainActivity;
import org.itsasoftware.tvs.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts with its notification channel and the main screen's five controls. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The flag is static and outlives a test, so it is cleared here; otherwise a later test's
     * MainActivity would jump straight to ControlActivity.
     */
    @After
    public void reset() { StreamService.running = false; }

    @Test
    public void startShowsFiveControlsAndCreatesTheChannel() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("streaming_service_channel"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[] {R.id.layoutSearch, R.id.layoutPlayTorrent, R.id.layoutPlayMagnet, R.id.imvSettings, R.id.imvHistory}) {
            View v = a.findViewById(id);
            // isShown needs the view and every one of its ancestors to be visible, so a hidden
            // parent layout also fails this check.
            assertTrue(v.isShown() && v.hasOnClickListeners());
        }
    }

    @Test
    public void runningStreamGoesStraightToControl() {
        StreamService.running = true;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ControlActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
