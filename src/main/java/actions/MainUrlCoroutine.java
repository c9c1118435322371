/*
 * A suspend lambda that takes a coroutine scope and a continuation. It closes the main screen's
 * progress dialog if one is showing and then starts a magnet download for its URL. invoke builds a
 * fresh copy through create and runs invokeSuspend directly, which returns without suspending.
 */
package actions;

import android.app.Dialog;

import kotlin.Unit;

import com.example.tvs2024.activities.MainActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String url;

    public MainUrlCoroutine(MainActivity mainActivity, String str, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.activity = mainActivity;
        this.url = str;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the new continuation, carrying over the same
        // activity and URL.
        return new MainUrlCoroutine(this.activity, this.url, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        MainUrlCoroutine mainUrlCoroutine = (MainUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainUrlCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        Dialog dialog = mainActivity.progressDialog;
        // The progress dialog is closed before the download starts, and only if it is currently
        // showing.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = mainActivity.progressDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
        }
        mainActivity.startMagnetDownload(this.url);
        return Unit.INSTANCE;
    }
}
