/*
 * An immutable int wrapper whose equality and hash depend only on value. toString builds its text
 * with Strings.concatIntStrings from value and a longer type label.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IndirectPointerAxis) && this.value == ((IndirectPointerAxis) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concatIntStrings(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
