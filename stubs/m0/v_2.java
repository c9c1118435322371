// Renamed library piece (androidx.core OnApplyWindowInsetsListener).
package m0;

import android.view.View;

public interface v_2 {
    d2_2 m(View view, d2_2 insets);
}
