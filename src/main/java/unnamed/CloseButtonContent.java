/*
 * Composable content lambda whose kind selects one of two bodies that share the same box and
 * onClose state. Any kind other than 0 draws a surface with rounded corners of radius 20, and its
 * content is a new kind-0 instance of this class. Kind 0 emits a layout node with a space-around
 * arrangement, holding the photo preview for box and a danger icon button padded by 12 whose
 * callback is bound to onClose. Each branch skips its group when shouldExecute declines, and both
 * branches return Unit.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class CloseButtonContent implements BinaryOperation {
    public final int kind;
    public final Box modifier;
    public final MutableState onClose;


    public CloseButtonContent(Box modifier, MutableState onClose, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState onClose = this.onClose;
        Box box = this.modifier;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives bit 0 of the change flags and whether the low two bits
                // differ from 2; if it returns false, the group is skipped and nothing is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy columnMeasurePolicy = Layout2.measurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext currentCompositionContext = composer.getCompositionContext();
                    Modifier modifier = ComposeRememberHelper.materialize(composer, EmptyModifier.INSTANCE);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startGroupIfNeeded();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and the setters below update its measure policy, composition
                    // context, key hash and modifier.
                    if (composer.inserting) {
                        composer.createNode(ComposeCompositionKey.START_KEY);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnMeasurePolicy);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionContext);
                    Integer boxedKeyHash = compositeKeyHash;
                    ComposeNodeSetter.set(ReportParser.compositeKeySetter, composer, boxedKeyHash);
                    ComposeNodeSetter.finish(composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifier);
                    PhotoReportUi.photoPreview(box, AnimationSpecs2.animatedSpec(AnimationSpecs2.setFraction(EmptyModifier.INSTANCE, 1.0f), 0.0f, 500.0f, 1), composer, 48);
                    Modifier padded = HealthRecordMapper.paddingAll(EmptyModifier.INSTANCE, 12.0f);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is created only when the remembered slot still holds
                    // SharedCacheHolder.sharedCache, which happens on the first composition; after
                    // that the stored instance is reused, so the button keeps the same callback
                    // across recompositions.
                    if (rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new CloseButtonCallback(2, onClose);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonComposables.DangerIconButton(24966, 10, (Supplier) rememberedValue, composer, padded, "关闭", false, false);
                    // Ends the group opened by startGroupIfNeeded, after the node and all of its
                    // children have been emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(1 & intValue2, (intValue2 & 3) != 2)) {
                    SurfaceFactory.surface(null, CornerShapes.cornerRadius(20.0f), 0L, 0L, 0.0f, 0.0f, null, ComposeSupport2.rememberLambda(-2062178668, new CloseButtonContent(box, onClose, 0), composer2), composer2, 12582912, 125);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
