/*
 * Three session quality ratings: USABLE, INSUFFICIENT or UNKNOWN.
 */
package unnamed;

public enum SessionQuality {
    USABLE,
    INSUFFICIENT,
    UNKNOWN;

    SessionQuality() {
    }
}
