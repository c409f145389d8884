/*
 * Three trust states, with ordinals 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum TrustStatus {
        NOT_SUPPORTED_BY_DEVICE,
        NO_TRUSTED_SOURCE,
        UNKNOWN
    }
