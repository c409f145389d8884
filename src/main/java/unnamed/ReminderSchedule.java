/*
 * Immutable sedentary-reminder settings: an on/off flag, active days, an interval, an active time
 * window and a quiet window, tagged WatchFeatureMode.SEDENTARY through the parent constructor.
 * copy builds a changed instance, using a bitmask to choose which fields to keep from the source.
 * equals and hashCode compare all seven fields by value, so two schedules with the same settings
 * are interchangeable as keys or set members.
 */
package unnamed;

import java.time.LocalTime;
import java.util.Set;

public final class ReminderSchedule extends HeartEvent {
    public final LocalTime endTime;
    public final boolean enabled;
    public final Set days;
    public final int interval;
    public final LocalTime quietEnd;
    public final LocalTime quietStart;
    public final LocalTime startTime;

    public ReminderSchedule(boolean enabled, Set days, int interval, LocalTime startTime, LocalTime endTime, LocalTime quietStart, LocalTime quietEnd) {
        super(WatchFeatureMode.SEDENTARY);
        this.enabled = enabled;
        this.days = days;
        this.interval = interval;
        this.startTime = startTime;
        this.endTime = endTime;
        this.quietStart = quietStart;
        this.quietEnd = quietEnd;
    }

    // Copies the schedule; each bit of mask keeps the current value of the matching field.
    public static ReminderSchedule copy(ReminderSchedule schedule, boolean enabled, Set days, int interval, LocalTime startTime, LocalTime endTime, LocalTime quietStart, LocalTime quietEnd, int mask) {
        // Worked masks: 0x7F keeps every field and yields an equal copy. 0x7E takes only enabled
        // from the argument. 0 takes all seven arguments.
        boolean newEnabled = (mask & 1) != 0 ? schedule.enabled : enabled;
        Set newDays = (mask & 2) != 0 ? schedule.days : days;
        int newInterval = (mask & 4) != 0 ? schedule.interval : interval;
        LocalTime newStartTime = (mask & 8) != 0 ? schedule.startTime : startTime;
        LocalTime newEndTime = (mask & 0x10) != 0 ? schedule.endTime : endTime;
        LocalTime newQuietStart = (mask & 0x20) != 0 ? schedule.quietStart : quietStart;
        LocalTime newQuietEnd = (mask & 0x40) != 0 ? schedule.quietEnd : quietEnd;
        return new ReminderSchedule(newEnabled, newDays, newInterval, newStartTime, newEndTime, newQuietStart, newQuietEnd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReminderSchedule) {
                ReminderSchedule reminderSchedule = (ReminderSchedule) obj;
                // days and the four times are compared with equals, so they must be non-null;
                // interval and enabled compare as primitives.
                return this.enabled == reminderSchedule.enabled && this.days.equals(reminderSchedule.days) && this.interval == reminderSchedule.interval && this.startTime.equals(reminderSchedule.startTime) && this.endTime.equals(reminderSchedule.endTime) && this.quietStart.equals(reminderSchedule.quietStart) && this.quietEnd.equals(reminderSchedule.quietEnd);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from enabled, then days, interval and the
        // four times. These are the same fields equals compares, so equal schedules hash alike.
        return this.quietEnd.hashCode() + ((this.quietStart.hashCode() + ((this.endTime.hashCode() + ((this.startTime.hashCode() + TextUtils4.hashCombine(this.interval, HashUtils.combineHash(this.days, Boolean.hashCode(this.enabled) * 31, 31), 31)) * 31)) * 31)) * 31);
    }
}
