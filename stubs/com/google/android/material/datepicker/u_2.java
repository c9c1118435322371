// Renamed library piece (an R8 API outline of ProgressBar.setProgress(int, animate)).
package com.google.android.material.datepicker;

import android.widget.ProgressBar;

public final class u_2 {
    public static void v(ProgressBar bar, int progress) {
        bar.setProgress(progress, true);
    }
}
