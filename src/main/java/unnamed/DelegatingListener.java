/*
 * Forwards each onEvent call, with its segment and int argument, unchanged to the wrapped bp0
 * delegate.
 */
package unnamed;

public final class DelegatingListener implements WaiterEventData {
    public final bp0 delegate;

    public DelegatingListener(bp0 delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.WaiterEventData
    public final void onEvent(CleanableSegment cleanableSegment, int i) {
        this.delegate.onEvent(cleanableSegment, i);
    }
}
