/*
 * Composable lambda that draws either a record card or a record note for a HeartRecordItem. The
 * constructor fixes the mode: the one-argument form sets 1 and draws the card, and the
 * two-argument form sets 0 and calls showRecordNote. In card mode it builds a padded layout node,
 * then shows the reading or a fixed placeholder text when there is none, followed by the caption,
 * the title and a status badge.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class NumberCardComposable implements BinaryOperation {
    /**
     * 0 selects the record note and any other value the full card; it is set only by the
     * constructors.
     */
    public final int mode;
    public final HeartRecordItem viewModel;

    public NumberCardComposable(HeartRecordItem heartRecordItem) {
        this.mode = 1;
        this.viewModel = heartRecordItem;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        HeartRecordItem viewModel = this.viewModel;
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (mode) {
            case 0: {
                HeartRateRecordScreens.showRecordNote(viewModel, composer, ChangedFlags.spreadBits(1));
                return unit;
            }
            default: {
                int n = changed;
                // Only bits 0 and 1 of the changed flags are used: bit 0 goes first, and the
                // second argument is false only when (n & 3) is 2; otherwise the else branch calls
                // composer.Z().
                if (composer.W(n & 1, (n & 3) != 2)) {
                    Modifier modifierWrapper = HealthRecordMapper.paddingAll(EmptyModifier.INSTANCE, 20.0f);
                    MeasurePolicy boxWrapper = Layout2.a(new uy(6.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                    int i = Long.hashCode(composer.T);
                    ComposeScopeState composeScopeState = composer.m();
                    Modifier materializedModifier = ComposeRememberHelper.e(composer, modifierWrapper);
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.S);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, boxWrapper);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, composeScopeState);
                    Integer num = i;
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, num);
                    ComposeNodeSetter.h(composer);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, materializedModifier);
                    Integer reading = viewModel.reading;
                    // Each branch passes its own key to composer.f0 and ends with
                    // composer.q(false), so the null and non-null readings stay apart by key.
                    if (reading == null) {
                        composer.f0(-1093112655);
                        HealthReportUiKt.showBodyText("\u8bfb\u6570\u6682\u4e0d\u80fd\u663e\u793a", composer, 6);
                        composer.q(false);
                    } else {
                        composer.f0(-1093111299);
                        HealthReportUiKt.showSubtitle(48, 0, composer, reading + "", true);
                        composer.q(false);
                    }
                    HealthReportUiKt.showCaptionLine("", viewModel.caption, composer, 6);
                    RecordTitleUi.TitleText(viewModel.title, null, composer, 0, 2);
                    // The badge carries a fixed text only when the reading is missing, matching
                    // the placeholder shown above.
                    String str3 = reading == null ? "\u8bfb\u6570\u4fe1\u606f\u5f85\u6838\u5bf9" : "";
                    StepGoalUi.StatusBadge(str3, ReportItemState.NEUTRAL, composer, 48);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }

    public NumberCardComposable(HeartRecordItem heartRecordItem, int variant) {
        this.mode = 0;
        this.viewModel = heartRecordItem;
    }
}
