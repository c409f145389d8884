/*
 * Two-value tag: ENTRY or WATCH_RECORD.
 */
package unnamed;

public enum RefKind {
    ENTRY,
    WATCH_RECORD;

    private RefKind() {
    }
}
