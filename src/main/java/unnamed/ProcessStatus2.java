/*
 * Six processing states, with ordinals in declaration order from NOT_REQUESTED to BLOCKED.
 */
package unnamed;

public enum ProcessStatus2 {
    NOT_REQUESTED,
    PENDING,
    PROCESSING,
    COMPLETED,
    FAILED,
    BLOCKED
}
