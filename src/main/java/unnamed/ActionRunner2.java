/*
 * Callback that passes the stored event to the target's g method and returns Unit; both switch
 * branches do the same, so the kind value does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner2 implements lx2 {
    public final int kind;
    public final nx2 target;
    public final BodySite event;

    public ActionRunner2(nx2 target, BodySite event, int kind) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.target.g(this.event);
                return Unit.INSTANCE;
            default:
                this.target.g(this.event);
                return Unit.INSTANCE;
        }
    }
}
