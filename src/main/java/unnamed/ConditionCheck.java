/*
 * Supplies a Boolean read fresh from a SheetOptions on each get call. Kind 1 tests capacity <
 * limit, and kind 0, kind 2 and every other kind test capacity > 0.
 */
package unnamed;

public final class ConditionCheck implements ValueSupplier {

    public final int kind;
    public final SheetOptions source;

    public ConditionCheck(SheetOptions source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {

        switch (kind) {
            case 0:
                return source.capacity.getIntValue() > 0;
            case 1:
                return source.capacity.getIntValue() < source.limit.getIntValue();
            case 2:
                return source.capacity.getIntValue() > 0;
            default:
                return source.capacity.getIntValue() > 0;
        }
    }
}
