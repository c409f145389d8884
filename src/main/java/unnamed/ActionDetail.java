/*
 * Immutable record of one action template: its key and version, display texts, a list of retest
 * items, a list of source guides, an optional safety notice and a check-in mode. Equality, hashing
 * and the printed form all walk the fields in the same order. Each treats what, whenText,
 * duration, why, doneRule and safetyNotice as nullable, while templateKey, title, both lists and
 * checkInMode are dereferenced without null checks.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionDetail {
    public final ReportSource2 checkInMode;
    public final String doneRule;
    public final String duration;
    public final ArrayList retestItems;
    public final String safetyNotice;
    public final ArrayList sourceGuides;
    public final String templateKey;
    public final String title;
    public final int version;
    public final String what;
    public final String why;
    public final String whenText;

    /**
     * Every argument goes straight into its field with no checks or copies, so the two lists stay
     * shared with the caller and later changes to them show up in equals, hashCode and toString.
     */
    public ActionDetail(String templateKey, int version, String title, String what, String whenText, String duration, String why, String doneRule, ArrayList retestItems, ArrayList sourceGuides, String safetyNotice, ReportSource2 checkInMode) {
        this.templateKey = templateKey;
        this.version = version;
        this.title = title;
        this.what = what;
        this.whenText = whenText;
        this.duration = duration;
        this.why = why;
        this.doneRule = doneRule;
        this.retestItems = retestItems;
        this.sourceGuides = sourceGuides;
        this.safetyNotice = safetyNotice;
        this.checkInMode = checkInMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDetail)) {
            return false;
        }
        ActionDetail actionDetail = (ActionDetail) other;
        // checkInMode is compared with ==, so two details are equal only when they hold the very
        // same ReportSource2 instance; the lists use ArrayList.equals, which compares elements
        // pairwise in order.
        return this.templateKey.equals(actionDetail.templateKey) && this.version == actionDetail.version && this.title.equals(actionDetail.title) && Objects2.nullSafeEquals(this.what, actionDetail.what) && Objects2.nullSafeEquals(this.whenText, actionDetail.whenText) && Objects2.nullSafeEquals(this.duration, actionDetail.duration) && Objects2.nullSafeEquals(this.why, actionDetail.why) && Objects2.nullSafeEquals(this.doneRule, actionDetail.doneRule) && this.retestItems.equals(actionDetail.retestItems) && this.sourceGuides.equals(actionDetail.sourceGuides) && Objects2.nullSafeEquals(this.safetyNotice, actionDetail.safetyNotice) && this.checkInMode == actionDetail.checkInMode;
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash from templateKey, version and title; the remaining fields are
        // then folded in the same order that equals checks them.
        int withTitle = HashUtils.hashWith(TextUtils4.hashCombine(this.version, this.templateKey.hashCode() * 31, 31), 31, this.title);
        String what = this.what;
        // A null field adds 0 before the multiply, so with withTitle = 2 and what == null the
        // result is 2 * 31 = 62.
        int withWhat = (withTitle + (what == null ? 0 : what.hashCode())) * 31;
        String whenText = this.whenText;
        int withWhen = (withWhat + (whenText == null ? 0 : whenText.hashCode())) * 31;
        String duration = this.duration;
        int withDuration = (withWhen + (duration == null ? 0 : duration.hashCode())) * 31;
        String why = this.why;
        int withWhy = (withDuration + (why == null ? 0 : why.hashCode())) * 31;
        String doneRule = this.doneRule;
        // 961 = 31 * 31: the always-null retestWhen slot contributes no hash
        int withLists = TextUtils4.hashCombineList(this.sourceGuides, TextUtils4.hashCombineList(this.retestItems, (withWhy + (doneRule == null ? 0 : doneRule.hashCode())) * 31, 961), 31);
        String safetyNotice = this.safetyNotice;
        // checkInMode is added last with no further multiply, and it is dereferenced, so a null
        // mode throws here.
        return this.checkInMode.hashCode() + ((withLists + (safetyNotice != null ? safetyNotice.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtil.startBuilder("ActionDetail(templateKey=", this.templateKey, ", version=", this.version, ", title=");
        TextUtils4.appendAll(builder, this.title, ", what=", this.what, ", whenText=");
        TextUtils4.appendAll(builder, this.whenText, ", duration=", this.duration, ", why=");
        TextUtils4.appendAll(builder, this.why, ", doneRule=", this.doneRule, ", retestItems=");
        builder.append(this.retestItems);
        builder.append(", retestWhen=");
        // retestWhen has no backing field; a literal null is appended, so the output always reads
        // retestWhen=null.
        builder.append((Object) null);
        builder.append(", sourceGuides=");
        builder.append(this.sourceGuides);
        builder.append(", safetyNotice=");
        builder.append(this.safetyNotice);
        builder.append(", checkInMode=");
        builder.append(this.checkInMode);
        builder.append(")");
        return builder.toString();
    }
}
