/*
 * Immutable value for one self-rating question: its key, optional before, after and scale numbers,
 * and optional texts for the label, each side and the scale. buildItems in RatingComposables reads
 * it to make display rows.
 */
package unnamed;

public final class SelfRatingItem {
    /**
     * Required: equals, hashCode and the switch in buildItems all dereference it, so a null key
     * throws NullPointerException there.
     */
    public final String questionKey;

    public final Integer before;

    public final Integer after;

    public final Integer scale;

    public final String label;

    public final String beforeText;

    public final String afterText;

    public final String scaleText;

    public SelfRatingItem(String questionKey, Integer before, Integer after, Integer scale, String label, String beforeText, String afterText, String scaleText) {
        this.questionKey = questionKey;
        this.before = before;
        this.after = after;
        this.scale = scale;
        this.label = label;
        this.beforeText = beforeText;
        this.afterText = afterText;
        this.scaleText = scaleText;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise all eight fields must match: the key with
        // equals and the rest null-safely via Objects2.nullSafeEquals.
        if (this != other) {
            if (!(other instanceof SelfRatingItem)) {
                return false;
            }
            SelfRatingItem that = (SelfRatingItem) other;
            if (!questionKey.equals(that.questionKey) || !Objects2.nullSafeEquals(before, that.before) || !Objects2.nullSafeEquals(after, that.after) || !Objects2.nullSafeEquals(scale, that.scale) || !Objects2.nullSafeEquals(label, that.label) || !Objects2.nullSafeEquals(beforeText, that.beforeText) || !Objects2.nullSafeEquals(afterText, that.afterText) || !Objects2.nullSafeEquals(scaleText, that.scaleText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0, in int
        // arithmetic that can wrap. For example, key hash k with all other fields null gives k
        // times 31 to the seventh power.
        int code = questionKey.hashCode() * 31;
        int scaleTextHash = 0;
        int hashCode = before == null ? 0 : before.hashCode();
        int code2 = (((((code + hashCode) * 31) + (after == null ? 0 : after.hashCode())) * 31) + (scale == null ? 0 : scale.hashCode())) * 31;
        int labelHash = label == null ? 0 : label.hashCode();
        int code3 = (((((code2 + labelHash) * 31) + (beforeText == null ? 0 : beforeText.hashCode())) * 31) + (afterText == null ? 0 : afterText.hashCode())) * 31;
        if (scaleText != null) {
            scaleTextHash = scaleText.hashCode();
        }
        return code3 + scaleTextHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelfRatingItem(questionKey=");
        sb.append(questionKey);
        sb.append(", before=");
        sb.append(before);
        sb.append(", after=");
        sb.append(after);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(", label=");
        StringBuilders.appendTwo(sb, label, ", beforeText=", beforeText, ", afterText=");
        return StringBuilders.appendTwoAndBuild(sb, afterText, ", scaleText=", scaleText, ")");
    }
}
