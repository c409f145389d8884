/*
 * Models one page of a list for serialization: items, page and size are each annotated with nd8
 * and a key string. It compares, hashes and prints its three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MallPage<T> {
    @nd8("items")
    private final List<T> items = EmptyList.INSTANCE;
    @nd8("page")
    private final int page;
    @nd8("size")
    private final int size;

    /**
     * Every instance starts at page 1 with size 20 and an empty items list.
     */
    public MallPage(int i) {
        this.page = 1;
        this.size = 20;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallPage)) {
            return false;
        }
        MallPage mallPage = (MallPage) obj;
        return Intrinsics.areEqual(this.items, mallPage.items) && this.page == mallPage.page && this.size == mallPage.size;
    }

    @Override
    public final int hashCode() {
        // Folds items, then page, then size with multiplier 31, the same fields equals compares.
        return Integer.hashCode(this.size) + HashUtils.addIntHash(this.page, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return Strings.appendAndFinish(new StringBuilder("MallPage(items=").append(this.items).append(", page=").append(this.page).append(", size="), this.size, ")");
    }

    /**
     * Delegates to the int constructor, so the defaults come from there.
     */
    public MallPage() {
        this(7);
    }
}
