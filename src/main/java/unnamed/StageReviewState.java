/*
 * Five constants; ordinals follow declaration order, from MID_REVIEW_DUE at 0 to UNKNOWN at 4.
 */
package unnamed;

public enum StageReviewState {
    MID_REVIEW_DUE,
    STAGE_PAUSED,
    RETEST_DUE,
    COMPARISON_READY,
    UNKNOWN
}
