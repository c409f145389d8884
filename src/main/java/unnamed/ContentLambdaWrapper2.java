/*
 * Wraps one of two composable calls as a two-argument function, chosen by the mode each
 * constructor fixes. Mode 0 passes two lambdas, a modifier and a weight to
 * SettingsUiHelpers.ContentFrame. Mode 1 passes a modifier, an alignment, a weight and a lambda to
 * HealthReportScreens.card. Both modes cast the first argument to Composer, pass
 * BitOps.spreadBits(extraFlags | 1) along with flags, and return Unit.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambdaWrapper2 implements Function2 {
    public final int mode;
    public final Modifier layoutParams;
    /**
     * Typed Object because it holds the second ComposableLambda in mode 0 and the Alignment in
     * mode 1; invoke casts it back according to mode.
     */
    public final Object holder;
    public final float weight;
    public final ComposableLambda colors;
    public final int extraFlags;
    public final int flags;

    public ContentLambdaWrapper2(ComposableLambda composableLambda, ComposableLambda composableLambda2, Modifier modifier2, float f, int i, int i2) {
        this.mode = 0;
        this.colors = composableLambda;
        this.holder = composableLambda2;
        this.layoutParams = modifier2;
        this.weight = f;
        this.extraFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit u = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int i = this.extraFlags;
        Object holder = this.holder;
        switch (mode) {
            case 0:
                ((Integer) changedArg).intValue();
                // Bit 1 is ORed into extraFlags before spreading, so the callee receives it set
                // whatever the stored value was.
                int iSpreadBits = BitOps.spreadBits(i | 1);
                SettingsUiHelpers.ContentFrame(
                        this.colors, (ComposableLambda) holder, this.layoutParams, this.weight, composer, iSpreadBits, this.flags);
                break;
            // Reached for any mode other than 0; the second constructor is the only one shown that
            // sets mode 1.
            default:
                ((Integer) changedArg).intValue();
                int iSpreadBits2 = BitOps.spreadBits(i | 1);
                HealthReportScreens.card(this.layoutParams, (Alignment) holder, this.weight, this.colors, composer, iSpreadBits2, this.flags);
                break;
        }
        return u;
    }

    /**
     * Takes its arguments in a different order from the first constructor and sets mode 1, which
     * sends invoke to the card branch.
     */
    public ContentLambdaWrapper2(Modifier modifier2, Alignment alignment, float f, ComposableLambda composableLambda, int i, int i2) {
        this.mode = 1;
        this.layoutParams = modifier2;
        this.holder = alignment;
        this.weight = f;
        this.colors = composableLambda;
        this.extraFlags = i;
        this.flags = i2;
    }
}
