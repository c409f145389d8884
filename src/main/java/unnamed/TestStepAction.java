/*
 * Renders one Chinese text block inside a column for a NextStage. Kind 0 explains that ending
 * early closes the current stage and allows a retest. Any other kind explains that restarting ends
 * the stage and a first test must be redone. Both branches append the phase description from
 * HealthSummaryTexts.describeTrialPhase and render it in the default style and on-primary colour,
 * or skip the group.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import java.util.Map;

public final class TestStepAction implements ThreeArgFunction {
    /**
     * Selects the message; only 0 has its own branch.
     */
    public final int kind;
    public final NextStage owner;

    public TestStepAction(NextStage owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int selectedKind = this.kind;
        Unit $result = VoidResult.INSTANCE;
        ColumnLayoutScope $this$Column;
        Composer $composer;
        int $force;
        NextStage trial;
        String text;
        Map labels;
        String arg0$iv$iv;
        TextStyle textStyle;

        switch(selectedKind) {
            case 0:
                $this$Column = (ColumnLayoutScope)receiver;
                $composer = (Composer)composerArg;
                $force = (Integer)changedArg;
                // Calling getClass throws NullPointerException on a null receiver, so this acts as
                // a null check.
                $this$Column.getClass();
                // shouldExecute receives bit 0 of the changed flags and whether bits 0 and 4
                // differ from exactly 16. For example, changed=16 passes (0,false) and changed=17
                // passes (1,true). When it returns false, the group is skipped.
                if ($composer.shouldExecute($force & 1, ($force & 17) != 16)) {
                    trial = this.owner;
                    labels = HealthSummaryTexts.deviceLabels;
                    arg0$iv$iv = HealthSummaryTexts.describeTrialPhase(trial);
                    // The phase text is appended after the fixed sentence with no separator.
                    text = "提前结束的话，这个阶段就到这里，接下来可以做复测。".concat(arg0$iv$iv);
                    textStyle = TextStyles.defaultStyle;
                    // The trailing integer arguments are passed unchanged to render.
                    StyledText.render(text, null, DividerColor.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 384, 12582912, 131066);
                } else {
                    $composer.skipCurrentGroup();
                }

                return $result;

            // Every kind other than 0 lands here, including negative values.
            default:
                $this$Column = (ColumnLayoutScope)receiver;
                $composer = (Composer)composerArg;
                $force = (Integer)changedArg;
                $this$Column.getClass();
                if ($composer.shouldExecute($force & 1, ($force & 17) != 16)) {
                    trial = this.owner;
                    labels = HealthSummaryTexts.deviceLabels;
                    arg0$iv$iv = HealthSummaryTexts.describeTrialPhase(trial);
                    text = "重新开始会结束现在这个阶段，想再做时要重新做一次首测。".concat(arg0$iv$iv);
                    textStyle = TextStyles.defaultStyle;
                    StyledText.render(text, null, DividerColor.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 384, 12582912, 131066);
                } else {
                    $composer.skipCurrentGroup();
                }

                return $result;
        }
    }
}
