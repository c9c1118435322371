// Renamed library piece (Cast internal application analytics): builds and logs the session events.
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.cast.session.CastSession;
import logging.Logger;

public class s1_2 {
    public static final Logger j = new Logger("ApplicationAnalytics");
    public final Sink a = new Sink();
    public c_2 b;
    public final Events c = new Events();
    public Runnable d;
    public Handler e;
    public SharedPreferences f;
    public t1_2 g;
    public CastSession h;
    public boolean i;

    public static void a(s1_2 analytics, int error) {
        analytics.c();
        analytics.a.a(analytics.c.a(analytics.g, error), 224);
        b(analytics);
        analytics.g = null;
    }

    public static void b(s1_2 analytics) {
        if (analytics.e != null && analytics.d != null) analytics.e.removeCallbacks(analytics.d);
    }

    public void c() {
        if (g == null) d();
    }

    public void d() {
        g = new t1_2(b);
        t1_2.l++;
    }

    public void e() {
        if (e != null && d != null) e.postDelayed(d, 300000L);
    }

    public boolean g(String sessionId) {
        return g != null && TextUtils.equals(g.f, sessionId);
    }

    /** The event logger. */
    public static class Sink {
        /**
         * Only logs the type here; the library sends the event itself.
         */
        public void a(k2_2 event, int type) {
            j.log("event %d", type);
        }
    }

    /** Builds events for a session. */
    public static class Events {
        public j2_2 b(t1_2 session) {
            return new j2_2();
        }

        public k2_2 a(t1_2 session, int reason) {
            j2_2 builder = b(session);
            f2_2.r(builder.d() == null ? new f2_2() : builder.d(), reason);
            return builder.b;
        }
    }
}
