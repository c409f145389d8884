/*
 * Presents a TrieMapBuilder as a set: kind 0 gives its entries and any other kind gives its keys.
 * Both views write through, so clear and remove change the backing map, while add always throws
 * UnsupportedOperationException. size is the map's size for either view.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends AbstractSetBase {
    public final TrieMapBuilder backingMap;
    public final int kind;

    public MapViewCollection(int kind, TrieMapBuilder backingMap) {
        super(0);
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.backingMap.size;
            default:
                return this.backingMap.size;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.backingMap.clear();
                return;
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found = false;
        switch (this.kind) {
            case 0:
                // An entry matches only when its key maps to an equal value. A null value also
                // needs containsKey, because get returns null for a missing key too: for a map
                // {a=null}, a=null is found but b=null is not.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object item = this.backingMap.get(entry.getKey());
                    if (item != null) {
                        if (item.equals(entry.getValue())) {
                            found = true;
                        }
                    } else if (entry.getValue() == null && this.backingMap.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            default:
                return this.backingMap.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapEntryIterator(this.backingMap);
            default:
                // The key iterator is given eight fresh KeyNodeIterator(1) instances along with
                // the map.
                int i = 8;
                NodeIterator[] nodeIterators = new NodeIterator[i];
                for (int index = 0; index < i; index++) {
                    nodeIterators[index] = new KeyNodeIterator(1);
                }
                return new MapKeyIterator(this.backingMap, nodeIterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry is removed only when the map's remove(key, value) matches both;
                    // objects that are not entries are never removed.
                    removed = this.backingMap.remove(entry.getKey(), entry.getValue());
                }
                return removed;
            default:
                // The key is checked first, so the return value reports whether a key was present
                // regardless of what remove returns.
                if (this.backingMap.containsKey(obj)) {
                    this.backingMap.remove(obj);
                    removed = true;
                }
                return removed;
        }
    }
}
