/*
 * Wraps another point mapper so that every FeatureSource it produces is the source's result,
 * shifted by a fixed millisecond delay through OffsetTimeSource.
 */
package unnamed;

public final class DelayedSource implements PointMapper {
    public final PointMapper source;
    public final long delayMillis;

    public DelayedSource(StateListener stateListener, long j) {
        this.source = stateListener;
        this.delayMillis = j;
    }

    @Override
    public final FeatureSource map(SpringConfig springConfig) {
        return new OffsetTimeSource(this.source.map(springConfig), this.delayMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSource)) {
            return false;
        }
        DelayedSource delayedSource = (DelayedSource) obj;
        // Equality needs the same delay and equal wrapped sources. hashCode mixes the same two
        // fields, so equal instances hash alike.
        return delayedSource.delayMillis == this.delayMillis && Objects2.nullSafeEquals(delayedSource.source, this.source);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delayMillis) + (this.source.hashCode() * 31);
    }
}
