// Stand-in for the UMP FormError: an error code and message.
package consent;

public class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
