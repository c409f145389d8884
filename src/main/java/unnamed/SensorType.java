/*
 * Lists seven sensor or data kinds, and their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum SensorType {
    HUB,
    HEART,
    PHOTO,
    SLEEP,
    SLEEP_SOURCES,
    HAND_TONGUE_FACE,
    PHOTO_ANALYSIS
}
