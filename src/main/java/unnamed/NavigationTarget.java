package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The daily report page in the main navigation, for the report of the given id (null when none is
 * chosen). Equal when the ids are.
 */
public final class NavigationTarget implements ContentTarget {
    public final String reportId;

    public NavigationTarget(String reportId) {
        this.reportId = reportId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigationTarget && Intrinsics.areEqual(this.reportId, ((NavigationTarget) obj).reportId));
    }

    @Override
    public final int hashCode() {
        return this.reportId == null ? 0 : this.reportId.hashCode();
    }

    @Override
    public final String toString() {
        return "DailyReport(reportId=" + this.reportId + ")";
    }
}
