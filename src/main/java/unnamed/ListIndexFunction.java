/*
 * Implements nx2.g over a fixed kind and list. g reads the item at the given index; for kinds 1,
 * 3, 5, 7 and 10 it returns what that kind's property singleton gets from the item, and for every
 * other kind it returns null after the read. Both constructors store kind and items as given, so
 * behaviour depends only on kind and on the list's current contents.
 */
package unnamed;

import java.util.List;

// Maps a list index to a key of the item at that index, or to null
public final class ListIndexFunction implements nx2 {
    /**
     * Set at construction and checked on every call to decide which property, if any, is applied
     * to the item.
     */
    public final int kind;
    /**
     * Stored by reference, so changes made later to the caller's list are seen by g.
     */
    public final List items;

    public ListIndexFunction(int kind, List items, boolean varArgs) {
        this.kind = kind;
        this.items = items;
    }

    public ListIndexFunction(int kind, List items) {
        this.kind = kind;
        switch (kind) {
            case 3:
                IdPropertyReference idProperty = IdPropertyReference.ID_PROPERTY;
                this.items = items;
                return;
            case 5:
                EntryKeyProperty entryKey = EntryKeyProperty.INSTANCE;
                this.items = items;
                return;
            case 7:
                RecordIdProperty recordId = RecordIdProperty.ID;
                this.items = items;
                return;
            case 10:
                RowKeyProperty rowKey = RowKeyProperty.INSTANCE;
                this.items = items;
                return;
            default:
                ItemType itemType = ItemType.INSTANCE;
                this.items = items;
                return;
        }
    }

    @Override
    public final Object g(Object o) {
        switch (this.kind) {
            // Each of these five kinds applies its own property singleton, and whatever that
            // returns, including null, is passed back unchanged.
            case 1:
                int idx = ((Number) o).intValue();
                return ItemType.INSTANCE.get(items.get(idx));
            case 3:
                int idx2 = ((Number) o).intValue();
                return IdPropertyReference.ID_PROPERTY.get(items.get(idx2));
            case 5:
                int idx3 = ((Number) o).intValue();
                return EntryKeyProperty.INSTANCE.get(items.get(idx3));
            case 7:
                int idx4 = ((Number) o).intValue();
                return RecordIdProperty.ID.get(items.get(idx4));
            case 10:
                int idx5 = ((Number) o).intValue();
                return RowKeyProperty.INSTANCE.get(items.get(idx5));
            // These kinds, and any kind not listed, still perform the read, so a bad index fails
            // here too even though the item is discarded and null is returned.
            case 2:
                items.get(((Number) o).intValue());
                return null;
            case 0:
                items.get(((Number) o).intValue());
                return null;
            case 4:
                items.get(((Number) o).intValue());
                return null;
            case 6:
                items.get(((Number) o).intValue());
                return null;
            case 8:
                items.get(((Number) o).intValue());
                return null;
            case 9:
                items.get(((Number) o).intValue());
                return null;
            case 11:
                items.get(((Number) o).intValue());
                return null;
            case 12:
                items.get(((Number) o).intValue());
                return null;
            case 13:
                items.get(((Number) o).intValue());
                return null;
            case 14:
                items.get(((Number) o).intValue());
                return null;
            case 15:
                items.get(((Number) o).intValue());
                return null;
            case 16:
                items.get(((Number) o).intValue());
                return null;
            case 17:
                items.get(((Number) o).intValue());
                return null;
            case 18:
                items.get(((Number) o).intValue());
                return null;
            case 19:
                items.get(((Number) o).intValue());
                return null;
            case 20:
                items.get(((Number) o).intValue());
                return null;
            case 21:
                items.get(((Number) o).intValue());
                return null;
            case 22:
                items.get(((Number) o).intValue());
                return null;
            case 23:
                items.get(((Number) o).intValue());
                return null;
            case 24:
                items.get(((Number) o).intValue());
                return null;
            case 25:
                items.get(((Number) o).intValue());
                return null;
            case 26:
                items.get(((Number) o).intValue());
                return null;
            case 27:
                items.get(((Number) o).intValue());
                return null;
            default:
                items.get(((Number) o).intValue());
                return null;
        }
    }
}
