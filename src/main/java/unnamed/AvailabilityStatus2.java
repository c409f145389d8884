/*
 * Four availability states, declared as names only, with no fields or behaviour.
 */
package unnamed;

public enum AvailabilityStatus2 {
    AVAILABLE,
    EMPTY,
    UNAVAILABLE,
    NOT_AUTHORIZED
}
