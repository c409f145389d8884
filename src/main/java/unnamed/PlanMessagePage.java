/*
 * Value holder for a page of items with an optional nextCursor and an optional unreadCount;
 * equals, hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlanMessagePage {
    public final ArrayList items;
    public final String nextCursor;
    public final Long unreadCount;

    public PlanMessagePage(ArrayList arrayList, String str, Long l) {
        this.items = arrayList;
        this.nextCursor = str;
        this.unreadCount = l;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlanMessagePage) {
                PlanMessagePage planMessagePage = (PlanMessagePage) other;
                // items is compared with its own equals, so it must be non-null; nextCursor and
                // unreadCount are compared null-tolerantly.
                if (this.items.equals(planMessagePage.items) && Intrinsics.areEqual(this.nextCursor, planMessagePage.nextCursor) && Intrinsics.areEqual(this.unreadCount, planMessagePage.unreadCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.items.hashCode() * 31;
        String str = this.nextCursor;
        // Example: items hash 1 with both other fields null gives (1*31 + 0)*31 + 0 = 961.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.unreadCount;
        return iHashCode2 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return "PlanMessagePage(items=" + this.items + ", nextCursor=" + this.nextCursor + ", unreadCount=" + this.unreadCount + ")";
    }
}
