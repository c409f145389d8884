/*
 * Three availability levels, declared in the order AVAILABLE, CONTROL_ONLY, UNAVAILABLE.
 */
package unnamed;

public enum AvailabilityState {
    AVAILABLE,
    CONTROL_ONLY,
    UNAVAILABLE
}
