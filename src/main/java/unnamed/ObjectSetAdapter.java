/*
 * A mutable Set view over an OffsetTable, an open-addressing hash table that also links its slots
 * into an insertion-order list. Reads go through backing and writes through mutableBacking, and
 * the constructor sets both to the same table, so every change shows up in both. Single-element
 * calls delegate to the table, while addAll and removeAll work directly on its slots, control
 * words and metadata. Iteration is handed to ObjectSetIterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetAdapter implements RouteProvider, Set, KMappedMarker {
    public final OffsetTable backing;
    public final OffsetTable mutableBacking;

    @Override
    public final boolean add(Object obj) {
        return this.mutableBacking.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        OffsetTable table = this.mutableBacking;
        // Size is taken before the loop so the method can report a change by comparing it
        // afterwards.
        int size = table.size;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // An element already in the set keeps its slot and its place in the insertion order.
            if (table.contains(next)) {
                continue;
            }
            int slotFor = table.slotFor(next);
            table.slots[slotFor] = next;
            long[] links = table.controls;
            int tail = table.tail;
            // Append the slot after the current tail of the insertion order.
            links[slotFor] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // A tail of Integer.MAX_VALUE means the order list is empty, so there is no old tail
            // to relink and the new slot becomes the head as well.
            if (tail != Integer.MAX_VALUE) {
                // Only the next field of the old tail changes; the mask keeps its previous field
                // and its two top bits.
                links[tail] = (slotFor & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            table.tail = slotFor;
            if (table.head == Integer.MAX_VALUE) {
                table.head = slotFor;
            }
        }
        if (size != table.size) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.mutableBacking.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object obj : collection) {
            if (!this.backing.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.backing.equals(((ObjectSetAdapter) obj).backing);
    }

    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        if (this.backing.size == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new ObjectSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableBacking.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        OffsetTable table = this.mutableBacking;
        int size = table.size;
        for (Object obj : (Iterable) collection) {
            // hashCode, or 0 for null, is scrambled by a multiply and by an xor with itself
            // shifted left 16. The low 7 bits become the fingerprint held in the control bytes,
            // and the remaining bits pick the starting slot.
            int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
            hash ^= hash << 16;
            int fingerprint = hash & 0x7f;
            int mask = table.mask;
            int probe = hash >>> 7 & mask;
            int step = 0;
            int found = -1;
            // Probe the table one group of eight control bytes at a time.
            search:
            while (true) {
                long[] metadata = table.metadata;
                int word = probe >> 3;
                int shift = (probe & 7) << 3;
                // Gathers eight control bytes starting at probe from two adjacent longs. When
                // shift is 0 the sign-mask term is 0 and drops the second word, because Java would
                // treat a shift by 64 as no shift at all.
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | metadata[word] >>> shift;
                long matches = fingerprint * 72340172838076673L ^ group;
                // The xor leaves a zero byte wherever the fingerprint matches, and
                // subtract-and-mask raises the high bit of each such byte. For example,
                // fingerprint 0x05 against a stored 0x05 gives 0x00 and a hit. A byte flagged
                // without a real match is filtered out by the equals check below.
                matches = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (matches != 0L) {
                    int candidate = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (Objects2.nullSafeEquals(table.slots[candidate], obj)) {
                        found = candidate;
                        break search;
                    }
                    matches &= matches - 1L;
                }
                // A control byte with its high bit set and bit 1 clear ends the search, and the
                // element counts as absent.
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                step += 8;
                // The step grows by 8 each round, so the groups sit 8, 24, 48 and so on past the
                // start, wrapped by mask.
                probe = probe + step & mask;
            }
            if (found >= 0) {
                table.removeElementAt(found);
            }
        }
        if (size != table.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.mutableBacking.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.backing.toString();
    }

    public ObjectSetAdapter(OffsetTable table) {
        this.backing = table;
        this.mutableBacking = table;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionUtils2.toTypedArray(this, objArr);
    }

    @Override
    public final Object[] toArray() {
        return CollectionUtils2.toObjectArray(this);
    }
}
