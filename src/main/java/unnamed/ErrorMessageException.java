/*
 * Payload exception that only forwards its message string to PayloadException.
 */
package unnamed;

public final class ErrorMessageException extends PayloadException {
    public ErrorMessageException(final String s) {
        super(s);
    }
}
