/*
 * Builds Jetpack Compose UI pieces: a gradient bottom panel, a title block, a circular back
 * button, a labelled pill, a confirm dialog wrapper, a section card, two chip styles, an animated
 * show/hide wrapper and a status-bar overlay, plus small factories for animation specs, a
 * font-scale check and JSON string quoting. Each restartable function follows the same path: open
 * a restart group, fold per-argument change flags into $dirty, either emit layout nodes or skip to
 * the group end, then attach a callback to the restart group that is built from the same
 * arguments. Layout nodes are emitted in a fixed sequence: start a reusable node, create it or
 * reuse the current one depending on composer.inserting, then set measure policy, locals,
 * composite key hash and modifier. The spec factories resolve omitted parameters from a bit mask,
 * one bit per parameter.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.view.View;

import java.util.Arrays;
import java.util.WeakHashMap;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class UiComponentsKt {
    /**
     * Draws a full-width panel aligned to the bottom centre of the receiver scope, with a vertical
     * fade behind a column of caller content. $changed packs 3-bit flag slots per argument
     * (receiver 0x6, modifier 0x30, color 0x180, content 0xc00); any slot left zero is filled by
     * asking the composer, adding 4/32/256/2048 when the value changed or 2/16/128/1024 when it
     * did not. Bits 1 and 2 of $default mark modifier and gradientColor as omitted.
     */
    public static final void drawGradientBadge(GradientScope $this$showGradientBadge, Modifier modifier, long gradientColor, ComposableContent content, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-263921151);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed($this$showGradientBadge) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // An omitted modifier is never compared; its slot is set to 0x30 so the later skip
            // test does not treat it as unchanged.
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultColor = $default & 2;
        if (defaultColor != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(gradientColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and each of the four slots carries
        // its low flag; for example, four unchanged arguments give 2|16|128|1024 = 1170, which
        // matches 0x493 masked. Any reported change makes it true.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (defaultModifier != 0) {
                // Defaults are resolved only on the executing path, so a skipped call keeps the
                // caller's modifier and colour for the restart callback.
                modifier2 = PaddingModifiers.INSTANCE;
            }
            if (defaultColor != 0) {
                // gradientColor is overwritten here, so the callback below captures the resolved
                // SCRIM colour and not the placeholder the caller passed.
                gradientColor = ThemeColors.SCRIM;
            }
            Modifier alignedModifier = SizeModifiers.fillMaxWidth($this$showGradientBadge.align(modifier2, AlignmentCompanion.BOTTOM_CENTER), 1.0F);
            // Fades from transparent to the full gradient color
            Pair2[] colorStops = new Pair2[3];
            // Alpha rises from 0 at the start to 0.96 by 30% of the gradient and reaches full
            // opacity only at the end, so most of the panel is nearly solid.
            colorStops[0] = new Pair2(0.0F, new Color2(Color2.withAlpha(0.0F, gradientColor)));
            colorStops[1] = new Pair2(0.3F, new Color2(Color2.withAlpha(0.96F, gradientColor)));
            colorStops[2] = new Pair2(1.0F, new Color2(gradientColor));
            Modifier decoratedModifier = Objects2.backgroundGradient(alignedModifier, AlignmentCompanion.verticalGradient(colorStops, 0.0F, 0.0F, 14), null, 6);
            WeakHashMap insetsCache = ModifierCache.VIEW_INSETS;
            // The gradient is attached before both paddings in the chain. Navigation-bar insets
            // padding is applied first, then the fixed 24/28/24/24 padding around the content.
            Modifier contentModifier = Padding2.padding(InsetsPaddingModifiers.windowInsetsPadding(decoratedModifier, ThemeLocal.current(composer).navigationBars), 24.0F, 28.0F, 24.0F, 24.0F);
            // Keeps only the content slot (bits 10 to 12) for forwarding to the column content
            // call.
            int contentChanged = $dirty & 0x1c00;
            // The children stack from the top and are aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(LayoutHelper.TOP, AlignmentCompanion.START, composer, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves,
            // as the node setter takes an Integer.
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionContext();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            // When inserting, a new node is built from ComposeCompositionKey.CONSTRUCTOR.
            // Otherwise the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            // Moves the content flags from slot 3 to slot 1 and marks slot 0 with 6. For example,
            // a changed content (2048) becomes 2048 >> 6 = 32, giving 32 | 6 = 38.
            NodeHelpers.invokeColumnContent(contentChanged >> 6 & 0x70 | 6, content, ColumnContentScope.INSTANCE, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and the callback is attached only when it does not.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new GradientBadgeLambda($this$showGradientBadge, modifier2, gradientColor, content, $changed, $default);
        }
    }

    /**
     * Binds a remembered action to the current View from ContextLocal.LOCAL_VIEW. There are no
     * value parameters, so the skip test depends only on $changed being non-zero.
     */
    public static final void rememberViewBinding(int $changed, Composer composer) {
        composer.startRestartGroup(-1173601644);
        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            View view = (View) composer.consume(ContextLocal.LOCAL_VIEW);
            boolean invalid = composer.changedInstance(view);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when the View instance differs from the last composition or
            // when the remembered slot still holds SharedCacheHolder.sharedCache. Otherwise the
            // stored instance is reused, keeping bindView's argument stable.
            if (invalid || remembered == SharedCacheHolder.sharedCache) {
                remembered = new ViewBindingLambda(view, 2);
                composer.updateRememberedValue(remembered);
            }
            ComposeStateHelpers.bindView(view, (Action1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ViewBindingBlock($changed, 25);
        }
    }

    /**
     * Shows a title and, only when subtitle is non-null, a second line below it. Slot 0 holds
     * title and slot 1 holds subtitle.
     */
    public static final void showTitleWithSubtitle(String title, String subtitle, Composer composer, int $changed) {
        composer.startRestartGroup(1885251064);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // 0x13 tests bit 0 and the low flags of both slots; two unchanged strings give 2|16 = 18,
        // so the second argument is false.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // Only the title's own slot bits are forwarded, with fixed flags 0x30 and 0x180 added
            // for the modifier and colour arguments.
            TextLabel.text(title, Padding2.paddingSymmetric(emptyModifier, 24.0F, 0.0F, 2), ThemeColors.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.TITLE_LARGE, composer,
                    $dirty & 0xe | 0x1b0, 12582912, 131064);
            // Both branches open a replaceable group with different keys, so switching between a
            // null and a non-null subtitle replaces the group instead of reusing the text slot.
            if (subtitle == null) {
                composer.startReplaceableGroup(-1772692788);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1772692787);
                // The subtitle gets 24 on both outer sides and 6 above, and uses a secondary
                // colour and smaller style than the title.
                TextLabel.text(subtitle, Padding2.paddingDefaults(emptyModifier, 24.0F, 6.0F, 24.0F, 0.0F, 8), ThemeColors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, TextStyles.BODY_MEDIUM, composer, 384, 12582912, 131064);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TitleSubtitleLambda(title, subtitle, $changed, 10, (byte) 0);
        }
    }

    /**
     * Draws a 48-unit circular button with an arrow icon, tagged "detection_back". Slot 0 holds
     * contentDescription, slot 1 holds onClick and slot 2 holds modifier, which is the one that
     * bit 4 of $default marks as omitted. A null onClick throws NullPointerException from getClass
     * before any group is opened.
     */
    public static final void detectionBackButton(int $changed, int $default, lx2 onClick, Composer composer, Modifier modifier, String contentDescription) {
        onClick.getClass();
        composer.startRestartGroup(864347093);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(contentDescription) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        Modifier modifier2;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            if (defaultModifier != 0) {
                modifier2 = PaddingModifiers.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            // Sizing comes before clipping, so the circle shape is cut from the 48-unit square.
            // Background and border colours are built from numeric constants, and the border is 1
            // unit wide on the same circle.
            Modifier sizedModifier = SizeModifiers.size(modifier2, 48.0F);
            Shape shape = DimensionsUtil.CIRCLE;
            Modifier clickableModifier = ClickableModifiers.clickable(BorderModifiers.border(Objects2.backgroundColor(ClipModifiers.clip(sizedModifier, shape), ColorFactory.fromLong(2148014112L), ButtonHost.RECTANGLE), 1.0F, ColorFactory.fromInt(701424866), shape), false,
                    null, new ClickRole(0), onClick, 11);
            // A slot value of 4 means contentDescription changed; for example, $dirty & 0xe == 2
            // keeps the cached semantics action.
            boolean invalid = ($dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == SharedCacheHolder.sharedCache) {
                remembered = new EventLambda(contentDescription, 20);
                composer.updateRememberedValue(remembered);
            }
            // Semantics are applied after clickable, and the test tag last, on the same element.
            Modifier contentModifier = TestTagModifier.testTag(SemanticsModifiers.semantics(clickableModifier, false, (Action1) remembered), "detection_back");
            // A centring box policy places the single icon in the middle of the circle.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.CENTER, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionContext();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            BackButton.icon(ArrowIcons.back(), null, null, ThemeColors.TEXT_PRIMARY, composer, 3120, 4);
            // Closes the box node opened above, after its only child.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On skip, the caller's modifier is kept so the restart callback receives exactly what
            // was passed.
            modifier2 = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new BackButtonLambda(contentDescription, onClick, modifier2, $changed, $default, 2);
        }
    }

    /**
     * Draws a clickable pill with a bold label. Slots run title, testTag, onClick, modifier,
     * labelColor at 0x6/0x30/0x180/0xc00/0x6000, and bits 8 and 0x10 of $default mark modifier and
     * labelColor as omitted.
     */
    public static final void labeledTextItem(String title, String testTag, lx2 onClick, Modifier modifier, long labelColor, Composer composer, int $changed, int $default) {
        onClick.getClass();
        composer.startRestartGroup(-1011585883);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(testTag) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int defaultModifier = $default & 8;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int defaultColor = $default & 0x10;
        if (defaultColor != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(labelColor) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low flag of all five slots; all unchanged gives
        // 2+16+128+1024+8192 = 9362.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            }
            // An omitted colour becomes SCRIM at 40% alpha. As with modifier2, the callback later
            // captures the resolved value.
            labelColor = defaultColor != 0 ? Color2.withAlpha(0.4F, ThemeColors.SCRIM) : labelColor;
            // The outer clickable box is at least 48 high, while the drawn pill inside is at least
            // 40, so the touch area extends past the visible shape.
            Modifier sizedModifier = SizeModifiers.heightIn(modifier2, 48.0F, 0.0F, 2);
            Shape shape = DimensionsUtil.CIRCLE;
            Modifier contentModifier = TestTagModifier.testTag(ClickableModifiers.clickable(ClipModifiers.clip(sizedModifier, shape), false, null, new ClickRole(0), onClick, 11), testTag);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.CENTER, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionContext();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            // The inner pill is clipped, filled with labelColor, outlined 1.5 units in OUTLINE,
            // and then padded 18 by 8 around the text.
            Modifier labelModifier = Padding2.padding(BorderModifiers.border(Objects2.backgroundColor(ClipModifiers.clip(SizeModifiers.heightIn(emptyModifier, 40.0F, 0.0F, 2), shape), labelColor, ButtonHost.RECTANGLE), 1.5F, ThemeColors.OUTLINE, shape), 18.0F, 8.0F);
            long textColor = ThemeColors.TEXT_PRIMARY;
            // Copies LABEL_LARGE with only the weight changed to bold.
            TextStyle textStyle = TextStyle2.copy(TextStyles.LABEL_LARGE, 0L, 0L, ColorDefault.BOLD, null, 0L, 0L, null, null, 0, 16777211);
            TextLabel.text(title, labelModifier, textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, textStyle, composer, $dirty & 0xe | 0x180, 0,
                    130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new LabeledItemLambda(title, testTag, onClick, modifier2, labelColor, $changed, $default);
        }
    }

    /**
     * Wraps DialogHost.dialog with content built from all the labels and both actions; a null
     * onConfirm or onDismiss throws NullPointerException before the group opens.
     */
    public static final void showConfirmDialog(String title, String message, String confirmLabel, boolean enabled, String dismissLabel, Action onConfirm, Action onDismiss, Composer composer, int $changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1427847276);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(message) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(confirmLabel) ? 256 : 128;
        }
        // title, message, confirmLabel and enabled fill slots 0 to 3 only when the caller left
        // them zero, but onConfirm is always compared and lands in slot 5 (65536 or 131072).
        // dismissLabel (slot 4) and onDismiss (slot 6) are not compared, so their flags come only
        // from $changed.
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | (composer.changed(enabled) ? 2048 : 1024) : $dirty) | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        // 0x92493 checks bit 0 and the low flag of seven slots, and 599186 is that mask without
        // bit 0.
        if (composer.shouldExecute($dirty2 & 1, (0x92493 & $dirty2) != 599186)) {
            // The content lambda is built again on each executing pass with the current arguments,
            // and onDismiss is also passed to the host as its dismiss handler.
            DialogHost.dialog(onDismiss, null, ComposableLambdas.composableLambda(1193714819, new DialogContentLambda(dismissLabel, title, message, enabled, confirmLabel, onConfirm, onDismiss), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DialogLambda(title, message, confirmLabel, enabled, dismissLabel, onConfirm, onDismiss, $changed);
        }
    }

    /**
     * Draws a full-width rounded card row containing a weighted text column and a trailing
     * chevron. All five arguments are required, and the slots run title, subtitle, testTag,
     * onClick, modifier.
     */
    public static final void sectionCard(String title, String subtitle, String testTag, Action onClick, Modifier modifier, Composer composer, int $changed) {
        onClick.getClass();
        composer.startRestartGroup(85048430);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(testTag) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The chain applies full width, a minimum height of 56, a card background clipped to a
            // 20-unit rounded shape, click handling, inner padding of 18/12/10/12 and finally the
            // test tag.
            Modifier contentModifier = TestTagModifier.testTag(Padding2.padding(ClickableModifiers.clickable(applyRoundedBackground(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), DimensionsUtil.rounded(20.0F)), false, null, new ClickRole(0),
                    onClick, 11), 18.0F, 12.0F, 10.0F, 12.0F), testTag);
            Alignment.Vertical verticalAlignment = AlignmentCompanion.CENTER_VERTICALLY;
            // The row starts at the start edge and centres its children vertically.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelper.START, verticalAlignment, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionContext();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer hashValue = hash;
            HashUpdater setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
            // Applies the row modifier and yields the weighted modifier for the text column
            WeightModifier columnWeight = NodeHelpers.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelper.TOP, AlignmentCompanion.START, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionContext();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, columnWeight);
            // Opens a second reusable node nested inside the row; it is closed by the first
            // end(true) below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            // Does the composite-key-hash set-and-apply step for the column in one call, matching
            // the two separate calls used for the row.
            NodeHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnModifier);
            TextLabel.text(title, null, ThemeColors.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.copy(TextStyles.TITLE_MEDIUM, 0L, 0L, ColorDefault.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211), composer, $dirty & 0xe | 0x180, 0, 131066);
            // The subtitle sits in its own replaceable group. Unlike showTitleWithSubtitle, it is
            // always shown here.
            composer.startReplaceableGroup(1880635100);
            long secondaryColor = ThemeColors.TEXT_TERTIARY;
            TextLabel.text(subtitle, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.BODY_SMALL, composer, 384, 12582912, 131066);
            composer.end(false);
            // Closes the column, so the chevron that follows becomes a sibling of the column
            // inside the row.
            composer.end(true);
            BackButton.icon(ChevronIcons.chevronRight(), null, null, secondaryColor, composer, 3120, 4);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SectionCardLambda(title, subtitle, testTag, onClick, modifier, $changed, 20);
        }
    }

    /**
     * Draws a full-width outlined chip whose colour reflects selection and enablement. Slots run
     * label, testTag, onClick, modifier, selected, enabled, and bits 8, 0x10 and 0x20 of $default
     * mark the last three as omitted. A null label or onClick throws NullPointerException from
     * getClass.
     */
    public static final void selectableChip(int $changed, int $default, lx2 onClick, Composer composer, Modifier modifier, String label, String testTag, boolean selected, boolean enabled) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(2034008789);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(testTag) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultSelected = $default & 0x10;
        if (defaultSelected != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(selected) ? 16384 : 8192;
        }
        int defaultEnabled = $default & 0x20;
        if (defaultEnabled != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        Modifier modifier2;
        // 0x12493 adds slot 5's low flag to the five-slot mask; all six unchanged gives 9362 +
        // 65536 = 74898.
        if (composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            } else {
                modifier2 = modifier;
            }
            if (defaultSelected != 0) {
                // Omitted values default to not selected and enabled.
                selected = false;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            Shape chipShape = DimensionsUtil.rounded(28.0F);
            // The same tint drives the label, and the border uses SELECTED at 70% alpha when
            // selected.
            long chipTint = selected ? ThemeColors.SELECTED : ThemeColors.TEXT_PRIMARY;
            Modifier clippedModifier = ClipModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier2, 1.0F), 56.0F, 0.0F, 2), chipShape);
            long borderColor;
            if (selected) {
                borderColor = Color2.withAlpha(0.7F, ThemeColors.SELECTED);
            } else {
                borderColor = ThemeColors.OUTLINE;
            }
            // The test tag is appended only when testTag is non-null, so a null tag adds nothing
            // to the chain. The enabled flag is handed to clickable.
            Modifier contentModifier = Padding2.padding(ClickableModifiers.clickable(BorderModifiers.border(clippedModifier, 1.5F, borderColor, chipShape), enabled, null, new ClickRole(0), onClick, 10), 24.0F, 10.0F)
                    .then(testTag != null ? TestTagModifier.testTag(emptyModifier, testTag) : emptyModifier);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.CENTER, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionContext();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            // A disabled chip dims its label to 40% of the tint, whether or not it is selected.
            long labelColor = !enabled ? Color2.withAlpha(0.4F, chipTint) : chipTint;
            TextStyle textStyle = TextStyles.LABEL_MEDIUM;
            TextLabel.text(label, null, labelColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, textStyle, composer, $dirty & 0xe, 12582912,
                    130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SelectableChipLambda(label, testTag, onClick, modifier2, selected, enabled, $changed, $default, 2);
        }
    }

    /**
     * Draws a full-width accent chip that glows and is solid when active, and faded otherwise.
     * Slots run label, testTag, onClick, modifier, active, with bits 8 and 0x10 of $default
     * marking modifier and active as omitted.
     */
    public static final void statusChip(int $changed, int $default, Action onClick, Composer composer, Modifier modifier, String label, String testTag, boolean active) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-651803617);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(testTag) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultActive = $default & 0x10;
        if (defaultActive != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(active) ? 16384 : 8192;
        }
        Modifier modifier2;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            } else {
                modifier2 = modifier;
            }
            if (defaultActive != 0) {
                // An omitted active defaults to true, unlike selectableChip's selected, which
                // defaults to false.
                active = true;
            }
            Shape chipShape = DimensionsUtil.rounded(28.0F);
            // The 18-unit accent shadow is added only when active. It is joined after the height
            // constraint and before clipping.
            Modifier glowModifier = active ? AnimationSpecs.shadow(emptyModifier, 18.0F, chipShape, ThemeColors.ACCENT, ThemeColors.ACCENT, 4) : emptyModifier;
            Modifier shapedModifier = ClipModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier2, 1.0F), 56.0F, 0.0F, 2).then(glowModifier), chipShape);
            // An inactive chip fills with ACCENT at 28% alpha, and active is passed to clickable,
            // so the same flag controls both colour and click handling.
            Modifier contentModifier = TestTagModifier.testTag(Padding2.padding(ClickableModifiers.clickable(Objects2.backgroundColor(shapedModifier, active ? ThemeColors.ACCENT : Color2.withAlpha(0.28F, ThemeColors.ACCENT), ButtonHost.RECTANGLE), active,
                    null, new ClickRole(0), onClick, 10), 24.0F, 10.0F), testTag);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.CENTER, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionContext();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, localMap);
            ComposeNodeSetter.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
            ComposeNodeSetter.applyCompositeKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            // The label uses ON_ACCENT, dropping to 55% alpha when inactive.
            long labelColor = active ? ThemeColors.ON_ACCENT : Color2.withAlpha(0.55F, ThemeColors.ON_ACCENT);
            TextStyle textStyle = TextStyles.LABEL_MEDIUM;
            TextLabel.text(label, null, labelColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, textStyle, composer, $dirty & 0xe, 12582912,
                    130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new StatusChipLambda(label, testTag, onClick, modifier2, active, $changed, $default);
        }
    }

    /**
     * Shows caller content in a full-size container driven by a remembered visibility state, with
     * an extra indicator while visible. visible is always compared and onDismiss fills slot 2 only
     * when the caller left it zero. title (slot 1) and content (slot 3) are never compared,
     * although the 0x493 test covers their slots.
     */
    public static final void showWhenStateChanges(boolean visible, String title, Action onDismiss, ComposableContent content, Composer composer, int $changed) {
        onDismiss.getClass();
        composer.startRestartGroup(583425520);
        int $dirty = (composer.changed(visible) ? 4 : 2) | $changed;
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        cn7 endRestartGroup;
        ShowWhenBlock block;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            // The state is created once, from the first visible value, and is not rebuilt when
            // visible changes; later passes only push the new target into it.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new ObservableState(visible);
                composer.updateRememberedValue(remembered);
            }
            ObservableState observableState = (ObservableState) remembered;
            Boolean target = visible;
            observableState.targetState.setValue(target);
            StateValue targetState = observableState.targetState;
            StateValue currentState = observableState.currentState;
            // Nothing to draw while hidden and idle
            if (!(Boolean) currentState.getValue() && !(Boolean) targetState.getValue() && Objects2.areEqual(currentState.getValue(), targetState.getValue())
                    && !(Boolean) observableState.isRunning.getValue()) {
                // When both states are false and nothing is running, the function returns without
                // emitting anything, but it still registers a restart callback so a later change
                // of visible can recompose it.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    block = new ShowWhenBlock(visible, title, onDismiss, content, $changed, 0);
                    endRestartGroup.callback = block;
                    return;
                }
                return;
            }
            if (visible) {
                composer.startReplaceableGroup(-1968780753);
                // onDismiss's slot is shifted down to slot 1; for example, a changed flag of 256
                // becomes 256 >> 3 = 32, and & 0x70 keeps only that slot.
                ProgressIndicator.show($dirty >> 3 & 0x70, 1, onDismiss, composer, false);
            } else {
                // While hiding but still animating, an empty group with a different key stands in,
                // so the two branches do not share slots.
                composer.startReplaceableGroup(-913343022);
            }
            composer.end(false);
            // The content lambda captures the remembered state object, so it reads current and
            // target values itself.
            LayoutHelper.container(SizeModifiers.fillMaxSize(PaddingModifiers.INSTANCE, 1.0F), null, ComposableLambdas.composableLambda(-154231078, new PortraitLambda(observableState, onDismiss, title, content, 17), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new ShowWhenBlock(visible, title, onDismiss, content, $changed, 1);
        endRestartGroup.callback = block;
    }

    /**
     * Draws a full-width bar as tall as the status-bar insets, filled with color, whenever a
     * derived value from shouldShow is true. Only shouldShow is compared, into slot 1. color's
     * slot 0 is taken from $changed as given.
     */
    public static final void loadingOverlay(long color, ThrottledFlow shouldShow, Composer composer, int $changed) {
        shouldShow.getClass();
        composer.startRestartGroup(-1868820694);
        int $dirty = (composer.changed(shouldShow) ? 32 : 16) | $changed;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Slot 1 equal to 32 means shouldShow changed; 16 keeps the remembered derived state.
            boolean invalid = ($dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == SharedCacheHolder.sharedCache) {
                // The derived state is rebuilt only on the first pass or when shouldShow changes,
                // so its dependencies are tracked once per flow instance.
                remembered = DerivedStates.derived(new ShowOverlayBlock(shouldShow, 3));
                composer.updateRememberedValue(remembered);
            }
            // Reading the derived value subscribes this group to it, so a change in the derived
            // Boolean recomposes only this function.
            if ((Boolean) ((ValueProvider3) remembered).getValue()) {
                composer.startReplaceableGroup(-640351705);
                Modifier fullWidthModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.INSTANCE, 1.0F);
                WeakHashMap insetsCache = ModifierCache.VIEW_INSETS;
                BoxLayout.box(Objects2.backgroundColor(InsetsHeightModifiers.windowInsetsHeight(fullWidthModifier, ThemeLocal.current(composer).statusBars), color, ButtonHost.RECTANGLE), composer, 0);
            } else {
                // The hidden branch opens an empty group under its own key, keeping the slot
                // layout distinct from the shown branch.
                composer.startReplaceableGroup(1615977880);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new OverlayLambda(color, shouldShow, $changed);
        }
    }

    /**
     * Bit 2 of mask replaces repeatMode with LaunchMode.Restart; for example, mask 2 ignores
     * repeatMode, and mask 0 keeps it.
     */
    public static RestartLauncher createRestartLauncher(DurationSpec animation, LaunchMode repeatMode, int mask) {
        LaunchMode mode = (mask & 2) != 0 ? LaunchMode.Restart : repeatMode;
        return new RestartLauncher(animation, mode);
    }

    /**
     * The comparison is strict, so a font scale of exactly 1.3 returns false and 1.5 returns true.
     */
    public static final boolean isLargeFontScale(Composer composer) {
        return ((Density2) composer.consume(CompositionLocals.DENSITY)).getFontScale() > 1.3F;
    }

    // Quotes the string, escaping quotes, backslashes and control characters
    public static String escapeJsonString(String value) {
        // A null value throws NullPointerException here, before any output is built.
        value.getClass();
        StringBuilder builder = new StringBuilder("\"");
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c == '"') {
                builder.append("\\\"");
            } else if (c == '\\') {
                builder.append("\\\\");
            } else if (Objects2.compare(c, 32) < 0) {
                builder.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1)));
            } else {
                builder.append(c);
            }
        }
        // Closing quote is added last, so an empty input yields two quote characters and a"b
        // yields "a\"b".
        return builder.append('"').toString();
    }

    /**
     * Clips to shape before filling with CARD_BACKGROUND, so the colour takes the shape's outline;
     * sectionCard uses it with a 20-unit rounded shape.
     */
    public static Modifier applyRoundedBackground(Modifier modifier, Shape shape) {
        long backgroundColor = ThemeColors.CARD_BACKGROUND;
        modifier.getClass();
        return Objects2.backgroundColor(ClipModifiers.clip(modifier, shape), backgroundColor, ButtonHost.RECTANGLE);
    }

    public static EmptyState emptyState() {
        // Returns a new instance on every call; nothing is cached.
        return new EmptyState(0);
    }

    /**
     * Mask bits 1, 2 and 4 select the defaults for damping ratio (1.0), stiffness (1500) and
     * visibility threshold (null); for example, mask 3 gives (1.0, 1500, the given threshold).
     */
    public static SpringConfig createSpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        float dampingRatio2 = (mask & 1) != 0 ? 1.0F : dampingRatio;
        float stiffness2 = (mask & 2) != 0 ? 1500.0F : stiffness;
        Object visibilityThreshold2 = (mask & 4) != 0 ? null : visibilityThreshold;
        return new SpringConfig(dampingRatio2, stiffness2, visibilityThreshold2);
    }

    /**
     * Bit 1 sets duration to 300 and bit 4 sets easing to EasingCurves.DEFAULT. Bit 2 chooses a
     * delay of 0, and a clear bit 2 gives 90, since delay is not a parameter. For example, mask 7
     * gives (300, 0, DEFAULT) and mask 0 gives (durationMillis, 90, easing).
     */
    public static SizeBounds createTweenSpec(int durationMillis, int mask, EasingCurve easing) {
        int durationMillis2 = (mask & 1) != 0 ? 300 : durationMillis;
        int delay = (mask & 2) != 0 ? 0 : 90;
        EasingCurve easing2 = (mask & 4) != 0 ? EasingCurves.DEFAULT : easing;
        return new SizeBounds(durationMillis2, delay, easing2);
    }
}
