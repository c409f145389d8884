/*
 * Five verification outcomes, declared in this order.
 */
package unnamed;

/**
 Verification results
 */
public enum VerificationStatus {
    CONFIRMED,
    UNCONFIRMED,
    NOT_SELF,
    REVOKED,
    UNKNOWN
}
