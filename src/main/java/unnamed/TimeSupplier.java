/*
 * Produces colors on demand from two shared instances. TINT_COLOR builds a Color2 from a fixed
 * packed value through ColorUtils, and DEFAULT_COLOR wraps Color2.DEFAULT_VALUE. Any other variant
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TimeSupplier implements Supplier {
    public static final TimeSupplier TINT_COLOR = new TimeSupplier(0);
    public static final TimeSupplier DEFAULT_COLOR = new TimeSupplier(1);
    public final int variant;

    public TimeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new Color2(ColorUtils.colorOf(1308617531));
            case 1:
                return new Color2(Color2.DEFAULT_VALUE);
            default:
                return Unit.INSTANCE;
        }
    }
}
