// Renamed library piece (androidx FragmentManager): holds the real FragmentManager.
package androidx.fragment.app;

public class i0_2 {
    public final FragmentManager m;

    public i0_2(FragmentManager m) { this.m = m; }
}
