/*
 * Enumerates three response failure kinds: envelope, business validation and output limit.
 */
package unnamed;

public enum ResponseFailureKind {
    RESPONSE_ENVELOPE,
    BUSINESS_VALIDATION,
    OUTPUT_LIMIT
}
