/*
 * Declares four support tier constants in a fixed order.
 */
package unnamed;

public enum DeviceSupportTier {
    YEAR_599,
    YEAR_1799,
    DEVICE,
    UNSUPPORTED;
}
