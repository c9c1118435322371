/*
 * Routes cast session events, task completions and several interface calls to one of a few
 * targets, choosing the branch from the integer mode fixed at construction. The same mode number
 * means a different target type in each interface method, and a branch that casts target to a type
 * it does not hold fails with ClassCastException. For modes 0 and 1 the session callbacks drive
 * ControlActivity or ExpandedControlsActivity through showControlsWhenReady, refreshCastState,
 * handleSessionStarted and handleExpandedFailure. Mode 3 works on a v_2 transfer object, and mode
 * 4 and the default branch feed lifecycle events into s1_2 and SessionTracker. In the default
 * branch, ending, start failure and resume failure record an event and then flush SessionTracker,
 * while starting, started, resumed and suspended only record one.
 */
package app.cast.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.tvs2024.activities.ControlActivity;
import com.example.tvs2024.cast.ExpandedControlsActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.a21;
import com.google.android.gms.internal.ads.ao1;
import com.google.android.gms.internal.ads.bv0;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.l50;
import com.google.android.gms.internal.ads.mj0;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.wv1;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.ads.y80;
import com.google.android.gms.internal.cast.f2_2;
import com.google.android.gms.internal.cast.j2_2;
import com.google.android.gms.internal.cast.k2_2;
import com.google.android.gms.internal.cast.q1_2;
import com.google.android.gms.internal.cast.q7_2;
import com.google.android.gms.internal.cast.r7_2;
import com.google.android.gms.internal.cast.s1_2;
import com.google.android.gms.internal.cast.t1_2;
import com.google.android.gms.internal.cast.y5_2;

import actions.MediaServer;
import adsdk.MobileAdsHolder;
import velmeto.AdInfo;
import o4.AppLog;
import app.subtitles.SubtitleSearch;
import app.torrent.MTorrent;
import castmodel.LoadRequest;
import castmodel.SessionState;
import castui.ControllerActivity;
import kotlinx.coroutines.CancellableContinuation;
import events.EventBuilder;
import logging.Logger;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.ResultKt;
import app.media.MediaClient;
import media.MediaRequest;
import overlay.OverlayLauncher;
import sessionui.SessionUiHelper;
import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskImpl;
import tracking.SessionTracker;
import kotlin.jvm.internal.Intrinsics;
import wrappers.WrappedObject;

import java.util.HashSet;

import org.itsasoftware.tvs.R;

/**
 * Shared callback whose behaviour is selected by {@code mode}; {@code target} holds the object it works on.
 */
public final class SessionCallbackAdapter implements CompletionListener, y80, h30, a21, SessionManagerListener
{
    /**
     * Selects the branch in every method, and its meaning depends on the method: 0 means an ox in
     * a_4, a thread name in a_5, a ConnectionRequest in onRequestComplete and a ControlActivity in
     * the session callbacks.
     */
    public final int mode;
    /**
     * Each branch casts this before use; it is final and never reassigned, but branches write into
     * its fields, such as the s1_2's h or ControlActivity's castSession.
     */
    public final Object target;

    /**
     * Stores both values unchanged; nothing checks that the target's type fits the mode, so a
     * mismatch only appears as a ClassCastException when a branch casts it.
     */
    public SessionCallbackAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Gives the same result as the other two-argument constructor for the same pair; only the
     * parameter order differs.
     */
    public SessionCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 with a String target suits a_5, which starts a HandlerThread named after the target,
     * here "OverlayDisplayService".
     */
    public SessionCallbackAdapter() {
        this.mode = 0;
        this.target = "OverlayDisplayService";
    }

    /**
     * Returns an AdInfo and reports failures as vu0: mode 0 returns ox.v() directly, mode 1 asks
     * the a field of a bv0 for d(), and other modes return b() from the sp stored in the b field
     * of an mj0.
     */
    @Override
    public AdInfo a_4() throws vu0 {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                return ((ox) target).v();
            case 1:
                bv0 adapter = (bv0) target;
                try {
                    // Any Throwable from d(), checked or not, is wrapped in a new vu0, so callers
                    // deal with a single exception type.
                    return adapter.a.d();
                } catch (Throwable e) {
                    throw new vu0(e);
                }
            default:
                mj0 holder = (mj0) target;
                        try {
                            if (false) {
                                throw new RemoteException();
                            } else {
                                return ((sp) holder.b).b();
                            }
                        } catch (RemoteException e) {
                            throw new vu0(e);
                        }
        }
    }

    /**
     * Returns an object whose kind depends on mode: mode 0 builds a Handler on a newly started
     * HandlerThread, and other modes return the target itself, cast to ao1 or wv1.
     */
    @Override
    public Object a_5() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // In mode 0 the target must be the thread name, and 10 is passed as the thread
                // priority; every call starts a new thread instead of reusing one.
                HandlerThread thread = new HandlerThread((String) target, 10);
                        // start() has to come before getLooper(), because the looper is created on
                        // the new thread once it runs, and getLooper waits until it exists.
                        thread.start();
                        return new Handler(thread.getLooper());

            case 1:
                return (ao1) target;
            default:
                return (wv1) target;
        }
    }

    /**
     * Used by mode 1 when a session ends or fails to start or resume: it refreshes the expanded
     * controls' menu and then stops the shared media server held in ControlActivity.httpServer.
     */
    public void handleExpandedFailure() {
        ExpandedControlsActivity activity = (ExpandedControlsActivity) target;
        // The menu refresh runs first and outside the try, so it still happens even though the
        // block below ends in an exception.
        activity.invalidateOptionsMenu();
        try {
            Intrinsics.checkNotNullParameter(null, "opensubsHash");
            Intrinsics.checkNotNullParameter(null, "callback");
            Intrinsics.checkNotNullParameter(activity, "context");
            // the checks above fail on the null arguments, so the fallback below runs
            throw null;
        } catch (Exception e) {
            // Prints the NullPointerException from the checks above and then stops the server;
            // when no server exists (null), nothing is stopped.
            e.printStackTrace();
            // Stopping the server has its own try, so a failure there is only printed and does not
            // escape the session callback.
            try {
                MediaServer mediaServer = ControlActivity.httpServer;
                if (mediaServer != null) {
                    mediaServer.stop();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Runs the started logic for the activity that matches the mode. Mode 0 checks both arguments,
     * which throw NullPointerException when null, and hands the session to showControlsWhenReady.
     * Any other mode, reached from onSessionStarted with mode 1, only refreshes the
     * ExpandedControlsActivity menu.
     */
    public void handleSessionStarted(CastSession session, String sessionId) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                Log.e("ControlActivity", "CastSessionManager: onSessionStarted");
                showControlsWhenReady(session);
                return;
            default:
                Log.e("ExpandedContrAct", "CastSessionManager: onSessionStarted");
                ((ExpandedControlsActivity) target).invalidateOptionsMenu();
        }
    }

    /**
     * Completion hook for a Task. Modes 0 and 1 pass the task to
     * CastSession.handleConnectionResult for the owner of a ConnectionRequest, labelled
     * "launchApplication" or "joinApplication". Other modes complete a coroutine continuation held
     * in target.
     */
    @Override
    public void onRequestComplete(Task task) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession.handleConnectionResult(((ConnectionRequest) target).owner, "launchApplication", task);
                return;

            case 1:
                CastSession.handleConnectionResult(((ConnectionRequest) target).owner, "joinApplication", task);
                return;

            default:
                // Order matters: an exception is checked before cancellation, so a task with an
                // exception resumes the continuation with a failure. Only a task without an
                // exception is checked for cancellation, and that check requires it to be a
                // TaskImpl.
                Exception exception = task.getException();
                        if (exception == null) {
                            if (!((TaskImpl) task).canceled) {
                                ((CancellableContinuation) target).resumeWith(task.getResult());
                                return;
                            } else {
                                ((CancellableContinuation) target).cancel(null);
                                return;
                            }
                        } else {
                            ((CancellableContinuation) target).resumeWith(ResultKt.createFailure(exception));
                            return;
                        }
        }
    }

    /**
     * Handles the end of a session, with error carrying the end code. Modes 0 and 1 clean up their
     * activity, mode 2 finishes ControllerActivity, and mode 3 notifies transfer callbacks. Mode 4
     * passes the code to s1_2.a, and other modes record a SessionTracker event and flush it.
     */
    @Override
    public void onSessionEnded(Session session, int error) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                // With mode 0 the inner switch takes the ControlActivity path: refreshCastState
                // stops the server, refreshes the menu and deletes uploaded subtitles.
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Log.d("ControlActivity", "CastSessionManager: onSessionEnded");
                        refreshCastState();
                        return;
                    default:
                        Log.d("ExpandedContrAct", "CastSessionManager: onSessionEnded");
                        handleExpandedFailure();
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                // Mode 1 falls to the default of this inner switch, so the end is logged under
                // "ExpandedContrAct" and handleExpandedFailure runs.
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Log.d("ControlActivity", "CastSessionManager: onSessionEnded");
                        refreshCastState();
                        return;
                    default:
                        Log.d("ExpandedContrAct", "CastSessionManager: onSessionEnded");
                        handleExpandedFailure();
                }
                return;

            case 2:
                ((ControllerActivity) target).finish();
                return;

            case 3:
                // Mode 3 expects a v_2 target; its static logger i records the code, and the
                // fields e and h decide whether callbacks are notified.
                Logger logger = com.google.android.gms.internal.cast.v_2.i;
                logger.log("onSessionEnded with error = %d", error);
                com.google.android.gms.internal.cast.v_2 transfer = (com.google.android.gms.internal.cast.v_2) target;
                int transferType = transfer.e;
                // Notification needs both a known type (e not 0) and a stored h; if either is
                // missing the code only logs, but the c() call after this block can still run.
                if (transferType == 0) {
                    logger.log("No need to notify transferred if the transfer type is unknown");
                } else if (transfer.h == null) {
                    logger.log("No need to notify with null sessionState");
                } else {
                    logger.log("notify transferred with type = %d, sessionState = %s", transferType, transfer.h);
                    // Loops over a HashSet copy of transfer.b, so callbacks added or removed
                    // during the loop do not disturb it; every element must be a q1_2 or the cast
                    // fails.
                    for (TransferCallback callback : new HashSet<>(transfer.b)) {
                        int type = transfer.e;
                        q1_2 listener = (q1_2) callback;
                        // Only listeners whose a field is 0 do anything. Such a listener refreshes
                        // its s1_2 through c(), builds an event from that s1_2's g with the
                        // transfer type set, and sends it with code 231. It then clears i and g.
                        switch (listener.a) {
                            case 0:
                                s1_2.j.log("onTransferred with type = %d", type);
                                s1_2 analytics = (s1_2) listener.b;
                                analytics.c();
                                t1_2 current = analytics.g;
                                j2_2 builder = analytics.c.b(current);
                                y5_2 details = f2_2.m(builder.d());
                                details.c();
                                f2_2.v((f2_2) details.b, type);
                                builder.e((f2_2) details.a());
                                k2_2 event = (k2_2) builder.a();
                                analytics.a.a(event, 231);
                                analytics.i = false;
                                analytics.g = null;
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // For every type except 2, c() runs after the notification step. For type 2 it is
                // skipped here, and onSessionStarted in mode 3 calls c() after trying to restore
                // the session state.
                if (transfer.e != 2) {
                    transfer.c();
                }
                return;

            case 4:
                // Stores the ending session in the s1_2's h field and then passes the end code to
                // s1_2.a; start failures and resume failures take the same two steps.
                s1_2 tracker = (s1_2) target;
                tracker.h = (CastSession) session;
                s1_2.a(tracker, error);
                return;

            default:
                boolean flag = false;
                // Event kind 9 carries the end code; sessionFlag is true only when the cast
                // options' h field equals 2, the same rule onSessionStarting applies.
                EventBuilder eventBuilder = new EventBuilder(9);
                eventBuilder.code = error;
                SessionTracker sessionTracker = (SessionTracker) target;
                com.google.android.gms.internal.cast.c_2 castOptions = (com.google.android.gms.internal.cast.c_2) sessionTracker.castOptions;
                if (castOptions.h == 2) {
                    flag = true;
                }
                eventBuilder.sessionFlag = flag;
                // record runs before flush, so the end event is already recorded when flush runs.
                SessionTracker.record(sessionTracker, new r7_2(eventBuilder));
                sessionTracker.flush();
        }
    }

    /**
     * Mostly logging: modes 0 and 1 log under their activity tag, with mode 1 going through the
     * inner default. Mode 4 only stores the session in the s1_2's h field, and the other modes do
     * nothing.
     */
    @Override
    public void onSessionEnding(Session session) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionEnding");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionEnding");
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionEnding");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionEnding");
                }
                return;

            case 2:
                return;

            case 3:
                return;

            case 4:
                ((s1_2) target).h = (CastSession) session;
                return;

            default:
                return;
        }
    }

    /**
     * Follows onSessionEnded for modes 0, 1 and 4: the activities run the same cleanup, and s1_2.a
     * receives the reason. Modes 2 and 3 ignore the call. Other modes record an event of kind 8
     * with the reason and flush SessionTracker.
     */
    @Override
    public void onSessionResumeFailed(Session session, int reason) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionResumeFailed");
                        refreshCastState();
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionResumeFailed");
                        handleExpandedFailure();
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionResumeFailed");
                        refreshCastState();
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionResumeFailed");
                        handleExpandedFailure();
                }
                return;

            case 2:
                return;

            case 3:
                return;

            case 4:
                s1_2 tracker = (s1_2) target;
                tracker.h = (CastSession) session;
                s1_2.a(tracker, reason);
                return;

            default:
                EventBuilder eventBuilder = new EventBuilder(8);
                eventBuilder.code = reason;
                r7_2 trackerEvent = new r7_2(eventBuilder);
                SessionTracker sessionTracker = (SessionTracker) target;
                SessionTracker.record(sessionTracker, trackerEvent);
                sessionTracker.flush();
        }
    }

    /**
     * On resume, modes 0 and 1 act as on a fresh start, mode 4 reports the resume along with
     * wasSuspended, and other modes record kind 4, the same kind onSessionStarted uses, without
     * flushing.
     */
    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Log.d("ControlActivity", "CastSessionManager: onSessionResumed");
                        // Reuses the started path, so the resumed session is stored on
                        // ControlActivity and playback goes on if the command layout is visible.
                        showControlsWhenReady(castSession);
                        return;
                    default:
                        Log.d("ExpandedContrAct", "CastSessionManager: onSessionResumed");
                        ((ExpandedControlsActivity) target).invalidateOptionsMenu();
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Log.d("ControlActivity", "CastSessionManager: onSessionResumed");
                        showControlsWhenReady(expandedSession);
                        return;
                    default:
                        Log.d("ExpandedContrAct", "CastSessionManager: onSessionResumed");
                        ((ExpandedControlsActivity) target).invalidateOptionsMenu();
                }
                return;

            case 2:
                return;

            case 3:
                return;

            case 4:
                CastSession resumedSession = (CastSession) session;
                s1_2.j.log("onSessionResumed with wasSuspended = %b", wasSuspended);
                s1_2 tracker = (s1_2) target;
                tracker.h = resumedSession;
                tracker.c();
                // After c(), the s1_2 must hold a g; checkNotNull throws NullPointerException
                // otherwise, before any event is sent.
                Preconditions.checkNotNull(tracker.g);
                t1_2 current = tracker.g;
                j2_2 builder = tracker.c.b(current);
                // Copies the details from the builder, sets the wasSuspended flag through f2_2.p,
                // and puts them back into the event before it is sent with code 227.
                y5_2 details = f2_2.m(builder.d());
                details.c();
                f2_2.p((f2_2) details.b, wasSuspended);
                builder.c();
                k2_2.p(builder.b, (f2_2) details.a());
                k2_2 analyticsEvent = (k2_2) builder.a();
                tracker.a.a(analyticsEvent, 227);
                // After sending, s1_2.b and e() run on the tracker; onSessionStarted ends with the
                // same pair of calls.
                s1_2.b(tracker);
                tracker.e();
                return;

            default:
                CastSession trackedSession = (CastSession) session;
                EventBuilder eventBuilder = new EventBuilder(4);
                r7_2 trackerEvent = new r7_2(eventBuilder);
                SessionTracker sessionTracker = (SessionTracker) target;
                SessionTracker.record(sessionTracker, trackerEvent);
                // Passes the resumed session to the q7_2 held by SessionTracker; a null analytics
                // field throws NullPointerException after the event has already been recorded.
                q7_2 analytics = (q7_2) sessionTracker.analytics;
                Preconditions.checkNotNull(analytics);
                analytics.a(trackedSession);
        }
    }

    /**
     * Signals an attempt to resume the session with the given id. Modes 0 and 1 only log. Mode 4
     * keeps, restores or rebuilds the s1_2's g before reporting, and other modes record kind 7 and
     * compare the id with the one already known.
     */
    @Override
    public void onSessionResuming(Session session, String sessionId) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                        Log.e("ControlActivity", "CastSessionManager: onSessionResuming");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionResuming");
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                        Log.e("ControlActivity", "CastSessionManager: onSessionResuming");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionResuming");
                }
                return;

            case 2:
                return;

            case 3:
                return;

            case 4:
                CastSession resumingSession = (CastSession) session;
                Logger logger = s1_2.j;
                logger.log("onSessionResuming with sessionId = %s", sessionId);
                s1_2 tracker = (s1_2) target;
                tracker.h = resumingSession;
                SharedPreferences sharedPreferences = tracker.f;
                // First choice is to keep the current g when tracker.g(sessionId) accepts it for
                // this id; in that case nothing is read from preferences.
                if (tracker.g(sessionId)) {
                    logger.log("Use the existing ApplicationAnalyticsSession if it is available and valid.");
                    Preconditions.checkNotNull(tracker.g);
                } else {
                    com.google.android.gms.internal.cast.c_2 options = tracker.b;
                    t1_2 restored;
                    // restore the stored analytics session only when every required key is present
                    if (sharedPreferences == null) {
                        restored = null;
                    } else {
                        restored = new t1_2(options);
                        // Unlike the required keys, optional values such as the output switcher
                        // flag, device capabilities, model name and start type fall back to the
                        // defaults passed to their getters.
                        restored.i = sharedPreferences.getBoolean("is_output_switcher_enabled", false);
                        // For example, preferences that hold application_id and
                        // receiver_metrics_id but lack analytics_session_id leave restored null,
                        // so a new g is created below.
                        if (sharedPreferences.contains("application_id")) {
                            restored.b = sharedPreferences.getString("application_id", "");
                            if (sharedPreferences.contains("receiver_metrics_id")) {
                                restored.c = sharedPreferences.getString("receiver_metrics_id", "");
                                if (sharedPreferences.contains("analytics_session_id")) {
                                    restored.d = sharedPreferences.getLong("analytics_session_id", 0L);
                                    if (sharedPreferences.contains("event_sequence_number")) {
                                        restored.e = sharedPreferences.getInt("event_sequence_number", 0);
                                        if (sharedPreferences.contains("receiver_session_id")) {
                                            restored.f = sharedPreferences.getString("receiver_session_id", "");
                                            restored.g = sharedPreferences.getInt("device_capabilities", 0);
                                            restored.h = sharedPreferences.getString("device_model_name", "");
                                            restored.j = sharedPreferences.getInt("analytics_session_start_type", 0);
                                        } else {
                                            restored = null;
                                        }
                                    } else {
                                        restored = null;
                                    }
                                } else {
                                    restored = null;
                                }
                            } else {
                                restored = null;
                            }
                        } else {
                            restored = null;
                        }
                    }
                    // The restored object, or null, replaces g before the validity check runs
                    // again against sessionId.
                    tracker.g = restored;
                    if (tracker.g(sessionId)) {
                        logger.log("Use the restored ApplicationAnalyticsSession if it is valid.");
                        Preconditions.checkNotNull(tracker.g);
                        // A valid restore moves the static counter l past the restored id: a
                        // stored analytics_session_id of 41 sets l to 42.
                        t1_2.l = tracker.g.d + 1L;
                    } else {
                        logger.log("The restored ApplicationAnalyticsSession is not valid, create a new one.");
                        // Otherwise a new g is built and l goes up by one; its output switcher
                        // flag copies the current session's cast options, or is false when there
                        // is no session.
                        t1_2 created = new t1_2(options);
                        t1_2.l += 1L;
                        tracker.g = created;
                        CastSession currentSession = tracker.h;
                        created.i = currentSession != null && currentSession.castOptions.outputSwitcherEnabled;
                        // Both checks require the main thread, and checkMainThread throws
                        // IllegalStateException when called from elsewhere; a missing
                        // CastContext.instance throws NullPointerException.
                        Preconditions.checkMainThread("Must be called from the main thread.");
                        CastContext castContext = CastContext.instance;
                        Preconditions.checkNotNull(castContext);
                        Preconditions.checkMainThread("Must be called from the main thread.");
                        created.b = castContext.options.applicationId;
                        t1_2 newSession = tracker.g;
                        Preconditions.checkNotNull(newSession);
                        // Ties the new g to the id being resumed, so a later tracker.g(sessionId)
                        // check can match it.
                        newSession.f = sessionId;
                    }
                }
                Preconditions.checkNotNull(tracker.g);
                // By this point g has been kept, restored or newly built. The event gets r(10) in
                // its details, then p(true) in a second pass that reads the builder's details
                // again, and is sent with code 226.
                j2_2 builder = tracker.c.b(tracker.g);
                y5_2 details = f2_2.m(builder.d());
                details.c();
                f2_2.r((f2_2) details.b, 10);
                builder.e((f2_2) details.a());
                y5_2 resumedDetails = f2_2.m(builder.d());
                resumedDetails.c();
                f2_2.p((f2_2) resumedDetails.b, true);
                builder.c();
                k2_2.p(builder.b, (f2_2) resumedDetails.a());
                k2_2 analyticsEvent = (k2_2) builder.a();
                tracker.a.a(analyticsEvent, 226);
                return;

            default:
                CastSession trackedSession = (CastSession) session;
                EventBuilder eventBuilder = new EventBuilder(7);
                r7_2 trackerEvent = new r7_2(eventBuilder);
                SessionTracker sessionTracker = (SessionTracker) target;
                SessionTracker.record(sessionTracker, trackerEvent);
                q7_2 analytics = (q7_2) sessionTracker.analytics;
                Preconditions.checkNotNull(analytics);
                analytics.a(trackedSession);
                q7_2 currentAnalytics = (q7_2) sessionTracker.analytics;
                Preconditions.checkNotNull(currentAnalytics);
                // For example, a known id "a" and an incoming "b" call b(4); when no id is known
                // yet, the incoming one is stored and nothing else happens.
                String knownId = currentAnalytics.k;
                if (knownId == null) {
                    currentAnalytics.k = sessionId;
                } else if (!TextUtils.equals(sessionId, knownId)) {
                    currentAnalytics.b(4);
                }
        }
    }

    /**
     * Handles a failed session start. Modes 0 and 1 run the same cleanup as on end, and mode 4
     * stores the session and passes the error to s1_2.a. Other modes record kind 5 with the error
     * and flush, while modes 2 and 3 ignore the call.
     */
    @Override
    public void onSessionStartFailed(Session session, int error) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionStartFailed");
                        refreshCastState();
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionStartFailed");
                        handleExpandedFailure();
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionStartFailed");
                        refreshCastState();
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionStartFailed");
                        handleExpandedFailure();
                }
                return;

            case 2:
                return;

            case 3:
                return;

            case 4:
                s1_2 tracker = (s1_2) target;
                tracker.h = (CastSession) session;
                s1_2.a(tracker, error);
                return;

            default:
                EventBuilder eventBuilder = new EventBuilder(5);
                eventBuilder.code = error;
                r7_2 trackerEvent = new r7_2(eventBuilder);
                SessionTracker sessionTracker = (SessionTracker) target;
                SessionTracker.record(sessionTracker, trackerEvent);
                sessionTracker.flush();
        }
    }

    /**
     * Modes 0 and 1 both go through handleSessionStarted, which chooses the activity path from the
     * mode.
     */
    @Override
    public void onSessionStarted(Session session, String sessionId) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                handleSessionStarted((CastSession) session, sessionId);
                return;

            case 1:
                handleSessionStarted((CastSession) session, sessionId);
                return;

            case 2:
                return;

            case 3:
                Logger logger = com.google.android.gms.internal.cast.v_2.i;
                com.google.android.gms.internal.cast.v_2 transfer = (com.google.android.gms.internal.cast.v_2) target;
                logger.log("onSessionStarted with transferType = %d", transfer.e);
                // A restore needs the N flag on transfer.a and transfer type 2. Each later step
                // that finds h, the media client or the load request null stops the restore, and
                // transfer.c() still runs at the end.
                if (transfer.a.N && transfer.e == 2) {
                    if (transfer.h == null) {
                        logger.log("skip restoring session state due to null SessionState");
                    } else {
                        MediaClient client = transfer.a();
                        if (client == null) {
                            logger.log("skip restoring session state due to null RemoteMediaClient");
                        } else {
                            logger.log("resume SessionState to current session");
                            SessionState state = transfer.h;
                            if (state != null) {
                                LoadRequest request = state.loadRequest;
                                if (request != null) {
                                    MediaClient.logger.log("resume SessionState");
                                    // Must run on the main thread. Without a media session the
                                    // request is not queued and reportNoSession is called;
                                    // otherwise a MediaRequest built from 2, the client and the
                                    // stored load request is queued.
                                    Preconditions.checkMainThread("Must be called from the main thread.");
                                    if (!client.hasMediaSession()) {
                                        MediaClient.reportNoSession();
                                    } else {
                                        MediaClient.enqueue(new MediaRequest(2, client, request));
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs whether or not the restore was attempted or succeeded.
                transfer.c();
                return;

            case 4:
                CastSession startedSession = (CastSession) session;
                s1_2.j.log("onSessionStarted with sessionId = %s", sessionId);
                s1_2 tracker = (s1_2) target;
                tracker.h = startedSession;
                // After c(), g is read without a null check, so a null g throws
                // NullPointerException here. Its f field is set to the new session id before the
                // event with code 222 is built from it.
                tracker.c();
                t1_2 current = tracker.g;
                current.f = sessionId;
                k2_2 analyticsEvent = (k2_2) tracker.c.b(current).a();
                tracker.a.a(analyticsEvent, 222);
                s1_2.b(tracker);
                tracker.e();
                return;

            default:
                CastSession trackedSession = (CastSession) session;
                EventBuilder eventBuilder = new EventBuilder(4);
                r7_2 trackerEvent = new r7_2(eventBuilder);
                SessionTracker sessionTracker = (SessionTracker) target;
                SessionTracker.record(sessionTracker, trackerEvent);
                q7_2 analytics = (q7_2) sessionTracker.analytics;
                Preconditions.checkNotNull(analytics);
                analytics.a(trackedSession);
                q7_2 currentAnalytics = (q7_2) sessionTracker.analytics;
                Preconditions.checkNotNull(currentAnalytics);
                // Same id handling as onSessionResuming: the first id seen is stored, and a
                // different id arriving later calls b(4).
                String knownId = currentAnalytics.k;
                if (knownId == null) {
                    currentAnalytics.k = sessionId;
                } else if (!TextUtils.equals(sessionId, knownId)) {
                    currentAnalytics.b(4);
                }
        }
    }

    /**
     * Modes 0 and 1 only log. Mode 4 calls d() on the tracker and reports code 221. Other modes
     * record kind 2 and attach SessionTracker's ui helper to the session.
     */
    @Override
    public void onSessionStarting(Session session) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionStarting");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionStarting");
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionStarting");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionStarting");
                }
                return;

            case 2:
                return;

            case 3:
                return;

            case 4:
                CastSession startingSession = (CastSession) session;
                Logger logger = s1_2.j;
                logger.log("onSessionStarting");
                s1_2 tracker = (s1_2) target;
                tracker.h = startingSession;
                // An existing g is not treated as an error: a warning is logged under the logger's
                // tag, and d() runs regardless before g is read for the event.
                if (tracker.g != null) {
                    String message = logger.format("Start a session while there's already an active session. Create a new one.");
                    Log.w(logger.tag, message);
                }
                tracker.d();
                t1_2 current = tracker.g;
                j2_2 builder = tracker.c.b(current);
                // When the g left after d() has j equal to 1, r(17) is added to the event details
                // before the event is sent.
                if (current.j == 1) {
                    y5_2 details = f2_2.m(builder.d());
                    details.c();
                    f2_2.r((f2_2) details.b, 17);
                    builder.e((f2_2) details.a());
                }
                k2_2 analyticsEvent = (k2_2) builder.a();
                tracker.a.a(analyticsEvent, 221);
                return;

            default:
                boolean flag = false;
                CastSession trackedSession = (CastSession) session;
                EventBuilder eventBuilder = new EventBuilder(2);
                SessionTracker sessionTracker = (SessionTracker) target;
                com.google.android.gms.internal.cast.c_2 castOptions = (com.google.android.gms.internal.cast.c_2) sessionTracker.castOptions;
                if (castOptions.h == 2) {
                    flag = true;
                }
                eventBuilder.sessionFlag = flag;
                SessionTracker.record(sessionTracker, new r7_2(eventBuilder));
                q7_2 analytics = (q7_2) sessionTracker.analytics;
                Preconditions.checkNotNull(analytics);
                analytics.a(trackedSession);
                // After the session has been passed to q7_2, it receives the tracker's uiHelper as
                // its mediaHelper, cast to SessionUiHelper.
                trackedSession.mediaHelper = (SessionUiHelper) sessionTracker.uiHelper;
        }
    }

    /**
     * Handles suspension. Modes 0 and 1 log, and mode 4 reports the reason with code 225. Other
     * modes record kind 6 with the reason and pass the session to q7_2 without flushing.
     */
    @Override
    public void onSessionSuspended(Session session, int reason) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                CastSession castSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(castSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionSuspended");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionSuspended");
                }
                return;

            case 1:
                CastSession expandedSession = (CastSession) session;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(expandedSession, "session");
                        Log.e("ControlActivity", "CastSessionManager: onSessionSuspended");
                        return;
                    default:
                        Log.e("ExpandedContrAct", "CastSessionManager: onSessionSuspended");
                }
                return;

            case 2:
                return;

            case 3:
                return;

            case 4:
                CastSession suspendedSession = (CastSession) session;
                s1_2.j.log("onSessionSuspended with reason = %d", reason);
                s1_2 tracker = (s1_2) target;
                tracker.h = suspendedSession;
                tracker.c();
                Preconditions.checkNotNull(tracker.g);
                t1_2 current = tracker.g;
                k2_2 analyticsEvent = tracker.c.a(current, reason);
                tracker.a.a(analyticsEvent, 225);
                s1_2.b(tracker);
                // Removes any queued tracker.d callbacks from tracker.e; started and resumed
                // instead call e() after s1_2.b.
                tracker.e.removeCallbacks(tracker.d);
                return;

            default:
                CastSession trackedSession = (CastSession) session;
                EventBuilder eventBuilder = new EventBuilder(6);
                eventBuilder.code = reason;
                r7_2 trackerEvent = new r7_2(eventBuilder);
                SessionTracker sessionTracker = (SessionTracker) target;
                SessionTracker.record(sessionTracker, trackerEvent);
                q7_2 analytics = (q7_2) sessionTracker.analytics;
                Preconditions.checkNotNull(analytics);
                analytics.a(trackedSession);
        }
    }

    /**
     * Modes 0 to 2 work on the bv0 stored in the b field of an mj0: they pass proFull to c() and
     * then call Z2 or u4 with the wrapped context, or g0. A Throwable from that call becomes a vu0
     * and is rethrown as x80 built from the vu0's cause. Other modes open an ad overlay from a dv
     * target.
     */
    @Override
    public void m(boolean proFull, Context context, l50 callback) throws x80 {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                try {
                    ((bv0) ((mj0) target).b).c(proFull);
                    bv0 adapter = (bv0) ((mj0) target).b;
                    try {
                        adapter.a.Z2(new WrappedObject(context));
                        return;
                    } catch (Throwable e) {
                        // For example, a RuntimeException from Z2 is wrapped in a new vu0, caught
                        // by the outer handler and rethrown as an x80 made from that vu0's cause.
                        throw new vu0(e);
                    }
                } catch (vu0 e) {
                    throw new x80(e.getCause());
                }
            case 1:
                try {
                    ((bv0) ((mj0) target).b).c(proFull);
                    bv0 adapter = (bv0) ((mj0) target).b;
                    try {
                        adapter.a.u4(new WrappedObject(context));
                        return;
                    } catch (Throwable e) {
                        throw new vu0(e);
                    }
                } catch (vu0 e) {
                    throw new x80(e.getCause());
                }
            case 2:
                try {
                    ((bv0) ((mj0) target).b).c(proFull);
                    bv0 adapter = (bv0) ((mj0) target).b;
                    try {
                        adapter.a.g0();
                        return;
                    } catch (Throwable e) {
                        throw new vu0(e);
                    }
                } catch (vu0 e) {
                    // Only mode 2 logs through AppLog before converting the failure.
                    AppLog.error("Cannot show rewarded video.", e);
                    throw new x80(e.getCause());
                }
            default:
                try {
                    // In the default mode, the target's a field supplies the AdOverlayInfoParcel,
                    // which OverlayLauncher.show opens on the given context with true. Exceptions
                    // from this are caught, so the method returns normally.
                    OverlayLauncher launcher = MobileAdsHolder.instance.overlayLauncher;
                    OverlayLauncher.show(context, (AdOverlayInfoParcel) ((dv) target).a.get(), true);
                } catch (Exception e2) {
                }
        }
    }

    /**
     * Stores the session on ControlActivity first, so it is set even when playback cannot start
     * yet; commandsLayout must be non-null or checkNotNull throws NullPointerException.
     */
    public void showControlsWhenReady(CastSession castSession) {
        ControlActivity activity = (ControlActivity) target;
        activity.castSession = castSession;
        Intrinsics.checkNotNull(activity.commandsLayout);
        // If the command layout is visible, subtitles are loaded and playback starts. Otherwise a
        // long toast asks the user to wait, and nothing else happens until a later start or resume
        // call.
        if (activity.commandsLayout.isShown()) {
            activity.loadSubtitlesAndPlay();
            return;
        } else {
            Toast.makeText(activity.getApplicationContext(), R.string.wait_until_video_is_ready, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cleanup for ControlActivity when a session ends or fails: stops the shared server if one
     * exists, refreshes the menu and deletes the subtitles uploaded for the torrent's files.
     */
    public void refreshCastState() {
        MediaServer mediaServer = ControlActivity.httpServer;
        if (mediaServer != null) {
            mediaServer.stop();
        }
        ControlActivity activity = (ControlActivity) target;
        activity.invalidateOptionsMenu();
        // The try also covers the null checks: with no subtitleLoader or no torrent, checkNotNull
        // throws, the exception is printed, and no subtitles are deleted.
        try {
            Intrinsics.checkNotNull(activity.subtitleLoader);
            MTorrent torrent = activity.torrent;
            Intrinsics.checkNotNull(torrent);
            SubtitleSearch.deleteUploadedSubtitles(activity.getApplicationContext(), torrent.files);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
