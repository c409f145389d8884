/*
 * Serializable box around one mutable value; toString prints "null" while the box is empty.
 */
package unnamed;

import java.io.Serializable;

public final class MutableHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
