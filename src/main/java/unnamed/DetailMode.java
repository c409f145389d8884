/*
 * Enumerates three modes, NONE, INLINE and DETAIL_ONLY, with no extra data or behaviour.
 */
package unnamed;

public enum DetailMode {
    NONE,
    INLINE,
    DETAIL_ONLY;

    private DetailMode() {
    }
}
