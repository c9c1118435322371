// Renamed library piece (Cast UIMediaController seek bar UI controller): b marks a user seek, f() updates it.
package com.google.android.gms.internal.cast;

public class j0_2 {
    public boolean b;
    public int updates;

    public void f() {
        updates++;
    }
}
