/*
 * Immutable value for one run of text direction: a start, an end and an RTL flag, with equality
 * and hashing over all three fields.
 */
package unnamed;

/**
 * One directional run in a line.
 */
public final class BidiRun {

    /**
     * Bounds are stored as given; the constructor does no ordering or range check.
     */
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun that = (BidiRun) other;
        if (this.start != that.start) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        return this.isRtl == that.isRtl;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier-31 fold, so runs that are equal always share a hash code.
        int result = Integer.hashCode(start);
        result = 31 * result + Integer.hashCode(end);
        result = 31 * result + Boolean.hashCode(isRtl);
        return result;
    }

    @Override
    public String toString() {
        return "BidiRun(start=" + start + ", end=" + end + ", isRtl=" + isRtl + ")";
    }
}
