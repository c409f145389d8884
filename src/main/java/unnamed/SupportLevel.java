/*
 * Four device support levels, from dedicated support to unavailable.
 */
package unnamed;

public enum SupportLevel {
    DEDICATED_SUPPORTED,
    BASIC_ONLY,
    SUPPORT_UNCONFIRMED,
    UNAVAILABLE
}
