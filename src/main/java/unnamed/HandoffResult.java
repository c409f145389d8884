/*
 * Lists the six outcomes a handoff can report.
 */
package unnamed;

public enum HandoffResult {
    HANDED_OFF,
    RETURNED,
    UNKNOWN,
    USER_CANCELLED,
    UNAVAILABLE,
    FAILED
}
