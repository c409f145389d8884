/*
 * A callback that sets the target's holder flag, to true for kind 0 and to false for any other
 * kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetterAction implements Callback2 {

    public final int kind;
    public final ScopedStateHolder target;

    public FlagSetterAction(ScopedStateHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScopedStateHolder holderOwner = this.target;
        switch (currentKind) {
            case 0: {
                holderOwner.holder.set(true);
                break;
            }
            default: {
                holderOwner.holder.set(false);
                break;
            }
        }

        return unit;
    }
}
