/*
 * Three named states, PENDING, APPLIED and BLOCKED, with no extra data.
 */
package unnamed;

public enum ApplyState2 {
    PENDING,
    APPLIED,
    BLOCKED
}
