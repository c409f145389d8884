/*
 * Set view over a CompactHashMap: kind 0 presents entries, and any other kind presents keys. Each
 * operation first asks for a backing Map; when one exists, the work is delegated to its entrySet
 * or keySet, otherwise the compact arrays are used directly. Clearing or sizing the view clears or
 * sizes the whole map, because the view holds only the map reference and kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView2 extends AbstractSet {
    public final int kind;
    public final CompactHashMap map;

    public MapView2(CompactHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object entryOrKey) {
        switch (this.kind) {
            case 0:
                // Without a backing map, an entry matches only if its key is found and the stored
                // value equals the entry's value, compared null-safely. Objects that are not
                // entries never match.
                Map backing = this.map.backingMap();
                boolean contains;
                if (backing != null) {
                    contains = backing.entrySet().contains(entryOrKey);
                } else {
                    if (entryOrKey instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) entryOrKey;
                        int index = this.map.indexOfKey(entry.getKey());
                        if (index != -1 && MathUtils.equalsNullable(this.map.valuesArray()[index], entry.getValue())) {
                            return true;
                        }
                    }
                    contains = false;
                }
                return contains;
            default:
                return this.map.containsKey(entryOrKey);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                Map backing = this.map.backingMap();
                // Without a backing map, MapIterator walks the arrays. Mode 1 is used here for
                // entries and mode 0 below for keys.
                return backing != null ? backing.entrySet().iterator() : new MapIterator(this.map, 1);
            }
            default: {
                Map backing = this.map.backingMap();
                return backing != null ? backing.keySet().iterator() : new MapIterator(this.map, 0);
            }
        }
    }

    @Override
    public final boolean remove(Object arg) {
        boolean removed = true;
        switch (this.kind) {
            case 0: {
                Map backing = this.map.backingMap();
                if (backing != null) {
                    removed = backing.entrySet().remove(arg);
                } else {
                    if (arg instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) arg;
                        // When the arrays are unallocated, the lookup is skipped and false is
                        // returned.
                        if (!this.map.arraysUnallocated()) {
                            int hash = this.map.hash();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object table = this.map.table;
                            Objects.requireNonNull(table);
                            // The search is given both key and value, so removal targets that
                            // exact mapping rather than the key alone.
                            int index = CompactHashing.find(key, value, hash, table, this.map.keysArray(), this.map.nextArray(), this.map.valuesArray());
                            if (index != -1) {
                                this.map.removeEntry(index, hash);
                                this.map.size--;
                                this.map.modCount += 32;
                                return removed;
                            }
                        }
                    }
                    removed = false;
                }
                return removed;
            }
            default: {
                Map backing = this.map.backingMap();
                if (backing != null) {
                    removed = backing.keySet().remove(arg);
                } else if (this.map.indexOfKeyRaw(arg) == CompactHashMap.NOT_FOUND) {
                    removed = false;
                }
                return removed;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
