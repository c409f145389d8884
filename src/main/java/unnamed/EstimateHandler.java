/*
 * Composable callback that draws the sleep stage icon for its source and modifier, then returns
 * Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class EstimateHandler implements BinaryOperation {
    public final int mode;
    public final SleepSource scope;
    public final Modifier pipeline;

    public EstimateHandler(SleepSource sleepSource, Modifier chainedStep, int changed, int mode) {
        this.mode = mode;
        this.scope = sleepSource;
        this.pipeline = chainedStep;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        Modifier chainedStep = this.pipeline;
        SleepSource sleepSource = this.scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same call, so the mode chosen at construction does not change
        // what is drawn.
        switch (mode) {
            case 0:
                SleepCharts.SleepStageIcon(sleepSource, chainedStep, composer, BitOps.spreadBits(49));
                return unit;
            default:
                SleepCharts.SleepStageIcon(sleepSource, chainedStep, composer, BitOps.spreadBits(49));
                return unit;
        }
    }
}
