package unnamed;

import java.util.List;

/**
 * A titled item that wraps a list. Its title is always empty, and equality, hashing and text are
 * all based on the list alone.
 */
public final class ItemList implements TitledItem {

    public final List items;

    public ItemList(List list) {
        this.items = list;
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ItemList) {
            ItemList itemList = (ItemList) other;
            // Two instances are equal when their lists are equal under List.equals, so the order
            // and contents of the elements both count.
            if (this.items.equals(itemList.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the list's hash. Equal lists therefore still give equal hashes.
        return this.items.hashCode() + 1934322270;
    }

    @Override
    public final String toString() {
        // The text is just the list's own toString, with no wrapper around it.
        return "" + this.items + "";
    }
}
