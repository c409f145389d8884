/*
 * Enumerates three apply states, PENDING, APPLIED and BLOCKED, carrying no behaviour.
 */
package unnamed;

public enum ApplyState {
    PENDING,
    APPLIED,
    BLOCKED
}
