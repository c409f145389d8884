package unnamed;

/**
 * The sedentary reminder: on or off, with vibration or not, the activity threshold, the reminder
 * interval in minutes, the hours it runs between and the weekdays it repeats on (bit i for day i).
 */
public final class ActivityReminderSetting extends FineSettingValue {
    public final boolean enabled;
    public final boolean secondaryEnabled;
    public final int threshold;
    public final int interval;
    public final int startHour;
    public final int endHour;
    public final int repeat;

    public ActivityReminderSetting(boolean enabled, boolean secondaryEnabled, int threshold, int interval, int startHour, int endHour, int repeat) {
        super(Key2.SEDENTARY);
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.threshold = threshold;
        this.interval = interval;
        this.startHour = startHour;
        this.endHour = endHour;
        this.repeat = repeat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityReminderSetting)) {
            return false;
        }
        ActivityReminderSetting o = (ActivityReminderSetting) other;
        return this.enabled == o.enabled && this.secondaryEnabled == o.secondaryEnabled && this.threshold == o.threshold
                && this.interval == o.interval && this.startHour == o.startHour && this.endHour == o.endHour && this.repeat == o.repeat;
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.secondaryEnabled);
        h = (h * 31 + this.threshold) * 31 + this.interval;
        h = (h * 31 + this.startHour) * 31 + this.endHour;
        return h * 31 + this.repeat;
    }
}
