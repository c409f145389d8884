/*
 * Three session states: NONE, ACTIVE and CLOSED, with ordinals 0 to 2.
 */
package unnamed;

public enum SessionState3 {
    NONE,
    ACTIVE,
    CLOSED;

    SessionState3() {
    }
}
