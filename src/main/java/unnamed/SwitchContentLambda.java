/*
 * Compose content lambda that draws a toggle button and a column whose content, the lambda held in
 * `modifier`, is composed only while `visible` is true. Variant 0, from the first constructor,
 * emits the button before the column node, so the button sits outside the column. Variant 1, from
 * the second constructor, starts the column node first and places the button inside it, ahead of
 * the content. The two variants also remember different toggle objects and use different group
 * keys. `animated` picks a 200 ms or 0 ms tween for the column's animate modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchContentLambda implements Function3 {
    /**
     * Set only by the constructors: 0 by the first and 1 by the second; invoke switches on it.
     */
    public final int variant;
    public final MutableState visible;
    /**
     * true gives the column a 200 ms tween, false a 0 ms one.
     */
    public final boolean animated;
    public final String contentDescription;
    public final ComposableLambda10 modifier;

    public SwitchContentLambda(MutableState visible, boolean animated, String contentDescription, ComposableLambda10 modifier) {
        this.variant = 0;
        this.visible = visible;
        this.animated = animated;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object sharedCache = SharedCacheHolder.sharedCache;
        ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
        NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
        Arrangement.Vertical arrangementPlacer = Arrangements.SPACE_AROUND_ARRANGEMENT;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        String contentDescription = this.contentDescription;
        ComposableLambda10 modifier = this.modifier;
        MutableState visible = this.visible;
        boolean animated = this.animated;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the composer reports the body can be skipped, skipToGroupEnd keeps the
                    // previous output instead of re-running it.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean stateChanged = composer.changed(visible);
                        Object toggle = composer.rememberedValue();
                        // A new toggle is built only when `visible` changed or nothing is
                        // remembered yet (the shared cache sentinel), so recompositions reuse the
                        // same Function0 instance.
                        if (stateChanged || toggle == sharedCache) {
                            toggle = new CheckboxState(28, visible);
                            composer.updateRememberedValue(toggle);
                        }
                        // Button content is a remembered lambda under a fixed key, built from the
                        // content description and the same `visible` state.
                        IconButtonLayout.IconButton((Function0) toggle,
                                AnimationSpecs2.defaultMinSize_ItYo(AnimationSpecs2.fillMaxSize$default(emptyModifier, 1.0F), 48.0F, 0.0F, 2),
                                false, null, null, new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F), null,
                                ComposeSupport2.rememberLambda(94191204, new ExpandToggleContent(contentDescription, visible, 4), composer),
                                composer, 817889328, 380);
                        // With animated false the tween lasts 0 ms, so size changes apply at once.
                        Modifier animatedModifier = AnimationModifiers.animate(emptyModifier, UiComponentsKt.createTweenSpec(animated ? 200 : 0, 6, null));
                        MeasurePolicy measurePolicy = Layout2.measurePolicy(arrangementPlacer, Alignments.VERTICAL_TOP, composer, 0);
                        // The long composite key hash is folded to an int, because the node stores
                        // an Integer.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState scopeState = composer.currentCompositionScope();
                        Modifier resolvedModifier = ComposeRememberHelper.resolve(composer, animatedModifier);
                        // Emit (or reuse) the column layout node and apply its properties.
                        composer.startReusableNode();
                        // On first composition a new node is created; on later passes the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdates.set(NodeSetters.LOCAL_MAP, composer, scopeState);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash);
                        // Pending updates are applied before the modifier is set, so the modifier
                        // goes on last.
                        NodeUpdates.applyPendingUpdates(composer);
                        NodeUpdates.set(NodeSetters.MODIFIER, composer, resolvedModifier);
                        // Each branch opens its own replace group with a distinct key, so toggling
                        // `visible` swaps the whole group. The hidden branch closes its group at
                        // once to keep the group structure balanced.
                        if ((Boolean) visible.getValue()) {
                            composer.startReplaceGroup(269341030);
                            ComposableInvoker.invokeContent(6, modifier, columnScope, composer, false);
                        } else {
                            composer.startReplaceGroup(-260075963);
                            composer.end(false);
                        }
                        // Closes the node opened by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier animatedModifier = AnimationModifiers.animate(emptyModifier, UiComponentsKt.createTweenSpec(animated ? 200 : 0, 6, null));
                        MeasurePolicy measurePolicy = Layout2.measurePolicy(arrangementPlacer, Alignments.VERTICAL_TOP, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeScopeState scopeState = composer.currentCompositionScope();
                        Modifier resolvedModifier = ComposeRememberHelper.resolve(composer, animatedModifier);
                        // Emit (or reuse) the column layout node and apply its properties.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdates.set(NodeSetters.LOCAL_MAP, composer, scopeState);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHash);
                        NodeUpdates.applyPendingUpdates(composer);
                        NodeUpdates.set(NodeSetters.MODIFIER, composer, resolvedModifier);
                        // This variant remembers its toggle after the column node is open, so the
                        // button below is composed as a child of the column.
                        boolean stateChanged = composer.changed(visible);
                        Object toggle = composer.rememberedValue();
                        if (stateChanged || toggle == sharedCache) {
                            toggle = new StateToggle(13, visible);
                            composer.updateRememberedValue(toggle);
                        }
                        IconButtonLayout.IconButton((Function0) toggle,
                                AnimationSpecs2.defaultMinSize_ItYo(AnimationSpecs2.fillMaxSize$default(emptyModifier, 1.0F), 48.0F, 0.0F, 2),
                                false, null, null, new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F), null,
                                ComposeSupport2.rememberLambda(-1235969461, new ExpandToggleContent(contentDescription, visible, 5), composer),
                                composer, 817889328, 380);
                        if ((Boolean) visible.getValue()) {
                            composer.startReplaceGroup(1926655831);
                            ComposableInvoker.invokeContent(6, modifier, columnScope, composer, false);
                        } else {
                            composer.startReplaceGroup(-417207788);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Second constructor: sets variant 1 and takes the same values in a different argument order.
     */
    public SwitchContentLambda(boolean animated, MutableState visible, ComposableLambda10 modifier, String contentDescription) {
        this.variant = 1;
        this.animated = animated;
        this.visible = visible;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
    }
}
