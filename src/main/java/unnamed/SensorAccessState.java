/*
 * Enum of sensor access states, including a check in progress and unknown.
 */
package unnamed;

public enum SensorAccessState {
    CHECKING,
    OFF,
    PARTIAL,
    ON,
    UNAVAILABLE,
    UNKNOWN
}
