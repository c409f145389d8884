/*
 * AbstractMap whose entries come from an EntrySetView over this map. It starts with no entries and
 * caches its hash code and string form after first computing them.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EmptyCacheMap extends AbstractMap {
    public static final SortKeyComparator POOL = new SortKeyComparator(16);
    public final EntrySetView entries;

    public final Object[] slots;
    public final int[] counter;


    /**
     * Stays null until hashCode first runs and is then returned without recomputing, so the
     * contents must not change once it is set.
     */
    public Integer cachedHash;
    public String cachedString;


    public EmptyCacheMap() {
        super();

        entries = new EntrySetView(4, this);
        cachedHash = null;
        cachedString = null;


        {
            List emptyList = Collections.EMPTY_LIST;
            Iterator iterator = emptyList.iterator();

            // The list is always empty, so neither failFast check can fire. slots ends up
            // zero-length and counter holds the single value 0.
            if (iterator.hasNext()) {
                throw HashUtil.failFast(iterator);
            }

            int size = emptyList.size();
            Object[] array = new Object[size];
            int i = 0;
            Iterator secondIterator = emptyList.iterator();

            if (secondIterator.hasNext()) {
                throw HashUtil.failFast(secondIterator);
            }

            int[] numArr = new int[1];
            numArr[0] = i;
            // With size 0 the first test fails, so the new array is kept as is.
            slots = size > 16 && size * 9 > 0
                    ? Arrays.copyOf(array, i)
                    : array;
            counter = numArr;


        }
    }

    @Override
    public final Set entrySet() {
        return entries;
    }

    @Override
    public final int hashCode() {
        Integer num = this.cachedHash;

        if (num == null) {
            num = super.hashCode();

            this.cachedHash = num;
        }

        return num.intValue();
    }

    @Override
    public final String toString() {
        String str = this.cachedString;
        if (str == null) {
            str = super.toString();
            this.cachedString = str;
        }
        return str;
    }
}
