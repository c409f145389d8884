/*
 * Runs two actions in a fixed order and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PairedAction implements Supplier {
    public final int kind;
    public final lx2 first;
    public final lx2 second;

    public PairedAction(lx2 first, lx2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        lx2 second = this.second;
        lx2 first = this.first;
        // Every branch does the same thing, so kind never changes the result: first runs before
        // second, and if first throws, second is skipped.
        switch (kind) {
            case 0:
                first.invoke();
                second.invoke();
                return unit;
            case 1:
                first.invoke();
                second.invoke();
                return unit;
            case 2:
                first.invoke();
                second.invoke();
                return unit;
            default:
                first.invoke();
                second.invoke();
                return unit;
        }
    }
}
