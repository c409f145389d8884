/*
 * Six states a load can be in: idle, loading, available, failed, unavailable or signed out.
 */
package unnamed;

public enum LoadState8 {
    IDLE,
    LOADING,
    AVAILABLE,
    FAILED,
    UNAVAILABLE,
    SIGNED_OUT
}
