/*
 * Wraps an int mode as a value: equality and hashing depend on mode alone, and toString names 0 as
 * Polite, 1 as Assertive, and any other value as Unknown.
 */
package unnamed;

public final class AriaPoliteness {
    public final int mode;

    public AriaPoliteness(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AriaPoliteness) {
            return this.mode == ((AriaPoliteness) obj).mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        int i = this.mode;
        if (i == 0) {
            return "Polite";
        }
        if (i == 1) {
            return "Assertive";
        }
        return "Unknown";
    }
}
