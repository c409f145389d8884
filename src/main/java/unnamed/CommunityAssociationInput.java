/*
 * An immutable JSON-mapped value made of an action kind, a target id, an optional merchant id and
 * a version. Equality, hashing and text form all cover these four fields.
 */
package unnamed;

public final class CommunityAssociationInput {

    /**
     * Each JsonName gives the key used for its field in serialized JSON.
     */
    @JsonName("kind")
    private final Action kind;

    @JsonName("merchantId")
    private final String merchantId;

    @JsonName("targetId")
    private final String targetId;

    @JsonName("version")
    private final Integer version;

    public CommunityAssociationInput(Action kind, String targetId, String merchantId, Integer version) {
        // getClass throws NullPointerException on a null targetId, so only targetId is required
        // here. Note that the constructor takes targetId before merchantId.
        targetId.getClass();
        this.kind = kind;
        this.targetId = targetId;
        this.merchantId = merchantId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityAssociationInput)) {
            return false;
        }
        CommunityAssociationInput that = (CommunityAssociationInput) o;
        // kind is compared by reference, and the other three fields are compared with null-safe
        // equality.
        if (this.kind == that.kind && Objects2.nullSafeEquals(this.targetId, that.targetId) && Objects2.nullSafeEquals(this.merchantId, that.merchantId) && Objects2.nullSafeEquals(this.version, that.version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from kind's hash (0 when null) times 31 and is combined with targetId by
        // hashAppend. merchantId and version are then added, each after a multiply by 31, with
        // null counting as 0.
        int result = HashUtils.hashAppend((this.kind == null ? 0 : this.kind.hashCode()) * 31, 31, this.targetId);
        return ((result + (this.merchantId != null ? this.merchantId.hashCode() : 0)) * 31) + (this.version != null ? this.version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommunityAssociationInput(kind=" + this.kind + ", targetId=" + this.targetId + ", merchantId=" + this.merchantId + ", version=" + this.version + ")";
    }
}
