/*
 * Implements java.text.CharacterIterator over the first endIndex characters of a CharSequence. The
 * range starts at 0 and position is the only mutable state. Every movement method clamps position
 * to 0..endIndex and returns DONE (65535) when it would leave the range.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * This is an exclusive bound. Valid characters are 0..endIndex-1, and position == endIndex
     * means the iterator is past the end.
     */
    public final int endIndex;
    public int position;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        // The value 65535 is CharacterIterator.DONE, returned when position sits on endIndex.
        return this.position == this.endIndex ? (char) 65535 : this.text.charAt(this.position);
    }

    @Override
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        int end = this.endIndex;
        // For an empty range, position stays at 0 and the call returns DONE.
        if (end == 0) {
            this.position = end;
            return (char) 65535;
        }
        int lastIndex = end - 1;
        this.position = lastIndex;
        return this.text.charAt(lastIndex);
    }

    @Override
    public final char next() {
        int nextIndex = this.position + 1;
        this.position = nextIndex;
        int end = this.endIndex;
        // Stepping past the end pins position at endIndex. Repeated next calls therefore keep
        // returning DONE, and position never grows beyond endIndex.
        if (nextIndex >= end) {
            this.position = end;
            return (char) 65535;
        }
        return this.text.charAt(nextIndex);
    }

    @Override
    public final char previous() {
        int current = this.position;
        // At the start, previous leaves position at 0 and returns DONE.
        if (current <= 0) {
            return (char) 65535;
        }
        int previousIndex = current - 1;
        this.position = previousIndex;
        return this.text.charAt(previousIndex);
    }

    @Override
    public final char setIndex(int position) {
        // endIndex itself is accepted, so setIndex(endIndex) gives DONE. For example, with
        // endIndex 5, setIndex(5) returns 65535, while 6 or -1 fails.
        if (position <= this.endIndex && position >= 0) {
            this.position = position;
            return current();
        }
        Preconditions2.fail("invalid position");
        return (char) 0;
    }
}
