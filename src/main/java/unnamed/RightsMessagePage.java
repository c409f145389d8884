/*
 * One page of rights messages plus a next cursor that may be null, while items must be non-null.
 * The nd8 annotations carry the names items and nextCursor. withItems swaps the list and keeps the
 * cursor. equals and hashCode cover both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RightsMessagePage {
    @nd8("items")
    private final List<RightsMessage> items;
    @nd8("nextCursor")
    private final String nextCursor;

    public RightsMessagePage(List list, String str) {
        // getClass() serves as a null check, so a null list fails here rather than later in
        // hashCode.
        list.getClass();
        this.items = list;
        this.nextCursor = str;
    }

    /**
     * A null page throws NullPointerException at the first field read. For example, a page with
     * cursor c2 and a new list gives a page holding that list with cursor c2.
     */
    public static RightsMessagePage withItems(RightsMessagePage rightsMessagePage, List list) {
        String str = rightsMessagePage.nextCursor;
        rightsMessagePage.getClass();
        return new RightsMessagePage(list, str);
    }

    public final List getItems() {
        return this.items;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RightsMessagePage)) {
            return false;
        }
        RightsMessagePage rightsMessagePage = (RightsMessagePage) obj;
        if (!Intrinsics.areEqual(this.items, rightsMessagePage.items) || !Intrinsics.areEqual(this.nextCursor, rightsMessagePage.nextCursor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        String str = this.nextCursor;
        // A null cursor adds 0, so items hashing to 1 with a null cursor give 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "RightsMessagePage(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }

    /**
     * Builds an empty page from EmptyList.INSTANCE with no cursor.
     */
    public RightsMessagePage() {
        this(EmptyList.INSTANCE, null);
    }
}
