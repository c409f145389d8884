/*
 * Presents a MapHolder's contents as a set of entries when kind is 0 and as a set of keys for any
 * other kind. Size, membership and iteration all read the holder directly, so the view follows
 * later changes to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry view (kind 0) or key view (other kinds) over a {@link MapHolder}.
 */
public final class MapEntryView extends AbstractSetView implements Mappable {
    public final int kind;
    public final MapHolder map;

    public MapEntryView(MapHolder mapHolder, int i) {
        super();
        this.kind = i;
        this.map = mapHolder;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int i = this.kind;
        MapHolder mapHolder = this.map;
        switch (i) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                // A non-null stored value decides by equals; when get yields null, the entry
                // matches only if its own value is null and containsKey confirms the key, so a
                // null lookup alone never counts as a match.
                Object obj = mapHolder.get(entry.getKey());
                if (obj != null) {
                    return obj.equals(entry.getValue());
                }
                if (entry.getValue() == null && mapHolder.containsKey(entry.getKey())) {
                    return true;
                }
                return false;
            default:
                return mapHolder.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        MapHolder mapHolder = this.map;
        switch (i) {
            case 0: {
                EntryStore store = mapHolder.store;
                // Both kinds build an EntryIterator over the holder's store with eight cursor
                // nodes; the node argument, 0 for entries and 1 for keys, is the only difference.
                EntryCursor[] cursors = new EntryCursor[8];
                for (int j = 0; j < 8; j++) {
                    cursors[j] = new EntryCursorNode(0);
                }
                return new EntryIterator(store, cursors);
            }
            default: {
                EntryStore store = mapHolder.store;
                EntryCursor[] cursors = new EntryCursor[8];
                for (int j = 0; j < 8; j++) {
                    cursors[j] = new EntryCursorNode(1);
                }
                return new EntryIterator(store, cursors);
            }
        }
    }
}
