package unnamed;

/**
 * Receives a Task through a single accept call.
 */
public interface ResultCallback {
    void accept(Task task);
}
