/*
 * Iterates either a linked JsonMap or one of three sorted entry maps, with the mode fixed by which
 * constructor ran. A non-null sortedMap routes hasNext, next and remove to the sorted methods;
 * otherwise they walk nodes. Linked mode follows next pointers from the header. It fails fast when
 * the map's modCount differs from the copy taken at construction or after this iterator's own
 * remove. Sorted mode keeps an array index in position and switches to a lazily created overflow
 * iterator once the index passes the array part. In both modes, remove must follow a next call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks a circular linked list in which the map's header node is the end marker. Made over a
 * sorted entry map instead, it gives the array-held entries first, in index order, and then the
 * overflow map's entries.
 */
public final class EntryIterator implements Iterator {
    // 1 iterates values, anything else iterates nodes
    public final int kind;
    public final JsonMap map;
    /**
     * The node to return next; it equals the header once the walk is done.
     */
    public LinkedNode next;
    /**
     * The node returned by the latest next. remove clears it, so a second remove without a next
     * fails.
     */
    public LinkedNode last;
    /**
     * The map's count as copied at construction and after each remove through this iterator.
     */
    public int modCount;
    /**
     * Set by sortedNext and cleared by sortedRemove, which allows one remove per next.
     */
    public boolean nextCalled;
    /**
     * Created on first need and then reused, so progress through the overflow part survives
     * between calls.
     */
    public Iterator overflowIterator;
    // Over a sorted entry map, kind selects its type: 0, 1, or any other value.
    public final AbstractMap sortedMap;
    /**
     * Index of the last returned entry. It is -1 before the first next, and values at or past the
     * array size mean the overflow part is in use.
     */
    public int position;

    public EntryIterator(JsonMap jsonObject, int i) {
        this.kind = i;
        this.map = jsonObject;
        // Starting at header.next means an empty map, whose circular list closes back on the
        // header, reports no elements at once.
        this.next = jsonObject.header.next;
        this.last = null;
        this.modCount = jsonObject.modCount;
        this.sortedMap = null;
    }

    public final Object nextElement() {
        return nextNode();
    }

    public final LinkedNode nextNode() {
        LinkedNode node = this.next;
        JsonMap jsonObject = this.map;
        // Reaching the header reports no such element. A modCount mismatch reports concurrent
        // modification before the iterator advances.
        if (node != jsonObject.header) {
            if (jsonObject.modCount == this.modCount) {
                this.next = node.next;
                this.last = node;
                return node;
            }
            Logger2.concurrentModification();
            return null;
        }
        Logger4.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (this.sortedMap != null) {
            return sortedHasNext();
        }
        return this.next != this.map.header;
    }

    @Override
    public Object next() {
        if (this.sortedMap != null) {
            return sortedNext();
        }
        switch (this.kind) {
            case 1:
                return nextNode().value;
            default:
                return nextElement();
        }
    }

    @Override
    public final void remove() {
        if (this.sortedMap != null) {
            sortedRemove();
            return;
        }
        LinkedNode node = this.last;
        if (node != null) {
            JsonMap jsonObject = this.map;
            // Resyncing modCount after removeNode keeps this iterator's own removal from tripping
            // the concurrent-modification check on the next call.
            jsonObject.removeNode(node, true);
            this.last = null;
            this.modCount = jsonObject.modCount;
            return;
        }
        // Reached when no next has been called since construction or since the last remove.
        Fail.throwIllegalState();
    }

    public EntryIterator(AbstractMap map, int kind) {
        this.kind = kind;
        this.sortedMap = map;
        this.map = null;
        // Starting at -1 makes the first sortedNext land on index 0.
        this.position = -1;
    }

    /**
     * Kind 0 reads the overflow map of a SortedEntryMap and any other kind reads a
     * LiteSortedEntryMap's. The array-backed map uses lazyEntryIterator instead.
     */
    public Iterator lazyIterator() {
        int kind = this.kind;
        AbstractMap map = this.sortedMap;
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
            iterator = ((ArraySortedEntryMap) sortedMap).overflowEntries.entrySet().iterator();
            this.overflowIterator = iterator;
        }
        return iterator;
    }

    public final boolean sortedHasNext() {
        int kind = this.kind;
        AbstractMap map = this.sortedMap;
        boolean result = true;
        switch (kind) {
            case 0:
                {
                    int next = position + 1;
                    SortedEntryMap sortedMap = (SortedEntryMap) map;
                    // More entries remain while the next index is inside the array part, or while
                    // the overflow map is non-empty and its iterator has more. Checking isEmpty
                    // first avoids creating an overflow iterator for maps that have no overflow.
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

    public final Object sortedNext() {
        int kind = this.kind;
        AbstractMap map = this.sortedMap;
        switch (kind) {
            case 0:
                {
                    nextCalled = true;
                    int next = ++position;
                    SortedEntryMap sortedMap = (SortedEntryMap) map;
                    // Incrementing first keeps position on the entry just returned. With 2 array
                    // entries, the calls return indices 0 and 1; then position 2 fails the size
                    // test and the overflow iterator supplies the third entry.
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
                    // The array-backed map bounds its array by entriesSize rather than by a list's
                    // size.
                    return next < arrayMap.entriesSize ? (ArraySortedEntry) arrayMap.entries[next] : (Map.Entry) lazyEntryIterator().next();
                }
        }
    }

    public final void sortedRemove() {
        int kind = this.kind;
        AbstractMap map = this.sortedMap;
        switch (kind) {
            case 0:
                {
                    SortedEntryMap sortedMap = (SortedEntryMap) map;
                    if (nextCalled) {
                        nextCalled = false;
                        int arraySize = SortedEntryMap.DEFAULT_ARRAY_SIZE;
                        // Called before either removal branch, so a map that rejects changes fails
                        // before anything is removed.
                        sortedMap.checkMutable();
                        if (this.position < sortedMap.entryList.size()) {
                            // The post-decrement removes the current entry and steps back one, so
                            // the entry that shifts into that slot comes next. At position 1,
                            // removing index 1 leaves position 0, and the next call reads the
                            // former index 2. Positions at or past the array size belong to the
                            // overflow part, which its own iterator removes from.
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
                            // The same step-back as the other kinds, written out before the
                            // removal.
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
