/*
 * Checked exception carrying an integer errorCode. One constructor derives the message from the
 * code, and the others take an explicit message, a message with a cause, or none. fillInStackTrace
 * is overridden to depend on the code.
 */
package unnamed;

public final class OperationException extends Exception {
    public final int errorCode;

    public OperationException(int n) {
        super(OperationException.messageFor(n));
        this.errorCode = n;
    }

    /**
     * Codes 4 to 8 and 11 have fixed texts; any other code, 9 and 10 among them, gets the default
     * text.
     */
    private static String messageFor(int code) {
        return switch (code) {
            case 8 -> "Legacy management journal is full";
            case 6 -> "Portrait operation journal is full";
            case 4 -> "A focus operation is already running";
            case 5 -> "Resolve the previous focus operation first";
            case 7 -> "A frozen operation cannot be changed";
            case 11 -> "Read the current typed record before proceeding";
            default -> "Chat history operation outcome unknown";
        };
    }

    /**
     * Code 9 is thrown without a stack trace.
     */
    @Override
    public Throwable fillInStackTrace() {
        Throwable targetObject = this;
        switch (errorCode) {
            case 9:
                break;
            default:
                targetObject = super.fillInStackTrace();
                break;
        }
        return targetObject;
    }

    /**
     * Builds an exception with no message, keeping only the code.
     */
    public OperationException(int n, boolean z) {
        super();
        this.errorCode = n;
    }

    public OperationException(String message, int n) {
        super(message);
        this.errorCode = n;
    }

    /**
     * Keeps the cause alongside the message and code.
     */
    public OperationException(int n, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = n;
    }
}
