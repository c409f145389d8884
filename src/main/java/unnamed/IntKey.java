/*
 * Wraps an int so it can serve as a key, equal to another IntKey exactly when the values match and
 * hashing to the value itself.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKey)) {
            return false;
        }
        return this.value == ((IntKey) obj).value;
    }

    public final int hashCode() {
        return this.value;
    }
}
