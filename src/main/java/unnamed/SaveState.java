/*
 * Seven named save states with no fields or behavior of their own.
 */
package unnamed;

public enum SaveState {
    INACTIVE,
    OBSERVING,
    SAVING,
    SAVED,
    PENDING,
    BLOCKED,
    FAILED;

    private SaveState() {
    }
}
