/*
 * Value object that pairs a ReminderKind with headline text, an emphasis list and basis text.
 * equals compares kind by identity and the other three fields with equals, and hashCode uses the
 * same four fields, so the two stay consistent.
 */
package unnamed;

import java.util.List;

public final class HealthInsight {
    public final ReminderKind kind;
    public final String headline;
    public final List emphasis;
    public final String basis;

    public HealthInsight(ReminderKind reminderKind, String str, List list, String str2) {
        this.kind = reminderKind;
        this.headline = str;
        this.emphasis = list;
        this.basis = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthInsight)) {
            return false;
        }
        HealthInsight healthInsight = (HealthInsight) obj;
        return this.kind == healthInsight.kind && this.headline.equals(healthInsight.headline) && this.emphasis.equals(healthInsight.emphasis) && this.basis.equals(healthInsight.basis);
    }

    @Override
    public final int hashCode() {
        // Folds kind, headline and emphasis together with factor 31, then adds the basis hash. A
        // null headline, emphasis or basis would throw here and in equals.
        return this.basis.hashCode() + JsonBuilder.hashList(HashCombiner.hashString(this.kind.hashCode() * 31, 31, this.headline), 31, this.emphasis);
    }

    @Override
    public final String toString() {
        return "HealthInsight(kind=" + this.kind + ", headline=" + this.headline + ", emphasis=" + this.emphasis + ", basis=" + this.basis + ")";
    }
}
