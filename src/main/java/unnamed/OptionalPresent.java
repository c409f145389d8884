/*
 * Present-value case of the optional type deb. a and b both return the wrapped value and c reports
 * true. equals, hashCode and toString work on that value and print it in the Optional.of form.
 */
package unnamed;

public final class OptionalPresent extends deb {
    public final Object value;

    public OptionalPresent(Object value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return this.value;
    }

    @Override
    public final Object b() {
        return this.value;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        // The wrapped value must be non-null, since equals, hashCode and toString call methods on
        // it.
        return object instanceof OptionalPresent ? this.value.equals(((OptionalPresent) object).value) : false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return Strings.concat3("Optional.of(", this.value.toString(), ")");
    }
}
