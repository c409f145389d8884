/*
 * Lists three metric kinds: METRIC, HEART_RATE and SLEEP.
 */
package unnamed;

public enum HealthMetric {
   METRIC,
   HEART_RATE,
   SLEEP
}
