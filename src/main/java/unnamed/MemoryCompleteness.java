/*
 * Immutable value holding completed, total and percent counts, with field-wise equality, hashing
 * and a labelled string form.
 */
package unnamed;

public final class MemoryCompleteness {
    public final int completed;
    public final int total;
    public final int percent;

    /**
     * All three values are stored as given. The percent is neither derived from nor checked
     * against completed and total, so callers must keep them consistent.
     */
    public MemoryCompleteness(int i, int i2, int i3) {
        this.completed = i;
        this.total = i2;
        this.percent = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryCompleteness)) {
            return false;
        }
        MemoryCompleteness memoryCompleteness = (MemoryCompleteness) obj;
        return this.completed == memoryCompleteness.completed && this.total == memoryCompleteness.total && this.percent == memoryCompleteness.percent;
    }

    public final int hashCode() {
        // Mixes completed, total and percent, the same three fields that equals compares, so equal
        // instances get equal hashes.
        return Integer.hashCode(this.percent) + TextUtils4.hashCombine(this.total, Integer.hashCode(this.completed) * 31, 31);
    }

    public final String toString() {
        return StringUtil.concatSuffix(StringUtil.appendPair(this.completed, this.total, "MemoryCompleteness(completed=", ", total=", ", percent="), this.percent, ")");
    }
}
