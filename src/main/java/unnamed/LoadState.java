/*
 * Names the eight states a load can be in, from idle to not found.
 */
package unnamed;

public enum LoadState {
    IDLE,
    LOADING,
    AVAILABLE,
    NO_RECORD,
    ERROR,
    FORBIDDEN,
    SIGNED_OUT,
    NOT_FOUND;

    LoadState() {
    }
}
