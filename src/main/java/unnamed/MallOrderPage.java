/*
 * Holds one page of mall order summaries and an optional next cursor, with the two fields
 * annotated with the names items and nextCursor, and with equals, hashCode and toString based on
 * both values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MallOrderPage {
    @nd8("items")
    private final List<MallOrderSummary> items;
    @nd8("nextCursor")
    private final String nextCursor;

    public MallOrderPage(List items, String nextCursor) {
        this.items = items;
        this.nextCursor = nextCursor;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    /**
     * Combines the values as 31 * items hash + cursor hash, using 0 for a null cursor; items must
     * be non-null, or this throws a NullPointerException.
     */
    public int hashCode() {
        int result = this.items.hashCode();
        String cursor = this.nextCursor;
        result = result * 31 + (cursor == null ? 0 : cursor.hashCode());
        return result;
    }

    public String toString() {
        List items = this.items;
        String nextCursor = this.nextCursor;
        return "MallOrderPage(items=" + items + ", nextCursor=" + nextCursor + ")";
    }

    /**
     * Compares items and nextCursor null-safely, so two pages with equal lists and both cursors
     * null are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MallOrderPage)) {
            return false;
        } else {
            MallOrderPage page = (MallOrderPage)other;
            return !Intrinsics.areEqual(this.items, page.items) ? false : Intrinsics.areEqual(this.nextCursor, page.nextCursor);
        }
    }
}
