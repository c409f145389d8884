/*
 * Three-argument composable function whose kind selects one of three renderings of its payload.
 * Kind 0 keeps a wrapped content lambda in a remembered MutableState and emits a centered box that
 * invokes it. Kind 1 draws either a small circular indicator or a progress ring fed by a
 * StatusHolder. Any other kind lays out a row of per-day bars from WatchStats, each scaled by
 * dividing the day total by the long field. Each branch skips its whole body through
 * skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

// kind 0: box hosting optional content, kind 1: progress indicator, otherwise: seven-day step chart
public final class StatsLambda implements ThreeArgFunction {

    /**
     * kind is fixed at construction; the two-argument constructor always sets 1.
     */
    public final int kind;
    /**
     * color is the indicator color for kind 1, the color handed to ContentWrapper for kind 0, and
     * the bar-height divisor in the day chart.
     */
    public final long color;
    /**
     * payload's type must match kind: a Function2 or null for 0, a StatusHolder for 1, a
     * WatchStats otherwise; a mismatch throws ClassCastException in invoke.
     */
    public final Object payload;

    /**
     * Always builds a kind 1 instance, pairing a color with the StatusHolder the ring reads.
     */
    public StatsLambda(long color, StatusHolder payload) {
        this.kind = 1;
        this.color = color;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Modifier modifier = ModifierCompanion.INSTANCE;
        int unchangedFlag = 2;
        NodeConstructor nodeFactory = LayoutNodes.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        // Each branch compares rememberedValue against this object to detect an empty slot before
        // creating and storing a value.
        Object empty = SharedCacheHolder.sharedCache;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    Function2 content = (Function2) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Mask 0x11 checks bits 0 and 4; the second shouldExecute argument is false
                    // only when bit 4 is set and bit 0 is clear.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposableLambda wrapped;
                        // Separate replace groups for null and non-null content keep the two
                        // shapes apart; the null branch opens and closes an empty group so the
                        // group structure stays balanced.
                        if (content != null) {
                            composer.startReplaceGroup(1575370973);
                            wrapped = ComposableLambdas.rememberComposableLambda(-237350650,
                                    new ContentWrapper(this.color, content, 0, (byte) 0), composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1575598419);
                            composer.endGroup(false);
                            wrapped = null;
                        }
                        // The MutableState is created only on the first pass, seeded with wrapped;
                        // later passes write to it only when wrapped is non-null, so null content
                        // leaves the last stored lambda in place and it is still drawn.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = StateFactory.create(wrapped);
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState state = (MutableState) remembered;
                        if (wrapped != null) {
                            state.setValue(wrapped);
                        }
                        // A centered box node is emitted: created when the composer is inserting,
                        // reused otherwise, with measure policy, context and key hash set before
                        // commit and the modifier after.
                        MeasurePolicy measurePolicy = Boxes.measurePolicy(AlignmentCompanion.CENTER, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext context = composer.getCompositionContext();
                        Modifier materialized = ComposeUtils.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_CONTEXT, composer, context);
                        Integer boxedKeyHash = keyHash;
                        ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                        ComposeNodeSetter.commit(composer);
                        ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, materialized);
                        // Content is read back from the state, not from wrapped, and invoked with
                        // changed 0; a null value opens an empty group instead.
                        Function2 current = (Function2) state.getValue();
                        if (current == null) {
                            composer.startReplaceGroup(2094511935);
                        } else {
                            composer.startReplaceGroup(1037396226);
                            current.invoke(composer, 0);
                        }
                        // The first endGroup closes the content replace group and the second, with
                        // true, closes the box node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    StatusHolder holder = (StatusHolder) payload;
                    boolean busy = (Boolean) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 1 to 3 of changed are zero the caller gave no change information,
                    // so busy is checked and marked 4 if changed or 2 if not; changed 0 with an
                    // unchanged busy becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(busy) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        long color = this.color;
                        if (busy) {
                            composer.startReplaceGroup(-499763759);
                            ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0F), color, 2.5F, 0L, 0, 0.0F,
                                    composer, 6, 56);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-499540745);
                            boolean holderChanged = composer.changedInstance(holder);
                            Object remembered = composer.rememberedValue();
                            // The StatusProgress is rebuilt whenever a different holder instance
                            // arrives or nothing is stored yet, so the ring always reads the
                            // current holder.
                            if (holderChanged || remembered == empty) {
                                remembered = new StatusProgress(holder);
                                composer.updateRememberedValue(remembered);
                            }
                            ProgressRing.draw((FloatSupplier) remembered, color, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
                    IntNodeSetter setKeyHash = ComposeLocals.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setContext = ComposeLocals.SET_COMPOSITION_CONTEXT;
                    NodeSetter setMeasurePolicy = ComposeLocals.SET_MEASURE_POLICY;
                    WatchStats stats = (WatchStats) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        StepComponents.Caption("\u8fd1 7 \u5929", composer, 6);
                        Modifier base = ModifierCompanion.INSTANCE;
                        // The chart row fills the width, is 170 tall with padding values 0, 8, 0,
                        // 0, and gets a SemanticsBlock that is created once and remembered.
                        Modifier chartModifier = Paddings.padding(
                                SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 170.0F), 0.0F, 8.0F, 0.0F,
                                0.0F, 13);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SemanticsBlock(3);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier rowModifier = Semantics.semantics(chartModifier, true, (Function1) remembered);
                        MeasurePolicy rowPolicy = RowLayouts.measurePolicy(
                                new uy(6.0F, true, new cu(2)),
                                AlignmentCompanion.ROW_ALIGNMENT, composer, 6);
                        // The row node is emitted as the box is in kind 0: create or reuse, then
                        // policy, context and key hash, commit, then modifier.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext rowContext = composer.getCompositionContext();
                        Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeSetter.set(setContext, composer, rowContext);
                        ComposeNodeSetter.set(setKeyHash, composer, rowKeyHash);
                        ComposeNodeSetter.commit(composer);
                        ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                        composer.startReplaceGroup(1210590759);
                        ArrayList days = stats.days;
                        int size = days.size();
                        int index = 0;
                        // Each entry of stats.days becomes one column of layout weight 1, so all
                        // columns share the width equally and an empty list yields a row with no
                        // columns.
                        while (index < size) {
                            Object item = days.get(index);
                            index++;
                            WatchDayTotal dayTotal = (WatchDayTotal) item;
                            Modifier columnModifier = SizeModifiers.fillHeight(new LayoutWeightElement(1.0F, true), 1.0F);
                            Alignment.Horizontal verticalCenter = AlignmentCompanion.VERTICAL_CENTER;
                            MeasurePolicy columnPolicy = BoxLayout.rowMeasurePolicy(
                                    Arrangements.START_ARRANGEMENT, verticalCenter, composer, 54);
                            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionContext columnContext = composer.getCompositionContext();
                            Modifier columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                            ComposeNodeSetter.set(setContext, composer, columnContext);
                            ComposeNodeSetter.set(setKeyHash, composer, columnKeyHash);
                            ComposeNodeSetter.commit(composer);
                            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                            Long total = dayTotal.total;
                            String text;
                            // A null total shows a fixed placeholder text instead of a number and
                            // counts as 0 for the fraction.
                            if (total == null || (text = total.toString()) == null) {
                                text = "\u2014";
                            }
                            StepComponents.HintText(text, TextStyles.VALUE, null, false, composer, 48, 12);
                            // bar height relative to the divisor held in the shared long field
                            float fraction = (float) (total != null ? total.longValue() : 0L) / this.color;
                            // With a divisor of 10000, a total of 5000 gives 0.5, within the clamp
                            // bounds of 0.02 and 0.78; 20000 gives 2.0, held to 0.78; 100 gives
                            // 0.01, raised to 0.02. Null or zero totals draw no bar, only an empty
                            // group. A divisor of 0 makes the float division give infinity rather
                            // than throw.
                            if (total != null && total > 0L) {
                                composer.startReplaceGroup(-1039213769);
                                // The bar takes 62 percent of the column width below 4 of top
                                // padding, filled with the primary color and rounded with radius
                                // 6.
                                Boxes.box(OnboardingUtils.background(SizeModifiers.fillHeight(
                                        SizeModifiers.fillWidth(Paddings.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                                0.62F),
                                        MathUtils.clamp(fraction, 0.02F, 0.78F)), StepComponents.colorPrimary,
                                        Shapes.rounded(6.0F)), composer, 0);
                            } else {
                                composer.startReplaceGroup(2120084051);
                            }
                            composer.endGroup(false);
                            // The day label comes from formatDayLabel with the entry's day and the
                            // stats date, padded 6 from the top.
                            StepComponents.HintText(StepComponents.formatDayLabel(dayTotal.day, stats.date),
                                    TextStyles.LABEL, Paddings.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), false,
                                    composer, 432, 8);
                            // Closes the column node; after the loop the replace group and then
                            // the row node are closed, in that order.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // A fixed subtitle follows the row inside the same branch, so it is
                        // skipped along with the chart.
                        StepComponents.SubTitle("\u201c\u2014\u201d\u8868\u793a\u8fd9\u5929\u6ca1\u6709\u53ef\u786e\u8ba4\u65f6\u95f4\u7684\u8bb0\u5f55\uff0c\u4e0d\u6309 0 \u6b65\u8ba1\u7b97\u3002\u53ea\u7edf\u8ba1\u672c\u6b21\u4ece\u624b\u8868\u8bfb\u5230\u7684\u8bb0\u5f55\u3002",
                                composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Lets any kind be chosen; its argument order, payload then color then kind, differs from the
     * kind-1 constructor's color then payload.
     */
    public StatsLambda(Object payload, long color, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.color = color;
    }
}
