package unnamed;

import java.util.List;

public final class CommentsPage<T> {

    @nd8("items")
    private final List<T> items;
    @nd8("nextCursor")
    private final String nextCursor;
    @nd8("hasMore")
    private final boolean hasMore;

    public CommentsPage() {
        this(0);
    }

    public CommentsPage(int flags) {
        this(hc2.a, null, false);
    }

    public CommentsPage(List items, String nextCursor, boolean hasMore) {
        this.items = items;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
    }

    public static CommentsPage withItems(CommentsPage page, List newItems) {
        return new CommentsPage(newItems, page.nextCursor, page.hasMore);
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
        if (!(other instanceof CommentsPage)) {
            return false;
        }
        CommentsPage page = (CommentsPage) other;
        if (!OnboardingUtils.nullSafeEquals(this.items, page.items) || !OnboardingUtils.nullSafeEquals(this.nextCursor, page.nextCursor)) {
            return false;
        }
        return this.hasMore == page.hasMore;
    }

    @Override
    public final int hashCode() {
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
