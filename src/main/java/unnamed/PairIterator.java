/*
 * Reads a flat array as alternating keys and values: index 4 yields the entry (array[4], array[5])
 * and moves index to 6.
 */
package unnamed;

public final class PairIterator extends ArrayIterator {
    public final MapEntryIterator map;

    public PairIterator(MapEntryIterator map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        int idx = this.index;
        this.index = idx + 2;

        Object key = this.array[idx];
        Object value = this.array[idx + 1];

        return new MapEntryDelegate(this.map, key, value);
    }
}
