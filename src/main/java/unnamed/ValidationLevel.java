/*
 * Three validation levels, declared in the order PARTIAL, NOT_IMPLEMENTED, DOMAIN_ONLY.
 */
package unnamed;

public enum ValidationLevel {
    PARTIAL,
    NOT_IMPLEMENTED,
    DOMAIN_ONLY
}
