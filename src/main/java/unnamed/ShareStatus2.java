/*
 * Four share-status constants, including UNKNOWN, with no added behavior.
 */
package unnamed;

public enum ShareStatus2 {
    ALREADY_SHARED,
    SHARE_LIMIT_REACHED,
    STEWARD_NOT_ON,
    UNKNOWN;

    private ShareStatus2() {
    }
}
