/*
 * Answers every processed event by emitting code 8 with null data.
 */
package unnamed;

public final class ReleaseCallback extends EventHandler {
    @Override // unnamed.EventHandler
    public final void process(EventEmitter emitter) {
        emitter.emit(8, null);
    }
}
