// Renamed library piece (dagger InstanceFactory): provides the instance it holds.
package f5;

public class e_2 implements b6.t0_2 {
    public final int kind;
    public final Object instance;

    public e_2(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
