/*
 * Re-runs one of three composables with the stored booleans and change value when invoked with a
 * Composer; the second argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class ModeSwitchContent implements BinaryOperation {
    public final int $flag;
    public final int $changed;
    public final boolean $flag2;
    public final boolean $flag3;

    public ModeSwitchContent(int $changed, boolean $flag, boolean $flag2, int $flag3) {
        // This constructor always selects the heart-rate measure branch by fixing $flag at 1.
        this.$flag = 1;
        this.$changed = $changed;
        this.$flag2 = $flag;
        this.$flag3 = $flag2;
    }

    public ModeSwitchContent(boolean $flag, boolean $flag2, int $changed, int $flag3) {
        this.$flag = $flag3;
        this.$flag2 = $flag;
        this.$flag3 = $flag2;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // $flag selects which composable is re-invoked
        switch ($flag) {
            case 0:
                AuthScreenKt.BrandHeader(this.$flag2, this.$flag3, composer, BitOps.spreadBits(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one passes $changed as a separate leading
                // argument and spreads a constant 1 instead of $changed | 1.
                HeartRateScreenKt.drawMeasureLayout(this.$changed, BitOps.spreadBits(1), composer, this.$flag2, this.$flag3);
                return Unit.INSTANCE;
            default:
                OnboardingScreens.CheckmarkRow(this.$flag2, this.$flag3, composer, BitOps.spreadBits(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
