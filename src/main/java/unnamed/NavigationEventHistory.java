/*
 * Immutable pair of a history list and a current position. It is validated on construction, so the
 * index points into the list, or is -1 for an empty list. Equality and hashing use both values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHistory {
    public final int currentIndex;
    public final List mergedHistory;

    public NavigationEventHistory(int i, List list) {
        this.mergedHistory = list;
        this.currentIndex = i;
        // An empty list with -1 is the only accepted empty state. Any other index with an empty
        // list, such as 0, falls through and throws.
        if (list.isEmpty() && i == -1) {
            return;
        }
        // For a non-empty list of size 3, indexes 0 through 2 pass, while -1 and 3 throw.
        if (list.isEmpty() || i < 0 || i >= list.size()) {
            StringBuilder sb = new StringBuilder("Invalid 'NavigationEventHistory' state: ");
            sb.append(" 'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '");
            sb.append(i);
            sb.append("', bounds = '");
            sb.append(ListUtils.indices(list));
            sb.append("'.");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEventHistory.class != obj.getClass()) {
            return false;
        }
        NavigationEventHistory navigationEventHistory = (NavigationEventHistory) obj;
        if (this.currentIndex != navigationEventHistory.currentIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.mergedHistory, navigationEventHistory.mergedHistory);
    }

    public final int hashCode() {
        // currentIndex is weighted by 31, so the empty default contributes -31 plus the list's
        // hash.
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory() {
        this(-1, EmptyList.INSTANCE);
    }
}
