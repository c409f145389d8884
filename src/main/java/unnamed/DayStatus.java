/*
 * Immutable value holding a title, a message, an optional date, an optional minutes count and a
 * link flag. equals and hashCode both cover all five fields, so instances built from the same
 * values compare equal and hash alike.
 */
package unnamed;

import java.time.LocalDate;

public final class DayStatus {
    public final String title;
    public final String message;
    public final LocalDate date;
    public final Integer wearMinutes;
    public final boolean watchLink;

    /**
     * Flag-driven shortcut: bit 4 of i4 drops the date, bit 16 clears watchLink, and wearMinutes
     * is always null. For example, i4 = 20 sets both bits, giving a null date and watchLink false;
     * i4 = 0 keeps the date and sets watchLink true.
     */
    public DayStatus(String title2, String message2, LocalDate date2, int i4) {
        this(title2, message2, (i4 & 4) != 0 ? null : date2, null, (i4 & 16) == 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayStatus)) {
            return false;
        }
        DayStatus dayStatus = (DayStatus) other;
        if (!Objects2.nullSafeEquals(this.title, dayStatus.title)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.message, dayStatus.message)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.date, dayStatus.date)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.wearMinutes, dayStatus.wearMinutes)) {
            return false;
        }
        if (this.watchLink != dayStatus.watchLink) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. A null date or
        // wearMinutes contributes 0, while title is dereferenced directly.
        int hash = HashCodes.combine(this.title.hashCode() * 31, 31, this.message);
        LocalDate date = this.date;
        int result = (hash + (date == null ? 0 : date.hashCode())) * 31;
        Integer wearMinutes = this.wearMinutes;
        int result2 = (result + (wearMinutes != null ? wearMinutes.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.watchLink) + result2;
    }

    @Override
    public final String toString() {
        return "DayStatus(title=" + this.title + ", message=" + this.message + ", date=" + this.date + ", wearMinutes=" + this.wearMinutes + ", watchLink=" + this.watchLink + ")";
    }

    public DayStatus(String title2, String message2, LocalDate date2, Integer wearMinutes2, boolean watchLink2) {
        this.title = title2;
        this.message = message2;
        this.date = date2;
        this.wearMinutes = wearMinutes2;
        this.watchLink = watchLink2;
    }
}
