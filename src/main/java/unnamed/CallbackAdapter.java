/*
 * No-argument callback that calls one of a Request's two handlers with a fixed boolean chosen by
 * branchIndex.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAdapter implements Supplier {
    public final int branchIndex;
    public final Request owner;

    public CallbackAdapter(Request request, int branchIndex) {
        this.branchIndex = branchIndex;
        this.owner = request;
    }

    @Override
    public final Object invoke() {
        int i = this.branchIndex;
        Unit unit = Unit.INSTANCE;
        Request request = this.owner;
        // Index 0 sends true to stateHandler, 1 sends true to toggleHandler, 2 sends false to
        // toggleHandler, and any other index sends false to stateHandler.
        switch (i) {
            case 0:
                ((SuspendFunction1) request.stateHandler).invoke(Boolean.TRUE);
                break;
            case 1:
                ((SuspendFunction1) request.toggleHandler).invoke(Boolean.TRUE);
                break;
            case 2:
                ((SuspendFunction1) request.toggleHandler).invoke(Boolean.FALSE);
                break;
            default:
                ((SuspendFunction1) request.stateHandler).invoke(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
