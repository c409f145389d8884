/*
 * Holds the arguments of a labeledTextItem call and replays that call with a given composer, so
 * the item can be composed again with the same title, subtitle, supplier, modifier, color and
 * flags.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TitledActionContent implements BinaryOperation {
    public final String $subtitle;
    public final String $title;
    public final long $vipBadgeColor;
    public final Supplier $isEnabled;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public TitledActionContent(String str, String str2, Supplier supplier, Modifier modifier2, long j, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$isEnabled = supplier;
        this.$modifier = modifier2;
        this.$vipBadgeColor = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed flags get their lowest bit set and pass through BitOps.spreadBits;
        // the default mask is passed as stored.
        int i = BitOps.spreadBits(this.$$changed | 1);
        String str = this.$title;
        String str2 = this.$subtitle;
        Supplier supplier = this.$isEnabled;
        UiComponentsKt.labeledTextItem(str, str2, supplier, this.$modifier, this.$vipBadgeColor, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
