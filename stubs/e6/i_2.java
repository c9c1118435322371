// Renamed library piece (Firebase Analytics local storage): nothing is stored in this stand-in.
package e6;

public class i_2 {
    public Object x0(String appId) { return null; }
}
