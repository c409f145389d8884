/*
 * Orders items by their position in a given list. Mode 0 compares MetricType values, ranking
 * unlisted ones at order.size(). Other modes compare SyncRowData by the position of their id.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class IndexOrderComparator implements Comparator {
    public final int mode;
    public final List order;

    public IndexOrderComparator(int mode, List order) {
        this.mode = mode;
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        List order = this.order;
        switch (mode) {
            case 0:
                {
                    // Items missing from the order list sort after all listed ones
                    int firstIndexOf = order.indexOf((MetricType) first);
                    Integer firstFound = firstIndexOf;
                    Integer secondFound = null;
                    if (firstIndexOf < 0) {
                        firstFound = null;
                    }
                    // Example: with order [A,B], comparing C with A gives ranks 2 and 0, so C
                    // sorts after A.
                    Integer firstRank = firstFound != null ? firstFound.intValue() : order.size();
                    int secondIndexOf = order.indexOf((MetricType) second);
                    Integer secondCandidate = secondIndexOf;
                    if (secondIndexOf >= 0) {
                        secondFound = secondCandidate;
                    }
                    return ComposeNodeSetter.compareValues(firstRank, secondFound != null ? secondFound.intValue() : order.size());
                }
            default:
                // A missing id yields -1 from indexOf here, so it sorts ahead of every listed id,
                // the reverse of mode 0.
                return ComposeNodeSetter.compareValues(order.indexOf(((SyncRowData) first).id), order.indexOf(((SyncRowData) second).id));
        }
    }
}
