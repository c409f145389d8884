/*
 * Two constants, APP_RECEIVED_ONLY and UNVERIFIED_DEVICE_TIME, with no behaviour of their own.
 */
package unnamed;

public enum DeviceTimeSource {
    APP_RECEIVED_ONLY, UNVERIFIED_DEVICE_TIME;
}
