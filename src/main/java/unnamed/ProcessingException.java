/*
 * Checked exception carrying a message and an optional underlying cause.
 */
package unnamed;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
