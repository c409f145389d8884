/*
 * Answers a Boolean about a ScrollController's offset, chosen by index. Index 0 asks whether the
 * offset is below minOffset, and any other index asks whether it is above zero.
 */
package unnamed;

public final class ValueComparator implements lx2 {
    public final int index;
    public final ScrollController controller;

    public ValueComparator(ScrollController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        boolean z = false;
        switch (this.index) {
            case 0:
                // For example, offset -40 with minOffset -20 gives true, and offset -10 gives
                // false.
                if (this.controller.offset.getValue() < this.controller.minOffset.getValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Any positive offset gives true, while exactly 0.0 or a negative offset gives
                // false.
                if (this.controller.offset.getValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
