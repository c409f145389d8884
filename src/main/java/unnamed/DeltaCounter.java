/*
 * Holds a single mutable int count that alone decides equality, hash code and string form, so
 * changing it alters how an instance compares and hashes.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DeltaCounter) && this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Strings.concatIntStrings(this.count, "DeltaCounter(count=", ")");
    }
}
