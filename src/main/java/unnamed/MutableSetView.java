/*
 * Exposes a MutableNodeList as a java.util.Set. Reads such as contains, size and equality go
 * through backing, and writes go through mutable. The constructor sets both to the same instance,
 * so a change made through the view shows up in its reads at once. Bulk operations report a change
 * by comparing the list's size field before and after. retainAll walks the list's own element and
 * metadata arrays directly.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableSetView implements RouteProvider, Set, KMappedMarker {
    public final MutableNodeList backing;
    public final MutableNodeList mutable;

    public MutableSetView(MutableNodeList backing) {
        this.backing = backing;
        this.mutable = backing;
    }

    @Override
    public final boolean add(Object element) {
        return this.mutable.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Calling getClass on elements throws NullPointerException for a null collection before
        // any element is added.
        elements.getClass();
        MutableNodeList set = this.mutable;
        int previousSize = set.size;
        Collection source = elements;

        for (Object element : source) {
            set.plusAssign(element);
        }

        // Change is judged by size alone, so the result is true only if the plusAssign calls left
        // the count different from where it started.
        return previousSize != set.size;
    }

    @Override
    public final void clear() {
        this.mutable.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();

        for (Object o : elements) {
            if (!this.backing.contains(o)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class thisClass = other.getClass();
                Class thatClass = MutableSetView.class;
                // Requires exactly this class, then defers to the backing lists' equality, which
                // matches hashCode delegating to the same list.
                if (thatClass == thisClass) {
                    MutableSetView that = (MutableSetView) other;
                    return this.backing.equals(that.backing);
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexHolder2(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutable.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        MutableNodeList set = this.mutable;
        int previousSize = set.size;

        for (Object o : elements) {
            set.minusAssign(o);
        }

        return previousSize != set.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        MutableNodeList set = this.mutable;
        Object[] elements = set.elements;
        int previousSize = set.size;
        long[] metadata = set.metadata;
        // The walk covers groups 0 through metadata.length minus 2; with three metadata words, for
        // example, lastGroup is 1.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            // Walks the control bytes group by group and visits only occupied slots
            while (true) {
                long word = metadata[group];
                // When this test equals the mask, every byte in the word has its top bit set, so
                // no byte would pass the below-128 check and the whole group is skipped.
                if ((~(word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last one. With group 0
                    // and lastGroup 1, ~(-1) is 0 and shifts to 0; with group 1, ~0 is -1 and
                    // shifts to 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    int slot = 0;

                    while (slot < slotCount) {
                        // A control byte below 128 marks an occupied slot, and its element sits at
                        // group * 8 + slot, so slot 2 of group 1 is index 10.
                        if ((255L & word) < 128L) {
                            int index = (group << 3) + slot;
                            if (!CollectionUtils.contains((Iterable)collection, elements[index])) {
                                // Removal happens during the walk, but the scan keeps shifting the
                                // word copy read before the loop, so it does not change which
                                // later slots in this group are visited.
                                set.removeElementAt(index);
                            }
                        }

                        word >>= 8;
                        slot++;
                    }

                    // Only the last group has fewer than 8 slots, so this ends the walk once that
                    // group is scanned.
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                group++;
            }

        }
        return previousSize != set.size;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionUtils2.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return this.backing.toString();
    }

    public final Object[] toArray() {
        return CollectionUtils2.toObjectArray(this);
    }
}
