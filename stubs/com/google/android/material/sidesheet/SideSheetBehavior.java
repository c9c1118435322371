// Stand-in for material SideSheetBehavior (absent from the served material 1.2.1): drag helper, state and setStateInternal.
package com.google.android.material.sidesheet;

import widget.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void x(int state) {
        h = state;
    }
}
