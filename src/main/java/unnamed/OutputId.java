/*
 * Wraps an int as a typed identifier with value equality, printing it through
 * Strings.concatWithInt with the Output- prefix.
 */
package unnamed;

public final class OutputId {
    public final int value;

    public OutputId(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches only another OutputId with the same value, never a raw Integer.
        return (obj instanceof OutputId) && this.value == ((OutputId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concatWithInt(this.value, "Output-");
    }
}
