/*
 * Deferred action that, when invoked, passes the source id from its stored request state to a
 * stored suspend-function target and returns Unit; every action index, including 0, makes that
 * same call.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedRunTask implements Supplier {
    public final int actionIndex;
    public final SuspendFunction1 target;
    public final WatchSourceDetailState request;

    /**
     * The third argument becomes the action index; it only selects a switch branch in invoke, and
     * both branches do the same thing.
     */
    public DelayedRunTask(SuspendFunction1 target, WatchSourceDetailState request, int size) {
        this.actionIndex = size;
        this.target = target;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        int actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;

        WatchSourceDetailState request = this.request;
        SuspendFunction1 target = this.target;
        switch (actionIndex) {
            case 0:
                target.invoke(request.sourceId);
                return unit;
            default:
                target.invoke(request.sourceId);
                return unit;
        }
    }
}
