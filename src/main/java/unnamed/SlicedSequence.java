/*
 * Lazy view over offsets startIndex up to endIndex of another sequence; the constructor rejects
 * negative bounds or an end before the start. withWidth narrows the end and withHeight advances
 * the start, each returning a new slice over the same source. Iteration is delegated to
 * IndexHolder2.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class SlicedSequence implements Sequence, SizeModifierFactory {
    public final Sequence sequence;
    public final int startIndex;
    public final int endIndex;

    public SlicedSequence(Sequence sequence, int startIndex, int endIndex) {
        sequence.getClass();
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            Preconditions2.illegalArgument(Strings.concatWithInt(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            Preconditions2.illegalArgument(Strings.concatWithInt(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < startIndex) {
            Preconditions2.illegalArgument(HashUtils.formatIntPair(endIndex, "endIndex should be not less than startIndex, but was ", startIndex, " < "));
            throw null;
        }
    }

    @Override
    public final Sequence withWidth(int i) {
        // Example: for a slice from 2 to 7 (5 elements), withWidth(3) gives 2 to 5 and
        // withWidth(9) returns this unchanged.
        int i2 = this.endIndex - this.startIndex;
        if (i < i2) {
            return new SlicedSequence(this.sequence, this.startIndex, i + this.startIndex);
        }
        return this;
    }

    @Override
    public final Sequence withHeight(int i) {
        int i2 = this.endIndex - this.startIndex;
        // For the same slice, withHeight(3) gives 5 to 7, and withHeight(5) or more gives the
        // shared empty list.
        if (i >= i2) {
            return EmptyItemList.EMPTY;
        }
        return new SlicedSequence(this.sequence, this.startIndex + i, this.endIndex);
    }

    @Override
    public final Iterator iterator() {
        return new IndexHolder2(this);
    }
}
