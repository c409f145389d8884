/*
 * Key wrapping one nullable string; DEFAULT holds null. equals hands the string comparison to
 * g0c.b. hashCode hashes a one-element array, so a null value hashes to 31 instead of failing.
 */
package unnamed;

import java.util.Arrays;

public final class StringValueKey implements fp {
    public static final StringValueKey DEFAULT = new StringValueKey(null);

    public final String value;

    public StringValueKey(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringValueKey)) {
            return false;
        }
        return g0c.b(this.value, ((StringValueKey) obj).value);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }
}
