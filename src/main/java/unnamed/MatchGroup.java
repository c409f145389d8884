/*
 * Value pairing a matched string with its index range. Equality and hash use both fields. Neither
 * field may be null, because both are dereferenced.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MatchGroup) {
            MatchGroup matchGroup = (MatchGroup) obj;
            return this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31 plus the range's hash. Equal groups therefore always hash the
        // same.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
