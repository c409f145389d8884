/*
 * Builds a Modifier for a composable element. The invocation takes a remembered source from the
 * composer, applies the optional style to it through ModifierExtensions.applyOptional, and then
 * appends either a ClickableElement or a ToggleableElement built from the stored flags, shape and
 * callback. The variant field picks the element and also fixes the type that content must have, so
 * an instance only works when its variant and content match.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ActionButtonFactory implements Function3 {
    /**
     * Selects the branch in invoke: 0 yields a ClickableElement and any other value yields a
     * ToggleableElement.
     */
    public final int variant;
    public final LayoutFactory style;
    public final boolean enabled;
    public final boolean visible;
    public final SemanticRole shape;
    /**
     * Cast in invoke to Supplier when variant is 0 and to SuspendFunction1 otherwise; a mismatched
     * type throws ClassCastException there.
     */
    public final ActionDelegate2 content;

    public ActionButtonFactory(LayoutFactory style, boolean enabled, boolean visible, SemanticRole shape, ActionDelegate2 content, int variant) {
        this.variant = variant;
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        ActionDelegate2 content = this.content;
        LayoutFactory style = this.style;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Object empty = SharedCacheHolder.sharedCache;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                composer.startReplaceableGroup(-1525724089);
                Object remembered = composer.rememberedValue();
                // When the slot holds the shared empty sentinel, nothing has been remembered yet,
                // so StringUtil.rememberInteractionSource supplies the source; otherwise the
                // remembered source is reused on later passes.
                BorderStroke source = (BorderStroke) (remembered == empty ? StringUtil.rememberInteractionSource(composer) : remembered);
                Modifier styled = ModifierExtensions.applyOptional(modifierCompanion, source, style);
                SemanticRole shape = this.shape;
                Supplier onClick = (Supplier) content;
                boolean enabled = this.enabled;
                boolean visible = this.visible;
                // The same source object goes both to the style and to the element, so both work
                // on one source.
                Modifier result = styled.then(new ClickableElement(enabled, source, null, false, visible, shape, onClick));
                // Closes the group that both branches open under the same key.
                composer.endReplaceableGroup(false);
                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                composer.startReplaceableGroup(-1525724089);
                Object remembered = composer.rememberedValue();
                BorderStroke source = (BorderStroke) (remembered == empty ? StringUtil.rememberInteractionSource(composer) : remembered);
                Modifier styled = ModifierExtensions.applyOptional(modifierCompanion, source, style);
                SemanticRole shape = this.shape;
                SuspendFunction1 onValueChange = (SuspendFunction1) content;
                boolean enabled = this.enabled;
                boolean visible = this.visible;
                Modifier result = styled.then(new ToggleableElement(enabled, source, null, false, visible, shape, onValueChange));
                composer.endReplaceableGroup(false);
                return result;
            }
        }
    }
}
