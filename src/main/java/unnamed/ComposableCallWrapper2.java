/*
 * Holds the arguments of one button call and, when invoked with a Composer and an Integer, renders
 * that button through one of six composable functions picked by selector. Every branch passes the
 * same label, click supplier, modifier, enabled flag and the two stored ints, so only the target
 * function differs.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableCallWrapper2 implements BinaryOperation {
    public final int banSeconds;
    public final String buttonLabel;
    public final Supplier onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int availableMinutes;
    /**
     * 0 gives ActionButton, 1 DialogButton, 2 ActionChip, 3 the secondary button, 4 the bordered
     * button, and any other value the meal date button.
     */
    public final int selector;

    public ComposableCallWrapper2(String str, Supplier supplier, Modifier chainedStep, boolean z, int i, int i2, int i3) {
        this.selector = i3;
        this.buttonLabel = str;
        this.onClick = supplier;
        this.modifier = chainedStep;
        this.enabled = z;
        this.banSeconds = i;
        this.availableMinutes = i2;
    }

    /**
     * Takes the label before enabled and the supplier last, and fixes selector to 5, which lands
     * in the default branch and renders the meal date button.
     */
    public ComposableCallWrapper2(String str, boolean z, Modifier chainedStep, Supplier supplier, int i, int i2) {
        this.selector = 5;
        this.buttonLabel = str;
        this.enabled = z;
        this.modifier = chainedStep;
        this.onClick = supplier;
        this.banSeconds = i;
        this.availableMinutes = i2;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Unit unit = Unit.INSTANCE;
        // This int always has its low bit set before spreadBits, so 4 becomes 5 and 5 stays 5.
        int i = this.banSeconds;
        switch (this.selector) {
            case 0:
                CommunityComposablesKt.ActionButton(BitOps.spreadBits(i | 1), this.availableMinutes, this.onClick, composer, this.modifier, this.buttonLabel, this.enabled);
                return unit;
            case 1:
                CommunityComposablesKt.DialogButton(BitOps.spreadBits(i | 1), this.availableMinutes, this.onClick, composer, this.modifier, this.buttonLabel, this.enabled);
                return unit;
            case 2:
                HealthComposables.ActionChip(BitOps.spreadBits(i | 1), this.availableMinutes, this.onClick, composer, this.modifier, this.buttonLabel, this.enabled);
                return unit;
            case 3:
                HealthUiKt.showSecondaryButton(BitOps.spreadBits(i | 1), this.availableMinutes, this.onClick, composer, this.modifier, this.buttonLabel, this.enabled);
                return unit;
            case 4:
                HealthUiKt.showBorderedButton(BitOps.spreadBits(i | 1), this.availableMinutes, this.onClick, composer, this.modifier, this.buttonLabel, this.enabled);
                return unit;
            default:
                SessionComposeUtils.showMealDateButton(BitOps.spreadBits(i | 1), this.availableMinutes, this.onClick, composer, this.modifier, this.buttonLabel, this.enabled);
                return unit;
        }
    }
}
