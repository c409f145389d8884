/*
 * Sequence over a fixed List whose iterator comes straight from items; both variants behave the
 * same in each method.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ThrowingIterable implements Sequence {
    public final int variant;
    public final List items;

    public ThrowingIterable(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    /**
     * Never returns normally: it casts the element to Pair2 and throws its second value through
     * HashCombiner.throwUnchecked. Any element that is not a Pair2 fails with ClassCastException.
     */
    @Override
    public final Object transform(Object it) {
        switch (this.variant) {
            case 0:
                Pair2 pair = (Pair2) it;
                throw HashCombiner.throwUnchecked(pair.second);
            default:
                Pair2 pair2 = (Pair2) it;
                throw HashCombiner.throwUnchecked(pair2.second);
        }
    }

    @Override
    public final Iterator iterator() {
        Iterable items = this.items;
        switch (this.variant) {
            case 0:
                return items.iterator();
            default:
                Iterator localIterator = items.iterator();
                return localIterator;
        }
    }
}
