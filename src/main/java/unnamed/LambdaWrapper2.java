/*
 * One callback class serving three composables, chosen by the constructor used. Variant 0 renders
 * HealthComposables.HealthActionCard, variant 1 ButtonComponents.secondaryActionButton and variant
 * 2 DeviceDetailScreen.ConnectionDialog. The untyped fields detail, extra and modifier hold
 * different types per variant, and invoke casts them back to match the constructor that stored
 * them. Each call replays the stored arguments in that constructor's own order, followed by the
 * Composer, the changed bits with the lowest bit set, and defaults.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LambdaWrapper2 implements BinaryOperation {
    public final int variant;
    public final String text;
    public final Supplier action;
    /**
     * Per variant: 0 holds a String detail text, 1 an AppTypography, 2 a Screen.
     */
    public final Object detail;
    /**
     * Per variant: a Modifier for 0 and 1; for 2 any Object, passed on uncast.
     */
    public final Object modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String secondText;
    /**
     * Per variant: 0 holds a HowTo, 1 a ButtonTone, 2 a second Supplier action.
     */
    public final Object extra;
    public final boolean thirdFlag;
    public final BinaryOperation content;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 constructor. variant is final and set only by the constructors, which keeps the
     * casts in invoke consistent with what was stored.
     */
    public LambdaWrapper2(String text, HowTo howTo, String secondText, String detail, Modifier modifier, Supplier action, boolean firstFlag, boolean secondFlag, boolean thirdFlag, BinaryOperation content, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.extra = howTo;
        this.secondText = secondText;
        this.detail = detail;
        this.modifier = modifier;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object modifier = this.modifier;
        Unit unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Object extra = this.extra;
        Object detail = this.detail;
        // Each branch casts the fields to the types its own constructor stored, so a branch never
        // sees another variant's values.
        switch (variant) {
            case 0: {
                HowTo howTo = (HowTo) extra;
                String detailText = (String) detail;
                Modifier step = (Modifier) modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 turns the lowest bit on; for example, changed = 4 becomes 5 before
                // spreadBits.
                int updatedChanged = BitOps.spreadBits(changed | 1);
                HealthComposables.HealthActionCard(this.text, howTo, this.secondText, detailText, step, this.action, this.firstFlag, this.secondFlag, this.thirdFlag, this.content, composer, updatedChanged, this.defaults);
                return unit;
            }
            case 1: {
                AppTypography typography = (AppTypography) detail;
                Modifier step = (Modifier) modifier;
                ButtonTone tone = (ButtonTone) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = BitOps.spreadBits(changed | 1);
                ButtonComponents.secondaryActionButton(this.text, this.action, typography, step, this.firstFlag, this.secondFlag, this.secondText, tone, this.thirdFlag, this.content, composer, updatedChanged, this.defaults);
                return unit;
            }
            default: {
                Screen screen = (Screen) detail;
                Supplier secondAction = (Supplier) extra;
                // The third constructor takes a ComposableLambda10 for content, so this cast holds
                // for variant 2.
                ComposableLambda10 lambda = (ComposableLambda10) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = BitOps.spreadBits(changed | 1);
                DeviceDetailScreen.ConnectionDialog(this.text, screen, this.action, secondAction, this.firstFlag, this.modifier, this.secondText, this.secondFlag, this.thirdFlag, lambda, composer, updatedChanged, this.defaults);
                return unit;
            }
        }
    }

    /**
     * Variant 1 constructor: secondText comes after the two flags here, and invoke passes it in
     * that same position.
     */
    public LambdaWrapper2(String text, Supplier action, AppTypography appTypography, Modifier chainedStep, boolean firstFlag, boolean secondFlag, String secondText, ButtonTone buttonTone, boolean thirdFlag, BinaryOperation content, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.action = action;
        this.detail = appTypography;
        this.modifier = chainedStep;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.extra = buttonTone;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2 constructor: modifier is typed Object and secondText comes before secondFlag,
     * matching the order of the ConnectionDialog call.
     */
    public LambdaWrapper2(String text, Screen screen, Supplier action, Supplier secondAction, boolean firstFlag, Object modifier, String secondText, boolean secondFlag, boolean thirdFlag, ComposableLambda10 composableLambda10, int changed, int defaults) {
        this.variant = 2;
        this.text = text;
        this.detail = screen;
        this.action = action;
        this.extra = secondAction;
        this.firstFlag = firstFlag;
        this.modifier = modifier;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = composableLambda10;
        this.changed = changed;
        this.defaults = defaults;
    }
}
