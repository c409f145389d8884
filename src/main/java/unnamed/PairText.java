/*
 * Immutable comparison text holding a headline, rows, reasons and a comparable flag, with value
 * equality over those four fields; toString also appends a fixed footnote that is not stored in
 * any field.
 */
package unnamed;

import java.util.List;

public final class PairText {
    public final boolean comparable;
    public final List reasons;
    public final String headline;
    public final List rows;

    public PairText(String str, List list, List list2, boolean z) {
        // Only rows is null-checked, yet headline and reasons must be non-null too, since equals
        // and hashCode call methods on them directly.
        list.getClass();
        this.comparable = z;
        this.headline = str;
        this.rows = list;
        this.reasons = list2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairText)) {
            return false;
        }
        PairText pairText = (PairText) other;
        return this.comparable == pairText.comparable && this.headline.equals(pairText.headline) && Objects2.nullSafeEquals(this.rows, pairText.rows) && this.reasons.equals(pairText.reasons);
    }

    @Override
    public int hashCode() {
        // Chains comparable, headline and rows with multiplier 31 through the helpers, then adds
        // the reasons hash and a constant offset that every instance shares.
        int combined = HashCombiner.add(HashMixer.mixString(Boolean.hashCode(this.comparable) * 31, 31, this.headline), 31, this.rows);
        return (this.reasons.hashCode() + combined) * 31 - 1592166058;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PairText(comparable=");
        sb.append(this.comparable);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", reasons=");
        sb.append(this.reasons);
        sb.append(", footnote=");
        // The footnote is the same for every instance, so it plays no part in equals or hashCode.
        sb.append("这里只列出两边记录的差别，不代表哪一边更准，也不会据此修正任何记录。");
        sb.append(')');
        return sb.toString();
    }
}
