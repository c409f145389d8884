/*
 * Immutable state that pairs a selected FollowFilter with a map from filter to CommunityLoad. The
 * no-argument constructor starts on RECOMMENDED with an empty map. copy replaces fields under a
 * bit mask, and getListForSort reads the entry for the current filter.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityFeedState {

    public final FollowFilter sort;

    public final Map lists;

    public CommunityFeedState() {
        this(FollowFilter.RECOMMENDED, EmptyMaps.EMPTY);
    }

    public CommunityFeedState(FollowFilter followFilter, Map map) {
        this.sort = followFilter;
        this.lists = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityFeedState)) {
            return false;
        }
        CommunityFeedState communityFeedState = (CommunityFeedState) obj;
        return this.sort == communityFeedState.sort && Intrinsics.areEqual(this.lists, communityFeedState.lists);
    }

    public final int hashCode() {
        // sort is dereferenced here, so both fields must be non-null for hashing.
        return this.lists.hashCode() + (this.sort.hashCode() * 31);
    }

    public final String toString() {
        return "CommunityFeedState(sort=" + this.sort + ", lists=" + this.lists + ')';
    }

    // A set bit in i keeps the current value of that field.
    public static CommunityFeedState copy(CommunityFeedState communityFeedState, FollowFilter followFilter, Map map, int i) {
        // Example: i = 1 keeps sort and takes the passed map, while i = 3 yields a new instance
        // with both current values.
        if ((i & 1) != 0) {
            followFilter = communityFeedState.sort;
        }
        if ((i & 2) != 0) {
            map = communityFeedState.lists;
        }
        communityFeedState.getClass();
        return new CommunityFeedState(followFilter, map);
    }

    public final CommunityLoad getListForSort() {
        CommunityLoad communityLoad = (CommunityLoad) this.lists.get(this.sort);
        // A filter with no entry gets a fresh default CommunityLoad on each call, so callers never
        // see null.
        return communityLoad == null ? new CommunityLoad(null, null, false, false, 31) : communityLoad;
    }
}
