/*
 * Immutable record of one operation: its key, a ReviewStatus2 state, a post id and a message, with
 * value-based equals, hashCode and toString. The no-argument constructor is the only way to build
 * one, and the getters just return the stored fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityOperation {
    @nd8("operationKey")
    private final String operationKey;
    @nd8("state")
    private final ReviewStatus2 state;
    @nd8("postId")
    private final String postId;
    @nd8("message")
    private final String message;

    /**
     * Key starts as the empty string rather than null, so hashCode can dereference it; the other
     * three fields start null.
     */
    public CommunityOperation() {
        this.operationKey = "";
        this.state = null;
        this.postId = null;
        this.message = null;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOperationKey() {
        return this.operationKey;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final ReviewStatus2 getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityOperation)) {
            return false;
        }
        CommunityOperation communityOperation = (CommunityOperation) obj;
        // state is compared by reference (==); the three strings use null-tolerant equality, so
        // two null post ids count as equal.
        return Intrinsics.areEqual(this.operationKey, communityOperation.operationKey) && this.state == communityOperation.state && Intrinsics.areEqual(this.postId, communityOperation.postId) && Intrinsics.areEqual(this.message, communityOperation.message);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash where each null field adds 0; a freshly constructed instance
        // has an empty key and null fields, so every step yields 0 and the hash is 0.
        int hashCode = this.operationKey.hashCode() * 31;
        ReviewStatus2 reviewStatus = this.state;
        int hashCode2 = (hashCode + (reviewStatus == null ? 0 : reviewStatus.hashCode())) * 31;
        String postId = this.postId;
        int hashCode3 = (hashCode2 + (postId == null ? 0 : postId.hashCode())) * 31;
        String message = this.message;
        return hashCode3 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String operationKey = this.operationKey;
        ReviewStatus2 reviewStatus = this.state;
        String postId = this.postId;
        String message = this.message;
        StringBuilder sb = new StringBuilder("CommunityOperation(operationKey=");
        sb.append(operationKey);
        sb.append(", state=");
        // A null state is appended as the text "null".
        sb.append(reviewStatus);
        sb.append(", postId=");
        return TextUtils4.appendAllToString(sb, postId, ", message=", message, ")");
    }
}
