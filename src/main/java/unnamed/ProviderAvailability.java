/*
 * Four constants with no fields or methods of their own.
 */
package unnamed;

public enum ProviderAvailability {
    AVAILABLE,
    UNAVAILABLE,
    AWAITING_POLICY,
    AWAITING_PROVIDER
}
