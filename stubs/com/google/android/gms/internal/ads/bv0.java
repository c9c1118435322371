// Stand-in for a GMA SDK internal mediation adapter wrapper: nothing to show.
package com.google.android.gms.internal.ads;

import wrappers.WrappedObject;

public class bv0 {
    public final Adapter a = new Adapter();

    public void c(boolean proFull) {
    }

    public static class Adapter {
        public velmeto.AdInfo d() {
            return new velmeto.AdInfo();
        }

        public void Z2(WrappedObject context) {
        }

        public void u4(WrappedObject context) {
        }

        public void g0() {
        }
    }
}
