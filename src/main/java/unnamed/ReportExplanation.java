/*
 * Holds the content of one report explanation in 22 fields, with findEntry to look up a source
 * entry by reference. equals and hashCode cover every field in the same order. footer, note,
 * metadata and the three chart fields may be null and are handled null-safely, while the other
 * object fields are expected to be non-null. toString shows no field values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReportExplanation {
    public final Urgency source;
    public final boolean primary;
    public final String title;
    public final String summary;
    public final String description;
    public final List sections;
    public final List items;
    public final String footer;
    public final String note;
    public final ArrayList tags;
    public final boolean expanded;
    public final List labels;
    public final ArrayList links;
    public final ArrayList steps;
    /**
     * Nullable, like footer, note and the three chart fields.
     */
    public final FollowUpAdvice metadata;
    public final LifestyleAdvice leftChart;
    public final LifestyleAdvice centerChart;
    public final LifestyleAdvice rightChart;
    public final ArrayList details;
    public final List metrics;
    public final List entries;
    public final ArrayList footnotes;

    /**
     * Stores every argument by reference, so the lists stay shared with the caller and later
     * changes to them show through equals and hashCode.
     */
    public ReportExplanation(Urgency source, boolean z, String str, String str2, String str3, List list, List list2, String str4, String str5, ArrayList arrayList, boolean z2, List list3, ArrayList arrayList2, ArrayList arrayList3, FollowUpAdvice followUpAdvice, LifestyleAdvice lifestyleAdvice, LifestyleAdvice lifestyleAdvice2, LifestyleAdvice lifestyleAdvice3, ArrayList arrayList4, List list4, List list5, ArrayList arrayList5) {
        this.source = source;
        this.primary = z;
        this.title = str;
        this.summary = str2;
        this.description = str3;
        this.sections = list;
        this.items = list2;
        this.footer = str4;
        this.note = str5;
        this.tags = arrayList;
        this.expanded = z2;
        this.labels = list3;
        this.links = arrayList2;
        this.steps = arrayList3;
        this.metadata = followUpAdvice;
        this.leftChart = lifestyleAdvice;
        this.centerChart = lifestyleAdvice2;
        this.rightChart = lifestyleAdvice3;
        this.details = arrayList4;
        this.metrics = list4;
        this.entries = list5;
        this.footnotes = arrayList5;
    }

    /**
     * Scans entries in order and returns the first whose ref equals str, or null if none does. A
     * null str throws through getClass before the scan starts.
     */
    public final SourceReference findEntry(String str) {
        str.getClass();
        for (Object entry : this.entries) {
            SourceReference sourceReference = (SourceReference) entry;
            if (sourceReference.ref.equals(str)) {
                return sourceReference;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportExplanation)) {
            return false;
        }
        ReportExplanation explanation = (ReportExplanation) obj;
        // source is compared by reference identity and the booleans directly. title, summary,
        // description and the lists are called without null checks, so they must be non-null.
        return this.source == explanation.source && this.primary == explanation.primary && this.title.equals(explanation.title) && this.summary.equals(explanation.summary) && this.description.equals(explanation.description) && this.sections.equals(explanation.sections) && this.items.equals(explanation.items) && Objects2.nullSafeEquals(this.footer, explanation.footer) && Objects2.nullSafeEquals(this.note, explanation.note) && this.tags.equals(explanation.tags) && this.expanded == explanation.expanded && this.labels.equals(explanation.labels) && this.links.equals(explanation.links) && this.steps.equals(explanation.steps) && Objects2.nullSafeEquals(this.metadata, explanation.metadata) && Objects2.nullSafeEquals(this.leftChart, explanation.leftChart) && Objects2.nullSafeEquals(this.centerChart, explanation.centerChart) && Objects2.nullSafeEquals(this.rightChart, explanation.rightChart) && this.details.equals(explanation.details) && this.metrics.equals(explanation.metrics) && this.entries.equals(explanation.entries) && this.footnotes.equals(explanation.footnotes);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying the running value by 31 at each step, and
        // a null footer, note, metadata or chart contributes 0. Any field added to equals must
        // also be folded in here, or equal objects could hash differently.
        int e = HashUtil.combineList(HashUtil.combineList(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineBoolean(this.source.hashCode() * 31, 31, this.primary), 31, this.title), 31, this.summary), 31, this.description), 31, this.sections), 31, this.items);
        String str = this.footer;
        int i = 0;
        int hashCode = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.note;
        int e2 = HashUtil.combineList(HashUtils.combineBoolean(TextUtils4.hashCombineList(this.tags, (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31), 31, this.expanded), 31, this.labels);
        ArrayList arrayList = this.links;
        int hashCombineList = TextUtils4.hashCombineList(arrayList, e2, 31);
        ArrayList arrayList2 = this.steps;
        int hashCombineList2 = TextUtils4.hashCombineList(arrayList2, hashCombineList, 31);
        FollowUpAdvice followUpAdvice = this.metadata;
        int hashCode2 = (hashCombineList2 + (followUpAdvice == null ? 0 : followUpAdvice.hashCode())) * 31;
        LifestyleAdvice lifestyleAdvice = this.leftChart;
        int hashCode3 = (hashCode2 + (lifestyleAdvice == null ? 0 : lifestyleAdvice.hashCode())) * 31;
        LifestyleAdvice lifestyleAdvice2 = this.centerChart;
        int hashCode4 = (hashCode3 + (lifestyleAdvice2 == null ? 0 : lifestyleAdvice2.hashCode())) * 31;
        LifestyleAdvice lifestyleAdvice3 = this.rightChart;
        if (lifestyleAdvice3 != null) {
            i = lifestyleAdvice3.hashCode();
        }
        // footnotes is added last, without the multiply by 31 the other fields get.
        return this.footnotes.hashCode() + HashUtil.combineList(HashUtil.combineList(TextUtils4.hashCombineList(this.details, (hashCode4 + i) * 31, 31), 31, this.metrics), 31, this.entries);
    }

    @Override
    public final String toString() {
        return "ReportExplanation[" + ("redacted") + "]";
    }
}
