/*
 * Wraps a single int mode, compared and hashed by that value alone. ALL holds eight predefined
 * instances in the fixed order 0, 1, 6, 5, 2, 3, 8, 7 rather than sorted, so a freshly built
 * AwbMode with the same value equals the matching entry.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public static final List ALL;
    public final int value;

    static {
        AwbMode[] modes = {new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)};
        ALL = ListUtils.listOf(modes);
    }

    public AwbMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AwbMode) && this.value == ((AwbMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AwbMode(value=" + this.value + ")";
    }
}
