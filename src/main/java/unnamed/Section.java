/*
 * Immutable value that pairs an AvailabilityStatus2 with an optional value, reason and
 * authorization hint. The constructor that takes int flags can clear value and reason and always
 * leaves the hint null. withValue copies a section but replaces its value. equals compares status
 * by reference and the other three fields null-safely, and hashCode folds the same four fields in
 * the same order.
 */
package unnamed;

public final class Section {
    public final AvailabilityStatus2 status;
    public final Object value;
    public final String reason;
    public final String authorizationHint;

    /**
     * Bit 2 drops value and bit 4 drops reason. For example, flags 6 gives Section(status, null,
     * null, null), and flags 0 keeps both. Either way authorizationHint is null.
     */
    public Section(AvailabilityStatus2 status, Object value, String reason, int flags) {
        this(status, (flags & 2) != 0 ? null : value, (flags & 4) != 0 ? null : reason, null);
    }

    /**
     * Copies status, reason and hint unchanged and swaps in the given ConsentRequest as value.
     */
    public static Section withValue(Section source, ConsentRequest value) {
        AvailabilityStatus2 status = source.status;
        String reason = source.reason;
        String authorizationHint = source.authorizationHint;
        // A null status throws NullPointerException here, before any new Section is built.
        status.getClass();
        return new Section(status, value, reason, authorizationHint);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Section)) return false;
        Section other = (Section) o;
        if (this.status != other.status) return false;
        if (!Objects2.nullSafeEquals(this.value, other.value)) return false;
        if (!Objects2.nullSafeEquals(this.reason, other.reason)) return false;
        if (!Objects2.nullSafeEquals(this.authorizationHint, other.authorizationHint)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // status is hashed with no null check, so hashCode throws on a null status. The other
        // three fields count as 0 when null.
        int hash = this.status.hashCode() * 31;
        Object value = this.value;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        String reason = this.reason;
        hash = (hash + (reason == null ? 0 : reason.hashCode())) * 31;
        String auth = this.authorizationHint;
        return hash + (auth != null ? auth.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Section(status=");
        sb.append(this.status);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", reason=");
        // IdGenerator.appendAllToString appends the reason, the hint label, the hint and the
        // closing parenthesis, then returns the finished string.
        return IdGenerator.appendAllToString(sb, this.reason, ", authorizationHint=", this.authorizationHint, ")");
    }

    public Section(AvailabilityStatus2 status, Object value, String reason, String authorizationHint) {
        this.status = status;
        this.value = value;
        this.reason = reason;
        this.authorizationHint = authorizationHint;
    }
}
