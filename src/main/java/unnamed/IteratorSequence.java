/*
 * Wraps a sequence so it can be iterated once: iterator() atomically swaps the source for null, so
 * only the first call, even under concurrency, gets the source's iterator, and later calls hand a
 * message to Logger2.k and return null.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class IteratorSequence implements Sequence {
    public final AtomicReference source;

    public IteratorSequence(Sequence source) {
        this.source = new AtomicReference(source);
    }

    @Override
    public final Iterator iterator() {
        Sequence itemSequence = (Sequence) this.source.getAndSet(null);
        if (itemSequence != null) {
            return itemSequence.iterator();
        }
        Logger2.k("This sequence can be consumed only once.");
        return null;
    }
}
