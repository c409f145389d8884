/*
 * Wraps an enum constant as a SourceName whose name() is the constant's name, and takes equality,
 * hash and string form from the wrapped constant.
 */
package unnamed;

public final class KnownEnumValue<E extends Enum<E>> implements SourceName {
    public final E value;

    public KnownEnumValue(E e) {
        this.value = e;
    }

    @Override
    public String name() {
        return this.value.name();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof KnownEnumValue && this.value.equals(((KnownEnumValue) other).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Prints as Known(value=X), where X is the constant's own toString.
     */
    public String toString() {
        return "Known(value=" + this.value + ')';
    }
}
