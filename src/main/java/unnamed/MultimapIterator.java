/*
 * Iterator over a multimap view that works in one of two modes. Kind 0 walks a WrappedMap's
 * entries and returns each value collection wrapped with the map's shared state. Kind 1 walks a
 * WrappedCollection's delegate and, before each hasNext or next, checks that the owner still uses
 * the collection captured at construction. The collection field holds the last value returned in
 * kind 0 and the watched delegate in kind 1.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class MultimapIterator implements Iterator {
    public final int kind; // 0 = map entries, 1 = collection
    public final Object owner;
    public Collection collection;
    public final Iterator iterator;

    // map-based constructor
    public MultimapIterator(WrappedMap owner) {
        this.kind = 0;
        this.owner = owner;
        this.iterator = owner.map.entrySet().iterator();
    }

    // simple collection constructor
    public MultimapIterator(WrappedCollection owner) {
        this.kind = 1;
        this.owner = owner;
        this.collection = owner.delegate;
        this.iterator = (collection instanceof List) ? ((List) collection).listIterator() : collection.iterator();
    }

    // listitr-based constructor
    public MultimapIterator(WrappedCollection owner, ListIterator listItr) {
        this.kind = 1;
        this.owner = owner;
        this.collection = owner.delegate;
        this.iterator = listItr;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return iterator.hasNext();
            default:
                checkForComodification();
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) iterator.next();
                collection = (Collection) entry.getValue();
                Object key = entry.getKey();
                Collection value = (Collection) entry.getValue();
                // RandomAccess values get the random-access wrapper; both wrappers share the map's
                // state and have no ancestor collection.
                CachedState state = ((WrappedMap) this.owner).state;
                return new WrappedEntry(key, (value instanceof RandomAccess)
                        ? new WrappedRandomAccessList(state, key, (List) value, (WrappedCollection) null)
                        : new WrappedCollection(state, key, (List) value, (WrappedCollection) null));
            default:
                checkForComodification();
                return iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                // The value remembered by next is removed along with its entry and then cleared,
                // and setting the field to null makes a second remove without an intervening next
                // fail.
                boolean hasActive = (collection != null);
                if (hasActive) {
                    iterator.remove();
                    collection.size();
                    collection.clear();
                    collection = null;
                } else
                    Checks.failWithMessage("no calls to next() since the last call to remove()");
                break;
            default:
                iterator.remove();
                ((WrappedCollection) this.owner).updateAncestors();
        }
    }

    // Refreshes the owner and fails if its backing collection was replaced.
    public void checkForComodification() {
        WrappedCollection owner1 = (WrappedCollection) this.owner;
        owner1.refreshIfEmpty();
        // A replaced delegate makes this iterator's view stale, so any further use fails instead
        // of reading the new collection.
        if (owner1.delegate != this.collection) {
            Checks.fail();
            return;
        }
    }
}
