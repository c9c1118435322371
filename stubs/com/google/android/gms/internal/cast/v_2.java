// Renamed library piece (Cast internal session transfer controller).
package com.google.android.gms.internal.cast;

import java.util.HashSet;
import java.util.Set;

import app.cast.session.TransferCallback;
import app.media.MediaClient;
import logging.Logger;

public class v_2 {
    public static final Logger i = new Logger("SessionTransController");
    public c_2 a = new c_2();
    public final Set<TransferCallback> b = new HashSet<>();
    public int e;
    public castmodel.SessionState h;
    public app.callback.CompletionHandle g;
    public MediaClient client;

    public MediaClient a() {
        return client;
    }

    public void c() {
        e = 0;
        h = null;
    }
}
