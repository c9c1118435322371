/*
 * Unchecked exception that carries an int callback code together with the Throwable that caused
 * it; both are kept in public final fields, and getCause returns the stored cause.
 */
package app.data;

import com.google.android.gms.internal.ads.gp1;

public final class CallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        gp1.l(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
