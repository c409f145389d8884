/*
 * Runs one of two composer actions chosen by flags. Flags 0 dispatches with null arguments and
 * returns Unit; any other value returns the composer's current value.
 */
package unnamed;

import kotlin.Unit;

public final class ResultSupplier implements Callback2 {
    public final int flags;
    public final Composer this$0;

    /**
     * The Placeholder argument is not kept, and flags is fixed at 0.
     */
    public ResultSupplier(Composer animatable2Composer, Placeholder skippableUpdater) {
        this.flags = 0;
        this.this$0 = animatable2Composer;
    }

    public ResultSupplier(int i, Composer composer) {
        this.flags = i;
        this.this$0 = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                this.this$0.dispatch(null, null);
                return Unit.INSTANCE;
            case 1:
                return this.this$0.current();
            default:
                return this.this$0.current();
        }
    }
}
