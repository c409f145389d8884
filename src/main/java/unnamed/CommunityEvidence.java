/*
 * Immutable value record with five string fields, each annotated with an nd8 name matching the
 * field. It compares by value and never prints its contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityEvidence {
    @nd8("content")
    private final String content;
    @nd8("createdAt")
    private final String createdAt;
    @nd8("expiresAt")
    private final String expiresAt;
    @nd8("id")
    private final String id;
    @nd8("state")
    private final String state;

    /**
     * The only constructor fills id, state, createdAt and expiresAt with empty strings and leaves
     * content null, so content is the one getter that can return null on an instance built here.
     */
    public CommunityEvidence() {
        this.id = "";
        this.state = "";
        this.createdAt = "";
        this.expiresAt = "";
        this.content = null;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityEvidence)) {
            return false;
        }
        CommunityEvidence communityEvidence = (CommunityEvidence) obj;
        return Intrinsics.areEqual(this.id, communityEvidence.id) && Intrinsics.areEqual(this.state, communityEvidence.state) && Intrinsics.areEqual(this.createdAt, communityEvidence.createdAt) && Intrinsics.areEqual(this.expiresAt, communityEvidence.expiresAt) && Intrinsics.areEqual(this.content, communityEvidence.content);
    }

    /**
     * Folds id, state, createdAt and expiresAt through HashUtils.combine, passing 31 at each step,
     * then adds the content hash, or 0 when content is null, matching the null-tolerant content
     * check in equals.
     */
    public final int hashCode() {
        String str = this.content;
        return HashUtils.combine(HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.state), 31, this.createdAt), 31, this.expiresAt) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "CommunityEvidence[redacted]";
    }
}
