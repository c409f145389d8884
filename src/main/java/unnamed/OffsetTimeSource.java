/*
 * Delays a wrapped FeatureSource by a fixed offset. Queries earlier than the offset never reach
 * the wrapped source and return one of the caller's series instead. Later queries are forwarded
 * with the offset subtracted, so the wrapped source sees times starting at zero. Duration,
 * equality and hash all include the offset.
 */
package unnamed;

public final class OffsetTimeSource implements FeatureSource {
    public final FeatureSource source;
    public final long offset;

    public OffsetTimeSource(FeatureSource source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final boolean isConstant() {
        return source.isConstant();
    }

    @Override
    public final FloatSeries valueAt(long sampleTime, FloatSeries currentTime, FloatSeries leadingEdge,
                               FloatSeries falling) {
        // Before the offset, the wrapped source has not started. With offset 100, sampleTime 40
        // returns falling, while sampleTime 130 asks the source for time 30.
        if (sampleTime < offset) {
            return falling;
        }
        return source.valueAt(sampleTime - offset, currentTime, leadingEdge, falling);
    }

    @Override
    public final FloatSeries valueBefore(long sampleTime, FloatSeries currentTime,
                                   FloatSeries leadingEdge, FloatSeries falling) {
        // In the same early window, valueBefore returns currentTime rather than falling.
        if (sampleTime < offset) {
            return currentTime;
        }
        return source.valueBefore(
                sampleTime - offset, currentTime, leadingEdge, falling);
    }

    @Override
    public final long durationOf(FloatSeries currentTime, FloatSeries leadingEdge, FloatSeries falling) {
        // Offset 100 and a wrapped duration of 250 give 350.
        return offset + source.durationOf(currentTime, leadingEdge, falling);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTimeSource)) {
            return false;
        }
        OffsetTimeSource other = (OffsetTimeSource) obj;
        return other.offset == offset && Objects2.nullSafeEquals(other.source, source);
    }

    @Override
    public final int hashCode() {
        return source.hashCode() * 31 + Long.hashCode(offset);
    }
}
