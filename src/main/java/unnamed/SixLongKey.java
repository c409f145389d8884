/*
 * Key of six final long fields. Equality compares all six in order through LongValues.equal and
 * stops at the first mismatch.
 */
package unnamed;

public final class SixLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types are unequal; the instanceof test alone rejects null.
        if (other != null && other instanceof SixLongKey) {
            SixLongKey key = (SixLongKey) other;
            long otherFirst = key.first;
            int marker = Color2.defaultValue;
            if (!LongValues.equal(this.first, otherFirst)) {
                return false;
            }
            if (!LongValues.equal(this.second, key.second)) {
                return false;
            }
            if (!LongValues.equal(this.third, key.third)) {
                return false;
            }
            if (!LongValues.equal(this.fourth, key.fourth)) {
                return false;
            }
            if (!LongValues.equal(this.fifth, key.fifth)) {
                return false;
            }
            if (!LongValues.equal(this.sixth, key.sixth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Color2.defaultValue;
        // The first field's hash seeds the value. The next four fields are folded in order through
        // HashUtil.combine, passing 31 each time, and the sixth field's hash is added last without
        // a further multiply.
        hash = Long.hashCode(this.first);
        hash = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(hash * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
        return hash + Long.hashCode(this.sixth);
    }
}
