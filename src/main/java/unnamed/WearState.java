/*
 * Outcome of wear detection: likely worn, likely not worn, sensor error or unknown.
 */
package unnamed;

public enum WearState {
    WORN_CANDIDATE,
    NOT_WORN_CANDIDATE,
    SENSOR_ERROR,
    UNKNOWN
}
