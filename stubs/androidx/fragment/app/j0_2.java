// Renamed library piece (androidx FragmentManager, second name): the same holder as i0_2.
package androidx.fragment.app;

public class j0_2 extends i0_2 {
    public j0_2(FragmentManager m) { super(m); }
}
