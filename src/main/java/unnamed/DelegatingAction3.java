/*
 * Stores the arguments for one of two composable page functions and replays them when invoked with
 * a Composer and an Integer. Both constructors fill the same fields. They differ only in the mode
 * they set and the order in which they accept third and inner. invoke uses the Integer only by
 * unboxing it, sets the low bit of the stored flags and spreads them with BitOps.spreadBits. It
 * then calls RecordPageComponents.MetricListPage in mode 0 or ReportScreens2.renderUsageRecords
 * otherwise, with the same argument order.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingAction3 implements BinaryOperation {
    public final WatchDataUiState config;
    public final boolean flag;
    public final Supplier first;
    public final Supplier second;
    public final Supplier third;
    public final BinaryOperation inner;
    public final int flags;
    public final int mode;

    public DelegatingAction3(WatchDataUiState config, boolean flag, Supplier first,
            Supplier second, Supplier third, BinaryOperation inner, int flags) {
        this.mode = 0;
        this.config = config;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.inner = inner;
        this.flags = flags;
    }

    /**
     * This overload takes inner before third. Both values still land in the same fields as with
     * the first constructor, so only the mode differs between the two.
     */
    public DelegatingAction3(WatchDataUiState config, boolean flag, Supplier first,
            Supplier second, BinaryOperation inner, Supplier third, int flags) {
        this.mode = 1;
        this.config = config;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.inner = inner;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (mode) {
            case 0:
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                // Stored flags 6 become 7 before spreading. The unboxing above only requires the
                // argument to be a non-null Integer.
                int changedFlags = BitOps.spreadBits(flags | 1);
                RecordPageComponents.MetricListPage(changedFlags, this.first, this.second,
                        this.third, this.inner, c, this.config, this.flag);
                return unit;
            default:
                Composer c2 = (Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags2 = BitOps.spreadBits(flags | 1);
                ReportScreens2.renderUsageRecords(changedFlags2, this.first, this.second,
                        this.third, this.inner, c2, this.config, this.flag);
                return unit;
        }
    }
}
