/*
 * Six states whose ordinals follow declaration order, from IDLE (0) to SIGNED (5).
 */
package unnamed;

public enum SignFlowStep {
    IDLE,
    LOADING,
    FAILED,
    CONFIRM,
    RESULT,
    SIGNED;
}
