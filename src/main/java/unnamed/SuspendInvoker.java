/*
 * Captures the full argument list of MessageScreenKt.MessageScreen and replays it when n is called
 * with a Composer. That list is a SearchState, nine actions, two handlers, a TaskOwner, and the
 * changed and defaults masks. Both variant branches make the identical call.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendInvoker implements by2 {
    public final int variant;
    public final SearchState state;
    public final lx2 firstAction;
    public final lx2 secondAction;
    public final lx2 thirdAction;
    public final lx2 fourthAction;
    public final lx2 fifthAction;
    public final nx2 firstHandler;
    public final lx2 sixthAction;
    public final lx2 seventhAction;
    public final lx2 eighthAction;
    public final lx2 ninthAction;
    public final nx2 secondHandler;
    public final TaskOwner owner;
    /**
     * Passed on through vcc.m with its lowest bit forced on at every call.
     */
    public final int changed;
    /**
     * Passed through unaltered as MessageScreen's last argument.
     */
    public final int defaults;

    /**
     * The last int is the variant, and the two before it are changed then defaults. Swapping them
     * alters what MessageScreen receives.
     */
    public SuspendInvoker(SearchState searchState, lx2 action, lx2 action2, lx2 action3, lx2 action4, lx2 action5, nx2 handler, lx2 action6, lx2 action7, lx2 action8, lx2 action9, nx2 handler2, TaskOwner taskOwner, int i, int i2, int i3) {
        this.variant = i3;
        this.state = searchState;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.firstHandler = handler;
        this.sixthAction = action6;
        this.seventhAction = action7;
        this.eighthAction = action8;
        this.ninthAction = action9;
        this.secondHandler = handler2;
        this.owner = taskOwner;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Any value other than 0 takes the default branch, which makes the same call.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int j = vcc.m(this.changed | 1);
                // Argument order is: state, the first five actions, firstHandler, the sixth to
                // ninth actions, secondHandler, owner, then composer and the two masks.
                MessageScreenKt.MessageScreen(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.firstHandler, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.secondHandler, this.owner, composer, j, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int j2 = vcc.m(this.changed | 1);
                MessageScreenKt.MessageScreen(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.firstHandler, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.secondHandler, this.owner, composer2, j2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
