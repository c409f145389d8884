/*
 * Pairs a kind number with a list of items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageSlice {
    public final int kind;
    public final List items;

    /**
     * The no-argument slice is kind 1 with an immutable one-element list holding null; the
     * ArrayList constructor gives kind 0.
     */
    public PageSlice() {
        this.kind = 1;
        this.items = Collections.singletonList(null);
    }

    public PageSlice(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    public PageSlice(ArrayList arrayList) {
        this.kind = 0;
        this.items = arrayList;
    }
}
