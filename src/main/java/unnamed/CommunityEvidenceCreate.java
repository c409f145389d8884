/*
 * Immutable value holding a community target's type and id plus a reason. The constructor fixes
 * the reason to one constant text, so two instances differ only by target type and id. equals,
 * hashCode and toString all cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityEvidenceCreate {

    @nd8("targetType")
    private final CommunityTargetType targetType;

    @nd8("targetId")
    private final String targetId;

    @nd8("reason")
    private final String reason;

    /**
     * Both arguments must be non-null. Calling getClass on a null argument throws
     * NullPointerException before any field is assigned.
     */
    public CommunityEvidenceCreate(CommunityTargetType targetType, String targetId) {
        targetType.getClass();
        targetId.getClass();
        this.targetType = targetType;
        this.targetId = targetId;
        this.reason = "本人网络暴力与隐私侵害取证";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityEvidenceCreate)) return false;
        final CommunityEvidenceCreate other2 = (CommunityEvidenceCreate) other;
        if (this.targetType != other2.targetType) return false;
        if (!Intrinsics.areEqual(this.targetId, other2.targetId)) return false;
        if (!Intrinsics.areEqual(this.reason, other2.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the target type's hash times 31, folds in targetId through
        // HashOutlines.hashStep, then adds the reason's hash.
        int result = HashOutlines.hashStep(this.targetType.hashCode() * 31, 31, this.targetId);
        return this.reason.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder out = new StringBuilder("CommunityEvidenceCreate(targetType=");
        out.append(this.targetType);
        out.append(", targetId=");
        out.append(this.targetId);
        out.append(", reason=");
        return TextUtils4.appendAllToString(out, this.reason, ")");
    }
}
