/*
 * Names four load states: loading, failed, empty, and content available.
 */
package unnamed;

public enum LoadState6 {
    LOADING,
    FAILED,
    EMPTY,
    CONTENT
}
