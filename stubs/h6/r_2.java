// Renamed library piece (gms tasks zzw, the Task implementation): a completed task; d is canceled.
package h6;

public class r_2 extends h_2 {
    public Object result;
    public Exception exception;
    public boolean d;

    @Override
    public boolean i() {
        return exception == null && !d;
    }

    @Override
    public Exception f() {
        return exception;
    }
}
