// Renamed library piece (material BottomSheetDialog EdgeToEdgeCallback): a real bottom sheet callback.
package m6;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class f_2 extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheet;
    public final m0.d2_2 insets;

    public f_2(View sheet, m0.d2_2 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void e(Window window) {
    }

    /**
     * Does nothing here; the material callback adjusts the sheet's top padding.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
