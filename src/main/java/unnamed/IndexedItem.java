/*
 * Pairs a position with its ItemPayload; neither value is checked.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final ItemPayload value;

    public IndexedItem(int index, ItemPayload value) {
        this.index = index;
        this.value = value;
    }
}
