/*
 * Int-backed mode value compared by its int; toString names 0 Picker, 1 Input, and every other
 * value Unknown.
 */
package unnamed;

public final class SourceType2 {
    public final int mode;

    public SourceType2(int i) {
        this.mode = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof SourceType2) && this.mode == ((SourceType2) obj).mode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    public final String toString() {
        int i = this.mode;
        return i == 0 ? "Picker" : i == 1 ? "Input" : "Unknown";
    }
}
