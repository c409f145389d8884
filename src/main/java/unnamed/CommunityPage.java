/*
 * Holds one page of a cursor-paged list: its items, the cursor for the next request and whether
 * more items remain. Equality, hashing and text all cover the three fields. withItems swaps only
 * the list and keeps the paging state, so a caller can map or filter items without losing its
 * place in the feed.
 */
package unnamed;

import java.util.List;

public final class CommunityPage<T> {

    @nd8("items")
    public final List<T> items;
    @nd8("nextCursor")
    public final String nextCursor;
    @nd8("hasMore")
    public final boolean hasMore;

    public CommunityPage() {
        this(0);
    }

    /**
     * The int is ignored, so every page built without arguments has an empty list, a null cursor
     * and hasMore false.
     */
    public CommunityPage(int flags) {
        this(EmptyList.INSTANCE, null, false);
    }

    public CommunityPage(List items, String nextCursor, boolean hasMore) {
        this.items = items;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
    }

    /**
     * The new list is used as given, and page must be non-null.
     */
    public static CommunityPage withItems(CommunityPage page, List newItems) {
        return new CommunityPage(newItems, page.nextCursor, page.hasMore);
    }

    public final List getItems() {
        return this.items;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityPage)) {
            return false;
        }
        CommunityPage page = (CommunityPage) other;
        if (!Intrinsics.areEqual(this.items, page.items) || !Intrinsics.areEqual(this.nextCursor, page.nextCursor)) {
            return false;
        }
        return this.hasMore == page.hasMore;
    }

    @Override
    public final int hashCode() {
        // Computes 31·(31·items + cursor hash, or 0 when null) + hasMore's hash. A null items list
        // throws here.
        int hash = this.items.hashCode() * 31;
        String str = this.nextCursor;
        return Boolean.hashCode(this.hasMore) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        List list = this.items;
        String str = this.nextCursor;
        boolean z = this.hasMore;
        StringBuilder sb = new StringBuilder("CommunityPage(items=");
        sb.append(list);
        sb.append(", nextCursor=");
        sb.append(str);
        sb.append(", hasMore=");
        return HashUtil.o(sb, z, ")");
    }
}
