// Renamed library piece (gms ApiException): its status.
package k5;

public class d_2 extends Exception {
    public final Status a;

    public d_2(int statusCode) {
        a = new Status(statusCode);
    }

    public static class Status {
        public final int a;

        public Status(int a) {
            this.a = a;
        }
    }
}
