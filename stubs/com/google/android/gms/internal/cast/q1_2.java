// Renamed library piece (Cast internal session transfer callback).
package com.google.android.gms.internal.cast;

import app.cast.session.TransferCallback;

public class q1_2 implements TransferCallback {
    public int a;
    public Object b;
}
