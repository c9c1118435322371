// Renamed library piece (androidx.lifecycle ProcessLifecycleOwner): started/resumed counters, pause/stop flags and its real LifecycleRegistry.
package androidx.lifecycle;

public class h0_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean h = true;
    public boolean m = true;
    public final LifecycleRegistry F = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return F;
    }
}
