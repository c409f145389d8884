/*
 * JSON-mapped receipt for a community draft, with an id, a version and an expiry string. Equality
 * and hashing use all three.
 */
package unnamed;

public final class CommunityDraftReceipt {
    @JsonField("id")
    private final String id;

    @JsonField("version")
    private final long version;

    @JsonField("expiresAt")
    private final String expiresAt;

    /**
     * Sets empty strings and version 0; no code shown here assigns other values to these final
     * fields.
     */
    public CommunityDraftReceipt() {
        id = "";
        version = 0L;
        expiresAt = "";
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CommunityDraftReceipt)) {
            return false;
        }

        CommunityDraftReceipt communityDraftReceipt = (CommunityDraftReceipt) obj;

        if (!Intrinsics.areEqual(this.id, communityDraftReceipt.id)) {
            return false;
        }

        if (this.version != communityDraftReceipt.version) {
            return false;
        }

        return Intrinsics.areEqual(this.expiresAt, communityDraftReceipt.expiresAt);
    }

    public final int hashCode() {
        // The id hash times 31 and the version are combined by HashUtil.mixLong with multiplier
        // 31, and the expiresAt hash is added last.
        return this.expiresAt.hashCode() + HashUtil.mixLong(this.id.hashCode() * 31, 31, this.version);
    }

    public final String toString() {
        String receiptId = this.id;
        long receiptVersion = this.version;
        return Strings.appendThree(Strings.newBuilderWithFields("CommunityDraftReceipt(id=", receiptVersion, receiptId, ", version="), ", expiresAt=", this.expiresAt, ")");
    }
}
