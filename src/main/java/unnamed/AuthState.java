/*
 * Five named states, declared in order from IDLE to REVERIFY.
 */
package unnamed;

public enum AuthState {
    IDLE,
    PENDING,
    SUBMITTING,
    AUTHENTICATED,
    REVERIFY;

}
