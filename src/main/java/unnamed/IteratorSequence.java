package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class IteratorSequence implements ItemSequence {
    public final AtomicReference source;

    public IteratorSequence(ItemSequence source) {
        this.source = new AtomicReference(source);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet(null) hands the source to exactly one caller, even across threads. Every later
        // call logs and returns null.
        ItemSequence itemSequence = (ItemSequence) this.source.getAndSet(null);
        if (itemSequence != null) {
            return itemSequence.iterator();
        }
        Logger2.k("This sequence can be consumed only once.");
        return null;
    }
}
