/*
 * Lists six scan states in a fixed declared order, with no fields or behaviour.
 */
package unnamed;

public enum ScanState {
    SCANNING,
    READING_IMAGE,
    CHECKING,
    RESULT,
    PROBLEM,
    OPENING
}
