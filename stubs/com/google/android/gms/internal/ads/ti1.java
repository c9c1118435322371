// Renamed protobuf-lite piece (ProtobufArrayList); m is the shared immutable empty list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class ti1 extends ig1 implements th1 {
    public static final ti1 m = new ti1(new ArrayList<Object>(0), false);
    private final ArrayList<Object> items;

    ti1(ArrayList<Object> items, boolean mutable) {
        this.items = items;
        this.a = mutable;
    }

    private void check() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public void add(int index, Object item) { check(); items.add(index, item); modCount++; }
    /**
     * set leaves modCount unchanged here, unlike protobuf's ProtobufArrayList, which increments
     * it.
     */
    @Override public Object set(int index, Object item) { check(); return items.set(index, item); }
    @Override public Object remove(int index) { check(); modCount++; return items.remove(index); }
}
