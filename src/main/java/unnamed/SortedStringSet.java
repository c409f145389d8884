/*
 * TreeSet subclass that only forwards the comparator ordering its elements.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedStringSet extends TreeSet {
    public SortedStringSet(Comparator comparator) {
        super(comparator);
    }
}
