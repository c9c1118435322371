// Hand-on to package-private members of the real material BottomSheetBehavior (drag helper, state, setStateInternal).
package com.google.android.material.bottomsheet;

import widget.DragHelper;

public final class SheetAccess {
    public static DragHelper dragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper == null ? null : new DragHelper(behavior.viewDragHelper);
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
