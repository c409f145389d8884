/*
 * Pairs a fixed DeferredCompletion source with a mutable count starting at zero.
 */
package unnamed;

public final class WrapperState {
    public int count = 0;
    public final DeferredCompletion source;

	public WrapperState(DeferredCompletion disposable) {
        this.source = disposable;
    }
}
