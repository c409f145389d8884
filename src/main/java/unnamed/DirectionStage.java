/*
 * Enumerates eleven fixed stages; any code switching on ordinal depends on this declaration order.
 */
package unnamed;

public enum DirectionStage {
    NO_DIRECTION,
    BASELINE_INVITED,
    BASELINE_DONE,
    STAGE_ACTIVE,
    STAGE_PAUSED,
    RETEST_DUE,
    DATA_INSUFFICIENT,
    VERIFIED,
    RESTING,
    NEXT_STAGE_LOCKED,
    UNKNOWN;

    DirectionStage() {}
}
