/*
 * A value object that holds a status and a sequence number read from a ResultNotifier, with
 * equality and hashing based on both fields.
 */
package unnamed;

import java.util.Arrays;

public final class ValuePair3 {
    public final StatusType status;
    public final Integer sequence;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValuePair3)) {
            return false;
        }
        ValuePair3 valuePair3 = (ValuePair3) obj;
        return Equality.same(this.status, valuePair3.status) && Equality.same(this.sequence, valuePair3.sequence) && Equality.same(null, null) && Equality.same(null, null);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.sequence, null, null});
    }

    /**
     * Casts the notifier's listenerKey and owner, so a value of another type in either field
     * throws ClassCastException.
     */
    public ValuePair3(ResultNotifier resultNotifier) {
        this.status = (StatusType) resultNotifier.listenerKey;
        this.sequence = (Integer) resultNotifier.owner;
    }
}
