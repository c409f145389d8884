/*
 * Supplier that returns the holder's flag as a Boolean.
 */
package unnamed;

public final class FlagSupplier implements Supplier {
    public final int variant;
    public final FlagHolder2 holder;

    public FlagSupplier(FlagHolder2 flagHolder, int i) {
        this.variant = i;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke() {
        boolean flag = false;
        int variant = this.variant;
        FlagHolder2 holder = this.holder;
        switch(variant) {
            case 0:
                flag = holder.flag;
                break;
            default:
                flag = holder.flag;
        }

        // The value is autoboxed because invoke returns Object, and it reflects the holder's flag
        // at each call, not at construction.
        return flag;
    }
}
