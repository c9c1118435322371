// Renamed library piece (AppSet ID client with its fallback client).
package y5;

public class i_2 {
    public final Fallback b = new Fallback();

    public static class Fallback {
        public h6.h_2 a() {
            return b6.e0_2.h(null);
        }
    }
}
