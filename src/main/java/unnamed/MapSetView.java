/*
 * Presents a ParamsBuilder as a set of entries when kind is 0 and as a set of keys for any other
 * kind. Size, emptiness, clearing, lookup and removal go to the builder, whose values array is
 * addressed by the index that indexOf returns. Adding through the view is refused with
 * UnsupportedOperationException, while removal changes the builder itself. Each removal path calls
 * ensureMutable before touching the builder; clear calls the builder's clear directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry view (kind 0) or key view (other kinds) over a {@link ParamsBuilder}.
 */
public final class MapSetView extends AbstractSetBase {
    public final int kind;
    public final ParamsBuilder map;

    public MapSetView(ParamsBuilder paramsBuilder, int i) {
        super(0);
        this.kind = i;
        this.map = paramsBuilder;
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
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) element).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                // A null collection fails with NullPointerException before the
                // unsupported-operation error.
                elements.getClass();
                throw new UnsupportedOperationException();
            default:
                elements.getClass();
                throw new UnsupportedOperationException();
        }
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
    public final boolean contains(Object key) {
        ParamsBuilder paramsBuilder = this.map;
        switch (this.kind) {
            case 0:
                if (!(key instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) key;
                // An entry is contained only when its key is present and the value stored at that
                // index equals the entry's value, nulls included; a key mapped to a different
                // value gives false.
                int index = paramsBuilder.indexOf(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] values = paramsBuilder.values;
                values.getClass();
                return Objects2.nullSafeEquals(values[index], entry.getValue());
            default:
                return paramsBuilder.containsKey(key);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                // Entry containment goes to the builder's own containsAll, while the key view uses
                // the inherited implementation.
                return this.map.containsAll(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapIterator(this.map, 0);
            default:
                return new MapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object key) {
        ParamsBuilder paramsBuilder = this.map;
        switch (this.kind) {
            case 0:
                if (key instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) key;
                    // ensureMutable runs before the lookup, so it is called even when nothing ends
                    // up removed.
                    paramsBuilder.ensureMutable();
                    int index = paramsBuilder.indexOf(entry.getKey());
                    if (index >= 0) {
                        Object[] values = paramsBuilder.values;
                        values.getClass();
                        if (Objects2.nullSafeEquals(values[index], entry.getValue())) {
                            // Removal needs both the key and the value to match; a matching key
                            // with a different value leaves the builder unchanged and returns
                            // false.
                            paramsBuilder.removeAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                paramsBuilder.ensureMutable();
                // The key view removes by key alone; a missing key returns false without changing
                // the builder.
                int keyIndex = paramsBuilder.indexOf(key);
                if (keyIndex < 0) {
                    return false;
                }
                paramsBuilder.removeAt(keyIndex);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        ParamsBuilder paramsBuilder = this.map;
        switch (this.kind) {
            case 0:
                elements.getClass();
                paramsBuilder.ensureMutable();
                // After the null check and ensureMutable, bulk removal and retention use the
                // inherited implementations.
                return super.removeAll(elements);
            default:
                elements.getClass();
                paramsBuilder.ensureMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ParamsBuilder paramsBuilder = this.map;
        switch (this.kind) {
            case 0:
                elements.getClass();
                paramsBuilder.ensureMutable();
                return super.retainAll(elements);
            default:
                elements.getClass();
                paramsBuilder.ensureMutable();
                return super.retainAll(elements);
        }
    }
}
