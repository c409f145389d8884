/*
 * Four watch feature modes. Their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum WatchFeatureMode {
    WEAR_SIDE,
    DO_NOT_DISTURB,
    AUTO_HEART,
    SEDENTARY
}
