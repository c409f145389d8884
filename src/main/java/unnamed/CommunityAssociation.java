/*
 * Immutable record of one community association: a kind, target and merchant ids, a title,
 * subtitle and image URL, an availability flag and a version. Each field is tagged with a JsonName
 * of the same text. The only constructor sets fixed defaults, and there are no setters. equals,
 * hashCode and toString each walk the same eight fields in declaration order, so instances that
 * compare equal also hash alike.
 */
package unnamed;

public final class CommunityAssociation {
    /**
     * The initializer sets kind to null and the constructor does not assign it.
     */
    @JsonName("kind")
    private final AssociationKind kind = null;
    @JsonName("targetId")
    private final String targetId;
    @JsonName("merchantId")
    private final String merchantId;
    @JsonName("title")
    private final String title;
    @JsonName("subtitle")
    private final String subtitle;
    @JsonName("imageUrl")
    private final String imageUrl;
    @JsonName("available")
    private final boolean available;
    @JsonName("version")
    private final int version;

    /**
     * Defaults are empty strings for targetId and title, null for merchantId, subtitle and
     * imageUrl, false for available, and 1 for version.
     */
    public CommunityAssociation() {
        this.targetId = "";
        this.merchantId = null;
        this.title = "";
        this.subtitle = null;
        this.imageUrl = null;
        this.available = false;
        this.version = 1;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final AssociationKind getKind() {
        return this.kind;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityAssociation)) {
            return false;
        }
        CommunityAssociation other = (CommunityAssociation) obj;
        // kind is compared by reference and the strings through Equality.areEqual; the boolean and
        // int are compared directly, and the first mismatch ends the check.
        if (this.kind != other.kind || !Equality.areEqual(this.targetId, other.targetId) || !Equality.areEqual(this.merchantId, other.merchantId) || !Equality.areEqual(this.title, other.title) || !Equality.areEqual(this.subtitle, other.subtitle) || !Equality.areEqual(this.imageUrl, other.imageUrl) || this.available != other.available || this.version != other.version) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AssociationKind kind = this.kind;
        // The hash folds fields in declaration order, multiplying the running value by 31 between
        // them; a null kind, merchantId, subtitle or imageUrl contributes 0.
        int withTarget = HashUtils2.mixString((kind == null ? 0 : kind.hashCode()) * 31, 31, this.targetId);
        String merchantId = this.merchantId;
        int withTitle = HashUtils2.mixString((withTarget + (merchantId == null ? 0 : merchantId.hashCode())) * 31, 31, this.title);
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int withAvailable = HashUtils2.mixBoolean((withSubtitle + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31, 31, this.available);
        // version is added last, with no further multiply by 31.
        return Integer.hashCode(this.version) + withAvailable;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommunityAssociation(kind=");
        builder.append(this.kind);
        builder.append(", targetId=");
        builder.append(this.targetId);
        builder.append(", merchantId=");
        // appendPair gets the merchantId value, the title label and value, then the subtitle
        // label, so the output keeps field order.
        TextUtils4.appendPair(builder, this.merchantId, ", title=", this.title, ", subtitle=");
        TextUtils4.appendPair(builder, this.subtitle, ", imageUrl=", this.imageUrl, ", available=");
        return builder.append(this.available).append(", version=").append(this.version).append(")").toString();
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVersion() {
        return this.version;
    }
}
