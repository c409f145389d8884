/*
 * Eight measurement categories; ordinal() runs from SLEEP at 0 to RECORDS at 7.
 */
package unnamed;

public enum MeasureType2 {
    SLEEP,
    ACTIVITY,
    HEART,
    BLOOD_PRESSURE,
    OXYGEN,
    TEMPERATURE,
    RESPIRATION,
    RECORDS;

    private MeasureType2() {
    }
}
