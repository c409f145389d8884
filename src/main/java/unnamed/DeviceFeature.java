/*
 * Seven device feature constants, with NONE first at ordinal 0.
 */
package unnamed;

public enum DeviceFeature {
    NONE,
    POSTURE_SUPPORT,
    HEART_LEVEL,
    WRIST_FIT,
    NIGHT,
    CONNECTION,
    ELECTRODE;

    private DeviceFeature() {
    }
}
