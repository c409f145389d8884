/*
 * Thirteen named rental states plus a final UNKNOWN constant.
 */
package unnamed;

public enum RentalStatus {
    AWAITING_FIRST_PAYMENT,
    ACTIVE,
    ARREARS,
    OWNED,
    FROZEN_HOLD,
    RETURN_REQUIRED,
    RETURN_OVERDUE,
    RETURN_RECEIVED,
    INSPECTED,
    REVIEWING,
    ENDED,
    COMPENSATED,
    CANCELLED,
    UNKNOWN
}
