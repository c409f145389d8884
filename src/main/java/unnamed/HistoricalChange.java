/*
 * Immutable record of one timed sample holding an uptime, two long-encoded offsets, a scale factor
 * and an extra long.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long extra;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long extra) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.extra = extra;
    }

    @Override
    public final String toString() {
        // Both offsets are printed through OffsetUtil.format; extra is not included in the output.
        String position = OffsetUtil.format(this.position);
        String panOffset = OffsetUtil.format(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + uptimeMillis + ", position=" + position + ", scaleFactor=" + scaleFactor + ", panOffset=" + panOffset
                + ")";
    }
}
