/*
 * Two constants, ordinals 0 and 1 in declared order.
 */
package unnamed;

public enum ImplementationStatus {
    DRAFT_NOT_IMPLEMENTED,
    IMPLEMENTED,
}
