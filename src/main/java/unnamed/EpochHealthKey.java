/*
 * Immutable key pairing an epoch number with a health flag; equality and hashing use both fields
 * and nothing else, so two keys match only when epoch and flag are both equal.
 */
package unnamed;

public final class EpochHealthKey {
    public final long epoch;
    public final boolean health;

    public EpochHealthKey(long value, boolean value2) {
        this.epoch = value;
        this.health = value2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpochHealthKey)) {
            return false;
        }
        EpochHealthKey other = (EpochHealthKey) o;
        return epoch == other.epoch && health == other.health;
    }

    @Override
    public final int hashCode() {
        // The epoch hash times 31 is combined with the flag by HashUtils.combine, so keys that are
        // equal always get equal hashes.
        return HashUtils.combine(Long.hashCode(epoch) * 31, 31, health);
    }

    @Override
    public final String toString() {
        return "ComposeEntry(epoch=" + epoch + ", health=" + health + ", kind=null)";
    }
}
