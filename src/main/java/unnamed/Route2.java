/*
 * Declares nine constants in this ordinal order, HOME first and CONSTITUTION last.
 */
package unnamed;

public enum Route2 {
    HOME,
    REVIEW,
    CAMERA,
    PROGRESS,
    CHECK,
    REPORT,
    HISTORY,
    COMPARE,
    CONSTITUTION;
}
