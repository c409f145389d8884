/*
 * Holds watch guide content: an introduction string plus sections, questions and tutorials lists.
 * equals compares the four fields one by one, hashCode is built from the same four fields, and
 * toString lists them in declaration order.
 */
package unnamed;

import java.util.List;

public final class WatchGuideContent {
    public final String introduction;
    public final List sections;
    public final List questions;
    public final List tutorials;

    public WatchGuideContent(String introduction, List sections, List questions, List tutorials) {
        this.introduction = introduction;
        this.sections = sections;
        this.questions = questions;
        this.tutorials = tutorials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchGuideContent)) {
            return false;
        }
        WatchGuideContent watchGuideContent = (WatchGuideContent) obj;
        // Fields are compared in declaration order with null-safe equality, stopping at the first
        // mismatch; list equality depends on the List implementations.
        if (!Objects2.nullSafeEquals(this.introduction, watchGuideContent.introduction)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.sections, watchGuideContent.sections)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.questions, watchGuideContent.questions)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.tutorials, watchGuideContent.tutorials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the introduction hash times 31, folds in sections and then questions through
        // HashUtil.combine with 31, and adds the tutorials hash last. introduction and tutorials
        // are dereferenced directly, so they must be non-null here, even though equals accepts
        // nulls.
        return this.tutorials.hashCode() + HashUtil.combine(HashUtil.combine(this.introduction.hashCode() * 31, 31, this.sections), 31, this.questions);
    }

    @Override
    public final String toString() {
        return "WatchGuideContent(introduction=" + this.introduction + ", sections=" + this.sections + ", questions=" + this.questions + ", tutorials=" + this.tutorials + ")";
    }
}
