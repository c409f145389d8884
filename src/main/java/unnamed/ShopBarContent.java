/*
 * Stores ten values. When invoked with a Composer and an Integer, it forwards them to
 * ButtonComponents.showLoadingRow and returns Unit. The elevation field goes through
 * BitOps.spreadBits, with its lowest bit forced on, before it is handed over. flags is passed
 * unchanged as the last argument.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ShopBarContent implements BinaryOperation {
    public final String title;
    public final boolean enabled;
    public final Supplier leadingIcon;
    public final AppTypography trailingIcon;
    public final Modifier shape;
    public final boolean selected;
    public final int colorIndex;
    public final boolean loading;
    public final int elevation;
    public final int flags;

    public ShopBarContent(String title, boolean enabled, Supplier leadingIcon, AppTypography trailingIcon, Modifier shape, boolean selected, int colorIndex, boolean loading, int elevation, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.selected = selected;
        this.colorIndex = colorIndex;
        this.loading = loading;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; any other type throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        // ORing with 1 always sets bit 0 before spreading; for example, elevation 6 becomes 7 and
        // 7 stays 7.
        int spreadBits = BitOps.spreadBits(this.elevation | 1);
        Composer composer = (Composer) obj;
        int i = this.flags;
        String str = this.title;
        AppTypography appTypography = this.trailingIcon;
        boolean z = this.enabled;
        Supplier supplier = this.leadingIcon;
        Modifier chainedStep = this.shape;
        boolean z2 = this.selected;
        int i2 = this.colorIndex;
        boolean z3 = this.loading;
        // The argument order differs from the field order: the composer and the derived value come
        // after loading, and flags comes last.
        ButtonComponents.showLoadingRow(str, z, supplier, appTypography, chainedStep, z2, i2, z3, composer, spreadBits, i);
        return Unit.INSTANCE;
    }
}
