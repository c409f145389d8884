/*
 * A drag observer that turns pointer drag events into selection calls on a
 * MediaTimelineController. It uses the LayoutCoordinates from trackProvider and remembers the last
 * position that was applied. onStart records the starting position, and later drag and extend
 * calls pass that position along with the new one. Whether a call is allowed depends on the
 * optional long supplier and TimelineChecks.contains.
 */
package unnamed;

public final class SeekController implements PointerDragObserver {
    public final Supplier source;
    public final MediaTimelineController seeker;
    public final Supplier trackProvider;
    /**
     * Holds the most recent position the controller accepted. It changes only when onStart runs or
     * updateSelection returns true.
     */
    public long lastPosition;

    public SeekController(LongValueSupplier source, MediaTimelineController seeker, Supplier trackProvider) {
        this.source = source;
        this.seeker = seeker;
        this.trackProvider = trackProvider;
        this.lastPosition = 0;
    }

    public final boolean isSeekAllowed() {
        Supplier supplier = this.source;
        // With no supplier there is no restriction, so seeking is always allowed.
        if (supplier == null) {
            return true;
        }
        return TimelineChecks.contains(this.seeker, ((Number) supplier.invoke()).longValue());
    }

    @Override
    public final boolean onExtendDrag(long positionUs) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.trackProvider.invoke();
        // With no coordinates the call does nothing and still returns true, but detached
        // coordinates return false.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                return false;
            }
            if (isSeekAllowed()) {
                long j = this.lastPosition;
                long j2 = positionUs;
                // The previous position is passed along with the new one, with a fixed SA_ZERO
                // adjustment. lastPosition moves only if the update is accepted. For example,
                // going from 100 to 250 sets it to 250 only on success.
                if (this.seeker.updateSelection(coordinates, j2, j, DisplayInsets.SA_ZERO, false)) {
                    this.lastPosition = j2;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onDragDone() {
        this.seeker.finishSelection();
    }

    @Override
    public final boolean onStart(long positionUs, IntTag adjustment, int positionMode) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.trackProvider.invoke();
        // Returns false without starting a selection when there are no coordinates or they are
        // detached.
        if (coordinates == null || !coordinates.isAttached()) {
            return false;
        }
        // Starts the selection and records the start before the allowed check. The selection
        // therefore begins even if the method then returns false.
        this.seeker.startSelection(coordinates, positionUs, adjustment, false);
        this.lastPosition = positionUs;
        return isSeekAllowed();
    }

    @Override
    public final boolean onDrag(long positionUs, IntTag adjustment) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.trackProvider.invoke();
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                return false;
            }
            if (isSeekAllowed()) {
                long j = this.lastPosition;
                long j2 = positionUs;
                // Like onExtendDrag, except it passes the caller's adjustment instead of SA_ZERO.
                if (this.seeker.updateSelection(coordinates, j2, j, adjustment, false)) {
                    this.lastPosition = j2;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onExtend(long positionUs) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.trackProvider.invoke();
        // Null coordinates return false here, unlike the drag handlers above.
        if (coordinates == null || !coordinates.isAttached()) {
            return false;
        }
        long j = this.lastPosition;
        long j2 = positionUs;
        // Updates the selection before checking whether seeking is allowed. The check only decides
        // the return value.
        if (this.seeker.updateSelection(coordinates, j2, j, DisplayInsets.SA_ZERO, false)) {
            this.lastPosition = j2;
        }
        return isSeekAllowed();
    }
}
