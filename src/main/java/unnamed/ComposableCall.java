/*
 * Captures an id, a TextStyle, a content lambda and a change mask, and on invoke forwards them
 * with the caller's Composer to the composable that $$default selects.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

// Variants 0 and 1 pass the same arguments to two different composables.
public final class ComposableCall implements Function2 {
    public final int $$default;
    public final Function2 $content;
    public final long $id;
    public final int $$changed;
    public final TextStyle $state;

    public ComposableCall(long j, TextStyle textStyle2, Function2 function2, int i, int i2) {
        this.$$default = i2;
        this.$id = j;
        this.$state = textStyle2;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$default;
        Unit unit = Unit.INSTANCE;
        int i2 = this.$$changed;
        // Zero selects SharedFlowSupport.provideLocalValue; every other value of $$default falls
        // to SuspendTasks.provideStyle.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask passed on is BitOps.spreadBits of $$changed with bit 1 forced on; the
                // Integer argument is only unboxed and its value discarded.
                SharedFlowSupport.provideLocalValue(this.$id, this.$state, this.$content, composer, BitOps.spreadBits(i2 | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SuspendTasks.provideStyle(this.$id, this.$state, this.$content, composer2, BitOps.spreadBits(i2 | 1));
                return unit;
        }
    }
}
