/*
 * Value type wrapping an int flash setting. Two instances are equal exactly when their values
 * match, and the hash is the hash of the int.
 */
package unnamed;

public final class FlashMode {
    public final int value;

    static {
        ListUtils
                .listOf(new FlashMode[] { new FlashMode(0), new FlashMode(1), new FlashMode(2) });
    }

    public FlashMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FlashMode) && this.value == ((FlashMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FlashMode(value=" + this.value + ")";
    }
}
