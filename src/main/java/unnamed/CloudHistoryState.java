/*
 * Immutable value holding a list of history items, an optional next-page cursor and a tail state,
 * with value equality. withTail derives a copy that changes only the tail.
 */
package unnamed;

import java.util.List;

public final class CloudHistoryState {
    public final List items;
    public final NextPage next;
    public final TailState tail;

    public CloudHistoryState(List items, NextPage next, TailState tail) {
        this.items = items;
        this.next = next;
        this.tail = tail;
    }

    /**
     * The new state shares the items and next references of the source instead of copying them.
     */
    public static CloudHistoryState withTail(CloudHistoryState cloudHistoryState, TailState tail) {
        List items = cloudHistoryState.items;
        NextPage next = cloudHistoryState.next;
        return new CloudHistoryState(items, next, tail);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudHistoryState)) {
            return false;
        }
        CloudHistoryState cloudHistoryState = (CloudHistoryState) obj;
        // Items and next are compared through Preconditions2.areEqual, while the tail is compared
        // by reference.
        return Preconditions2.areEqual(this.items, cloudHistoryState.items) && Preconditions2.areEqual(this.next, cloudHistoryState.next) && this.tail == cloudHistoryState.tail;
    }

    public final int hashCode() {
        // Items and tail are dereferenced here, so both must be non-null for hashing; a null next
        // contributes 0.
        int hashCode = this.items.hashCode() * 31;
        NextPage next = this.next;
        return this.tail.hashCode() + ((hashCode + (next == null ? 0 : next.hashCode())) * 31);
    }

    public final String toString() {
        return "CloudHistoryState(items=" + this.items + ", next=" + this.next + ", tail=" + this.tail + ')';
    }

    public CloudHistoryState() {
        this(EmptyItems.INSTANCE, null, TailState.IDLE);
    }
}
