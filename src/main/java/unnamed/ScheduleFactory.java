/*
 * Contract for building the LayoutHooks of a schedule config at a given long time.
 */
package unnamed;

public interface ScheduleFactory {
    LayoutHooks createSchedule(ScheduleConfig scheduleConfig, long time);
}
