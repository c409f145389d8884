package unnamed;

/**
 * The start and stop actions of each measurement a watch can run, in the order of MeasurementType.
 */
public enum MeasurementState {
    FIND_START,
    FIND_STOP,
    HEART_START,
    HEART_STOP,
    BLOOD_OXYGEN_START,
    BLOOD_OXYGEN_STOP,
    ECG_START,
    ECG_STOP,
    BLOOD_PRESSURE_START,
    BLOOD_PRESSURE_STOP,
    RESPIRATION_START,
    RESPIRATION_STOP,
    TEMPERATURE_START,
    TEMPERATURE_STOP,
    INFLATED_BLOOD_PRESSURE_START,
    INFLATED_BLOOD_PRESSURE_STOP
}
