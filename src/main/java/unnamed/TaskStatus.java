package unnamed;

/**
 * Four task states; ordinals 0 to 3 follow declaration order.
 */
public enum TaskStatus {
    IN_PROGRESS,
    SUCCESS,
    FAILURE,
    UNKNOWN
}
