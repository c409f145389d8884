/*
 * Immutable holder for a title, three lists and an optional recorded string. Its equals, hashCode
 * and toString are value-based and cover all five fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionSourceBlock {
    public final String title;
    public final List metrics;
    public final String recorded;
    public final List days;
    public final List links;

    /**
     * References are stored as given. title, metrics, days and links are dereferenced in equals
     * and hashCode, so a null there throws NullPointerException; recorded may be null.
     */
    public DimensionSourceBlock(final String title, final List metrics, final String recorded, final List days, final List links) {
        this.title = title;
        this.metrics = metrics;
        this.recorded = recorded;
        this.days = days;
        this.links = links;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o instanceof DimensionSourceBlock) {
            final DimensionSourceBlock dimensionSourceBlock = (DimensionSourceBlock)o;
            // recorded goes through Intrinsics.areEqual, so two null values compare equal; the
            // other fields use their own equals.
            if (this.title.equals(dimensionSourceBlock.title) && this.metrics.equals(dimensionSourceBlock.metrics) && Intrinsics.areEqual(this.recorded, dimensionSourceBlock.recorded) && this.days.equals(dimensionSourceBlock.days) && this.links.equals(dimensionSourceBlock.links)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, which keeps the two consistent; a null recorded
        // contributes 0.
        final int hash = HashUtil.combine(this.title.hashCode() * 31, 31, this.metrics);
        final String recorded = this.recorded;
        int hashCode;
        if (recorded == null) {
            hashCode = 0;
        }
        else {
            hashCode = recorded.hashCode();
        }
        return HashUtil.combine((hash + hashCode) * 31, 31, this.days) + this.links.hashCode();
    }

    @Override
    public final String toString() {
        final String title = this.title;
        final List metrics = this.metrics;
        final String recorded = this.recorded;
        final List days = this.days;
        final List links = this.links;
        // With a null recorded and empty lists the output looks like DimensionSourceBlock(title=A,
        // metrics=[], recorded=null, days=[], links=[]).
        final StringBuilder sb = new StringBuilder();
        sb.append("DimensionSourceBlock(title=");
        sb.append(title);
        sb.append(", metrics=");
        sb.append(metrics);
        sb.append(", recorded=");
        sb.append(recorded);
        sb.append(", days=");
        sb.append(days);
        sb.append(", links=");
        sb.append(links);
        sb.append(")");
        return sb.toString();
    }
}
