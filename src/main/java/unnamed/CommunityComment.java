/*
 * Holds one comment on a community post: ids, author, body, reply and parent links, a creation
 * time, like and ownership flags, a version counter, nested replies of the same type, an optional
 * AI label and a status. Each field is tagged with the JSON key of the same name. The only
 * constructor fills every field with a default. Equality and hashing cover all sixteen fields,
 * while toString prints just the id.
 */
package unnamed;

import java.util.List;

public final class CommunityComment {

    @JsonField("aiLabel")
    private final String aiLabel;

    @JsonField("author")
    private final Author author;

    @JsonField("body")
    private final String body;

    @JsonField("createdAt")
    private final String createdAt;

    @JsonField("id")
    private final String id;

    @JsonField("isPostAuthor")
    private final boolean isPostAuthor;

    @JsonField("likeCount")
    private final long likeCount;

    @JsonField("liked")
    private final boolean liked;

    @JsonField("owned")
    private final boolean owned;

    @JsonField("parentId")
    private final String parentId;

    @JsonField("postId")
    private final String postId;

    /**
     * Replies hold the same type, so a thread forms a tree; by default this is the shared
     * EmptyList.INSTANCE rather than a fresh list.
     */
    @JsonField("replies")
    private final List<CommunityComment> replies;

    @JsonField("replyToId")
    private final String replyToId;

    @JsonField("replyToNickname")
    private final String replyToNickname;

    @JsonField("status")
    private final String status;

    @JsonField("version")
    private final long version;

    /**
     * Defaults: id, postId, body and createdAt become empty strings; replyToId, parentId,
     * replyToNickname and aiLabel become null; counters become zero and flags false; author is an
     * Author built with 0; status is "PUBLISHED". The non-null ones matter because hashCode
     * dereferences id, author and status directly.
     */
    public CommunityComment() {
        Author author = new Author(0);
        long zero = 0;
        this.id = "";
        this.postId = "";
        this.author = author;
        this.body = "";
        this.replyToId = null;
        this.parentId = null;
        this.replyToNickname = null;
        this.createdAt = "";
        this.likeCount = zero;
        this.liked = false;
        this.owned = false;
        this.isPostAuthor = false;
        this.version = zero;
        this.replies = EmptyList.INSTANCE;
        this.aiLabel = null;
        this.status = "PUBLISHED";
    }

    public final String getAiLabel() {
        return this.aiLabel;
    }

    public final Author getAuthor() {
        return this.author;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getParentId() {
        return this.parentId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getReplies() {
        return this.replies;
    }

    public final String getReplyToNickname() {
        return this.replyToNickname;
    }

    public final long getLikeCount() {
        return this.likeCount;
    }

    public final boolean isLiked() {
        return this.liked;
    }

    public final boolean isOwned() {
        return this.owned;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        // Only the id is passed in; body, author and every other field stay out of the text, so
        // printing a comment does not expose its content.
        return Strings.concat3("CommunityComment[id=", this.id, ",content=redacted]");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityComment)) {
            return false;
        }
        CommunityComment communityComment = (CommunityComment) other;
        // Reference fields go through nullSafeEquals, so two nulls count as equal. The fields are
        // checked in the same order that hashCode folds them.
        if (!Objects2.nullSafeEquals(this.id, communityComment.id)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.postId, communityComment.postId)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.author, communityComment.author)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.body, communityComment.body)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.replyToId, communityComment.replyToId)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.parentId, communityComment.parentId)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.replyToNickname, communityComment.replyToNickname)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.createdAt, communityComment.createdAt)) {
            return false;
        }
        if (this.likeCount != communityComment.likeCount) {
            return false;
        }
        if (this.liked != communityComment.liked) {
            return false;
        }
        if (this.owned != communityComment.owned) {
            return false;
        }
        if (this.isPostAuthor != communityComment.isPostAuthor) {
            return false;
        }
        if (this.version != communityComment.version || !Objects2.nullSafeEquals(this.replies, communityComment.replies) || !Objects2.nullSafeEquals(this.aiLabel, communityComment.aiLabel)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.status, communityComment.status);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so an instance with a null id throws here even though
        // equals tolerates a null id.
        int hash = HashUtils.hashWith(this.id.hashCode() * 31, 31, this.postId);
        int withBody = HashUtils.hashWith((this.author.hashCode() + hash) * 31, 31, this.body);
        String replyToId = this.replyToId;
        // A nullable link adds 0 when absent; for example, with withBody = 5 and replyToId null
        // this gives 5 * 31 = 155.
        int withReplyTo = (withBody + (replyToId == null ? 0 : replyToId.hashCode())) * 31;
        String parentId = this.parentId;
        int withParent = (withReplyTo + (parentId == null ? 0 : parentId.hashCode())) * 31;
        String replyToNickname = this.replyToNickname;
        // Folds in createdAt, likeCount, the three booleans, version and replies in that order,
        // each with multiplier 31. The helper calls are nested inside out, so the innermost call
        // is applied first.
        int withReplies = HashUtil.hashWithObject(HashUtil.hashWithLong(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtil.hashWithLong(HashUtils.hashWith((withParent
                + (replyToNickname == null ? 0 : replyToNickname.hashCode())) * 31, 31, this.createdAt), 31, this.likeCount), 31,
                this.liked), 31, this.owned), 31, this.isPostAuthor), 31, this.version), 31, this.replies);
        String aiLabel = this.aiLabel;
        int withLabel = (withReplies + (aiLabel != null ? aiLabel.hashCode() : 0)) * 31;
        // status is added last with no multiply, and it is dereferenced, so a null status throws.
        return this.status.hashCode() + withLabel;
    }
}
