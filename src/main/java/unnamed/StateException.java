/*
 * Unchecked exception that carries a message and, optionally, the cause that triggered it.
 */
package unnamed;

public final class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
