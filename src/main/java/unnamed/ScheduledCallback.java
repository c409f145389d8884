/*
 * A two-argument callback that renders a message route from the scope, repeat flag, trigger and
 * suspend callback captured at construction.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduledCallback implements BinaryOperation {
    /**
     * Selects a branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int mode;
    public final SearchItem scope;
    /**
     * Passed through unchanged to renderMessageRoute, as are scope, trigger and callback.
     */
    public final boolean repeat;
    public final TaskOwner trigger;
    public final SuspendFunction1 callback;

    public ScheduledCallback(SearchItem searchItem, boolean repeat, TaskOwner taskOwner,
                             SuspendFunction1 suspendFunction1, int index, int mode) {
        this.mode = mode;
        this.scope = searchItem;
        this.repeat = repeat;
        this.trigger = taskOwner;
        this.callback = suspendFunction1;
    }

    /**
     * Every branch, whatever mode holds, makes the same renderMessageRoute call with
     * ChangedFlags.spreadBits(1) and returns Unit.INSTANCE. The first argument must be a Composer,
     * or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object applier, Object index) {
        Unit rendered = Unit.INSTANCE;

        switch (mode) {
            case 0:
                MessageRouteScreen.renderMessageRoute(this.scope,
                        this.repeat,
                        this.trigger,
                        this.callback,
                        (Composer) applier,
                        ChangedFlags.spreadBits(1));
                return rendered;
            case 1:
                MessageRouteScreen.renderMessageRoute(this.scope,
                        this.repeat,
                        this.trigger,
                        this.callback,
                        (Composer) applier,
                        ChangedFlags.spreadBits(1));
                return rendered;
            case 2:
                MessageRouteScreen.renderMessageRoute(this.scope,
                        this.repeat,
                        this.trigger,
                        this.callback,
                        (Composer) applier,
                        ChangedFlags.spreadBits(1));
                return rendered;
            default:
                MessageRouteScreen.renderMessageRoute(this.scope,
                        this.repeat,
                        this.trigger,
                        this.callback,
                        (Composer) applier,
                        ChangedFlags.spreadBits(1));
                return rendered;
        }
    }
}
