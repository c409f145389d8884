/*
 * Manages snapshot state for a single subscription. The constructor advances global snapshots and
 * registers an observer with GlobalSnapshotManager, and flowFor hands out one shared snapshotFlow.
 * applyPending publishes the pending snapshot and subscription list under the inherited lock,
 * while cancel and dispose clear the state.
 */
package unnamed;

public final class SingleSubscriptionFlowManager extends FlowManagerBase {
    public final TaggedFunction snapshotFlow;
    public final ClickInterfaceAdapter cleanupHandle;
    public Subscription subscription;
    public Object currentSnapshot;
    public MutableNodeList activeSubscriptions;
    public Object pendingSnapshot;
    public MutableNodeList pendingSubscriptions;

    public SingleSubscriptionFlowManager() {
        super(3);
        this.snapshotFlow = new TaggedFunction(12, this);
        DispatchFunction4 observer = new DispatchFunction4(4, this);
        GlobalSnapshotManager.advanceGlobal(GlobalSnapshotManager.emptyCallback);
        synchronized (GlobalSnapshotManager.lock) {
            // The observer is added under the global lock; cleanupHandle wraps it so that dispose
            // can release it.
            GlobalSnapshotManager.observers = CollectionUtils.plus(GlobalSnapshotManager.observers, observer);
        }

        this.cleanupHandle = new ClickInterfaceAdapter(20, observer);
    }

    @Override
    public final void discardPending(Subscription subscription) {
        this.pendingSnapshot = null;
        this.pendingSubscriptions = null;
    }

    @Override
    public final void applyPending() {
        Object lock = this.lock;
        synchronized (lock) {
            this.currentSnapshot = this.pendingSnapshot;
            // A null pending list clears the active list instead of swapping, so no stale
            // subscriptions stay published.
            if (this.pendingSubscriptions == null) {
                this.activeSubscriptions = null;
            } else {
                // Swap the pending list in and keep the previous active list for reuse.
                MutableNodeList previous = this.activeSubscriptions;
                // With no active list yet, a fresh empty one is made, so the pending slot never
                // comes back null after a swap.
                if (previous == null) {
                    previous = NodeListHolder.defaultList;
                    previous = new MutableNodeList();
                    this.activeSubscriptions = previous;
                }

                this.activeSubscriptions = this.pendingSubscriptions;
                this.pendingSubscriptions = previous;
            }
        }
    }

    @Override
    public final void dispose() {
        this.cleanupHandle.release();
        this.pendingSnapshot = null;
        this.pendingSubscriptions = null;
        Object lock = this.lock;
        synchronized (lock) {
            this.subscription = null;
            this.currentSnapshot = null;
            this.activeSubscriptions = null;
        }

    }


    @Override
    public final SuspendFunction1 flowFor(Subscription subscription) {
        // A second, different subscription is reported through StateErrors; a first subscription,
        // or one equal to the current one, is simply recorded.
        if (this.subscription != null && !this.subscription.equals(subscription)) {
            StateErrors.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }

        this.subscription = subscription;
        return this.snapshotFlow;
    }


    @Override
    public final void cancel(Deferred2 cause) {
        this.subscription = null;
        this.pendingSnapshot = null;
        this.pendingSubscriptions = null;
        // After the pending state is cleared, applyPending publishes a null snapshot and a null
        // active list under the lock.
        applyPending();
    }
}
