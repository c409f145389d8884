/*
 * Callback that pushes a value derived from flag into state, with kind choosing the value. Kind 0
 * passes PASSWORD when flag is set and SMS otherwise. Kinds 1 and 4 pass the negated flag, and
 * kind 2, kind 3 and every other kind pass flag unchanged. Only kind 3 returns Boolean.TRUE
 * instead of Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetterLambda2 implements Supplier {
    public final int kind;
    public final nx2 state;
    public final boolean flag;

    public FlagSetterLambda2(nx2 state, boolean flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        nx2 state = this.state;
        switch (kind) {
            case 0:
                state.invoke(flag ? VerificationType2.PASSWORD : VerificationType2.SMS);
                return unit;
            case 1:
                state.invoke(Boolean.valueOf(!flag));
                return unit;
            case 2:
                state.invoke(Boolean.valueOf(flag));
                return unit;
            case 3:
                state.invoke(Boolean.valueOf(flag));
                return Boolean.TRUE;
            case 4:
                state.invoke(Boolean.valueOf(!flag));
                return unit;
            default:
                state.invoke(Boolean.valueOf(flag));
                return unit;
        }
    }
}
