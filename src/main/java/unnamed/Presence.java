/*
 * Abstract value-or-absence holder that is Serializable, with a factory that only builds the
 * present case.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public abstract class Presence implements Serializable {

    public abstract boolean isPresent();

    public abstract Object getValue();

    public abstract Object getDefault();

    /**
     * Objects.requireNonNull throws NullPointerException on null, so of never builds a present
     * wrapper around null.
     */
    public static OptionalPresent of(Object value) {
        return new OptionalPresent(Objects.requireNonNull(value));
    }

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();
}
