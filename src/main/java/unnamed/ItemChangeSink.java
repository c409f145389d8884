/*
 * Flow collector that mirrors incoming StateEvent values into a shared SnapshotStateList. Events
 * of the "added" types are appended to the list as they are. Events of the other recognised types
 * remove the object they carry (state, source, origin, content or delegate). Kind 1 recognises
 * three more event types than kind 0 and the default branch, which handle the same seven. Events
 * that match no check are ignored, and each call returns Unit right away.
 */
package unnamed;

import kotlin.Unit;

public final class ItemChangeSink implements SuspendFunction {
    public final int kind;
    /**
     * The list that every emit call changes; it is shared with whoever created this collector.
     */
    public final SnapshotStateList sink;

    public ItemChangeSink(SnapshotStateList sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continueBlock) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SnapshotStateList snapshotStateList = this.sink;
        switch (i) {
            case 0:
                StateEvent stateEvent = (StateEvent) obj;
                // The checks run in order and the first instanceof that matches wins. An event of
                // several listed types is handled only by the earliest one.
                if (stateEvent instanceof ItemAdded) {
                    // The event object itself is appended, so duplicates are kept if the same
                    // event arrives twice.
                    snapshotStateList.add(stateEvent);
                    return unit;
                }
                if (stateEvent instanceof StateWrapper) {
                    // Removes the wrapped state object itself, not the wrapper. List removal takes
                    // out the first equal element, and an absent element leaves the list
                    // unchanged.
                    snapshotStateList.remove(((StateWrapper) stateEvent).state);
                    return unit;
                }
                if (stateEvent instanceof EventAdded) {
                    snapshotStateList.add(stateEvent);
                    return unit;
                }
                if (stateEvent instanceof SourceHolder2) {
                    snapshotStateList.remove(((SourceHolder2) stateEvent).source);
                    return unit;
                }
                if (stateEvent instanceof DurationValue) {
                    snapshotStateList.add(stateEvent);
                    return unit;
                }
                if (stateEvent instanceof EventAckEnvelope) {
                    snapshotStateList.remove(((EventAckEnvelope) stateEvent).origin);
                    return unit;
                }
                if (stateEvent instanceof ContentHolder) {
                    snapshotStateList.remove(((ContentHolder) stateEvent).content);
                    return unit;
                }
                // An unrecognised event type leaves the list unchanged.
                return unit;
            case 1:
                StateEvent stateEvent2 = (StateEvent) obj;
                if (stateEvent2 instanceof ItemAdded) {
                    snapshotStateList.add(stateEvent2);
                    return unit;
                }
                if (stateEvent2 instanceof StateWrapper) {
                    snapshotStateList.remove(((StateWrapper) stateEvent2).state);
                    return unit;
                }
                if (stateEvent2 instanceof EventAdded) {
                    snapshotStateList.add(stateEvent2);
                    return unit;
                }
                if (stateEvent2 instanceof SourceHolder2) {
                    snapshotStateList.remove(((SourceHolder2) stateEvent2).source);
                    return unit;
                }
                if (stateEvent2 instanceof DurationValue) {
                    snapshotStateList.add(stateEvent2);
                    return unit;
                }
                if (stateEvent2 instanceof EventAckEnvelope) {
                    snapshotStateList.remove(((EventAckEnvelope) stateEvent2).origin);
                    return unit;
                }
                if (stateEvent2 instanceof ContentHolder) {
                    snapshotStateList.remove(((ContentHolder) stateEvent2).content);
                    return unit;
                }
                // Kind 1 only: EmptyMarkerImpl events are appended like the other added types.
                if (stateEvent2 instanceof EmptyMarkerImpl) {
                    snapshotStateList.add(stateEvent2);
                    return unit;
                }
                // Kind 1 only: these two types remove their source or delegate.
                if (stateEvent2 instanceof SourceMarker) {
                    snapshotStateList.remove(((SourceMarker) stateEvent2).source);
                    return unit;
                }
                if (stateEvent2 instanceof SourceHolder) {
                    snapshotStateList.remove(((SourceHolder) stateEvent2).delegate);
                    return unit;
                }
                return unit;
            default:
                // Same seven checks as case 0, so any kind other than 1 behaves like kind 0.
                StateEvent stateEvent3 = (StateEvent) obj;
                if (stateEvent3 instanceof ItemAdded) {
                    snapshotStateList.add(stateEvent3);
                    return unit;
                }
                if (stateEvent3 instanceof StateWrapper) {
                    snapshotStateList.remove(((StateWrapper) stateEvent3).state);
                    return unit;
                }
                if (stateEvent3 instanceof EventAdded) {
                    snapshotStateList.add(stateEvent3);
                    return unit;
                }
                if (stateEvent3 instanceof SourceHolder2) {
                    snapshotStateList.remove(((SourceHolder2) stateEvent3).source);
                    return unit;
                }
                if (stateEvent3 instanceof DurationValue) {
                    snapshotStateList.add(stateEvent3);
                    return unit;
                }
                if (stateEvent3 instanceof EventAckEnvelope) {
                    snapshotStateList.remove(((EventAckEnvelope) stateEvent3).origin);
                    return unit;
                }
                if (stateEvent3 instanceof ContentHolder) {
                    snapshotStateList.remove(((ContentHolder) stateEvent3).content);
                    return unit;
                }
                return unit;
        }
    }
}
