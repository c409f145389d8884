/*
 * Three truncation constants, NONE, FULL and SHORT, with no fields or methods.
 */
package unnamed;

public enum TruncationMode {
    NONE,
    FULL,
    SHORT;

    private TruncationMode() {
    }
}
