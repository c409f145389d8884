/*
 * Completion outcomes, of which only DONE and MISSED count as explicit.
 */
package unnamed;

public enum CompletionStatus {
    DONE,
    MISSED,
    AUTO_DONE,
    UNKNOWN;

    public final boolean isExplicit() {
        return this == DONE || this == MISSED;
    }
}
