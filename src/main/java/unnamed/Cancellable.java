package unnamed;

/**
 * Anything whose in-flight work can be cancelled.
 */
public interface Cancellable {

    /** Cancels the underlying work. */
    void cancel();
}
