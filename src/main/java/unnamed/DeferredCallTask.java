/*
 * Deferred call that passes a fixed string to one of three handlers on its owner and returns Unit.
 * The kind given at construction picks the handler when a() runs.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredCallTask implements lx2 {
    public final int kind;
    public final TaskOwner owner;
    public final String text;

    public DeferredCallTask(TaskOwner taskOwner, String str, int i) {
        this.kind = i;
        this.owner = taskOwner;
        this.text = str;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((nx2) this.owner.primaryHandler).g(this.text);
                return Unit.INSTANCE;
            case 1:
                this.owner.secondaryHandler.g(this.text);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, including negative values, goes to the tertiary handler.
            default:
                this.owner.tertiaryHandler.g(this.text);
                return Unit.INSTANCE;
        }
    }
}
