/*
 * Wraps an int as a value type whose equality and hash depend only on that int. ALL_MODES lists
 * the instances for values 0 to 5, in that order.
 */
package unnamed;

import java.util.List;

public final class AfMode {
    /**
     * AF 模式配置
     */
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }

    public static final List ALL_MODES;

    @Override

    public String toString() {
        return "AfMode(value=" + this.value + ")";
    }

    @Override

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    static {
        // Runs in the static initializer, so the list exists before any code can read ALL_MODES.
        ALL_MODES = ListUtils.listOf(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfMode)) {
            return false;
        }
        AfMode otherAfMode = (AfMode) other;
        // Compares only value, which keeps equals consistent with hashCode.
        return this.value == otherAfMode.value;
    }
}
