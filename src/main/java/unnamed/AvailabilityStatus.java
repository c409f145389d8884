/*
 * Four availability outcomes; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum AvailabilityStatus {
    AVAILABLE,
    NO_RECORD,
    UNAVAILABLE,
    FORBIDDEN;

    AvailabilityStatus() {
    }
}
