/*
 * Eleven step kinds; their declaration order fixes ordinal() and the order of values().
 */
package unnamed;

public enum StepType {
    OPEN_CLASP,
    FIT_WRIST,
    CLOSE_CUFF,
    SUPPORTED_POSTURE,
    HEART_LEVEL,
    START_BLOOD_PRESSURE,
    ECG_SCREEN,
    ECG_CONTACT,
    BEDTIME,
    SLEEP_RECORDING,
    MORNING_SYNC;

    private StepType() {
    }

}
