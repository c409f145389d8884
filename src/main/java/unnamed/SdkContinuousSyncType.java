/*
 * Two constants, ordinals 0 and 1 in declared order.
 */
package unnamed;

public enum SdkContinuousSyncType {
    SDK_CLOCK_SYNC_CONTINUOUS,
    SDK_CALENDAR_CLOCK_ACK_CONTINUOUS,
}
