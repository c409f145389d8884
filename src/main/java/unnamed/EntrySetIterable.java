/*
 * Presents a JsonMap as a live view, either its entry set (kind 0) or its key set (any other
 * kind), so changes made through the view reach the map and changes to the map show in the view.
 * Lookups go through JsonMap.find(key, false) and removals through removeNode. Both views report
 * the map's nodeCount as their size and iterate with an EntryIterator built with the matching
 * kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetIterable extends AbstractSet {
    /**
     * 0 selects entry-set behaviour; any other value gives key-set behaviour in every method.
     */
    public final int kind;
    public final JsonMap map;

    public EntrySetIterable(JsonMap jsonMap, int i) {
        this.kind = i;
        this.map = jsonMap;
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final void clear() {
        // Both kinds clear the whole backing map, since a view cannot hold entries of its own.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                // An object that is not a Map.Entry can never be in the entry view, so false is
                // returned without a lookup.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                JsonMap jsonMap = this.map;
                JsonMapNode node = null;
                // A null key is never looked up, so an entry with a null key is reported absent.
                if (key != null) {
                    try {
                        node = jsonMap.find(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                // An entry counts only when its key exists and the stored value equals the given
                // value under Objects.equals, so a key mapped to a different value gives false.
                if ((node != null && Objects.equals(node.value, entry.getValue())) != false) {
                    z = true;
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map, 0);
            default:
                return new EntryIterator(this.map, 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        JsonMap jsonMap = this.map;
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                JsonMapNode matched = null;
                JsonMapNode node = null;
                if (key != null) {
                    try {
                        node = jsonMap.find(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                // Removal needs both key and value to match; e.g. removing the entry ("a", 1)
                // while the map holds "a" mapped to 2 leaves the map unchanged and returns false.
                if (node != null && Objects.equals(node.value, entry.getValue())) {
                    matched = node;
                }
                if (matched != null) {
                    jsonMap.removeNode(matched, true);
                    z = true;
                }
                return z;
            default:
                // Key view: removes the node for the key and reports whether one was found; a null
                // key, or a ClassCastException from find, leaves the map untouched and returns
                // false.
                JsonMapNode found = null;
                if (obj != null) {
                    try {
                        found = jsonMap.find(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (found != null) {
                    jsonMap.removeNode(found, true);
                }
                return found != null;
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.nodeCount;
            default:
                return this.map.nodeCount;
        }
    }
}
