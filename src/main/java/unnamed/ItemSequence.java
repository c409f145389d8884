package unnamed;

import kotlin.sequences.Sequence;

/** kotlin's Sequence under the app's name (IteratorSequence, SlicedSequence, IterableSource). */
public interface ItemSequence extends Sequence {
}
