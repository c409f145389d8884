/*
 * Immutable record of one report in a history list. equals and hashCode cover all twelve fields in
 * the same order, and toString returns a fixed placeholder, so no field values appear in string
 * output.
 */
package unnamed;

import java.time.LocalDate;

public final class ReportHistoryEntry {
    public final String reportKey;
    public final boolean flagged;
    public final String title;
    public final String note;
    public final String summary;
    public final VerificationStatus status;
    public final LocalDate date;
    public final int pageCount;
    public final int version;
    public final String ownerKey;
    public final Urgency kind;
    public final String reference;

    public ReportHistoryEntry(String reportKey, boolean flagged, String title, String note, String summary, VerificationStatus status, LocalDate date, int pageCount, int version, String ownerKey, Urgency kind, String reference) {
        this.reportKey = reportKey;
        this.flagged = flagged;
        this.title = title;
        this.note = note;
        this.summary = summary;
        this.status = status;
        this.date = date;
        this.pageCount = pageCount;
        this.version = version;
        this.ownerKey = ownerKey;
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReportHistoryEntry) {
                ReportHistoryEntry other = (ReportHistoryEntry) o;
                // reportKey, title and ownerKey are compared by calling equals on this object's
                // value, so they must be non-null. note, summary, date and reference go through
                // Objects2.nullSafeEquals. status and kind are compared by reference, which suits
                // single-instance values such as enum constants.
                if (reportKey.equals(other.reportKey) && flagged == other.flagged && title.equals(other.title) && Objects2.nullSafeEquals(note, other.note) && Objects2.nullSafeEquals(summary, other.summary) && status == other.status && Objects2.nullSafeEquals(date, other.date) && pageCount == other.pageCount && version == other.version && ownerKey.equals(other.ownerKey) && kind == other.kind && Objects2.nullSafeEquals(reference, other.reference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds in the next field and multiplies by 31, following the field order used
        // in equals.
        int hash = HashUtils.combineString(HashUtils.combineBoolean(reportKey.hashCode() * 31, 31, flagged), 31, this.title);
        int zero = 0;
        String noteValue = this.note;
        int noteHash = (hash + (noteValue == null ? 0 : noteValue.hashCode())) * 31;
        String summaryValue = this.summary;
        int summaryHash = (noteHash + (summaryValue == null ? 0 : summaryValue.hashCode())) * 31;
        // status.hashCode() and reportKey.hashCode() are called without null checks, so hashing
        // needs both non-null; note, summary, date, kind and reference each add 0 when null.
        int statusHash = (status.hashCode() + summaryHash) * 31;
        LocalDate dateValue = this.date;
        int dateHash = (statusHash + (dateValue == null ? 0 : dateValue.hashCode())) * 31;
        int pageHash = TextUtils4.hashCombine(pageCount, dateHash, 31);
        int ownerHash = HashUtils.combineString(TextUtils4.hashCombine(this.version, pageHash, 31), 31, this.ownerKey);
        Urgency kindValue = this.kind;
        int kindHash = (ownerHash + (kindValue == null ? 0 : kindValue.hashCode())) * 31;
        String referenceValue = this.reference;
        return kindHash + (referenceValue != null ? referenceValue.hashCode() : zero);
    }

    @Override
    public final String toString() {
        return "ReportHistoryEntry[redacted]";
    }
}
