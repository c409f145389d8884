/*
 * Immutable draft of a watch reminder: an alert type, an enabled flag and a limit that may be
 * null, a map of extras and a set of days. copy$default builds a new draft that keeps the alert
 * type and fills every other field either from its argument or, when that field's mask bit is set,
 * from the source draft. toString returns fixed text, so none of the settings are printed by it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WatchReminderDraft {
    public final Map extras;
    public final Set days;
    public final Boolean enabled;
    public final AlertType mode;
    public final Integer limit;

    public WatchReminderDraft(AlertType alertType, Boolean enabled, Integer limit, Map extras, Set days) {
        this.mode = alertType;
        this.enabled = enabled;
        this.limit = limit;
        this.extras = extras;
        this.days = days;
    }

    /**
     * Bits 2, 4, 8 and 16 take enabled, limit, extras and days from the source, and mode is copied
     * whatever the mask. For example, mask 6 keeps enabled and limit from the source and uses the
     * extras and days passed in.
     */
    public static WatchReminderDraft copy$default(WatchReminderDraft watchReminderDraft, Boolean enabled, Integer limit, Map extras, Set days, int i) {
        AlertType alertType = watchReminderDraft.mode;
        if ((i & 2) != 0) {
            enabled = watchReminderDraft.enabled;
        }
        if ((i & 4) != 0) {
            limit = watchReminderDraft.limit;
        }
        if ((i & 8) != 0) {
            extras = watchReminderDraft.extras;
        }
        if ((i & 16) != 0) {
            days = watchReminderDraft.days;
        }
        return new WatchReminderDraft(alertType, enabled, limit, extras, days);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchReminderDraft)) {
            return false;
        }
        WatchReminderDraft watchReminderDraft = (WatchReminderDraft) obj;
        return this.mode == watchReminderDraft.mode && Intrinsics.areEqual(this.enabled, watchReminderDraft.enabled) && Intrinsics.areEqual(this.limit, watchReminderDraft.limit) && Intrinsics.areEqual(this.extras, watchReminderDraft.extras) && Intrinsics.areEqual(this.days, watchReminderDraft.days);
    }

    public int hashCode() {
        int iHashCode = this.mode.hashCode() * 31;
        Boolean bool = this.enabled;
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = this.limit;
        int iHashCode3 = (iHashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        int extrasHash = HashUtils.hashMapField(this.extras, iHashCode3, 31);
        // days must be non-null here, while a null enabled or limit adds 0. extras is folded in
        // through HashUtils.hashMapField before days is added.
        return this.days.hashCode() + extrasHash;
    }

    public String toString() {
        return "WatchReminderDraft[redacted]";
    }
}
