/*
 * Runnable that moves a resolved source state into a ChainedFuture and then completes it.
 */
package unnamed;

public final class FutureCompleter2 implements Runnable {
    public final ChainedFuture owner;
    public final Future2 source;

    public FutureCompleter2(final ChainedFuture owner, final FutureSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        // Acts only while the owner still points at this runner; if it was replaced meanwhile, the
        // run does nothing.
        if (this.owner.runner == this) {
            final Object state = StateNode.resolve(this.source);
            // The swap expects this runner, so if another completion gets there first, complete is
            // skipped.
            if (StateNode.updater.isEqualBySlotB(this.owner, this, state)) {
                StateNode.complete(this.owner, false);
            }
        }
    }
}
