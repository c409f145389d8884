package unnamed;

/**
 * The ints from first to last by step (kotlin.ranges.IntProgression, under the app's names):
 * last is the last one that the steps from first reach within the end given.
 */
public class IntProgression extends kotlin.ranges.IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = this.getFirst();
        this.last = this.getLast();
        this.step = this.getStep();
    }
}
