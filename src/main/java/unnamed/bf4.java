package unnamed;

import kotlin.ranges.IntProgressionIterator;

/**
 * kotlin.ranges.IntProgression under its short name, with first, last and step as a, b and c;
 * its iterator is IntProgressionIterator.
 */
public class bf4 extends kotlin.ranges.IntProgression {
    public final int a;
    public final int b;
    public final int c;

    public bf4(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.a = getFirst();
        this.b = getLast();
        this.c = getStep();
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(this.a, this.b, this.c);
    }
}
