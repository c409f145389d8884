/*
 * Composable callback whose kind selects one of three bodies when it is invoked with a composer
 * and change flags. Kind 0 renders a waveform state for a session and a metric, and the default
 * kind renders a status badge; both forward the stored changed value with its lowest bit set. Kind
 * 1 comes from the three-argument constructor. It emits a full-width, padded column layout node
 * and runs the caller's column content inside it. The fields are fixed at construction and shared
 * by every invocation.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableLambda4 implements Function2 {
    public final int kind;
    /**
     * Holds the first captured value, which is a session, a modifier or a string depending on
     * kind.
     */
    public final Object content;
    public final Object arg;
    /**
     * Recomposition flags for kind 0 and the default kind; for kind 1 it carries the padding
     * amount instead.
     */
    public final int changed;

    /**
     * Builds the kind 1 column variant and stores the padding in changed.
     */
    public ComposableLambda4(Modifier modifier, int padding, Function3 columnContent) {
        this.kind = 1;
        this.content = modifier;
        this.changed = padding;
        this.arg = columnContent;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object arg = this.arg;
        Object content = this.content;
        switch (kind) {
            case 0:
                MetricPreviewSession session = (MetricPreviewSession) content;
                MetricType metricType = (MetricType) arg;
                Composer composer = (Composer) composerObj;
                ((Integer) flags).getClass();
                HealthRecordContent.showWaveformState(session, metricType, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 1:
                Modifier outerModifier = (Modifier) content;
                Function3 columnContent = (Function3) arg;
                Composer composer2 = (Composer) composerObj;
                int intValue = ((Integer) flags).intValue();
                // The low bit forces execution, and (intValue & 3) == 2 marks the inputs as
                // unchanged. So flags of 2 lets the composer skip, and control falls to
                // skipToGroupEnd.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Width fill is applied before the caller's modifier and padding is applied
                    // last, so the padding sits inside both.
                    Modifier columnModifier = HealthRecordMapper.paddingAll(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f).then(outerModifier), changed);
                    MeasurePolicy layout2MeasureBox = BoxLayout.measureBox(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer2, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope = composer2.compositionContext();
                    Modifier modifier2Materialize = ComposeUtils.materialize(composer2, columnModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Node setup keeps this order: start the node, create or reuse it, set the
                    // measure policy, composition context and key hash, mark the update complete,
                    // then apply the modifier before emitting children.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer2, layout2MeasureBox);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer2, currentCompositionLocalScope);
                    ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer2, Integer.valueOf(currentCompositeKeyHash));
                    ComposeNodeSetter.updateComplete(composer2);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer2, modifier2Materialize);
                    // Children are composed inside the node, and endGroup(true) closes it
                    // afterward.
                    columnContent.invoke(ColumnScope.INSTANCE, composer2, Integer.valueOf(6));
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                String str = (String) content;
                BadgeStatus status = (BadgeStatus) arg;
                Composer composer3 = (Composer) composerObj;
                ((Integer) flags).getClass();
                ActionButton.StatusBadge(str, status, composer3, BitOps.spreadBits(changed | 1));
                return unit;
        }
    }

    /**
     * General constructor used for kind 0 and the default kind.
     */
    public ComposableLambda4(Object content, Enum arg, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.arg = arg;
        this.changed = changed;
    }
}
