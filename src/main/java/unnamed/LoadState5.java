/*
 * Five states a load can report: idle, loading, failed, empty, results.
 */
package unnamed;

public enum LoadState5 {
    IDLE,
    LOADING,
    FAILED,
    EMPTY,
    RESULTS
}
