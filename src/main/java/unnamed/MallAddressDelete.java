/*
 * Value object with three JSON-mapped fields: a required expected version and an optional
 * replacement id and replacement version. Equality and hashing cover all three fields and accept
 * null in both replacement fields.
 */
package unnamed;

public final class MallAddressDelete {
    @JsonField("expectedVersion")
    private final long expectedVersion;
    @JsonField("replacementId")
    private final String replacementId;
    @JsonField("replacementVersion")
    private final Long replacementVersion;

    public MallAddressDelete(long expectedVersion, String replacementId, Long replacementVersion) {
        this.expectedVersion = expectedVersion;
        this.replacementId = replacementId;
        this.replacementVersion = replacementVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MallAddressDelete)) return false;
        MallAddressDelete other = (MallAddressDelete) obj;
        // The primitive version is compared with !=. The two nullable fields go through
        // nullSafeEquals, so two nulls count as equal.
        if (this.expectedVersion != other.expectedVersion) return false;
        if (!Objects2.nullSafeEquals(this.replacementId, other.replacementId)) return false;
        return Objects2.nullSafeEquals(this.replacementVersion, other.replacementVersion);
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31, and a null adds 0. Example:
        // expectedVersion 1 with both replacements null gives 1*31 = 31, then (31+0)*31 = 961,
        // then 961+0 = 961.
        int hash = Long.hashCode(this.expectedVersion) * 31;
        String str = this.replacementId;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.replacementVersion;
        return hash2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null replacement fields print as "null".
        return "MallAddressDelete(expectedVersion=" + this.expectedVersion + ", replacementId=" + this.replacementId + ", replacementVersion=" + this.replacementVersion + ")";
    }
}
