/*
 * A checked exception that carries an integer error code with its message. Both constructors pass
 * the message through Preconditions.checkNotEmpty before it reaches Exception, so the message must
 * be non-empty.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public class CodedException extends Exception {
    private final int errorCode;

    public CodedException(String message, int errorCode) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    public CodedException(String message, int errorCode, Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
