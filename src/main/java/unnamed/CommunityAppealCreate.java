/*
 * Immutable request body for creating an appeal against a community target, with JSON keys for
 * target type, target id and description; all three are required and toString hides their values.
 */
package unnamed;

public final class CommunityAppealCreate {

    @JsonKey("targetType")
    private final CommunityTargetType targetType;

    @JsonKey("targetId")
    private final String targetId;

    @JsonKey("description")
    private final String description;

    public CommunityAppealCreate(CommunityTargetType targetType, String targetId, String description) {
        // Calling getClass on each argument throws NullPointerException for a null before any
        // field is set, so no field is ever null.
        targetType.getClass();
        targetId.getClass();
        description.getClass();
        this.targetType = targetType;
        this.targetId = targetId;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityAppealCreate)) {
            return false;
        }
        CommunityAppealCreate communityAppealCreate = (CommunityAppealCreate) obj;
        // The target type is compared by reference; the two strings are compared by value.
        return this.targetType == communityAppealCreate.targetType && Objects2.nullSafeEquals(this.targetId, communityAppealCreate.targetId) && Objects2.nullSafeEquals(this.description, communityAppealCreate.description);
    }

    public final int hashCode() {
        return this.description.hashCode() + HashUtils.combine(this.targetType.hashCode() * 31, 31, this.targetId);
    }

    public final String toString() {
        return "CommunityAppealCreate[redacted]";
    }
}
