package unnamed;

import kotlin.Unit;

public final class PairedAction implements Supplier {
    public final int kind;
    public final Supplier first;
    public final Supplier second;

    public PairedAction(Supplier first, Supplier second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Every kind behaves the same: first runs before second, and the unit value is returned. The
     * kind selects no different behavior.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Supplier second = this.second;
        Supplier first = this.first;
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
