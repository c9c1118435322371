// Renamed library piece (Cast internal analytics event wrapper): holds the event.
package com.google.android.gms.internal.cast;

public class r7_2 {
    public final Object event;

    public r7_2(Object event) {
        this.event = event;
    }
}
