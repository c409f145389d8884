/*
 * Immutable value for one selectable action, keyed by a template key and version, with a title, an
 * optional explanation, an optional difficulty and optional execution details. equals, hashCode
 * and toString all walk the six fields in declaration order. why, difficulty and execution may be
 * null and are compared with nullSafeEquals. templateKey and title are dereferenced directly, so
 * all three methods expect them to be non-null.
 */
package unnamed;

public final class ActionOption {
    public final String templateKey;
    public final int version;
    public final String title;
    public final String why;
    public final Integer difficulty;
    public final HowTo execution;

    public ActionOption(
            String templateKey,
            int version,
            String title,
            String why,
            Integer difficulty,
            HowTo execution
    ) {
        this.templateKey = templateKey;
        this.version = version;
        this.title = title;
        this.why = why;
        this.difficulty = difficulty;
        this.execution = execution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionOption)) return false;
        ActionOption o = (ActionOption) obj;
        // templateKey is compared first, so a null key here throws before any other field is
        // checked.
        if (!this.templateKey.equals(o.templateKey)) return false;
        if (this.version != o.version) return false;
        if (!this.title.equals(o.title)) return false;
        if (!Objects2.nullSafeEquals(this.why, o.why)) return false;
        if (!Objects2.nullSafeEquals(this.difficulty, o.difficulty)) return false;
        return Objects2.nullSafeEquals(this.execution, o.execution);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in the same order equals compares them, so
        // equal objects hash equal. A null why, difficulty or execution adds 0 and the multiply
        // still runs.
        int h = templateKey.hashCode() * 31;
        h = TextUtils4.hashCombine(version, h, 31);
        h = HashUtils.mixString(h, 31, title);

        String why = this.why;
        h = (why != null ? why.hashCode() : 0) + h;
        h *= 31;

        Integer difficulty = this.difficulty;
        h = (difficulty != null ? difficulty.hashCode() : 0) + h;
        h *= 31;

        HowTo execution = this.execution;
        // The last field is added without a trailing multiply.
        h = (execution != null ? execution.hashCode() : 0) + h;

        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtil.startBuilderWithInt("ActionOption(templateKey=", this.templateKey, ", version=", this.version, ", title=");
        TextUtils4.appendAll(sb, this.title, ", why=", this.why, ", difficulty=");
        // StringBuilder.append prints a null difficulty or execution as the text "null".
        return sb.append(this.difficulty).append(", execution=").append(this.execution).append(")").toString();
    }
}
