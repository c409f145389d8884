/*
 * Categories of health and device data, with ordinals in declaration order.
 */
package unnamed;

public enum MetricType3 {

    ACTIVITY,
    HEART_RATE,
    SLEEP,
    BLOOD_OXYGEN,
    BLOOD_PRESSURE,
    TEMPERATURE,
    RESPIRATION,
    ECG,
    WORKOUT,
    BATTERY,
    DEVICE_SETTINGS,

    ;

    MetricType3() {

    }

}
