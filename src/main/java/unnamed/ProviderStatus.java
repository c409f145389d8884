/*
 * Three constants, READY, AWAITING_PROVIDER and NOT_REQUIRED, with no fields or behavior.
 */
package unnamed;

public enum ProviderStatus {
   READY,
   AWAITING_PROVIDER,
   NOT_REQUIRED;
}
