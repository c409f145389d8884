/*
 * Checks a community post's fields and health-card rules in a fixed order, passing every failure
 * to PostChecks.undeclaredThrowable and returning at once. It also maps AI-disclosure codes to
 * Chinese display labels.
 */
package unnamed;

import java.util.Set;

public final class RecordValidator {
    public static final Set summaryTypes;
    static {
        // Card kinds a health post is allowed to carry.
        summaryTypes = ArrayUtils.toSet(new String[]{"STEPS", "SLEEP", "ACTION_CHECK_IN", "STAGE_SUMMARY"});
    }
    public static void validate(CommunityPost post, boolean enforceHealthBoundary) {
        if (Strings.isNullOrBlank(post.getId()) || Strings.isNullOrBlank(post.getAuthor().getId()) || Strings.isNullOrBlank(post.getAuthor().getName()) || post.getKind() == null || post.getAudience() == null) {
            PostChecks.undeclaredThrowable();
            return;
        }
        // Like, comment and version counts must not be negative; zero passes.
        if (post.getLikeCount() < 0 || post.getCommentCount() < 0 || post.getVersion() < 0) {
            PostChecks.undeclaredThrowable();
            return;
        }
        // With enforceHealthBoundary set, only public non-health posts get past this point, so no
        // health post passes in that mode.
        if (enforceHealthBoundary && (post.getAudience() != PostVisibility.PUBLIC || post.getKind() == InfoCategory.HEALTH)) {
            PostChecks.undeclaredThrowable();
            return;
        }
        // A non-health post is valid only without a health card, and validation ends here.
        if (post.getKind() != InfoCategory.HEALTH) {
            if (post.getHealth() != null) {
                PostChecks.undeclaredThrowable();
                return;
            }
            return;
        }
        CommunityHealthCard health = post.getHealth();
        if (health == null) {
            PostChecks.undeclaredThrowable();
            return;
        }
        // Health posts must not be public, need a listed card kind and non-blank labels, and may
        // carry no images.
        if (post.getAudience() == PostVisibility.PUBLIC || !summaryTypes.contains(health.getKind()) || Strings.isNullOrBlank(health.getLabel()) || Strings.isNullOrBlank(health.getPeriodLabel()) || Strings.isNullOrBlank(health.getSourceLabel()) || !post.getImages().isEmpty()) {
            PostChecks.undeclaredThrowable();
            return;
        }
        // A unit is required only when the card has a value.
        if (health.getValue() != null) {
            String unit = health.getUnit();
            if (unit == null || Strings.isNullOrBlank(unit)) {
                PostChecks.undeclaredThrowable();
                return;
            }
        }
    }

    /**
     * AI_SUSPECTED and AI_POSSIBLE share the hedged label; null or unknown codes give null.
     */
    public static String aiDisclosureLabel(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "AI_SUSPECTED":
            case "AI_POSSIBLE":
                return "可能含 AI 生成或合成内容";
            case "AI_DECLARED":
                return "作者声明：含 AI 生成或合成内容";
            case "AI_GENERATED":
                return "含 AI 生成或合成内容";
            default:
                return null;
        }
    }
}
