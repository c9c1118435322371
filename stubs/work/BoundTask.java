// Renamed library piece (R8-merged lambda holder): two bound values and a kind.
package work;

public class BoundTask {
    public final Object first;
    public final int kind;
    public final Object second;

    public BoundTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
