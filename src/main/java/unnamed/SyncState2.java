/*
 * Four sync states without fields; declaration order sets each ordinal.
 */
package unnamed;

public enum SyncState2 {
    ACTIVE,
    REPLACED,
    PAUSED_L3,
    UNKNOWN;
}
