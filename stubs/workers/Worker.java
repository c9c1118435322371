// Renamed library piece (datatransport dagger-provided worker; kind picks its role).
package workers;

public class Worker {
    public final int kind;

    public Worker(int kind) {
        this.kind = kind;
    }
}
