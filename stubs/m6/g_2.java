// Renamed library piece (material BottomSheetDialog, R8 member names): its behavior F, sheet I, callback M.
package m6;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class g_2 extends Dialog {
    public BottomSheetBehavior F;
    public View I;
    public f_2 M;

    public g_2(Context context) {
        super(context);
    }
}
