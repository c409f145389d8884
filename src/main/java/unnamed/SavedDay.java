/*
 * An immutable record of a day's count: a date string, a long count and a zone string, each
 * annotated with its JSON key. Equality compares all three fields, using null-safe checks for the
 * strings, and hashCode combines the same fields so that equal instances hash alike. The
 * constructor rejects a null zone but accepts a null date.
 */
package unnamed;

public final class SavedDay {
    @JsonName("date")
    private final String date;
    @JsonName("count")
    private final long count;
    @JsonName("zone")
    private final String zone;

    public SavedDay(String str, long j, String str2) {
        // getClass throws NullPointerException for a null zone before any field is set. date gets
        // no such check.
        str2.getClass();
        this.date = str;
        this.count = j;
        this.zone = str2;
    }

    public final long getCount() {
        return this.count;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getZone() {
        return this.zone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedDay)) {
            return false;
        }
        SavedDay savedDay = (SavedDay) obj;
        if (!Objects2.nullSafeEquals(this.date, savedDay.date)) {
            return false;
        }
        if (this.count != savedDay.count) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.zone, savedDay.zone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null date contributes 0. The partial hash then folds in count, and zone's hash is
        // added last, which relies on the constructor's non-null zone.
        int partial = JsonBuilder.combineLong((this.date == null ? 0 : this.date.hashCode()) * 31, 31, this.count);
        return this.zone.hashCode() + partial;
    }

    @Override
    public final String toString() {
        String str = this.date;
        long j = this.count;
        String str2 = this.zone;
        // Produces SavedDay(date=..., count=..., zone=...) with the values in field order.
        return Strings.appendAndFinish(JsonBuilder.start("SavedDay(date=", str, ", count=", Long.valueOf(j), ", zone="), str2, ")");
    }
}
