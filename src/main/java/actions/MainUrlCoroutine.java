package actions;

import android.app.Dialog;

import values.UnitValue;

import com.example.tvs2024.activities.MainActivity;

import continuations.SuspendContinuation;

import coroutines.TaskScope;

import functions.BinaryFunction;

import hashing.FileHasher;

import kotlin.jvm.internal.Intrinsics;

import suspending.SuspendBlock;

/**
 * Coroutine body that clears the main screen's progress dialog and then starts the magnet download
 * for url.
 */
public final class MainUrlCoroutine extends SuspendBlock implements BinaryFunction {
    public final MainActivity activity;
    public final String url;

    public MainUrlCoroutine(MainActivity mainActivity, String str, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.url = str;
    }

    @Override 
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new MainUrlCoroutine(this.activity, this.url, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns Unit, whatever invokeSuspend produced.
        MainUrlCoroutine mainUrlCoroutine = (MainUrlCoroutine) create((TaskScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        mainUrlCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure before any UI is touched.
        FileHasher.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        Dialog dialog = mainActivity.progressDialog;
        // Dismissed only when a dialog exists and is showing, so a missing dialog is skipped.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = mainActivity.progressDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
        }
        // The dialog is cleared before the download starts.
        mainActivity.startMagnetDownload(this.url);
        return UnitValue.INSTANCE;
    }
}
