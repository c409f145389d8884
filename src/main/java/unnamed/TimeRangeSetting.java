package unnamed;

import java.time.LocalTime;

/**
 * A setting that is on or off within a daily window: raise to wake, sleep monitoring or do not
 * disturb, as its key says.
 */
public final class TimeRangeSetting extends FineSettingValue {
    public final boolean enabled;
    public final LocalTime startTime;
    public final LocalTime endTime;

    public TimeRangeSetting(Key2 key, boolean enabled, LocalTime startTime, LocalTime endTime) {
        super(key);
        startTime.getClass();
        endTime.getClass();
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeRangeSetting)) {
            return false;
        }
        TimeRangeSetting o = (TimeRangeSetting) other;
        return this.settings == o.settings && this.enabled == o.enabled && this.startTime.equals(o.startTime) && this.endTime.equals(o.endTime);
    }

    @Override
    public final int hashCode() {
        return ((this.settings.hashCode() * 31 + Boolean.hashCode(this.enabled)) * 31 + this.startTime.hashCode()) * 31 + this.endTime.hashCode();
    }
}
