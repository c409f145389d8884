/*
 * Four sensor event kinds: heart rate, step counter, PPG contact and an unmapped case.
 */
package unnamed;

public enum SensorEventType{
   HEART_RATE_REPORTED,
   STEP_COUNTER_REPORTED,
   PPG_CONTACT_REPORTED,
   UNMAPPED_EVENT;
}
