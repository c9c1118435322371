// Renamed library piece (Cast internal session analytics state): the session it follows and its first session id.
package com.google.android.gms.internal.cast;

import app.cast.session.CastSession;

public class q7_2 {
    public CastSession session;
    public String k;
    public int lastChange;

    public void a(CastSession session) {
        this.session = session;
    }

    public void b(int change) {
        lastChange = change;
    }
}
