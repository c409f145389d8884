/*
 * A three-argument composable content lambda that picks one of six rendering paths by variant. The
 * second argument is the Composer and the third is an Integer of change flags. Each path first
 * asks W whether to run, and calls Z instead of rendering when W returns false. Variants 0 and 4
 * render content directly, variant 1 emits a box layout node around it, variant 2 wraps it in a
 * section body, variant 3 builds two labelled header rows split by a divider, and any other value
 * goes through BundleUtils.Content. Unit is always returned.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableContent4 implements ContentLambda {
    /**
     * Selects the switch arm, and any value outside 0 to 4 falls to the default arm.
     */
    public final int variant;
    public final by2 content;

    public ComposableContent4(int variant, by2 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        by2 obj4 = this.content;
        Unit unit = Unit.INSTANCE;
        // The third argument must be an Integer, or this cast throws. W gets bit 0 and whether
        // bits 0 and 4 differ from the pattern 16. For example, flags 16 pass 0 and false, while
        // flags 17 pass 1 and true.
        int iIntValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                if (composer.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    obj4.render(composer, 0);
                } else {
                    composer.Z();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj2;
                if (composer2.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Modifier composeModifierD = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 18.0f, 7);
                    MeasurePolicy brushSpecResolveTransform = BoxLayout.measurePolicy(Alignments.defaultAlignment, false);
                    // The hash of the composer's T field becomes the node's key hash, written by
                    // keyHashSetter below.
                    int iHashCode = Long.hashCode(composer2.T);
                    zl6 compositionContextM = composer2.m();
                    Modifier composeModifierE = ComposeUtils.materializeModifier(composer2, composeModifierD);
                    // Node emission runs in a fixed order. After i0, either l builds a node from
                    // nodeFactory (when S is set) or r0 runs. Then the measure policy, the context
                    // from m and the key hash are written. Then finishUpdate runs, and only after
                    // that the modifier. The box content is emitted last through
                    // HashUtil.emitContent.
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(ComposeCompositionKey.nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    ComposeNodeSetter.set(ReportParser.measurePolicySetter, composer2, brushSpecResolveTransform);
                    ComposeNodeSetter.set(ReportParser.localMapSetter, composer2, compositionContextM);
                    ComposeNodeSetter.set(ReportParser.keyHashSetter, composer2, Integer.valueOf(iHashCode));
                    ComposeNodeSetter.finishUpdate(composer2);
                    ComposeNodeSetter.set(ReportParser.modifierSetter, composer2, composeModifierE);
                    HashUtil.emitContent(0, obj4, composer2, true);
                } else {
                    composer2.Z();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj2;
                if (composer3.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    PostComposer.SectionBody(obj4, composer3, 0);
                } else {
                    composer3.Z();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj2;
                if (composer4.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The callback is rebuilt only when g reports a change for obj4 or T() returns
                    // SharedCacheHolder.sharedCache; otherwise the stored one is reused.
                    boolean zG = composer4.g(obj4);
                    Object objT = composer4.T();
                    if (zG || objT == SharedCacheHolder.sharedCache) {
                        // Tag 1 marks the first row's callback and tag 2 the second's. A freshly
                        // built callback is passed to o0.
                        objT = new CheckboxCallback(1, obj4);
                        composer4.o0(objT);
                    }
                    // The first row invites the user, if unsure which to pick, to ask the AI
                    // assistant about ingredients or specifications. Tapping it uses the tag-1
                    // callback.
                    PostComposer.SectionHeaderRow("不知道怎么选？问问 AI 管家", "成分、规格都可以问", (lx2) objT, composer4, 54);
                    DividerLayout.HorizontalLine(HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 62.0f, 0.0f, 14.0f, 0.0f, 10), 0.0f, Dimen.divider, composer4, 390, 2);
                    // The second row follows the same rebuild rule as the first. It offers to
                    // switch on health recommendations and notes that consent is asked first.
                    boolean zG2 = composer4.g(obj4);
                    Object objT2 = composer4.T();
                    if (zG2 || objT2 == SharedCacheHolder.sharedCache) {
                        objT2 = new CheckboxCallback(2, obj4);
                        composer4.o0(objT2);
                    }
                    PostComposer.SectionHeaderRow("开启健康推荐", "开始前会先征得你的同意", (lx2) objT2, composer4, 54);
                } else {
                    composer4.Z();
                }
                break;
            case 4:
                // Same behaviour as variant 0.
                if (((Composer) obj2).W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    obj4.render((Composer) obj2, 0);
                } else {
                    ((Composer) obj2).Z();
                }
                break;
            default:
                Composer composer5 = (Composer) obj2;
                if (composer5.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    BundleUtils.Content(obj4, composer5, 0);
                } else {
                    composer5.Z();
                }
                break;
        }
        return unit;
    }
}
