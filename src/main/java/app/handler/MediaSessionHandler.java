/*
 * Bundles several unrelated behaviours behind one class: the `kind` field picks which one an
 * instance serves, and the untyped `target` holds the object that behaviour works on. The methods
 * cast `target` as they need. The groups are wire-format field writers over an `x5_2` output (wire
 * types 0, 2, 3 and 4 as in protocol buffers), Cast playback timeline maths over a `d5.l_2`
 * client, analytics session start and foreground checks over `x2_2`, and measurement listener
 * registration. The rest are Crashlytics settings and startup hooks, app set ID error mapping, a
 * `b6.c_2` component builder fed by an `Application`, bottom-sheet inset handling and a bitmap
 * display callback. The timeline getters build on each other: positions are measured from
 * `getStreamStartTime()` and clamped into `[0, getDuration()]`.
 */
package app.handler;

import android.app.ActivityManager;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import app.handler.k_2;
import app.handler.m_2;
import app.handler.q_2;
import app.handler.s_2;

import b6.c1_2;
import b6.r0_2;
import b6.t0_2;
import b6.z0_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.internal.ads.yv0;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import e6.d1_2;
import e6.j3_2;
import e6.s0_2;
import e6.t3_2;
import e6.v0_2;
import e6.x2_2;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import m0.d2_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaSessionHandler implements h6.e_2, n5.c_2, h6.a_2, e5.a_2, n7.c_2, t3_2, m0.v_2, c8.a_2, h6.g_2 {
    // Selects which of the combined behaviours an instance provides.
    public final int kind;
    /**
     * Untyped receiver for every behaviour. Each method casts it to the type its kind expects, so
     * calling a method meant for another kind fails with ClassCastException.
     */
    public Object target;

    /**
     * Kind 8 with no target; `target` stays null until a caller assigns it.
     */
    public MediaSessionHandler() {
        kind = 8;
    }

    /**
     * Truncates to whole seconds toward zero and formats negatives as a minus sign plus the
     * absolute value. For example, -61500 ms becomes -61 s, so the result is "-" +
     * formatElapsedTime(61), which is "-01:01".
     */
    public static final String formatDuration(long millis) {
        if (millis >= 0) {
            return DateUtils.formatElapsedTime(millis / 1000);
        }
        return "-" + DateUtils.formatElapsedTime((-millis) / 1000);
    }

    /**
     * Length-delimited field (wire type 2). The size from `message.a(targetType)` must be written
     * before the body so a reader knows where the nested message ends. The body goes through the
     * schema into `output.d`, which the `x5_2` constructor sets back to this handler.
     */
    public void writeNestedMessage(int fieldNumber, i7_2 targetType, Object data) {
        x5_2 output = (x5_2) this.target;
        z6_2 message = (z6_2) data;
        output.v(fieldNumber, 2);
        output.u(((n5_2) message).a(targetType));
        targetType.d(message, output.d);
    }

    /**
     * Returns early when `f()` is false on the measurement object. Otherwise it stores the start
     * time, sets user property "_sid" to the start in seconds, and logs an "_s" event carrying the
     * same id. For example, 12345678 ms gives _sid 12345.
     */
    public void startSession(long startTime) {
        ((x2_2) this.target).o();
        if (!((d1_2) ((x2_2) this.target).a).f()) {
            return;
        }
        ((x2_2) this.target).m().Q.b(startTime);
        ((r5.b_2) ((x2_2) this.target).j()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((x2_2) this.target).g().N.b(Long.valueOf(elapsedRealtime), "Session started, time");
        Long sessionId = Long.valueOf(startTime / 1000);
        ((x2_2) this.target).s().L("auto", "_sid", sessionId, startTime);
        ((x2_2) this.target).m().R.b(sessionId.longValue());
        ((x2_2) this.target).m().M.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId.longValue());
        ((x2_2) this.target).s().z(startTime, bundle, "auto", "_s");
        // An "_ssr" event with the stored "_ffr" value follows only when that stored string is
        // non-empty.
        String referrer = ((x2_2) this.target).m().W.a();
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        Bundle referrerBundle = new Bundle();
        referrerBundle.putString("_ffr", referrer);
        ((x2_2) this.target).s().z(startTime, referrerBundle, "auto", "_ssr");
    }

    /**
     * Nonzero only for live (`D()`) media. It gives the live-stream end from `getLiveStreamEnd`
     * relative to the stream start, clamped to [0, duration]. For example, end 30000, start 10000
     * and duration 60000 give 20000. `getPlaybackState` uses it as its lower bound.
     */
    public int getAdjustedPosition() {
        d5.l_2 client = (d5.l_2) this.target;
        if (client != null && client.i() && ((d5.l_2) this.target).k() && ((d5.l_2) this.target).D()) {
            Long liveStreamEnd = getLiveStreamEnd();
            d5.e_2.m(liveStreamEnd);
            return Math.min(Math.max((int) (liveStreamEnd.longValue() - getStreamStartTime()), 0), getDuration());
        }
        return 0;
    }

    /**
     * Picks an end time and returns it relative to `getStreamStartTime()`, never below 1. For
     * `k()` media it uses the section end, then the live-stream start, then `c()`. For `l()` it
     * uses the queue item's media `v`; otherwise it uses `h()`.
     */
    public int getDuration() {
        d5.l_2 client = (d5.l_2) this.target;
        long endTime = 1;
        if (client != null && client.i()) {
            d5.l_2 currentClient = (d5.l_2) this.target;
            if (currentClient.k()) {
                Long sectionEndTime = getSectionEndTime();
                if (sectionEndTime == null) {
                    sectionEndTime = getLiveStreamStart();
                }
                // Example: a section starting at 5000 with a duration of 20000 ends at 25000, so
                // the method returns 25000 - 5000 = 20000. With no client, endTime stays 1 and the
                // start is 0, so the result is 1.
                endTime = sectionEndTime != null ? sectionEndTime.longValue() : Math.max(currentClient.c(), 1L);
            } else if (currentClient.l()) {
                q_2 queueItem = currentClient.d();
                if (queueItem != null) {
                    MediaInfo mediaInfo = queueItem.a;
                    if (mediaInfo != null) {
                        endTime = Math.max(mediaInfo.v, 1L);
                    }
                }
            } else {
                endTime = Math.max(currentClient.h(), 1L);
            }
        }
        return Math.max((int) (endTime - getStreamStartTime()), 1);
    }

    /**
     * Returns null unless media is loaded, `k()` holds and the stream is live with a seekable
     * range in its status. The range is read again under the client's lock `a`.
     */
    public Long getLiveStreamEnd() {
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).k() || !((d5.l_2) this.target).D()) {
            return null;
        }
        d5.l_2 currentClient = (d5.l_2) this.target;
        s_2 mediaStatus = currentClient.f();
        if (mediaStatus == null || mediaStatus.U == null) {
            return null;
        }
        long position;
        synchronized (currentClient.a) {
            d5.e_2.h("Must be called from the main thread.");
            h5.n_2 controller = currentClient.c;
            s_2 currentStatus = controller.f;
            position = 0;
            // The controller's status can be null even after `f()` returned one above, in which
            // case 0 is returned rather than null.
            if (currentStatus != null) {
                k_2 seekableRange = currentStatus.U;
                if (seekableRange != null) {
                    position = seekableRange.a;
                    // Starts from the range's `a` bound and passes it through `controller.e` when
                    // `h` is set. When `m` is set it also caps it at the `b` bound, so the value
                    // never passes `b`.
                    if (seekableRange.h) {
                        position = controller.e(1.0d, position, -1L);
                    }
                    if (seekableRange.m) {
                        position = Math.min(position, seekableRange.b);
                    }
                }
            }
        }
        return Long.valueOf(position);
    }

    /**
     * Same guards and locking as `getLiveStreamEnd`, but built from the range's `b` bound. That
     * bound is projected through `controller.e` only when `m` is clear, and is used as-is
     * otherwise.
     */
    public Long getLiveStreamStart() {
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).k() || !((d5.l_2) this.target).D()) {
            return null;
        }
        d5.l_2 currentClient = (d5.l_2) this.target;
        s_2 mediaStatus = currentClient.f();
        if (mediaStatus == null || mediaStatus.U == null) {
            return null;
        }
        long position;
        synchronized (currentClient.a) {
            d5.e_2.h("Must be called from the main thread.");
            h5.n_2 controller = currentClient.c;
            s_2 currentStatus = controller.f;
            position = 0;
            if (currentStatus != null) {
                k_2 seekableRange = currentStatus.U;
                if (seekableRange != null) {
                    long rangeEnd = seekableRange.b;
                    position = !seekableRange.m ? controller.e(1.0d, rangeEnd, -1L) : rangeEnd;
                }
            }
        }
        return Long.valueOf(position);
    }

    /**
     * Section start plus the SECTION_DURATION metadata value. It is null when there is no media
     * metadata, no duration key or no section start. For example, start 5000 and duration 20000
     * give 25000.
     */
    public Long getSectionEndTime() {
        Long sectionStartTime;
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).k()) {
            return null;
        }
        d5.l_2 currentClient = (d5.l_2) this.target;
        MediaInfo mediaInfo;
        m_2 metadata;
        if (currentClient != null && currentClient.i() && (mediaInfo = ((d5.l_2) this.target).e()) != null) {
            metadata = mediaInfo.m;
        } else {
            metadata = null;
        }
        if (metadata == null) {
            return null;
        }
        BaseBundle values = metadata.b;
        if (!values.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION") || (sectionStartTime = getSectionStartTime()) == null) {
            return null;
        }
        m_2.l(5, "com.google.android.gms.cast.metadata.SECTION_DURATION");
        return Long.valueOf(values.getLong("com.google.android.gms.cast.metadata.SECTION_DURATION") + sectionStartTime.longValue());
    }

    /**
     * Needs both a non-null MediaInfo and its metadata bundle. The start key must be present, and
     * either the duration key must exist or the stream must be live (`D()`); otherwise the result
     * is null.
     */
    public Long getSectionStartTime() {
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).k()) {
            return null;
        }
        d5.l_2 currentClient = (d5.l_2) this.target;
        MediaInfo mediaInfo = currentClient.e();
        d5.l_2 metadataClient = (d5.l_2) this.target;
        MediaInfo metadataInfo;
        m_2 metadata;
        if (metadataClient != null && metadataClient.i() && (metadataInfo = ((d5.l_2) this.target).e()) != null) {
            metadata = metadataInfo.m;
        } else {
            metadata = null;
        }
        if (mediaInfo == null || metadata == null) {
            return null;
        }
        BaseBundle values = metadata.b;
        if (!values.containsKey("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA")
                || (!values.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION") && !currentClient.D())) {
            return null;
        }
        m_2.l(5, "com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA");
        return Long.valueOf(values.getLong("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA"));
    }

    /**
     * Same encoding call as `writeFixed64`.
     */
    public void writeFixed64Field(int fieldNumber, long value) {
        ((x5_2) this.target).q(fieldNumber, value);
    }

    /**
     * Returns the media's `M` value, treating -1 as absent. `formatTime` adds positions to this
     * value and formats the sum as a clock time.
     */
    public Long getStreamDuration() {
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).k()) {
            return null;
        }
        MediaInfo mediaInfo = ((d5.l_2) this.target).e();
        if (mediaInfo != null) {
            long startAbsoluteTime = mediaInfo.M;
            if (startAbsoluteTime != -1) {
                return Long.valueOf(startAbsoluteTime);
            }
        }
        return null;
    }

    /**
     * Base that every relative position subtracts. It prefers the section start, then the
     * live-stream end, then the client's `c()`, and is 0 when no `k()` media is loaded. For
     * example, with no section metadata and a live end of 30000 it returns 30000.
     */
    public long getStreamStartTime() {
        long sectionStartTime;
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).k()) {
            return 0L;
        }
        d5.l_2 currentClient = (d5.l_2) this.target;
        Long sectionStart = getSectionStartTime();
        if (sectionStart != null) {
            sectionStartTime = sectionStart.longValue();
        } else {
            Long liveStreamEnd = getLiveStreamEnd();
            if (liveStreamEnd != null) {
                sectionStartTime = liveStreamEnd.longValue();
            } else {
                sectionStartTime = currentClient.c();
            }
        }
        return sectionStartTime;
    }

    /**
     * Raw bits keep NaN payloads unchanged. They go through `e`, the same call used for 64-bit
     * integers.
     */
    public void writeDouble(int fieldNumber, double data) {
        x5_2 output = (x5_2) this.target;
        output.getClass();
        output.e(fieldNumber, Double.doubleToRawLongBits(data));
    }

    /**
     * Shares `y` with `writeSInt32`, while `writeInt32` and `writeUInt32` use `p`.
     */
    public void writeEnum(int fieldNumber, int data) {
        ((x5_2) this.target).y(fieldNumber, data);
    }

    // ZigZag-encodes the value before writing it as a varint.
    public void writeSInt64(int fieldNumber, long data) {
        ((x5_2) this.target).q(fieldNumber, (data >> 63) ^ (data << 1));
    }

    /**
     * `writeUInt64` and `writeInt64` both pass the value unchanged to `e`.
     */
    public void writeUInt64(int fieldNumber, long data) {
        ((x5_2) this.target).e(fieldNumber, data);
    }

    /**
     * Registers each listener at most once: a duplicate is found by `equals` against the first
     * element of stored pairs, logged and ignored. The pair is stored under the list lock, and the
     * remote registration runs after the lock is released.
     */
    public void addEventListener(w7.b_2 listener) {
        l1_2 measurement = (l1_2) this.target;
        j1_2 eventListener;
        Pair registration;
        measurement.getClass();
        synchronized (measurement.e) {
            int index = 0;
            while (true) {
                if (index >= measurement.e.size()) {
                    break;
                } else if (!listener.equals(((Pair) measurement.e.get(index)).first)) {
                    index++;
                } else {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            eventListener = new j1_2(listener);
            registration = new Pair(listener, eventListener);
            measurement.e.add(registration);
        }
        // If there is no remote interface or the direct call throws one of the listed exceptions,
        // registration is queued through `f` instead. The pair stays in the list either way.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(eventListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.f(new m1_2(measurement, eventListener, 2));
    }

    /**
     * Raw float bits are written through `d`, the same call used by `writeFixed32` and
     * `writeSFixed32`.
     */
    public void writeFloat(int fieldNumber, float data) {
        x5_2 output = (x5_2) this.target;
        output.getClass();
        output.d(fieldNumber, Float.floatToRawIntBits(data));
    }

    public void writeInt64(int fieldNumber, long data) {
        ((x5_2) this.target).e(fieldNumber, data);
    }

    public void writeFixed32(int fieldNumber, int data) {
        ((x5_2) this.target).d(fieldNumber, data);
    }

    public void writeInt32(int fieldNumber, int data) {
        ((x5_2) this.target).p(fieldNumber, data);
    }

    public void writeUInt32(int fieldNumber, int data) {
        ((x5_2) this.target).p(fieldNumber, data);
    }

    // ZigZag-encodes the value before writing it as a varint.
    public void writeSInt32(int fieldNumber, int data) {
        ((x5_2) this.target).y(fieldNumber, (data >> 31) ^ (data << 1));
    }

    public void writeFixed64(int fieldNumber, long data) {
        ((x5_2) this.target).q(fieldNumber, data);
    }

    /**
     * Varint wire type 0. A value of 0 or 1 fits in one byte, so the value is written as a single
     * byte.
     */
    public void writeBool(int fieldNumber, boolean data) {
        x5_2 output = (x5_2) this.target;
        output.v(fieldNumber, 0);
        output.b((byte) (data ? 1 : 0));
    }

    public void writeSFixed32(int fieldNumber, int data) {
        ((x5_2) this.target).d(fieldNumber, data);
    }

    /**
     * Wire type 4 closes a group opened with wire type 3 under the same field number.
     */
    public void writeEndGroup(int fieldNumber) {
        ((x5_2) this.target).v(fieldNumber, 4);
    }

    /**
     * Unlike `writeNestedMessage`, a group carries no length. The reader relies on the matching
     * end marker written after the body.
     */
    public void writeGroup(int fieldNumber, i7_2 schema, Object data) {
        x5_2 output = (x5_2) this.target;
        z6_2 message = (z6_2) data;
        output.v(fieldNumber, 3);
        schema.d(message, output.d);
        output.v(fieldNumber, 4);
    }

    /**
     * Length-delimited wire type 2, with the payload written by `g`.
     */
    public void writeBytes(int fieldNumber, v5_2 data) {
        x5_2 output = (x5_2) this.target;
        output.v(fieldNumber, 2);
        output.g(data);
    }

    /**
     * Always false when the measurement object's `b` string is non-empty; otherwise the result
     * comes from the logger's `x(3)` check.
     */
    public boolean shouldLogOpenEvent() {
        if (!TextUtils.isEmpty(((d1_2) this.target).b)) {
            return false;
        }
        e6.j0_2 logger = ((d1_2) this.target).I;
        d1_2.e(logger);
        return logger.x(3);
    }

    /**
     * With no `k()` media it returns the full duration; for non-live media it returns 0. For live
     * media it returns the live-stream start relative to the stream start, clamped to [0,
     * duration]. For example, live start 50000, stream start 10000 and duration 60000 give 40000.
     */
    public int getSeekPosition() {
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).k()) {
            return getDuration();
        }
        if (!((d5.l_2) this.target).D()) {
            return 0;
        }
        Long liveStreamStart = getLiveStreamStart();
        d5.e_2.m(liveStreamStart);
        return Math.min(Math.max((int) (liveStreamStart.longValue() - getStreamStartTime()), 0), getDuration());
    }

    /**
     * Only kind 2 computes a position; every other kind returns 1.
     */
    public int getPlaybackState() {
        switch (this.kind) {
            case 2:
                d5.l_2 client = (d5.l_2) this.target;
                int seekPosition = 0;
                if (client != null && client.i() && (((d5.l_2) this.target).k() || !((d5.l_2) this.target).l())) {
                    d5.l_2 currentClient = (d5.l_2) this.target;
                    // Position relative to the stream start. For live streams it is held between
                    // `getAdjustedPosition` and `getSeekPosition`, and if that lower bound exceeds
                    // the upper one, the upper wins. For example, c() 15000 and start 10000 give
                    // 5000; with live bounds of 20000 and 40000 it becomes 20000, then it is
                    // clamped to a duration of 60000.
                    int streamStartTime = (int) (currentClient.c() - getStreamStartTime());
                    if (((d5.l_2) this.target).D()) {
                        streamStartTime = Math.min(Math.max(streamStartTime, getAdjustedPosition()), getSeekPosition());
                    }
                    seekPosition = Math.min(Math.max(streamStartTime, 0), getDuration());
                }
                return seekPosition;
            default:
                return 1;
        }
    }

    /**
     * The live edge is the stream start plus the seek position. The method returns true when the
     * edge is less than 10 s ahead of the given position, which includes positions past the edge.
     * For example, an edge of 10000 + 40000 = 50000 with a current position of 45000 gives 5000 <
     * 10000, so true.
     */
    public boolean isAtLiveEdge(long currentPositionMs) {
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i() || !((d5.l_2) this.target).D()) {
            return false;
        }
        long seekPosition = getSeekPosition();
        return (getStreamStartTime() + seekPosition) - currentPositionMs < 10000;
    }

    /**
     * Returns null with no media. When `k()` media has a `getStreamDuration` base, the result is
     * that base plus `millis` as a default-locale clock time. `k()` media without a section start
     * shows `millis` as elapsed time. Otherwise the result is relative to the stream start; for
     * example, 75000 with a start of 15000 gives "01:00".
     */
    public String formatTime(long millis) {
        d5.l_2 client = (d5.l_2) this.target;
        if (client == null || !client.i()) {
            return null;
        }
        d5.l_2 currentClient = (d5.l_2) this.target;
        if (currentClient != null && currentClient.i() && ((d5.l_2) this.target).k() && getStreamDuration() != null) {
            Long streamDuration = getStreamDuration();
            d5.e_2.m(streamDuration);
            return DateFormat.getTimeInstance().format(new Date(streamDuration.longValue() + millis));
        }
        if (currentClient.k() && getSectionStartTime() == null) {
            return formatDuration(millis);
        }
        return formatDuration(millis - getStreamStartTime());
    }

    @Override
    public final void X(j5.b_2 result) {
        ((l5.k_2) this.target).X(result);
    }

    /**
     * `getInt` throws JSONException when "settings_version" is missing or not numeric. Only
     * version 3 gets the `e8.a0_2` transform; any other version is logged and handled by `v8.e_2`.
     */
    public l8.a_2 parseSettingsJson(JSONObject settingsJson) throws JSONException {
        int settingsVersion = settingsJson.getInt("settings_version");
        l8.c_2 settingsTransform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            settingsTransform = new v8.e_2();
        } else {
            settingsTransform = new e8.a0_2();
        }
        return settingsTransform.b((e8.a0_2) this.target, settingsJson);
    }

    /**
     * Forwards the bundle to the target's `a` with the "clx" and "_ae" strings.
     */
    @Override
    public final void e(Bundle bundle) {
        ((v7.d_2) (v7.b_2) this.target).a("clx", "_ae", bundle);
    }

    /**
     * An event without an app id is never forwarded. It is logged when a measurement logger exists
     * and silently dropped when it does not.
     */
    @Override
    public final void b(String appId, String name, Bundle params) {
        if (TextUtils.isEmpty(appId)) {
            d1_2 measurement = ((j3_2) this.target).L;
            if (measurement != null) {
                e6.j0_2 logger = measurement.I;
                d1_2.e(logger);
                logger.F.b(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((j3_2) this.target).q().y(new k.g_2(this, appId, name, params, 14));
    }

    /**
     * Only failed tasks without the `d` flag whose exception is a `k5.d_2` are remapped. Codes
     * 43001, 43002, 43003 and 17 retry through `client.b`; 43000 and 15 become new failed tasks
     * with fixed messages. Every other code or exception returns the task unchanged.
     */
    @Override
    public final Object g(h6.h_2 task) {
        y5.i_2 client = (y5.i_2) this.target;
        if (!task.i() && !((h6.r_2) task).d) {
            Exception exception = task.f();
            if (exception instanceof k5.d_2) {
                int statusCode = ((k5.d_2) exception).a.a;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception error;
                    if (statusCode == 43000) {
                        error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = b6.e0_2.g(error);
                } else {
                    // Retry through the fallback client.
                    task = client.b.a();
                }
            }
        }
        return task;
    }

    /**
     * `getClass()` throws NullPointerException when `target` is null, before the bundle is used.
     */
    @Override
    public final void h(Object data) {
        ((c5.b_2) this.target).getClass();
        Bundle bundle = (Bundle) data;
        yv0.q("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", bundle);
    }

    /**
     * A null settings value only logs a warning. Either way the method returns the task from
     * `b6.e0_2.h(null)`.
     */
    @Override
    public final h6.r_2 i(Object data) {
        l8.a_2 settings = (l8.a_2) data;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            // `e8.m_2.a` runs on the controller before its `m.r` and `q.d` calls.
            e8.m_2.a((e8.m_2) ((v7.c_2) this.target).h);
            e8.m_2 controller = (e8.m_2) ((v7.c_2) this.target).h;
            controller.m.r(null, controller.e.a);
            ((e8.m_2) ((v7.c_2) this.target).h).q.d(null);
        }
        return b6.e0_2.h(null);
    }

    /**
     * Requires `target` to be a non-null Application and throws IllegalStateException otherwise.
     * Fields are filled in dependency order: `c`, `d`, `f`, `g`, `h`, `i` and `j` must exist
     * before the `c1_2` factory in `k`, which `l` then uses.
     */
    public b6.c_2 buildInitializer() {
        Object obj = this.target;
        if (((Application) obj) == null) {
            throw new IllegalStateException(Application.class.getCanonicalName().concat(" must be set"));
        }
        Application application = (Application) obj;
        b6.c_2 component = new b6.c_2();
        component.a = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        f5.e_2 applicationFactory = new f5.e_2(6, application);
        component.b = applicationFactory;
        component.c = r0_2.b(new b6.h_2(applicationFactory, 0));
        component.d = r0_2.b(b6.a0_2.n);
        n5.u_2 componentFactory = new n5.u_2(3, component);
        component.e = componentFactory;
        component.f = r0_2.b(new b6.h_2(componentFactory));
        component.g = new z0_2(applicationFactory, (t0_2) component.c);
        t0_2 sharedProvider = r0_2.b(new d2.d_2(null));
        component.h = sharedProvider;
        b6.f_2 storeFactory = new b6.f_2(applicationFactory, (t0_2) component.c);
        component.i = storeFactory;
        b6.a_2 schedulerFactory = new b6.a_2(sharedProvider, storeFactory, (t0_2) component.c);
        component.j = schedulerFactory;
        c1_2 uploaderFactory = new c1_2(applicationFactory, (t0_2) component.d, (t0_2) component.c, (t0_2) component.f, (t0_2) component.g, schedulerFactory, sharedProvider);
        component.k = uploaderFactory;
        component.l = r0_2.b(new com.google.android.gms.internal.cast.k_2((t0_2) component.c, uploaderFactory, (t0_2) component.f, 3, 0));
        return component;
    }

    /**
     * Kind 3 delegates to its owner's `F()`. Other kinds check `u(now)` on the stored settings,
     * set the `M` flag and, if the process is in the foreground, start a session immediately.
     */
    public void checkForegroundSession() {
        switch (this.kind) {
            case 3:
                g5.a_2 owner = (g5.a_2) this.target;
                owner.F();
                return;
            default:
                ((x2_2) this.target).o();
                s0_2 settings = ((x2_2) this.target).m();
                ((r5.b_2) ((x2_2) this.target).j()).getClass();
                if (settings.u(System.currentTimeMillis())) {
                    ((x2_2) this.target).m().M.a(true);
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // 100 is IMPORTANCE_FOREGROUND.
                    if (runningAppProcessInfo.importance == 100) {
                        ((x2_2) this.target).g().N.c("Detected application was in foreground");
                        ((r5.b_2) ((x2_2) this.target).j()).getClass();
                        startSession(System.currentTimeMillis());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The old callback is removed before a new one is built, and addBottomSheetCallback keeps the
     * behavior from holding the same callback twice.
     */
    @Override
    public final d2_2 m(View view, d2_2 insets) {
        m6.f_2 insetsCallback = ((m6.g_2) this.target).M;
        if (insetsCallback != null) {
            ((m6.g_2) this.target).F.removeBottomSheetCallback(insetsCallback);
        }
        m6.g_2 dialog = (m6.g_2) this.target;
        // The new callback is built from the dialog's `I` and the fresh insets and applied to the
        // window before it is attached.
        dialog.M = new m6.f_2(dialog.I, insets);
        m6.g_2 currentDialog = (m6.g_2) this.target;
        currentDialog.M.e(currentDialog.getWindow());
        m6.g_2 updatedDialog = (m6.g_2) this.target;
        BottomSheetBehavior bottomSheetBehavior = updatedDialog.F;
        m6.f_2 newCallback = updatedDialog.M;
        bottomSheetBehavior.addBottomSheetCallback(newCallback);
        return insets;
    }

    /**
     * A null bitmap changes nothing. Otherwise the placeholder `e` is hidden, `b` shows the
     * bitmap, and the linked handler `g` runs `checkForegroundSession` according to its own kind.
     */
    @Override
    public final void o(Bitmap bitmap) {
        if (bitmap != null) {
            View view = ((com.google.android.gms.internal.cast.a0_2) this.target).e;
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
            ((com.google.android.gms.internal.cast.a0_2) this.target).b.setVisibility(View.VISIBLE);
            ((com.google.android.gms.internal.cast.a0_2) this.target).b.setImageBitmap(bitmap);
            MediaSessionHandler mediaSessionHandler = ((com.google.android.gms.internal.cast.a0_2) this.target).g;
            if (mediaSessionHandler != null) {
                mediaSessionHandler.checkForegroundSession();
            }
        }
    }

    /**
     * Forwards the value unchanged to the target's `a`.
     */
    @Override
    public final void d(z2.f_2 value) {
        ((f3.a_2) this.target).a(value);
    }

    /**
     * When `u(now)` holds, it sets the `M` flag and calls `p().B()`. It always records the time in
     * `Q`, then starts a session if the flag is set, whether set here or earlier by
     * `checkForegroundSession`. Starting a session clears the flag again.
     */
    public void onSessionUpdate(long currentTimeMs, boolean flag) {
        ((x2_2) this.target).o();
        ((x2_2) this.target).z();
        if (((x2_2) this.target).m().u(currentTimeMs)) {
            ((x2_2) this.target).m().M.a(true);
            ((x2_2) this.target).p().B();
        }
        ((x2_2) this.target).m().Q.b(currentTimeMs);
        if (((x2_2) this.target).m().M.b()) {
            startSession(currentTimeMs);
        }
    }

    /**
     * Kind only; `target` stays null until assigned.
     */
    public MediaSessionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kind and receiver supplied together.
     */
    public MediaSessionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 9 (UMP): a consent form that failed to load ends the consent flow with the error. */
    public void onSessionEvent(consent.FormError error) {
        ((consentflow.FlowCallback) this.target).onComplete(error);
    }

    /**
     * Kind 10: throws NullPointerException "output" on null, and links `output.d` back to this
     * handler so `writeNestedMessage` and `writeGroup` hand it to the schema.
     */
    public MediaSessionHandler(x5_2 output) {
        this.kind = 10;
        Charset charset = g6_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.d = this;
    }

    /**
     * Kind 18 has no target. It configures the behaviour with alpha distances 0.1 and 0.6, each
     * clamped to [0, 1], and swipe direction 0.
     */
    public MediaSessionHandler(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 18;
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Kind 12; the source goes through `d5.e_2.m` before being stored.
     */
    public MediaSessionHandler(v0_2 source) {
        this.kind = 12;
        d5.e_2.m(source);
        this.target = source;
    }

    /**
     * Kind 13 around a measurement object.
     */
    public MediaSessionHandler(d1_2 measurement) {
        this.kind = 13;
        this.target = measurement;
    }

    /**
     * Kind 3, the kind whose `checkForegroundSession` calls `owner.F()`.
     */
    public MediaSessionHandler(g5.a_2 owner) {
        this.kind = 3;
        this.target = owner;
    }
}
