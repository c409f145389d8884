/*
 * Fixed set of ten status constants; ordinals follow declaration order.
 */
package unnamed;

public enum ActionStatus {
    EMPTY, APPLIED, PARTIAL, PENDING, NEEDS_VERIFICATION, BLOCKED, UNSUPPORTED, FAILED, NEEDS_CONFIRMATION, INDEX_ONLY;
}
