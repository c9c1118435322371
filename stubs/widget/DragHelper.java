// Renamed library piece (androidx.customview ViewDragHelper): hands on to the real helper.
package widget;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
