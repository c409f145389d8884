/*
 * Registers one batch of items in a scope. It counts the entries of items, then hands that count
 * to scope.c.a together with a content lambda built from every other field. The content object
 * receives the same ten values the collector was built with, so each item is rendered from shared
 * settings.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;

public final class BatchCollector implements nx2 {
    public final df4 items;
    public final HeartRateRepository context;
    public final lx2 source;
    public final lx2 target;
    public final int pageSize;
    public final Sender options;
    public final int flags;
    public final nx2 next;
    public final ItemObserver observer;
    public final ItemPolicy policy;

    public BatchCollector(df4 items, HeartRateRepository context, lx2 source, lx2 target, int pageSize, Sender options, int flags, nx2 next, ItemObserver observer, ItemPolicy policy) {
        super();
        this.items = items;
        this.context = context;
        this.source = source;
        this.target = target;
        this.pageSize = pageSize;
        this.options = options;
        this.flags = flags;
        this.next = next;
        this.observer = observer;
        this.policy = policy;
    }

    @Override
    public final Object g(Object value) {
        so4 scope = (so4)value;
        df4 range = this.items;
        int count;
        // A Collection reports its size directly. Otherwise the iterator is walked to the end, and
        // it must be an IntProgressionIterator or the cast fails. For the range 1..5 the loop
        // counts 5.
        if (!((Object) range instanceof Collection)) {
            Iterator iterator = range.iterator();
            count = 0;
            while (true) {
                IntProgressionIterator rangeIterator = (IntProgressionIterator)iterator;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                rangeIterator.next();
                // Counting past Integer.MAX_VALUE wraps to a negative number, which is reported as
                // a count overflow.
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            count = ((Collection) (Object) range).size();
        }

        BatchItemContent content = new BatchItemContent(this.items, this.context, this.source, this.target, this.pageSize, this.options, this.flags, this.next, this.observer, this.policy);
        // The key and the true flag are passed to ComposableLambda10 unchanged, with content as
        // the body it wraps.
        ComposableLambda10 itemContent = new ComposableLambda10(-1895584772, true, content);
        ak contentType = ak.i;
        scope.c.a(count, new qo4(null, so4.e, contentType, itemContent));
        return Unit.INSTANCE;
    }
}
