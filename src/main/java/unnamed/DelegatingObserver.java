/*
 * SelectableItem that forwards each of its four callbacks to an ObserverDelegate, starting
 * unselected with the given owner. onNotify wraps the event in an EventWrapper first, and
 * onDismiss only null-checks its event before calling the delegate without it.
 */
package unnamed;

public final class DelegatingObserver extends SelectableItem {
    public final ObserverDelegate delegate;

    public DelegatingObserver(ObserverDelegate delegate, ItemOwner owner) {
        this.delegate = delegate;
        this.owner = owner;
        this.selected = false;
    }

    @Override
    public final void onRemoved() {
        this.delegate.l();
    }

    @Override
    public final void onRefresh() {
        this.delegate.m();
    }

    @Override
    public final void onNotify(ListEvent listEvent) {
        EventWrapper event = new EventWrapper(listEvent);
        this.delegate.n(event);
    }

    @Override
    public final void onDismiss(ListEvent listEvent) {
        listEvent.getClass();
        this.delegate.o();
    }
}
