// Stand-in for the UMP internal failure: turns into a FormError.
package consent;

public class ConsentFailure extends Exception {
    public final int code;

    public ConsentFailure(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return new FormError(code, getMessage());
    }
}
