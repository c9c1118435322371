package com.example.tvs2024;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;

/** Steps the tests share: pressing a button of the latest dialog, and running the main looper until a condition holds. */
public final class MainLooperSteps {
    public static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock still) until done holds or timeoutMillis have passed, then asserts done. */
    public static void until(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + timeoutMillis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
