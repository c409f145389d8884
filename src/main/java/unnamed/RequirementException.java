/*
 * Checked exception carrying an integer error code beside a message that Preconditions requires to
 * be non-empty.
 */
package unnamed;

public final class RequirementException extends Exception {
    public final int errorCode;

    public RequirementException(String message, Exception e) {
        super(message, e);
        Preconditions.checkNotEmptyMessage(message, "Provided message must not be empty.");
        // The cause-wrapping constructor always uses code 13; only the message-only constructor
        // lets the caller choose the code.
        this.errorCode = 13;
    }

    public RequirementException(String message, int errorCode) {
        super(message);
        Preconditions.checkNotEmptyMessage(message, "Provided message must not be empty.");
        this.errorCode = errorCode;
    }
}
