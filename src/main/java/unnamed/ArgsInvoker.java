/*
 * Re-runs WatchSettingsUi.renderSyncScreen when called as a two-argument function with a Composer
 * and an Integer. It passes on the colour scheme, the two flags, three SuspendFunction1 callbacks,
 * five Supplier callbacks and the HryFineSettingsActions captured at construction. The Integer
 * argument is unboxed but its value is not used, because the changed value passed on comes from
 * the stored count. The result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ArgsInvoker implements BinaryOperation {
    /**
     * Chooses the branch in invoke. Every branch makes the same call, including the default for
     * any value other than 0, 1 or 2.
     */
    public final int switching_field;
    public final ColorScheme config;
    public final boolean hasBorder;
    public final boolean hasShadow;
    public final SuspendFunction1 first;
    public final SuspendFunction1 second;
    public final Supplier onStart;
    public final Supplier onStop;
    public final SuspendFunction1 third;
    public final Supplier onClick;
    public final Supplier onLongPress;
    public final Supplier onDrag;
    public final HryFineSettingsActions scope;
    /**
     * Stored bits that invoke ORs with 1 and passes through BitOps.spreadBits to form the changed
     * argument of renderSyncScreen.
     */
    public final int count;

    /**
     * The second int, i2, becomes switching_field and the first, i, becomes count, although
     * switching_field is assigned first.
     */
    public ArgsInvoker(ColorScheme colorScheme, boolean z, boolean z2, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12, Supplier supplier, Supplier supplier2, SuspendFunction1 suspendFunction13, Supplier supplier3, Supplier supplier4, Supplier supplier5, HryFineSettingsActions hryFineSettingsActions, int i, int i2) {
        this.switching_field = i2;
        this.config = colorScheme;
        this.hasBorder = z;
        this.hasShadow = z2;
        this.first = suspendFunction1;
        this.second = suspendFunction12;
        this.onStart = supplier;
        this.onStop = supplier2;
        this.third = suspendFunction13;
        this.onClick = supplier3;
        this.onLongPress = supplier4;
        this.onDrag = supplier5;
        this.scope = hryFineSettingsActions;
        this.count = i;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // Both arguments are cast without checks, so a caller passing anything other than
                // a Composer and an Integer gets a ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the lowest bit whatever count holds: a count of 6 becomes 7,
                // and a count of 7 stays 7, before spreadBits.
                int changed = BitOps.spreadBits(this.count | 1);
                WatchSettingsUi.renderSyncScreen(this.config, this.hasBorder, this.hasShadow, this.first, this.second, this.onStart, this.onStop, this.third, this.onClick, this.onLongPress, this.onDrag, this.scope, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = BitOps.spreadBits(this.count | 1);
                WatchSettingsUi.renderSyncScreen(this.config, this.hasBorder, this.hasShadow, this.first, this.second, this.onStart, this.onStop, this.third, this.onClick, this.onLongPress, this.onDrag, this.scope, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = BitOps.spreadBits(this.count | 1);
                WatchSettingsUi.renderSyncScreen(this.config, this.hasBorder, this.hasShadow, this.first, this.second, this.onStart, this.onStop, this.third, this.onClick, this.onLongPress, this.onDrag, this.scope, composer3, changed3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = BitOps.spreadBits(this.count | 1);
                WatchSettingsUi.renderSyncScreen(this.config, this.hasBorder, this.hasShadow, this.first, this.second, this.onStart, this.onStop, this.third, this.onClick, this.onLongPress, this.onDrag, this.scope, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
