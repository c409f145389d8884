/*
 * A value row holding a title, its lines, an optional enough flag and an optional hint. equals,
 * hashCode and toString cover all four fields; title and lines must be non-null for equals and
 * hashCode.
 */
package unnamed;

import java.util.List;

public final class RetestRow {
    public final String title;
    public final List lines;
    public final Boolean enough;
    public final String hint;

    public RetestRow(String title, List lines, Boolean enough, String hint) {
        this.title = title;
        this.lines = lines;
        this.enough = enough;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetestRow)) {
            return false;
        }
        RetestRow retestRow = (RetestRow) obj;
        return this.title.equals(retestRow.title) && this.lines.equals(retestRow.lines) && Objects2.nullSafeEquals(this.enough, retestRow.enough) && Objects2.nullSafeEquals(this.hint, retestRow.hint);
    }

    @Override
    public final int hashCode() {
        int hashCodeCombine = HashUtil.combine(this.title.hashCode() * 31, 31, this.lines);
        Boolean enough = this.enough;
        // A null enough or hint adds 0 in its place: with both null, the result is just the title
        // and lines combination times 31.
        int combinedHash = (hashCodeCombine + (enough == null ? 0 : enough.hashCode())) * 31;
        String hint = this.hint;
        return combinedHash + (hint != null ? hint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RetestRow(title=" + this.title + ", lines=" + this.lines + ", enough=" + this.enough + ", hint=" + this.hint + ")";
    }
}
