/*
 * One page of a listing: a list of search items and a nextCursor string, both read under the JSON
 * keys shown and exposed through getters, with value-style equality, hashing and string form.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MallMessagesPage {

    @JsonKey("items")
    private List<SearchItem> items;

    @JsonKey("nextCursor")
    private String nextCursor;

    public final List getItems() {
        return this.items;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallMessagesPage)) {
            return false;
        }
        MallMessagesPage mallMessagesPage = (MallMessagesPage) obj;
        // Intrinsics.areEqual treats two nulls as equal, so either field may be null here.
        return Intrinsics.areEqual(this.items, mallMessagesPage.items) && Intrinsics.areEqual(this.nextCursor, mallMessagesPage.nextCursor);
    }

    @Override
    public final int hashCode() {
        // items is dereferenced directly, so hashing requires it to be set; a null nextCursor
        // contributes 0.
        int hashCode = this.items.hashCode() * 31;
        String str = this.nextCursor;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        List list = this.items;
        String str = this.nextCursor;
        return "MallMessagesPage(items=" + list + ", nextCursor=" + str + ")";
    }
}
