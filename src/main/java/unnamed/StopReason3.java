/*
 * Eight constants naming why a run stopped; their order fixes the ordinals.
 */
package unnamed;

public enum StopReason3 {
    USER_STOP,
    MAX_DURATION,
    PROCESS_INTERRUPTED,
    PERMISSION_REVOKED,
    STORAGE_FAILED,
    ACCOUNT_CHANGED,
    CLOCK_UNCERTAIN,
    ROUTE_UNSUPPORTED
}
