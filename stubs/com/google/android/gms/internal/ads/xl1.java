// Renamed GMA SDK piece (embedded mp4parser LazyList): a view of a container's boxes.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;

public final class xl1 extends AbstractList {
    public final ArrayList a;

    public xl1(ArrayList boxes, ul1 container) { this.a = boxes; }

    @Override public Object get(int index) { return a.get(index); }

    @Override public int size() { return a.size(); }
}
