/*
 * Eight kinds of health data, kept in a fixed ordinal order.
 */
package unnamed;

public enum HealthDataType {
    HEART_RATE,
    SLEEP,
    ACTIVITY,
    SLEEP_SUMMARY,
    SLEEP_SEGMENTS,
    OXYGEN,
    TEMPERATURE,
    WORKOUT
}
