// Stand-in for the GMA SDK's AdError (renamed): code, domain, message and cause.
package k2;

public class b_2 {
    public final int code;
    public final String domain;
    public final String message;
    public final b_2 cause;

    public b_2(int code, String domain, String message, b_2 cause) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.cause = cause;
    }

    public b_2(String domain, String message, int code) {
        this(code, domain, message, null);
    }
}
