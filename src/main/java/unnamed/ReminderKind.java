/*
 * Lists four reminder kinds, in order from BEDTIME to STREAK.
 */
package unnamed;

public enum ReminderKind {
   BEDTIME,
   STEPS_SLEEP,
   WEEKEND,
   STREAK;
}
