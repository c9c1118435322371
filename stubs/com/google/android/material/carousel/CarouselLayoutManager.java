// Stand-in for material CarouselLayoutManager (absent from the served material 1.2.1): l0() refreshes the layout.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager {
    public RecyclerView recyclerView;

    public void l0() {
        if (recyclerView != null) recyclerView.requestLayout();
    }
}
