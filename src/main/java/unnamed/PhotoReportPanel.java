/*
 * Dispatch object whose two-argument invoke does one of five things with a stored callback,
 * selected by mode. Mode 0 passes an exception to the callback. Mode 1 composes a padded row of
 * three photo entries separated by dividers, followed by a footer. Mode 2 maps a point input to a
 * GridItemSpan through the callback. Mode 3 renders a TabRow with the callback. Any other mode
 * renders a share ConfirmButton. In the composing modes, each click handler is remembered and
 * rebuilt only when the callback changes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class PhotoReportPanel implements BinaryOperation {
    /**
     * Chooses the branch in invoke. Values 0 to 3 have their own cases, and anything else falls to
     * the share button.
     */
    public final int mode;
    public final Function1 callback;

    // The index argument is ignored; this constructor always selects mode 3.
    public PhotoReportPanel(int ignored, Function1 callback) {
        this.mode = 3;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Modifier companion = ModifierCompanion.INSTANCE;
        Object empty = ComposerCompanion.Empty;
        // The same callback feeds every branch. In modes 1 and 4+, it is wrapped in remembered
        // lambdas rather than called directly.
        final Function1 function1 = this.callback;
        switch (i) {
            case 0:
                Exception exc = (Exception) obj;
                ((Boolean) obj2).booleanValue();
                // Throws NullPointerException if the exception is null, before the callback is
                // reached.
                exc.getClass();
                function1.invoke(exc);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit and the low two bits of the changed flags decide whether to compose.
                // The second argument is false only when those two bits equal 2 (e.g. flags 2 or
                // 6). In that case the composer may skip and fall through to skipToGroupEnd.
                int i3 = intValue & 1;
                if (composer.shouldExecute(i3, (intValue & 3) != 2)) {
                    // Horizontal padding of 20 with no vertical padding, applied to the container
                    // node built below.
                    Modifier paddedModifier = HealthRecordMapper.paddingSymmetric(companion, 20.0f, 0.0f, 2);
                    MeasurePolicy measurePolicy = BoxLayout.measure(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    // The composer's compound key hash is reduced to an int so it can be stored on
                    // the node through SET_KEY_HASH.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext context = composer.currentLocalMap();
                    Modifier applyModifier = ComposeUtils.applyModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only during insertion. On recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(NodeSetters.SET_LOCALS, composer, context);
                    Integer valueOf = hashCode;
                    Updater.set(NodeSetters.SET_KEY_HASH, composer, valueOf);
                    // The key hash is committed right after it is set, before the modifier is
                    // applied.
                    Updater.commitKeyHash(composer);
                    Updater.set(NodeSetters.SET_MODIFIER, composer, applyModifier);
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // The click lambda is rebuilt when the callback changed or nothing was
                    // remembered yet. Otherwise the cached instance is reused, so the item sees a
                    // stable handler.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new CallbackLambda(18, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    ContentRenderer6.item(R.drawable.photo_report, "", "整理图片中的文字与指标", "photo_report", function0, composer, 3504);
                    long borderColor = ThemeTokens.BORDER;
                    DividerLayout.draw(null, 0.0f, borderColor, composer, 384, 3);
                    boolean changed2 = composer.changed(function1);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Same remember-or-rebuild rule as the first item, but the lambda is tagged 19
                    // for the medicine entry.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new CallbackLambda(19, function1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    ContentRenderer6.item(R.drawable.photo_medicine, "", "查看药品名称与包装文字", "photo_medicine", function02, composer, 3504);
                    DividerLayout.draw(null, 0.0f, borderColor, composer, 384, 3);
                    boolean changed3 = composer.changed(function1);
                    Object rememberedValue3 = composer.rememberedValue();
                    // Third remembered handler, tagged 20, for the food entry.
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new CallbackLambda(20, function1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ContentRenderer6.item(R.drawable.photo_food, "", "识别拍到的食物", "photo_food", (Function0) rememberedValue3, composer, 3504);
                    // Closes the reusable node opened by startReusableNode, so the footer below is
                    // emitted outside the container.
                    composer.end(true);
                    ContentRenderer6.footer("", composer, 6);
                } else {
                    // Nothing is recomposed when skipping. The previous output of this group stays
                    // in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PointInput pointInput = (PointInput) obj;
                ((Integer) obj2).intValue();
                // The callback's result must be a GridItemSpan, or this cast throws
                // ClassCastException.
                return (GridItemSpan) function1.invoke(pointInput);
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are not used. TabRow receives a fresh update value of 1.
                TabRow.render(function1, composer4, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i5 = intValue2 & 1;
                // Same skip test as mode 1: the button is recomposed unless the low two flag bits
                // equal 2 and the composer allows skipping.
                if (composer5.shouldExecute(i5, (intValue2 & 3) != 2)) {
                    Composer composer6 = composer5;
                    boolean changed4 = composer6.changed(function1);
                    Object rememberedValue4 = composer6.rememberedValue();
                    // The click handler is rebuilt only on a callback change or first composition,
                    // in the same way as the mode 1 items.
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ClickLambda(10, function1);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    // The button is tagged "report_share" and given a minimum size of 48 through
                    // SizeModifiers.minSize.
                    ConfirmButton.render((Function0) rememberedValue4, TestTagModifier.testTag(SizeModifiers.minSize(companion, 48.0f, 0.0f, 2), "report_share"), false, null, null, null, null, ComponentUtils.keyTwo, composer6, 805306416, 508);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Accepts any mode. The byte argument only tells this constructor apart from the mode-3 one
     * and is not stored.
     */
    public PhotoReportPanel(Function1 callback, int mode, byte marker) {
        this.mode = mode;
        this.callback = callback;
    }
}
