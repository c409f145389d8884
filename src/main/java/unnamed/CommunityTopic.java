/*
 * Holds one community topic as an immutable value: id, name, description, post count, sort order,
 * active flag and version, each tied to a JSON key by @JsonKey. The no-arg constructor is the only
 * place the fields are set. It gives empty strings, zero numbers, version 0 and active true.
 * equals, hashCode and toString all cover every one of the seven fields.
 */
package unnamed;

public final class CommunityTopic {
    @JsonKey("active")
    private final boolean active;
    @JsonKey("description")
    private final String description;
    @JsonKey("id")
    private final String id;
    @JsonKey("name")
    private final String name;
    @JsonKey("postCount")
    private final long postCount;
    @JsonKey("sortOrder")
    private final int sortOrder;
    @JsonKey("version")
    private final long version;

    /**
     * These defaults are the only values the constructor assigns. A default topic therefore counts
     * as active with an empty id.
     */
    public CommunityTopic() {
        this.id = "";
        this.name = "";
        this.postCount = 0L;
        this.description = "";
        this.sortOrder = 0;
        this.active = true;
        this.version = 0L;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityTopic)) {
            return false;
        }
        CommunityTopic communityTopic = (CommunityTopic) obj;
        // Two topics are equal only when all seven fields match. A version change alone is enough
        // to make them unequal.
        if (Intrinsics.areEqual(this.id, communityTopic.id) && Intrinsics.areEqual(this.name, communityTopic.name) && this.postCount == communityTopic.postCount && Intrinsics.areEqual(this.description, communityTopic.description) && this.sortOrder == communityTopic.sortOrder && this.active == communityTopic.active && this.version == communityTopic.version) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is built in field order: id, name, postCount and description are mixed with
        // multiplier 31, then sortOrder and active. The version hash is added last.
        int g = HashUtils.mixString(HashUtil.mixLong(HashUtils.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.postCount), 31, this.description);
        int h = HashUtils.mixBoolean(TextUtils4.mixInt(this.sortOrder, g, 31), 31, this.active);
        return Long.hashCode(this.version) + h;
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        long j = this.postCount;
        String str3 = this.description;
        int i2 = this.sortOrder;
        boolean z2 = this.active;
        long j2 = this.version;
        StringBuilder t = HashUtil.builderOf("CommunityTopic(id=", str, ", name=", str2, ", postCount=");
        t.append(j);
        t.append(", description=");
        t.append(str3);
        t.append(", sortOrder=");
        t.append(i2);
        t.append(", active=");
        t.append(z2);
        t.append(", version=");
        t.append(j2);
        t.append(")");
        return t.toString();
    }
}
