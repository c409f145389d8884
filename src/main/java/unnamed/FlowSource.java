/*
 * Holds a scope and a SynchronizedLazy, stored as flow, whose initializer is a
 * ViewModelActionRunner given this holder and the key.
 */
package unnamed;

public final class FlowSource {
    public final WatchPacket scope;
    public final SynchronizedLazy flow;

    public FlowSource(WatchPacket scope, String key) {
        this.scope = scope;
        ViewModelActionRunner initializer = new ViewModelActionRunner(7, this, key);
        this.flow = new SynchronizedLazy(initializer);
    }
}
