package unnamed;

/**
 * IntRange under its short name, with its bounds as a and b, g for contains and d for the empty
 * range.
 */
public final class df4 extends IntRange {
    public static final df4 d = new df4(1, 0, 1);

    public final int a;
    public final int b;

    public df4(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.a = this.first;
        this.b = this.last;
    }

    public final boolean g(Integer value) {
        return value != null && contains(value.intValue());
    }
}
