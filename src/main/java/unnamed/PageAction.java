/*
 * Function object that, given a z27, calls z27.g with the stored a37 at offset 0, 0. Every kind
 * branch makes that same call, so kind does not change the result, and the return value is always
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PageAction extends qm4 implements nx2 {
    public final int kind;
    public final a37 target;

    public PageAction(a37 target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        a37 placeable = this.target;
        switch (kind) {
            case 0:
                z27.g((z27) p1, placeable, 0, 0);
                return unit;
            case 1:
                z27.g((z27) p1, placeable, 0, 0);
                return unit;
            default:
                z27.g((z27) p1, placeable, 0, 0);
                return unit;
        }
    }
}
