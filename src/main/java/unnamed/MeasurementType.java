/*
 * Names eight watch actions: finding the watch and seven kinds of measurement.
 */
package unnamed;

public enum MeasurementType {
    FIND_WATCH,
    HEART_MEASUREMENT,
    BLOOD_OXYGEN_MEASUREMENT,
    ECG_MEASUREMENT,
    BLOOD_PRESSURE_MEASUREMENT,
    RESPIRATION_MEASUREMENT,
    TEMPERATURE_MEASUREMENT,
    INFLATED_BLOOD_PRESSURE_MEASUREMENT;
}
