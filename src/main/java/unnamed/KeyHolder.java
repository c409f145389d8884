/*
 * Wraps one Placeable, returns it from run, and takes equality and hashing from it. The key must
 * be non-null, or equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class KeyHolder extends CoroutineScopes {
    public final Placeable key;

    public KeyHolder(Placeable placeable) {
        this.key = placeable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyHolder)) {
            return false;
        }
        Placeable placeable = ((KeyHolder) other).key;
        return this.key.equals(placeable);
    }

    @Override
    public Placeable run() {
        return this.key;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
