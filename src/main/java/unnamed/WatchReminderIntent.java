/*
 * Value object describing a watch reminder by alert type, optional enabled flag and snooze
 * minutes, extras and days. It has field-by-field equality and a toString that hides every field.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class WatchReminderIntent {
    public final AlertType type;
    public final Boolean enabled;
    public final Integer snoozeMinutes;
    public final Map extras;
    public final Set days;

    public WatchReminderIntent(AlertType alertType, Boolean enabled, Integer snoozeMinutes, Map extras, Set days) {
        this.type = alertType;
        this.enabled = enabled;
        this.snoozeMinutes = snoozeMinutes;
        this.extras = extras;
        this.days = days;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WatchReminderIntent)) {
            return false;
        }
        WatchReminderIntent watchReminderIntent = (WatchReminderIntent) object;
        // type is compared by reference; every other field goes through
        // EqualityUtils.nullSafeEquals.
        if (this.type != watchReminderIntent.type) {
            return false;
        }
        if (!EqualityUtils.nullSafeEquals(this.enabled, watchReminderIntent.enabled)) {
            return false;
        }
        if (!EqualityUtils.nullSafeEquals(this.snoozeMinutes, watchReminderIntent.snoozeMinutes)) {
            return false;
        }
        if (!EqualityUtils.nullSafeEquals(this.extras, watchReminderIntent.extras)) {
            return false;
        }
        return EqualityUtils.nullSafeEquals(this.days, watchReminderIntent.days);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, with a null enabled or snoozeMinutes counting as 0.
        // With both null, the value is the type hash times 31 cubed before extras go through
        // HashUtils.combineHash. days is then added without another multiply. type and days are
        // dereferenced directly, so hashCode needs both to be non-null.
        int typeHash = this.type.hashCode() * 31;
        Boolean enabled = this.enabled;
        int withEnabled = (typeHash + (enabled == null ? 0 : enabled.hashCode())) * 31;
        Integer snoozeMinutes = this.snoozeMinutes;
        int withSnooze = (withEnabled + (snoozeMinutes != null ? snoozeMinutes.hashCode() : 0)) * 31;
        int withExtras = HashUtils.combineHash(this.extras, withSnooze, 31);
        return this.days.hashCode() + withExtras;
    }

    @Override
    public final String toString() {
        return "WatchReminderIntent[redacted]";
    }
}
