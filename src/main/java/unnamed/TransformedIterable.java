/*
 * Wraps a sequence and a transformer; each iterator() call returns a new ReadOnlyMappingIterator
 * built from this object.
 */
package unnamed;

import java.util.Iterator;

public final class TransformedIterable implements SequenceSource {

    public final SequenceSource sequence;

    public final nx2 transformer;

    public TransformedIterable(SequenceSource sequence, nx2 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyMappingIterator(this);
    }
}
