package unnamed;

/**
 * Thrown by a BatchProcessor2 that cannot process its items.
 */
public class BatchException extends Exception {
}
