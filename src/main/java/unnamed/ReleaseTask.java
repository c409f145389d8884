/*
 * Supplier that passes part.value to callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ReleaseTask implements Supplier {
    public final int kind;
    public final SuspendFunction1 callback;
    public final OtherPart part;

    public ReleaseTask(SuspendFunction1 suspendFunction1, OtherPart part, int kind) {
        this.kind = kind;
        this.callback = suspendFunction1;
        this.part = part;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and every other value run the identical call, so kind does not change the
        // outcome.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.part.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.part.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.part.value);
                return Unit.INSTANCE;
        }
    }
}
