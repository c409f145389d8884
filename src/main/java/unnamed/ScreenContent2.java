/*
 * Compose content lambda that re-invokes SourceRecordViewsKt.showSourceListState with its captured
 * load state, text, two enabled flags and three actions. Each variant value makes the same call,
 * passing the stored changed flags with bit 1 set through BitOps.spreadBits.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent2 implements BinaryOperation {
    public final int variant;
    public final LoadState loadState;
    public final String text;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final lx2 primaryAction;
    public final lx2 secondaryAction;
    public final lx2 tertiaryAction;
    /**
     * Flags from the creator, forwarded ORed with 1 on every invocation.
     */
    public final int changed;

    public ScreenContent2(LoadState loadState, String str, boolean z, boolean z2, lx2 supplier, lx2 supplier2, lx2 supplier3, int i, int i2) {
        this.variant = i2;
        this.loadState = loadState;
        this.text = str;
        this.primaryEnabled = z;
        this.secondaryEnabled = z2;
        this.primaryAction = supplier;
        this.secondaryAction = supplier2;
        this.tertiaryAction = supplier3;
        this.changed = i;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example changed = 6 becomes 7 before spreading, and changed = 7 stays 7.
                SourceRecordViewsKt.showSourceListState(this.loadState, this.text, this.primaryEnabled, this.secondaryEnabled, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, BitOps.spreadBits(i2 | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SourceRecordViewsKt.showSourceListState(this.loadState, this.text, this.primaryEnabled, this.secondaryEnabled, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer2, BitOps.spreadBits(i2 | 1));
                return unit;
        }
    }
}
