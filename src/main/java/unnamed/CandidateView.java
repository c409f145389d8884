/*
 * Immutable value describing a candidate entry, with equality, hashing and text built from all
 * nine fields in declaration order. state, boundaries and notes are rejected when null at
 * construction. amount, label and seconds may be null, and equals, hashCode and toString each
 * handle null for them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CandidateView {
    public final String source;
    public final boolean onHome;
    public final String amount;
    public final String state;
    public final String range;
    public final List boundaries;
    public final List notes;
    public final String label;
    public final Long seconds;

    /**
     * getClass on state, boundaries and notes throws NullPointerException for a null argument
     * before any field is set. The two hy4 arguments are stored as the List fields.
     */
    public CandidateView(String source, boolean onHome, String amount, String state, String range, hy4 boundaries, hy4 notes, String label, Long seconds) {
        state.getClass();
        boundaries.getClass();
        notes.getClass();
        this.source = source;
        this.onHome = onHome;
        this.amount = amount;
        this.state = state;
        this.range = range;
        this.boundaries = boundaries;
        this.notes = notes;
        this.label = label;
        this.seconds = seconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateView)) {
            return false;
        }
        CandidateView candidateView = (CandidateView) obj;
        // The nullable amount, label and seconds compare through Intrinsics.areEqual; the other fields use
        // equals directly.
        return this.source.equals(candidateView.source) && this.onHome == candidateView.onHome && Intrinsics.areEqual(this.amount, candidateView.amount) && Intrinsics.areEqual(this.state, candidateView.state) && this.range.equals(candidateView.range) && this.boundaries.equals(candidateView.boundaries) && this.notes.equals(candidateView.notes) && Intrinsics.areEqual(this.label, candidateView.label) && Intrinsics.areEqual(this.seconds, candidateView.seconds);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with 31 as the multiplier at each step, so equal
        // objects hash equally. A null amount, label or seconds contributes 0.
        int m = HashUtils.mixBoolean(this.source.hashCode() * 31, 31, this.onHome);
        String str = this.amount;
        int hashCode = str == null ? 0 : str.hashCode();
        int e = HashUtil.mixObject(HashUtil.mixObject(HashUtils.mixString(HashUtils.mixString((m + hashCode) * 31, 31, this.state), 31, this.range), 31, this.boundaries), 31, this.notes);
        String label = this.label;
        int i = (e + (label == null ? 0 : label.hashCode())) * 31;
        Long seconds = this.seconds;
        return i + (seconds != null ? seconds.hashCode() : 0);
    }

    /**
     * Prints each field after its name in declaration order, for example CandidateView(source=a,
     * onHome=true, ..., seconds=null).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CandidateView(source=");
        sb.append(this.source);
        sb.append(", onHome=");
        sb.append(this.onHome);
        sb.append(", amount=");
        TextUtils4.appendAll(sb, this.amount, ", state=", this.state, ", range=");
        sb.append(this.range);
        sb.append(", boundaries=");
        sb.append(this.boundaries);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", seconds=");
        sb.append(this.seconds);
        sb.append(")");
        return sb.toString();
    }
}
