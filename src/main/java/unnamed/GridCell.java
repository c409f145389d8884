/*
 * A grid cell whose constructor places its four int arguments into fields according to kind. Kind
 * 1 keeps the arguments in order and starts ordinal at -1. Any other kind maps them as follows:
 * rawCategoryId takes second, orderCode takes third, rawId takes fourth, and ordinal starts at
 * second + third. For example, (0, 3, 60, 9, 0) gives rawCategoryId 3, orderCode 60, rawId 9 and
 * ordinal 63.
 */
package unnamed;

public final class GridCell {
    public final int kind;
    public final int rawId;
    public final int ordinalGroupId;
    public final int rawCategoryId;
    public final int orderCode;
    public int ordinal;

    public GridCell(int first, int second, int third, int fourth, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.ordinal = -1;
                this.ordinalGroupId = first;
                this.rawId = second;
                this.rawCategoryId = third;
                this.orderCode = fourth;
                return;
            default:
                this.ordinalGroupId = first;
                this.rawId = fourth;
                this.rawCategoryId = second;
                this.orderCode = third;
                this.ordinal = second + third;
                return;
        }
    }

    /**
     * -1 never matches. For other values, i = 4 gives (4 % 3) * 3 = 3, so it matches a cell whose
     * rawCategoryId is 3. A negative i gives a negative target, because Java's % keeps the sign.
     */
    public boolean isSlotMatch(int i) {
        return i != -1 && this.rawCategoryId == (i % 3) * 3;
    }

    public void advance() {
        // This uses integer division. With orderCode 60 and rawCategoryId 3, ordinal becomes 60 /
        // 30 * 3 + 3 / 3 = 7.
        this.ordinal = (this.orderCode / 30 * 3) + (this.rawCategoryId / 3);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 has a custom form, "ordinal|orderCode"; every other kind falls back
                // to Object's default.
                return this.ordinal + "|" + this.orderCode;
            default:
                return super.toString();
        }
    }
}
