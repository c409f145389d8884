/*
 * StateObserver implementation whose reset call has no effect.
 */
package unnamed;

public final class NoOpAction implements StateObserver {
    @Override // unnamed.StateObserver
    public final void reset() {
    }
}
