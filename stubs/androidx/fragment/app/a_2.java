// Renamed library piece (androidx BackStackRecord): hands on to a real FragmentTransaction.
package androidx.fragment.app;

public class a_2 {
    public final FragmentTransaction t;

    public a_2(i0_2 manager) { t = manager.m.beginTransaction(); }

    // ~doAddOp: op 2 is replace, any other op adds.
    public void e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) t.replace(containerId, fragment, tag); else t.add(containerId, fragment, tag);
    }

    // ~commitInternal(allowStateLoss)
    public int d(boolean allowStateLoss) { return allowStateLoss ? t.commitAllowingStateLoss() : t.commit(); }
}
