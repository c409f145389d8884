/*
 * Compose content lambda for a saved-archive summary, taking a Composer and an Integer flag value.
 * Variant 0 only re-invokes MembershipScreens.SaveStatusLabel; variant 1 builds a layout node
 * sized 20 holding a title with the archive name, a body with the record count, the status label
 * and a details title.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SavedInfoDialog implements BinaryOperation {
    public final int variant;
    public final ArchiveSummary summary;

    /**
     * The one-argument constructor selects variant 1; the two-argument one selects variant 0 and
     * ignores its int.
     */
    public SavedInfoDialog(ArchiveSummary archiveSummary) {
        this.variant = 1;
        this.summary = archiveSummary;
    }

    public SavedInfoDialog(ArchiveSummary archiveSummary, int i) {
        this.variant = 0;
        this.summary = archiveSummary;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ArchiveSummary archiveSummary = this.summary;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // A null flag throws NullPointerException here; the value itself is not used.
                num.getClass();
                MembershipScreens.SaveStatusLabel(archiveSummary, composer, BitOps.spreadBits(1));
                return unit;
            default:
                int intValue = num;
                // The body is emitted only when composer.W returns true for these arguments,
                // otherwise composer.Z runs. For a flag of 2 the first argument is 0 and the
                // second false, because 2 & 3 equals 2.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier sizedModifier = HealthRecordMapper.withSize(emptyModifier, 20.0f);
                    MeasurePolicy measurePolicy = Layout2.measurePolicy(new uy(10.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                    int intValue2 = Long.hashCode(composer.T);
                    ComposeScopeState compositionContext = composer.m();
                    Modifier materialized = ComposeRememberHelper.materialize(composer, sizedModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.NODE_KEY);
                    } else {
                        composer.r0();
                    }
                    // Measure policy, composition context, key hash and materialized modifier are
                    // set on the node before its children are emitted, and composer.q(true)
                    // follows the last child.
                    ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, measurePolicy);
                    ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, compositionContext);
                    Integer valueOf = Integer.valueOf(intValue2);
                    ComposeNodeSetter.update(NodeSetters.zeroCounter, composer, valueOf);
                    ComposeNodeSetter.applyKeyHash(composer);
                    ComposeNodeSetter.update(NodeSetters.scoreFactory27, composer, materialized);
                    MessageText.TitleText("保存于 ".concat(archiveSummary.archiveName), null, composer, 0, 2);
                    // The count is concatenated into fixed text, so recordCount 3 yields 已保存 3
                    // 条信息.
                    HealthReportUiKt.showBodyText("已保存 " + archiveSummary.recordCount + " 条信息", composer, 0);
                    MembershipScreens.SaveStatusLabel(archiveSummary, composer, 0);
                    MessageText.TitleText("查看详情", AnimationSpecs2.weight(emptyModifier, 1.0f), composer, 54, 0);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
        }
    }
}
