package unnamed;

import java.util.Iterator;

public final class CharRange implements ClosedRange2, Iterable, MappedMarker {
    public final char start;
    public final char end;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char start, char endValue) {
        this.start = start;
        this.end = (char) RangeUtils.wrapStep(start, endValue, 1);
    }

    @Override
    public final Comparable getStart() {
        return start;
    }

    @Override
    public final Comparable getEnd() {
        return end;
    }

    public final boolean contains(char c) {
        return OnboardingUtils.compare(this.start, c) <= 0 && OnboardingUtils.compare(c, this.end) <= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (!isEmpty() || !((CharRange) obj).isEmpty()) {
                CharRange charRange = (CharRange) obj;
                if (this.start != charRange.start || this.end != charRange.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.start * 31) + this.end;
    }

    @Override
    public final boolean isEmpty() {
        return OnboardingUtils.compare(this.start, this.end) > 0;
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.start, this.end);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
