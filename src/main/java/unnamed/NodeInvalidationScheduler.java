/*
 * Schedules one deferred invalidateNodes call through the owner's store and uses the scheduled
 * flag to stop repeat requests.
 */
package unnamed;

public final class NodeInvalidationScheduler {
    public final dr2 layoutRoot;
    public final Owner3 owner;
    public final q46 pendingLayout;
    public final q46 pendingDraw;
    public boolean scheduled;

    public NodeInvalidationScheduler(dr2 layoutNode, Owner3 owner) {
        this.layoutRoot = layoutNode;
        this.owner = owner;
        // pendingLayout and pendingDraw each start as a new q46, separate from j78.a.
        q46 empty = j78.a;
        this.pendingLayout = new q46();
        this.pendingDraw = new q46();
    }

    public final void scheduleInvalidate() {
        if (this.scheduled) {
            return;
        }
        ScreenActionTask2 screenActionTask2 = new ScreenActionTask2(0, this, NodeInvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 0);
        Store store = this.owner.k1;
        // The task is added only when store.g returns a negative value for it.
        if (store.g(screenActionTask2) < 0) {
            store.a(screenActionTask2);
        }
        // Set even when an equal task was already queued, so later calls return at once while the
        // flag stays true.
        this.scheduled = true;
    }
}
