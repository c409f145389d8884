/*
 * Value wrapper around one int torch mode. Equality, the hash and the string form all follow that
 * int alone.
 */
package unnamed;

public final class TorchModeValue {
    public final int value;

    public TorchModeValue(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof check also rejects null, so equals(null) returns false.
        if (obj instanceof TorchModeValue) {
            return this.value == ((TorchModeValue) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "TorchMode(value=" + this.value + ")";
    }
}
