package unnamed;

import java.time.LocalDate;

/**
 * The phone's steps of one day in one zone (the step ledger's and the step screen's day; the
 * decompiler named it PlanStep, as the health plan's steps), with the sources of a day read from a
 * health source (null for the step counter's days).
 */
public final class PhoneStepDay {
    public final LocalDate date;
    public final long count;
    public final String zoneId;
    public final DaySources activity;

    public PhoneStepDay(LocalDate date, long count, String zoneId, DaySources activity) {
        this.date = date;
        this.count = count;
        this.zoneId = zoneId;
        this.activity = activity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneStepDay)) {
            return false;
        }
        PhoneStepDay day = (PhoneStepDay) other;
        return this.date.equals(day.date) && this.count == day.count && this.zoneId.equals(day.zoneId)
                && Objects2.nullSafeEquals(this.activity, day.activity);
    }

    public final int hashCode() {
        int hash = ((this.date.hashCode() * 31 + Long.hashCode(this.count)) * 31 + this.zoneId.hashCode()) * 31;
        return hash + (this.activity == null ? 0 : this.activity.hashCode());
    }

    public final String toString() {
        return "PhoneStepDay(date=" + this.date + ", count=" + this.count + ", zoneId=" + this.zoneId + ", activity=" + this.activity + ")";
    }
}
