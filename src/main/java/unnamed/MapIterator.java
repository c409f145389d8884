/*
 * Walks a qu8 map through a supplied entry iterator, looking one entry ahead: next holds the entry
 * the following call will use, and previous the one last returned. mode picks what next() yields:
 * MapEntry wrappers for 0, keys for 1, values otherwise. remove deletes the last returned key
 * through the map itself. It does so only while map.d().d still equals the count captured at
 * construction or after the iterator's own last removal; otherwise
 * Preconditions2.throwConcurrentModification is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapIterator implements Iterator<Object>, KMappedMarker {
    public Map.Entry previous;
    public Map.Entry next;
    public final int mode;
    public final qu8 map;
    public final Iterator<? extends Map.Entry> entries;
    public int expectedModCount;

    public MapIterator(qu8 map, Iterator<? extends Map.Entry> entries, int mode) {
        this.mode = mode;
        this.map = map;
        this.entries = entries;
        this.expectedModCount = map.d().d;
        // The first entry is fetched here, so hasNext is true exactly while an entry remains.
        advance();
    }

    public final void advance() {
        this.previous = this.next;
        Iterator<? extends Map.Entry> entries = this.entries;
        this.next = entries.hasNext() ? (Map.Entry) entries.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Object result = null;
        switch (mode) {
            case 0:
                // Mode 0 advances first and then wraps the iterator itself, so previous is the
                // entry just passed. On an exhausted iterator previous becomes null and
                // IteratorChecks.fail is called.
                advance();
                if (this.previous != null) {
                    result = new MapEntry(this);
                } else {
                    IteratorChecks.fail();
                }
                return result;
            case 1: {
                Map.Entry current = this.next;
                if (current != null) {
                    advance();
                    result = current.getKey();
                } else {
                    IteratorChecks.fail();
                }
                return result;
            }
            default: {
                Map.Entry current = this.next;
                if (current != null) {
                    advance();
                    result = current.getValue();
                } else {
                    IteratorChecks.fail();
                }
                return result;
            }
        }
    }

    @Override
    public final void remove() {
        qu8 map = this.map;
        if (map.d().d == this.expectedModCount) {
            Map.Entry entry = this.previous;
            if (entry != null) {
                map.remove(entry.getKey());
                // Clearing previous means a second remove without a next call in between reaches
                // IteratorChecks.fail.
                this.previous = null;
                this.expectedModCount = map.d().d;
                return;
            }
            IteratorChecks.fail();
            return;
        }
        Preconditions2.throwConcurrentModification();
    }
}
