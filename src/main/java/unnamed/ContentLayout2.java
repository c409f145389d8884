/*
 * Composes a padded column-like box: a large title, a spaced container whose content combines a
 * second remembered lambda with the stored content and items, and a faded footnote. invoke follows
 * the Compose calling convention of a composer and a changed-flags integer, and skips all work
 * when the composer reports nothing changed. The node is set up in a fixed order: start the
 * reusable node, create or reuse it, set measure policy, composition context and key hash, end the
 * setter block, then apply the modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import java.util.List;

public final class ContentLayout2 implements BinaryOperation {
    public final long startTime;
    public final long endTime;
    public final ContentList content;
    public final List items;

    public ContentLayout2(long j, long j2, ContentList contentList, ContentList contentList2) {
        this.startTime = j;
        this.endTime = j2;
        this.content = contentList;
        this.items = contentList2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int a = ((Integer) obj2).intValue();
        boolean z = true;
        // Bit 0 of the flags is forced-compose and (flags & 3) != 2 means inputs may have changed;
        // when composition is not needed the group is skipped and nothing is emitted.
        if (!composer.shouldCompose(a & 1, (a & 3) != 2)) {
            composer.skipCurrentGroup();
            return Unit.INSTANCE;
        }
        // Full-width modifier with 18 units of padding on every side.
        Modifier then = HealthRecordMapper.paddingAll(ItemKey.fraction(EmptyModifier.INSTANCE, 1.0f), 18.0f);
        // Layout whose arrangement is built with 16 units of spacing, top-aligned.
        MeasurePolicy rowMeasurementHelper2 = BoxLayout.layout(new uy(16.0f, z, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
        int i = Long.hashCode(composer.compoundKeyHash);
        CompositionContext compositionContext = composer.getCompositionContext();
        Modifier materializeModifier2 = ComposeRememberHelper.materialize(composer, then);
        ComposeProtoFieldOptionsKS4 companion = ComposeProtoFieldOptionsKS4.DEFAULT_VALUE;
        companion.getClass();
        composer.startReusableNode();
        // A new node is created only while inserting; during recomposition the existing node is
        // reused and then updated by the setters below.
        if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(ComposeLocals.SetMeasurePolicy, composer, rowMeasurementHelper2);
        ComposeNodeSetter.set(ComposeLocals.SetCompositionContext, composer, compositionContext);
        ComposeNodeSetter.set(ComposeLocals.SetCompositeKeyHash, composer, Integer.valueOf(i));
        ComposeNodeSetter.endNode(composer);
        ComposeNodeSetter.set(ComposeLocals.SetModifier, composer, materializeModifier2);
        long packInt = ReportComposables2.packInt(21);
        FontWeight w = FontWeights.NORMAL;
        long contentColorFor = this.startTime;
        // Title at packed size 21 with normal weight; startTime is passed in the slot where the
        // footnote passes an alpha-adjusted endTime.
        ComposeStyles.StyledTextField("你记录的感受与近况", null, contentColorFor, packInt, w, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
        long endTime = this.endTime;
        // The title lambda is remembered under a fixed key, so recomposition reuses it, and it is
        // then passed into the container's content lambda.
        ComposableLambda titleContent = ComposeSupport2.rememberLambda(-557363564, new SleepCaptureContent(contentColorFor, endTime), composer);
        LayoutHelper.SpacedContainer(null, null, ComposeSupport2.rememberLambda(-1365961909, new SelfAssessmentContent(titleContent, this.content, contentColorFor, this.items), composer), composer, 3072, 7);
        // Footnote uses endTime at 65% alpha, size 13 and line height 20.
        ComposeStyles.StyledTextField("保留两次原话，方便你回顾；不同问题的回答不作为同一项变化。", null, RatingPresenter.withAlpha(0.65f, endTime), ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
        // Closes the node opened by startReusableNode.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
