/*
 * Holds one read-only preview record of eight fields, each tagged with an @nd8 key equal to its
 * own name. The no-arg constructor is the only way shown to build it and leaves every field
 * non-null: empty strings, a scope epoch of -1, and a projection and two disclosures each built
 * with argument 0. Equality compares all eight fields, and hashCode folds the same eight together.
 * toString returns a fixed string, so no field value ever appears in it.
 */
package unnamed;

public final class CommunityHealthPreview {
    @nd8("previewNo")
    private final String previewNo;
    @nd8("scopeEpoch")
    private final long scopeEpoch;
    @nd8("sourceVersion")
    private final String sourceVersion;
    @nd8("contentDigest")
    private final String contentDigest;
    @nd8("expiresAt")
    private final String expiresAt;
    @nd8("content")
    private final CommunityHealthProjection content;
    @nd8("sensitiveUse")
    private final HealthDisclosure sensitiveUse;
    @nd8("communityDisclosure")
    private final HealthDisclosure communityDisclosure;

    public CommunityHealthPreview() {
        CommunityHealthProjection projection = new CommunityHealthProjection(0);
        HealthDisclosure sensitive = new HealthDisclosure(0);
        HealthDisclosure disclosure = new HealthDisclosure(0);
        this.previewNo = "";
        // The default epoch is -1, not 0, so a default preview is never equal to one whose epoch
        // is 0.
        this.scopeEpoch = -1L;
        this.sourceVersion = "";
        this.contentDigest = "";
        this.expiresAt = "";
        this.content = projection;
        this.sensitiveUse = sensitive;
        this.communityDisclosure = disclosure;
    }

    public final HealthDisclosure getCommunityDisclosure() {
        return this.communityDisclosure;
    }

    public final CommunityHealthProjection getContent() {
        return this.content;
    }

    public final String getContentDigest() {
        return this.contentDigest;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final String getPreviewNo() {
        return this.previewNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityHealthPreview)) {
            return false;
        }
        CommunityHealthPreview other = (CommunityHealthPreview) o;
        // scopeEpoch is a primitive and is compared with ==; the other seven fields go through
        // Objects2.nullSafeEquals, in declaration order.
        return Objects2.nullSafeEquals(this.previewNo, other.previewNo) && this.scopeEpoch == other.scopeEpoch && Objects2.nullSafeEquals(this.sourceVersion, other.sourceVersion) && Objects2.nullSafeEquals(this.contentDigest, other.contentDigest) && Objects2.nullSafeEquals(this.expiresAt, other.expiresAt) && Objects2.nullSafeEquals(this.content, other.content) && Objects2.nullSafeEquals(this.sensitiveUse, other.sensitiveUse) && Objects2.nullSafeEquals(this.communityDisclosure, other.communityDisclosure);
    }

    public final long getScopeEpoch() {
        return this.scopeEpoch;
    }

    public final HealthDisclosure getSensitiveUse() {
        return this.sensitiveUse;
    }

    public final String getSourceVersion() {
        return this.sourceVersion;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31, folded in the order previewNo, scopeEpoch,
        // sourceVersion, contentDigest, expiresAt, content, sensitiveUse, communityDisclosure. It
        // calls hashCode on each object field directly, so it relies on those fields being
        // non-null, as the constructor leaves them.
        return this.communityDisclosure.hashCode() + ((this.sensitiveUse.hashCode() + ((this.content.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(JsonBuilder.combineLong(this.previewNo.hashCode() * 31, 31, this.scopeEpoch), 31, this.sourceVersion), 31, this.contentDigest), 31, this.expiresAt)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "CommunityHealthPreview[redacted]";
    }
}
