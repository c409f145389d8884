/*
 * Six states of a session, from CREATED through PENDING and CLOSING to CLOSED.
 */
package unnamed;

public enum SessionState2 {
    CREATED,
    PENDING,
    UNKNOWN,
    CLOSING,
    SUCCEEDED,
    CLOSED
}
