package unnamed;

/**
 * A range of text (the Compose UI's TextRange): start in the high 32 bits and end in the low 32 bits
 * of a long; the end may come before the start (a reversed selection). As an object it holds that
 * long. The shrinker's letters: d collapsed, g the smaller end, f the larger, c equal.
 */
public final class TextRange {
    public static final long EMPTY = 0L;
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The empty range at index, start and end alike. */
    public TextRange(int index) {
        this(pack(index, index));
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int start(long range) {
        return getStart(range);
    }

    public static int startOf(long range) {
        return getStart(range);
    }

    public static int getEnd(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int end(long range) {
        return getEnd(range);
    }

    public static int endOf(long range) {
        return getEnd(range);
    }

    public static int min(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    public static int g(long range) {
        return min(range);
    }

    public static int max(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    public static int f(long range) {
        return max(range);
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean d(long range) {
        return isCollapsed(range);
    }

    public static boolean isEmpty(long range) {
        return isCollapsed(range);
    }

    public static boolean isReversed(long range) {
        return getStart(range) > getEnd(range);
    }

    public static boolean areEqual(long left, long right) {
        return left == right;
    }

    public static boolean c(long left, long right) {
        return left == right;
    }

    public static String toDisplayString(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toDisplayString(packedValue);
    }
}
