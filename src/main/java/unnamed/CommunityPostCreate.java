/*
 * Holds the unchangeable input for creating a community post: a draft id, an optional title and
 * body, image and topic id lists, an association, an audience, protection toggles, an AI-declared
 * flag and a health confirmation. The constructor rejects null for draftId, audience and
 * protection. equals and hashCode cover all ten fields, and toString hides them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CommunityPostCreate {
    @nd8("aiDeclared")
    private final boolean aiDeclared;
    @nd8("association")
    private final CommunityAssociationInput association;
    @nd8("audience")
    private final PostVisibility audience;
    @nd8("body")
    private final String body;
    @nd8("draftId")
    private final String draftId;
    @nd8("healthConfirmation")
    private final CommunityHealthConfirmation healthConfirmation;
    @nd8("imageIds")
    private final List<String> imageIds;
    @nd8("protection")
    private final ToggleSettings protection;
    @nd8("title")
    private final String title;
    @nd8("topicIds")
    private final List<String> topicIds;

    /**
     * Only three parameters are checked for null. The two id lists arrive as raw ArrayList values.
     */
    public CommunityPostCreate(String draftId, String title, String body, ArrayList imageIds, ArrayList topicIds, CommunityAssociationInput association, PostVisibility audience, ToggleSettings protection, boolean aiDeclared, CommunityHealthConfirmation healthConfirmation) {
        // Calling getClass() on a null reference throws NullPointerException, so these three lines
        // reject a null draftId, audience or protection before any field is set. hashCode depends
        // on this, because it calls hashCode on all three directly.
        draftId.getClass();
        audience.getClass();
        protection.getClass();
        this.draftId = draftId;
        this.title = title;
        this.body = body;
        // The lists are kept as the caller's own references, so later changes the caller makes to
        // them show through the getters and in equals and hashCode.
        this.imageIds = imageIds;
        this.topicIds = topicIds;
        this.association = association;
        this.audience = audience;
        this.protection = protection;
        this.aiDeclared = aiDeclared;
        this.healthConfirmation = healthConfirmation;
    }

    public final PostVisibility getAudience() {
        return this.audience;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getDraftId() {
        return this.draftId;
    }

    public final CommunityHealthConfirmation getHealthConfirmation() {
        return this.healthConfirmation;
    }

    public final List getImageIds() {
        return this.imageIds;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getTopicIds() {
        return this.topicIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityPostCreate)) {
            return false;
        }
        CommunityPostCreate communityPostCreate = (CommunityPostCreate) obj;
        // Stops at the first mismatch. Nullable fields go through nullSafeEquals, audience is
        // compared by reference with != and aiDeclared as a plain boolean.
        if (!Objects2.nullSafeEquals(this.draftId, communityPostCreate.draftId) || !Objects2.nullSafeEquals(this.title, communityPostCreate.title) || !Objects2.nullSafeEquals(this.body, communityPostCreate.body) || !Objects2.nullSafeEquals(this.imageIds, communityPostCreate.imageIds) || !Objects2.nullSafeEquals(this.topicIds, communityPostCreate.topicIds) || !Objects2.nullSafeEquals(this.association, communityPostCreate.association) || this.audience != communityPostCreate.audience || !Objects2.nullSafeEquals(this.protection, communityPostCreate.protection) || this.aiDeclared != communityPostCreate.aiDeclared || !Objects2.nullSafeEquals(this.healthConfirmation, communityPostCreate.healthConfirmation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in the same field order as equals, with 0 for a null title,
        // body, association or healthConfirmation. For example, if draftId hashes to h and title
        // is null, the running value is 31*h, then (31*h + 0)*31.
        int iHashCode = this.draftId.hashCode() * 31;
        String str = this.title;
        int iHashCode2 = 0;
        int iHashCode3 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.body;
        int iE = HashUtil.combineHash(HashUtil.combineHash((iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.imageIds), 31, this.topicIds);
        CommunityAssociationInput communityAssociationInput = this.association;
        int iHashCode4 = (iE + (communityAssociationInput == null ? 0 : communityAssociationInput.hashCode())) * 31;
        int iHashCode5 = (this.audience.hashCode() + iHashCode4) * 31;
        // The boolean is folded in by HashUtils.hashBoolean, and healthConfirmation is added last
        // without another multiply.
        int iH = HashUtils.hashBoolean((this.protection.hashCode() + iHashCode5) * 31, 31, this.aiDeclared);
        CommunityHealthConfirmation communityHealthConfirmation = this.healthConfirmation;
        if (communityHealthConfirmation != null) {
            iHashCode2 = communityHealthConfirmation.hashCode();
        }
        return iH + iHashCode2;
    }

    @Override
    public final String toString() {
        // Returns a fixed string, so no title, body or id ever appears in logs or debug output.
        return "CommunityPostCreate[redacted]";
    }
}
