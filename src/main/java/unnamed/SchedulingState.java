/*
 * Four named scheduling states with no fields or behavior of their own.
 */
package unnamed;

public enum SchedulingState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
