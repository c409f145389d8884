/*
 * Immutable wrapper around one int with value-based equality, hashing and string form.
 */
package unnamed;

public final class TextHighlightType {
    public final int value;

    public TextHighlightType(int value) {
        this.value = value;
    }

    /**
     * instanceof is false for null, so equals(null) returns false without a separate check.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextHighlightType) && this.value == ((TextHighlightType) obj).value;
    }

    @Override
    public final int hashCode() {
        // Uses the int's own hash, so equal values always hash alike.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concatIntStrings(this.value, "TextHighlightType(value=", ")");
    }
}
