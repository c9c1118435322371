// Renamed library piece (gms tasks SuccessContinuation).
package h6;

public interface g_2 {
    r_2 i(Object result);
}
