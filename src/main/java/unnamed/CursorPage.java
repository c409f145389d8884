package unnamed;

import java.util.List;

/** One page of a cursor-paged list (NotificationApi2's messages): its items and the next page's cursor, null on the last. */
public final class CursorPage<T> {
    private List<T> items;
    private String nextCursor;

    public final List<T> getItems() {
        return this.items;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }
}
