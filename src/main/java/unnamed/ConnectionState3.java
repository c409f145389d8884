/*
 * Five connection lifecycle stages, declared in order from pending to closed.
 */
package unnamed;

public enum ConnectionState3 {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED
}
