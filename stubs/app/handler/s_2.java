// Renamed library piece (Cast MediaStatus): its live seekable range.
package app.handler;

public class s_2 {
    public k_2 U;
}
