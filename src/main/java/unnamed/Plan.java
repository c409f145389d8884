/*
 * Value type holding a required title and an optional day and total, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

public final class Plan implements PlanMarker {
    public final String title;
    public final Integer day;
    public final Integer total;

    public Plan(String title, Integer day, Integer total) {
        // Calling getClass throws NullPointerException on a null title, so title is never null and
        // hashCode can use it directly.
        title.getClass();
        this.title = title;
        this.day = day;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Plan)) {
            return false;
        }
        Plan e = (Plan) o;
        if (!Objects2.nullSafeEquals(title, e.title)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(day, e.day)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(total, e.total)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null day or total hashes as 0; for title "A", null day and total 2: 65*31=2015,
        // 2015*31=62465, plus 2 gives 62467.
        int i = title.hashCode() * 31;
        Integer b = this.day;
        int i1 = (i + (b == null ? 0 : b.hashCode())) * 31;
        Integer c = this.total;
        return i1 + (c != null ? c.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Plan(title=" + title + ", day=" + day + ", total=" + total + ")";
    }
}
