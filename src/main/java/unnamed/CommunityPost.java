/*
 * Immutable model of a community post whose twenty-one fields carry JsonKey names and all take
 * part in value equality. copyWithLikeState produces a new instance that differs only in likeCount
 * and liked. The no-argument constructor fills defaults. toString shows only id and kind and marks
 * the rest as redacted.
 */
package unnamed;

import java.util.List;

public final class CommunityPost {
    @JsonKey("id")
    private final String id;
    @JsonKey("author")
    private final Author author;
    @JsonKey("kind")
    private final InfoCategory kind;
    @JsonKey("status")
    private final String status;
    @JsonKey("title")
    private final String title;
    @JsonKey("body")
    private final String body;
    /**
     * images and topics are rejected by the constructor when null and default to EmptyList.
     */
    @JsonKey("images")
    private final List<Image2> images;
    @JsonKey("topics")
    private final List<CommunityTopic> topics;
    @JsonKey("association")
    private final CommunityAssociation association;
    @JsonKey("health")
    private final CommunityHealthCard health;
    @JsonKey("audience")
    private final PostVisibility audience;
    @JsonKey("protection")
    private final ToggleSettings protection;
    @JsonKey("aiLabel")
    private final String aiLabel;
    @JsonKey("advertisement")
    private final boolean advertisement;
    @JsonKey("createdAt")
    private final String createdAt;
    /**
     * likeCount and liked are the only fields that copyWithLikeState replaces.
     */
    @JsonKey("likeCount")
    private final long likeCount;
    @JsonKey("commentCount")
    private final long commentCount;
    @JsonKey("liked")
    private final boolean liked;
    @JsonKey("followed")
    private final boolean followed;
    @JsonKey("owned")
    private final boolean owned;
    @JsonKey("version")
    private final long version;

    /**
     * Every other field is taken from post as the same reference, so lists and nested objects are
     * shared with the original. For example, liking a post that has 10 likes is
     * copyWithLikeState(post, 11, true).
     */
    public static CommunityPost copyWithLikeState(CommunityPost post, long likeCount, boolean liked) {
        return new CommunityPost(post.id, post.author, post.kind, post.status, post.title, post.body, post.images, post.topics, post.association, post.health, post.audience, post.protection, post.aiLabel, post.advertisement, post.createdAt, likeCount, post.commentCount, liked, post.followed, post.owned, post.version);
    }

    public CommunityPost() {
        // The defaults are empty strings for id, status and createdAt, Author(0) and
        // ToggleSettings(0), EmptyList for both lists, zero counts and version, false flags, and
        // null for the remaining fields.
        this("", new Author(0), null, "", null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, null, new ToggleSettings(0), null, false, "", 0, 0, false, false, false, 0);
    }

    public CommunityPost(String id, Author author, InfoCategory kind, String status, String title, String body, List images, List topics, CommunityAssociation association, CommunityHealthCard health, PostVisibility audience, ToggleSettings protection, String aiLabel, boolean advertisement, String createdAt, long likeCount, long commentCount, boolean liked, boolean followed, boolean owned, long version) {
        // Calling getClass on a null list throws NullPointerException, so images and topics are
        // the only arguments rejected when null.
        images.getClass();
        topics.getClass();
        this.id = id;
        this.author = author;
        this.kind = kind;
        this.status = status;
        this.title = title;
        this.body = body;
        this.images = images;
        this.topics = topics;
        this.association = association;
        this.health = health;
        this.audience = audience;
        this.protection = protection;
        this.aiLabel = aiLabel;
        this.advertisement = advertisement;
        this.createdAt = createdAt;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.liked = liked;
        this.followed = followed;
        this.owned = owned;
        this.version = version;
    }

    public final boolean isAdvertisement() { return this.advertisement; }
    public final String getAiLabel() { return this.aiLabel; }
    public final CommunityAssociation getAssociation() { return this.association; }
    public final PostVisibility getAudience() { return this.audience; }
    /**
     * Strings, lists and objects are compared with Objects2.nullSafeEquals, kind and audience by
     * reference, and primitives by value.
     */
    @Override public final boolean equals(Object object) { if (this == object) return true; if (!(object instanceof CommunityPost)) return false; CommunityPost other = (CommunityPost) object; if (!Objects2.nullSafeEquals(this.id, other.id)) return false; if (!Objects2.nullSafeEquals(this.author, other.author)) return false; if (this.kind != other.kind) return false; if (!Objects2.nullSafeEquals(this.status, other.status)) return false; if (!Objects2.nullSafeEquals(this.title, other.title)) return false; if (!Objects2.nullSafeEquals(this.body, other.body)) return false; if (!Objects2.nullSafeEquals(this.images, other.images)) return false; if (!Objects2.nullSafeEquals(this.topics, other.topics)) return false; if (!Objects2.nullSafeEquals(this.association, other.association)) return false; if (!Objects2.nullSafeEquals(this.health, other.health)) return false; if (this.audience != other.audience) return false; if (!Objects2.nullSafeEquals(this.protection, other.protection)) return false; if (!Objects2.nullSafeEquals(this.aiLabel, other.aiLabel)) return false; if (this.advertisement != other.advertisement) return false; if (!Objects2.nullSafeEquals(this.createdAt, other.createdAt)) return false; if (this.likeCount != other.likeCount) return false; if (this.commentCount != other.commentCount) return false; if (this.liked != other.liked) return false; if (this.followed != other.followed) return false; if (this.owned != other.owned) return false; return this.version == other.version; }
    public final Author getAuthor() { return this.author; }
    public final String getBody() { return this.body; }
    public final long getCommentCount() { return this.commentCount; }
    /**
     * Mirrors equals field by field with multiplier 31, counting a null nullable field as 0.
     * version is added last through Long.hashCode.
     */
    @Override public final int hashCode() { int result = (this.author.hashCode() + this.id.hashCode() * 31) * 31; result = HashMixer.mixString((result + (this.kind == null ? 0 : this.kind.hashCode())) * 31, 31, this.status); result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31; result = HashMixer.mix(HashMixer.mix((result + (this.body == null ? 0 : this.body.hashCode())) * 31, 31, this.images), 31, this.topics); result = (result + (this.association == null ? 0 : this.association.hashCode())) * 31; result = (result + (this.health == null ? 0 : this.health.hashCode())) * 31; result = (result + (this.audience == null ? 0 : this.audience.hashCode())) * 31; result = (this.protection.hashCode() + result) * 31; result = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mix(HashMixer.mix(HashMixer.mixString(HashMixer.mixBoolean((result + (this.aiLabel == null ? 0 : this.aiLabel.hashCode())) * 31, 31, this.advertisement), 31, this.createdAt), 31, this.likeCount), 31, this.commentCount), 31, this.liked), 31, this.followed), 31, this.owned); return Long.hashCode(this.version) + result; }
    public final String getCreatedAt() { return this.createdAt; }
    public final CommunityHealthCard getHealth() { return this.health; }
    public final String getId() { return this.id; }
    public final List getImages() { return this.images; }
    public final InfoCategory getKind() { return this.kind; }
    public final long getLikeCount() { return this.likeCount; }
    public final boolean isLiked() { return this.liked; }
    public final boolean isOwned() { return this.owned; }
    public final ToggleSettings getProtection() { return this.protection; }
    public final String getStatus() { return this.status; }
    public final String getTitle() { return this.title; }
    public final List getTopics() { return this.topics; }
    /**
     * For example, id p1 gives CommunityPost[id=p1,kind=...,content=redacted]; title, body and
     * author never appear in the string.
     */
    @Override public final String toString() { StringBuilder builder = new StringBuilder(); builder.append("CommunityPost"); builder.append("[id="); builder.append(this.id); builder.append(",kind="); builder.append(this.kind); builder.append(",content=redacted]"); return builder.toString(); }
    public final long getVersion() { return this.version; }
}
