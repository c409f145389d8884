/*
 * Modifier node that hands its own dispatcher to the source registry when attached, and passes
 * null to the same register call when detached.
 */
package unnamed;

public final class CallbackBinder extends ModifierNode {
    public CallbackRegistry source;
    public final CallbackDispatcher3 observer;

    public CallbackBinder(CallbackRegistry source) {
        this.source = source;
        this.observer = new CallbackDispatcher3(18, this);
    }

    @Override
    public void attachNode() {
        source.register(observer);
    }

    @Override
    public void detachNode() {
        source.register(null);
    }
}
