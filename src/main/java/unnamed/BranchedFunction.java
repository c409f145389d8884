/*
 * Packs the arguments for one of seven composable calls into a single two-argument function
 * object, so the call can be made later by invoking it with a Composer. The kind field, fixed by
 * whichever constructor ran, selects the target in invoke. The first, second and third fields are
 * untyped slots whose meaning depends on kind, and they are cast back only in invoke. Every branch
 * returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BranchedFunction implements BinaryOperation {
    /**
     * Selects the branch in invoke: 2 and 6 are set by their own constructors, and any other value
     * comes from the general constructor; every value outside 0 to 5 falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final boolean flagA;
    public final boolean flagB;
    public final Object second;
    public final Object third;
    /**
     * For every kind except 2 this is a changed-flags value; kind 2 passes it as an ordinary
     * argument instead.
     */
    public final int count;

    public BranchedFunction(Modifier step, WheelPicker picker, int count, boolean current, Haptics screen, boolean controller, int changed) {
        this.kind = 2;
        this.first = step;
        this.second = picker;
        this.count = count;
        this.flagA = current;
        this.third = screen;
        this.flagB = controller;
    }

    @Override
    public final Object invoke(Object holder, Object changed) {
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        switch (this.kind) {
            case 0:
                // count | 1 forces the lowest bit on before spreading; for example count 6 becomes
                // 7, while 7 stays 7.
                DeviceDetailScreen.detailContent((DeviceDetail) obj, this.flagA, this.flagB, (Supplier) obj2, (Supplier) obj3, (Composer) holder, BitOps.spreadBits(this.count | 1));
                return Unit.INSTANCE;
            case 1:
                RecordComposables.conditionForm((ConnectionState) obj, this.flagA, this.flagB, (Supplier) obj2, (Supplier) obj3, (Composer) holder, BitOps.spreadBits(this.count | 1));
                return Unit.INSTANCE;
            case 2:
                // Here count is a regular argument, so the flags passed are built from 1 alone.
                WheelPickerComposables.stepPicker((Modifier) obj, (WheelPicker) obj2, this.count, this.flagA, (Haptics) obj3, this.flagB, (Composer) holder, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 3:
                RecordControls.recordActionButton((ObjectAction) obj, this.flagA, this.flagB, (Supplier) obj2, (Supplier) obj3, (Composer) holder, BitOps.spreadBits(this.count | 1));
                return Unit.INSTANCE;
            case 4:
                RecordOptionRows.optionRow((RecordOption) obj, this.flagA, this.flagB, (SuspendFunction1) obj2, (SuspendFunction1) obj3, (Composer) holder, BitOps.spreadBits(this.count | 1));
                return Unit.INSTANCE;
            case 5:
                WatchSettings.alert((WatchAlert) obj, this.flagA, this.flagB, (Supplier) obj2, (Supplier) obj3, (Composer) holder, BitOps.spreadBits(this.count | 1));
                return Unit.INSTANCE;
            default:
                // The default branch takes no leading object; first is passed last, as the third
                // Supplier.
                WatchSettings.alertActions(this.flagA, this.flagB, (Supplier) obj2, (Supplier) obj3, (Supplier) obj, (Composer) holder, BitOps.spreadBits(this.count | 1));
                return Unit.INSTANCE;
        }
    }

    public BranchedFunction(Object first, boolean flagA, boolean flagB, ActionDelegate2 second, ActionDelegate2 third, int count, int kind) {
        this.kind = kind;
        this.first = first;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = second;
        this.third = third;
        this.count = count;
    }

    public BranchedFunction(boolean flagA, boolean flagB, Supplier second, Supplier third, Supplier first, int count) {
        this.kind = 6;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = second;
        this.third = third;
        this.first = first;
        this.count = count;
    }
}
