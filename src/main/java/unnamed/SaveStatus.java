/*
 * Four save states, from LOCAL_ONLY through SAVING and SAVED to UNCONFIRMED.
 */
package unnamed;

public enum SaveStatus {
    LOCAL_ONLY,
    SAVING,
    SAVED,
    UNCONFIRMED;

    SaveStatus() {
    }
}
