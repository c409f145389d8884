package unnamed;

/**
 * TaskException
 *
 * Unchecked exception carrying a message and/or a cause.
 */
public class TaskException extends RuntimeException {

    /**
     * Constructs a new TaskException with the specified detail message.
     *
     * @param message The detail message describing the error
     */
    public TaskException(String message) {
        super(message);
    }

    /**
     * Constructs a new TaskException with the specified detail message and cause.
     *
     * @param message The detail message describing the error
     * @param throwable The cause of the exception
     */
    public TaskException(String message, Throwable throwable) {
        super(message, throwable);
    }

    /**
     * Constructs a new TaskException with the specified cause.
     *
     * @param throwable The cause of the exception
     */
    public TaskException(Throwable throwable) {
        super(throwable);
    }
}
