/*
 * Seven states that a loading step can be in or end with.
 */
package unnamed;

public enum LoadState2 {
    CONTENT,
    READING,
    FAILED,
    EMPTY,
    UNRECOGNIZED,
    UNSUPPORTED,
    WAITING
}
