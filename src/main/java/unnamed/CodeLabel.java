/*
 * Immutable value pairing a code with a label. Equality and hashing use both strings, and toString
 * renders them as Labeled(code=..., label=...).
 */
package unnamed;

public final class CodeLabel {

    public final String code;
    public final String label;

    public CodeLabel(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CodeLabel) && this.code.equals(((CodeLabel) other).code) && this.label.equals(((CodeLabel) other).label);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both fields must be non-null; the hash is code's hash times 31 plus label's hash.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Strings.concat5("Labeled(code=", this.code, ", label=", this.label, ")");
    }
}
