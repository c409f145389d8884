package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Gives the array-held entries first, in index order, and then the overflow map's entries.
 */
public final class EntryIterator implements Iterator {
    public boolean nextCalled;
    public Iterator overflowIterator;
    // Selects the backing map type: 0, 1, or any other value.
    public final int kind;
    public final AbstractMap map;
    public int position;

    public EntryIterator(AbstractMap map, int kind) {
        this.kind = kind;
        this.map = map;
        // Starts at -1 so that the first next() reads index 0.
        this.position = -1;
    }

    /**
     * The overflow iterator is created on first need and then cached, so every call continues the
     * same traversal.
     */
    public Iterator lazyIterator() {
        int kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0:
                {
                    Iterator iterator = this.overflowIterator;
                    if (iterator == null) {
                        iterator = ((SortedEntryMap) map).overflowEntries.entrySet().iterator();
                        this.overflowIterator = iterator;
                    }
                    return iterator;
                }
            default:
                {
                    Iterator iterator = this.overflowIterator;
                    if (iterator == null) {
                        iterator = ((LiteSortedEntryMap) map).overflowEntries.entrySet().iterator();
                        this.overflowIterator = iterator;
                    }
                    return iterator;
                }
        }
    }

    public Iterator lazyEntryIterator() {
        Iterator iterator = this.overflowIterator;
        if (iterator == null) {
            iterator = ((ArraySortedEntryMap) map).overflowEntries.entrySet().iterator();
            this.overflowIterator = iterator;
        }
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        AbstractMap map = this.map;
        boolean result = true;
        switch (kind) {
            case 0:
                {
                    int next = position + 1;
                    SortedEntryMap sortedMap = (SortedEntryMap) map;
                    // The isEmpty check avoids creating the overflow iterator when the overflow
                    // map has nothing in it.
                    return next >= sortedMap.entryList.size() && (sortedMap.overflowEntries.isEmpty() || !lazyIterator().hasNext()) ? false : result;
                }
            case 1:
                {
                    int next = position + 1;
                    LiteSortedEntryMap liteMap = (LiteSortedEntryMap) map;
                    return next >= liteMap.entryList.size() && (liteMap.overflowEntries.isEmpty() || !lazyIterator().hasNext()) ? false : result;
                }
            default:
                {
                    int next = position + 1;
                    ArraySortedEntryMap arrayMap = (ArraySortedEntryMap) map;
                    return next >= arrayMap.entriesSize && (arrayMap.overflowEntries.isEmpty() || !lazyEntryIterator().hasNext()) ? false : result;
                }
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0:
                {
                    nextCalled = true;
                    int next = ++position;
                    SortedEntryMap sortedMap = (SortedEntryMap) map;
                    return next < sortedMap.entryList.size() ? (Map.Entry) sortedMap.entryList.get(position) : (Map.Entry) lazyIterator().next();
                }
            case 1:
                {
                    nextCalled = true;
                    int next = ++position;
                    LiteSortedEntryMap liteMap = (LiteSortedEntryMap) map;
                    return next < liteMap.entryList.size() ? (Map.Entry) liteMap.entryList.get(position) : (Map.Entry) lazyIterator().next();
                }
            default:
                {
                    nextCalled = true;
                    int next = position + 1;
                    position = next;
                    ArraySortedEntryMap arrayMap = (ArraySortedEntryMap) map;
                    // Once position passes the array size, each call moves on to the overflow
                    // iterator.
                    return next < arrayMap.entriesSize ? (ArraySortedEntry) arrayMap.entries[next] : (Map.Entry) lazyEntryIterator().next();
                }
        }
    }

    @Override
    public final void remove() {
        int kind = this.kind;
        AbstractMap map = this.map;
        switch (kind) {
            case 0:
                {
                    SortedEntryMap sortedMap = (SortedEntryMap) map;
                    // A second remove() without a next() in between fails.
                    if (nextCalled) {
                        nextCalled = false;
                        int arraySize = SortedEntryMap.DEFAULT_ARRAY_SIZE;
                        sortedMap.checkMutable();
                        if (this.position < sortedMap.entryList.size()) {
                            // The position is stepped back so that the next call to next() reads
                            // this index again. For example, removing at 2 leaves position 1, so
                            // next() reads 2.
                            sortedMap.removeArrayEntryAt(this.position--);
                        } else {
                            lazyIterator().remove();
                        }
                    } else {
                        Checks.failState("remove() was called before next()");
                    }
                    return;
                }
            case 1:
                {
                    LiteSortedEntryMap liteMap = (LiteSortedEntryMap) map;
                    if (nextCalled) {
                        nextCalled = false;
                        int arraySize = LiteSortedEntryMap.DEFAULT_ARRAY_SIZE;
                        liteMap.checkMutable();
                        if (this.position < liteMap.entryList.size()) {
                            liteMap.removeArrayEntryAt(this.position--);
                        } else {
                            lazyIterator().remove();
                        }
                    } else {
                        Checks.failState("remove() was called before next()");
                    }
                    return;
                }
            default:
                {
                    ArraySortedEntryMap arrayMap = (ArraySortedEntryMap) map;
                    if (nextCalled) {
                        nextCalled = false;
                        int arraySize = ArraySortedEntryMap.DEFAULT_ARRAY_SIZE;
                        arrayMap.checkMutable();
                        int position = this.position;
                        if (position < arrayMap.entriesSize) {
                            this.position = position - 1;
                            arrayMap.removeArrayEntryAt(position);
                        } else {
                            lazyEntryIterator().remove();
                        }
                    } else {
                        Checks.failState("remove() was called before next()");
                    }
                    return;
                }
        }
    }
}
