/*
 * kf4 implementation that only carries the EmptyMarkerImpl given at construction.
 */
package unnamed;

public final class SourceHolder implements kf4 {
    public final EmptyMarkerImpl finalized;

    public SourceHolder(EmptyMarkerImpl emptyMarkerImpl) {
        this.finalized = emptyMarkerImpl;
    }
}
