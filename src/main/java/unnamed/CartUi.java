/*
 * Draws cart and product-page widgets as composable functions that drive a Composer directly. Each
 * function opens a restart group under its own constant key and folds per-parameter change bits
 * into a flags word. It then either emits its layout nodes or skips to the group end, and
 * afterwards hands a restart object carrying its arguments to any scope the closed group returns.
 * Each node is emitted the same way: capture the key hash, local scope and materialized modifier,
 * create or reuse the node, run the setters, then add children. BottomActionButtons, CheckableItem
 * and QuantityStepper call ActionButton, StatusIcon and StepButton, passing shifted flag bits so
 * those children can skip some of their own comparisons.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Holds only static members: three tag-label constants and the composable functions. It keeps no
 * instance state.
 */
public abstract class CartUi {

    /**
     * Text style for TagLabel. TagLabel merges it over the ambient LOCAL_TEXT_STYLE, so its 11sp
     * size, bold weight and 16sp line height replace the ambient values.
     */
    public static final TextStyle labelStyle;
    /**
     * TagLabel passes this value (5) and thinWidth (1) to Padding2.symmetric as the tag's two
     * padding amounts.
     */
    public static final float smallSpacing;
    public static final float thinWidth;

    static {
        // Only these three values go into labelStyle; every other argument of TextStyles.create is
        // left at zero or null.
        long fontSize = TextUnits.sp(11);
        long lineHeight = TextUnits.sp(16);
        FontWeight bold = FontWeights.BOLD;
        labelStyle = TextStyles.create(0L, fontSize, bold, null, 0L, null, 0, 0, lineHeight, null, 0, 16646137);
        smallSpacing = 5.0F;
        thinWidth = 1.0F;
    }

    /**
     * Draws one row holding two equal-weight buttons: the left one calls onAddToCart and the right
     * one calls onBuyNow. hasStock is passed to both as their enabled flag and also picks colours:
     * the left text is PRIMARY or DISABLED, and the right background is PRIMARY or a fixed ARGB
     * colour. The row is at least 48 tall and takes the children's minimum intrinsic height.
     * Together with ActionButton's fillMaxHeight, this makes both halves the same height.
     */
    public static final void BottomActionButtons(boolean hasStock, lx2 onAddToCart, lx2 onBuyNow, Modifier modifier, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup on both the run and the skip
        // branch.
        composer.startRestartGroup(242045850);
        // Each parameter owns a three-bit slot in flags (bits 1-3, 4-6, 7-9, 10-12 and so on). A
        // comparison writes 4 when composer.changed reports a change and 2 otherwise. hasStock,
        // onAddToCart and onBuyNow are compared on every pass, and their result is ORed onto the
        // caller's bits. The modifier slot is compared only when the caller left 0xc00 clear;
        // otherwise the caller's value stands.
        int baseFlags = (composer.changed(hasStock) ? 4 : 2) | changed | (composer.changedInstance(onAddToCart) ? 32 : 16)
                | (composer.changedInstance(onBuyNow) ? 256 : 128);
        int flags = (changed & 0xc00) == 0 ? baseFlags | (composer.changed(modifier) ? 2048 : 1024) : baseFlags;
        // 0x493 keeps bit 0 and the low bit of each of the four slots, and 1170 is 0x492. The
        // second argument is therefore false only when bit 0 is clear and every slot holds 2 or 6.
        // For example, four unchanged comparisons give 0x492. A single changed argument puts 4 in
        // its slot, clears that low bit and makes the test true.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The 48 height floor plus IntrinsicMode.Min sizes the row to its children's minimum
            // intrinsic height, and each ActionButton then fills that height.
            Modifier rowSpec = ColorTokens2.intrinsicHeight(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), IntrinsicMode.Min);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowMeasure = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            // The key hash, the composition-local scope and the materialized modifier are gathered
            // before startNode and written to the node by the setters below.
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowCtx = composer.currentCompositionLocalScope();
            Modifier rowMod = ComposeRememberHelper.materialize(composer, rowSpec);
            composer.startNode();
            // inserting is true while this position is first being composed, so a new node comes
            // from NODE_FACTORY. Otherwise the node already at this position is reused, and only
            // the setters update it.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, rowMeasure);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, rowCtx);
            Integer boxedRowKey = rowKey;
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, boxedRowKey);
            // initialize runs after the key hash is set and before the modifier is set. Later
            // nodes inside a function pass the key through StringUtil.updateNode instead of this
            // set-plus-initialize pair.
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rowMod);

            // first: add to cart
            long outerBg = Dimen.PRIMARY_LIGHT;
            // The left button keeps a PRIMARY_LIGHT background in both states; only its text
            // colour follows hasStock.
            long btnText = hasStock ? Dimen.PRIMARY : Dimen.DISABLED;
            Shape leftShape = DimensionsUtil.roundedCorner(21.0F, 0.0F, 21.0F, 6);
            if (!(1.0F > 0.0)) {
                Checks.require("invalid weight; must be greater than zero");
            }
            // enabledFlag moves hasStock's slot from bits 1-3 to bits 4-6, where ActionButton
            // keeps enabled; an unchanged hasStock (2) becomes 16. 0x186 puts 6 in ActionButton's
            // text and backgroundColor slots, which makes ActionButton skip those two comparisons,
            // because both values are fixed here. textColor follows hasStock and is left open.
            // flags << 15 & 0x380000 moves onAddToCart's slot from bits 4-6 to bits 19-21, the
            // slot of onClick.
            int enabledFlag = flags << 3 & 0x70;
            ActionButton("加入购物车", hasStock, outerBg, btnText, leftShape,
                    new ChainedHolder(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), onAddToCart, composer,
                    enabledFlag | 0x186 | flags << 15 & 0x380000);

            // second: buy now
            long primary = hasStock ? Dimen.PRIMARY : Color2.fromArgb(4290367440L);
            long white = ColorHolder.WHITE;
            Shape rightShape = DimensionsUtil.roundedCorner(0.0F, 21.0F, 0.0F, 9);
            if (!(1.0F > 0.0)) {
                Checks.require("invalid weight; must be greater than zero");
            }
            // For the right button, 0xc06 marks text and textColor (WHITE) with 6 instead, because
            // here the background depends on hasStock. flags << 12 & 0x380000 moves onBuyNow's
            // slot from bits 7-9 to onClick's bits 19-21.
            ActionButton("立即购买", hasStock, primary, white, rightShape,
                    new ChainedHolder(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), onBuyNow, composer,
                    enabledFlag | 0xc06 | flags << 12 & 0x380000);

            // Closes the row node opened above.
            composer.endGroup(true);
        } else {
            // When the test above is false, skipToGroupEnd takes the place of the whole body and
            // no nodes are emitted on this pass.
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the arguments together with the caller's original changed
            // bits, not the computed flags. When endRestartGroup returns null, nothing is
            // registered.
            scope.callback = new BottomActionUpdate(hasStock, onAddToCart, onBuyNow, modifier, changed);
        }
    }

    /**
     * Draws one clickable half of the bottom bar. The outer centred box fills the available height
     * and takes clicks when enabled. The inner box fills the width, is at least 42 tall, paints
     * backgroundColor in shape and pads by 4 and 8. The label is bold 15sp on a 20sp line, tinted
     * textColor. Clicks are attached to the outer full-height box, not to the coloured inner box.
     */
    public static final void ActionButton(String text, boolean enabled, long backgroundColor, long textColor, Shape shape,
            Modifier modifier, lx2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2117109175);
        int flags;
        // Each of the seven slots is compared only when the caller's two state bits for it are
        // clear. BottomActionButtons presets some of them to 6 so those comparisons are not made.
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit of all seven slots (bits 1, 4, 7, 10, 13, 16 and
        // 19), and 599186 is the same pattern without bit 0. The test is false only when every
        // slot holds 2 or 6 and the force bit is clear.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            Modifier clickableSpec = Clickables.clickable(SizeModifiers.fillMaxHeight(modifier, 1.0F), enabled, null,
                    new RoleSpec(0), onClick, 10);
            Alignment center = Alignments.CENTER;
            MeasurePolicy outerPolicy = BoxLayout2.measurePolicy(center, false);
            int outerKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState outerCtx = composer.currentCompositionLocalScope();
            Modifier outerMod = ComposeRememberHelper.materialize(composer, clickableSpec);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeLocals.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = ComposeLocals.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, outerCtx);
            Integer boxedOuterKey = outerKey;
            KeyHashSetter setKey = ComposeLocals.SET_KEY_HASH;
            ComposeNodeSetter.set(setKey, composer, boxedOuterKey);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, outerMod);
            Modifier innerSpec = Padding2.symmetric(BackgroundModifiers.background(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 42.0F, 0.0F, 2),
                    backgroundColor, shape), 4.0F, 8.0F);
            MeasurePolicy innerPolicy = BoxLayout2.measurePolicy(center, false);
            int innerKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState innerCtx = composer.currentCompositionLocalScope();
            Modifier innerMod = ComposeRememberHelper.materialize(composer, innerSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, innerPolicy);
            ComposeNodeSetter.set(setLocals, composer, innerCtx);
            StringUtil.updateNode(innerKey, composer, setKey, composer);
            ComposeNodeSetter.set(setModifier, composer, innerMod);
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            // The text slot passes through in bits 1-3. textColor's slot moves from bits 10-12
            // down to bits 7-9, which is the slot of StyledTextField's third argument, the colour.
            ComposeStyles.StyledTextField(text, null, textColor, fontSize, FontWeights.BOLD, null, 0L, new TextAlignment(3),
                    lineHeight, 0, false, 0, 0, null, null, composer, flags & 0xe | 0x186000 | flags >> 3 & 0x380, 48,
                    258986);
            // These two calls close the inner box and then the outer box, matching the two
            // startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ActionButtonRestart(text, enabled, backgroundColor, textColor, shape, modifier, onClick, changed);
        }
    }

    /**
     * Wraps content in a full-width column painted BAR_BACKGROUND in BAR_SHAPE, with children
     * stacked from the top and aligned to the start. Bit 1 of defaults marks the modifier as
     * omitted. Its slot is then set to 6, it is never compared, and the body replaces it with
     * EmptyModifier.
     */
    public static final void BottomBar(Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1405681146);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // 0x13 covers bit 0 and the low bits of the modifier and content slots. content is never
        // compared here, so the test can be false only if the caller's changed already marks
        // content with 2 or 6 and the modifier compares as unchanged or is defaulted.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier columnSpec = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    Dimen.BAR_BACKGROUND, Dimen.BAR_SHAPE);
            MeasurePolicy columnMeasure = ColumnLayout.measurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState columnCtx = composer.currentCompositionLocalScope();
            Modifier columnMod = ComposeRememberHelper.materialize(composer, columnSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, columnMeasure);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, columnCtx);
            Integer boxedColumnKey = columnKey;
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, boxedColumnKey);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, columnMod);
            StringUtil.emitColumnContent(54, content, ColumnScopes.INSTANCE, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // usedModifier is read after the body. The restart object therefore gets EmptyModifier
        // when the default applied and the body ran, and the caller's value after a skip; defaults
        // is forwarded as well.
        Modifier usedModifier = modifier;
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ModifierContentRestart(usedModifier, content, changed, defaults, 3);
        }
    }

    /**
     * Draws a 48-square toggle whose semantics carry label and whose content is a StatusIcon for
     * checked and enabled; onCheckedChange is the toggle callback. label is never drawn as text
     * and only feeds the remembered semantics lambda.
     */
    public static final void CheckableItem(boolean checked, String label, boolean enabled, Modifier modifier,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(501824618);
        // checked, enabled and onCheckedChange are compared on every pass. label is compared only
        // when the caller left bits 4-5 clear. Bit 8 of defaults marks the modifier as omitted and
        // fills its slot with 6 (0xc00).
        int withChecked = changed | (composer.changed(checked) ? 4 : 2);
        int withEnabled = ((changed & 0x30) == 0 ? withChecked | (composer.changed(label) ? 32 : 16) : withChecked)
                | (composer.changed(enabled) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int withModifier;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            withModifier = withEnabled | 0xc00;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            withModifier = withEnabled | (composer.changed(modifier) ? 2048 : 1024);
        }
        int flags = withModifier | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        // 0x2493 against 9362 tests bit 0 plus the low bits of the five slots: checked, label,
        // enabled, modifier and onCheckedChange.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            Modifier toggleSpec = Toggleables.toggleable(SizeModifiers.size(usedModifier, 48.0F), checked, enabled,
                    new RoleSpec(1), onCheckedChange, 8);
            // The lambda is rebuilt when label's slot reads exactly 32 or when rememberedValue
            // returns the sharedCache marker, meaning nothing is stored yet. Otherwise the stored
            // lambda is reused across passes.
            boolean labelChanged = (flags & 0x70) == 32;
            Object labelSemantics = composer.rememberedValue();
            if (labelChanged || labelSemantics == SharedCacheHolder.sharedCache) {
                labelSemantics = new SemanticsLabelLambda(label, 2);
                composer.updateRememberedValue(labelSemantics);
            }
            Modifier boxSpec = MallComposeUiKt.semantics(toggleSpec, false, (Function1) labelSemantics);
            MeasurePolicy boxPolicy = BoxLayout2.measurePolicy(Alignments.CENTER, false);
            int boxKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState boxCtx = composer.currentCompositionLocalScope();
            Modifier boxMod = ComposeRememberHelper.materialize(composer, boxSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, boxCtx);
            Integer boxedBoxKey = boxKey;
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, boxedBoxKey);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, boxMod);
            // flags & 0xe keeps checked in bits 1-3, and flags >> 3 & 0x70 moves enabled from bits
            // 7-9 to bits 4-6, the two slots StatusIcon uses. A defaults value of 0 means enabled
            // is taken as given.
            StatusIcon(flags & 0xe | flags >> 3 & 0x70, 0, composer, checked, enabled);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new CheckableItemRestart(checked, label, enabled, usedModifier, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Shows a 24-size CHECK icon, tinted PRIMARY or DISABLED by enabled, when checked. Otherwise
     * it draws a 21-size box with a 1.5-wide DISABLED circular border. Bit 2 of defaults makes
     * enabled default to true. The flag order differs from the parameter order: checked owns bits
     * 1-3 and enabled owns bits 4-6.
     */
    public static final void StatusIcon(int changed, int defaults, Composer composer, boolean checked, boolean enabled) {
        composer.startRestartGroup(-661447780);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.changed(enabled) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The two branches use different replace-group keys, so toggling checked swaps the
            // group's content rather than updating the other branch's slots.
            if (checked) {
                composer.startReplaceGroup(3846578);
                Modifier iconSize = SizeModifiers.size(empty, 24.0F);
                long tint = enabled ? Dimen.PRIMARY : Dimen.DISABLED;
                ListUtils.icon(IconType.CHECK, iconSize, null, tint, true, composer, 24630, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(3850624);
                BoxLayout2.box(BorderStyles.border(SizeModifiers.size(empty, 21.0F), 1.5F, Dimen.DISABLED, DimensionsUtil.CIRCLE),
                        composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StatusIconRestart(checked, enabled, changed, defaults);
        }
    }

    /**
     * Draws a full-width row at least 48 tall with 14 and 10 of padding. label appears in
     * TEXT_SECONDARY, at least 44 wide with 10 of side padding. value follows in TEXT_PRIMARY with
     * weight 1, and both texts are 14sp on 20sp lines. When onClick is given, the row is clickable
     * and ends with an 18-size CHEVRON_RIGHT.
     */
    public static final void SettingsRow(int changed, int defaults, Supplier onClick, Composer composer, Modifier modifier,
            String label, String value) {
        composer.startRestartGroup(1707491246);
        // Only value (bits 4-6) and onClick (bits 10-12) can be compared here. label's slot comes
        // solely from the caller, and the modifier slot is always set to 6 (0x180). Bit 8 of
        // defaults marks onClick as omitted, and 0xd80 then sets both the modifier and onClick
        // slots to 6.
        int valueFlags;
        if ((changed & 0x30) == 0) {
            valueFlags = changed | (composer.changed(value) ? 32 : 16);
        } else {
            valueFlags = changed;
        }
        int withModifier = valueFlags | 0x180;
        int onClickDefault = defaults & 8;
        int flags;
        Supplier usedOnClick;
        if (onClickDefault != 0) {
            flags = valueFlags | 0xd80;
            usedOnClick = onClick;
        } else {
            usedOnClick = onClick;
            flags = withModifier | (composer.changedInstance(onClick) ? 2048 : 1024);
        }
        Modifier usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // An omitted onClick becomes null. The row then gets no clickable in its chain, and
            // the empty replace group is used instead of the chevron.
            usedOnClick = onClickDefault != 0 ? null : usedOnClick;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowSpec = Padding2.symmetric(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1.0F), 48.0F, 0.0F, 2)
                    .then(usedOnClick != null ? Clickables.clickable(empty, false, null, new RoleSpec(0), usedOnClick, 11) : empty),
                    14.0F, 10.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowMeasure = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowCtx = composer.currentCompositionLocalScope();
            Modifier rowMod = ComposeRememberHelper.materialize(composer, rowSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, rowMeasure);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, rowCtx);
            Integer boxedRowKey = rowKey;
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, boxedRowKey);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rowMod);
            ComposeStyles.StyledTextField(label, Padding2.sidesDefaults(SizeModifiers.widthIn(empty, 44.0F, 0.0F, 2), 0.0F, 0.0F, 10.0F, 0.0F, 11),
                    Dimen.TEXT_SECONDARY, TextUnits.sp(14), null, null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, null,
                    composer, 25014, 48, 260072);
            // flags >> 3 & 0xe moves value's slot from bits 4-6 to bits 1-3, the text slot of
            // StyledTextField.
            ComposeStyles.StyledTextField(value, new ChainedHolder(1.0F, true), Dimen.TEXT_PRIMARY, TextUnits.sp(14), null, null, 0L,
                    null, TextUnits.sp(20), 0, false, 0, 0, null, null, composer, flags >> 3 & 0xe | 0x6180, 48, 260072);
            // Both branches open a replace group with distinct keys, so the single endGroup(false)
            // below closes whichever one was opened.
            if (usedOnClick != null) {
                composer.startReplaceGroup(1160280502);
                Modifier chevronSize = SizeModifiers.size(empty, 18.0F);
                long tint = Dimen.DISABLED;
                ListUtils.icon(IconType.CHEVRON_RIGHT, chevronSize, null, tint, false, composer, 3126, 20);
            } else {
                composer.startReplaceGroup(1596166968);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // After the body runs, the restart object receives EmptyModifier as the modifier;
            // after a skip, it receives the caller's modifier.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new NoticeLambda(label, value, usedModifier, usedOnClick, changed, defaults);
        }
    }

    /**
     * Draws a pill button. The outer box is at least 48 by 48, clipped to a circle, clickable when
     * enabled, and padded 4 through symmetricDefaults. The inner box paints the style's background
     * in the circle, adds a border for OUTLINE, and pads by 16 and 8 around bold 15sp text. Bit 4
     * of defaults omits the modifier, and bit 8 omits style, which then becomes PRIMARY.
     */
    public static final void StyledButton(String text, boolean enabled, Modifier modifier, ActionStyle style, lx2 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-376576710);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(enabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier = modifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        int styleDefault = defaults & 8;
        if (styleDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // style is compared by its ordinal rather than by the enum reference, with -1 standing
            // for null.
            flags |= composer.changed(style == null ? -1 : style.ordinal()) ? 2048 : 1024;
        }
        // onClick is compared only when the caller left bits 13-14 clear.
        int allFlags = (changed & 0x6000) == 0 ? flags | (composer.changedInstance(onClick) ? 16384 : 8192) : flags;
        ActionStyle usedStyle;
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x2493) != 9362)) {
            Modifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            if (styleDefault != 0) {
                usedStyle = ActionStyle.PRIMARY;
            } else {
                usedStyle = style;
            }
            // background and text colors for the chosen style
            int ordinal = usedStyle.ordinal();
            ValuePair colors;
            // Ordinal 0 gives a PRIMARY background, or a fixed ARGB colour when disabled, with
            // WHITE text. Ordinal 1 gives a PRIMARY_LIGHT background with PRIMARY or DISABLED
            // text. Ordinal 2 gives a WHITE background with TEXT_PRIMARY or DISABLED text. Any
            // other ordinal calls Unreachable.noWhenBranch and returns at once.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Unreachable.noWhenBranch();
                        return;
                    }
                    ColorHolder background = new ColorHolder(ColorHolder.WHITE);
                    ColorHolder content = new ColorHolder(enabled ? Dimen.TEXT_PRIMARY : Dimen.DISABLED);
                    colors = new ValuePair(background, content);
                } else {
                    ColorHolder background = new ColorHolder(Dimen.PRIMARY_LIGHT);
                    ColorHolder content = new ColorHolder(enabled ? Dimen.PRIMARY : Dimen.DISABLED);
                    colors = new ValuePair(background, content);
                }
            } else {
                ColorHolder background = new ColorHolder(enabled ? Dimen.PRIMARY : Color2.fromArgb(4290367440L));
                ColorHolder content = new ColorHolder(ColorHolder.WHITE);
                colors = new ValuePair(background, content);
            }
            // ValuePair only carries the two colours out of the branch, and they are unwrapped
            // from their ColorHolders here.
            long backgroundColor = ((ColorHolder) colors.first).value;
            long textColor = ((ColorHolder) colors.second).value;
            Modifier sizeSpec = SizeModifiers.heightIn(SizeModifiers.widthIn(usedModifier, 48.0F, 0.0F, 2), 48.0F, 0.0F, 2);
            Shape circle = DimensionsUtil.CIRCLE;
            Modifier outerSpec = Padding2.symmetricDefaults(Clickables.clickable(ClipModifiers.clip(sizeSpec, circle), enabled, null,
                    new RoleSpec(0), onClick, 10), 0.0F, 4.0F, 1);
            Alignment center = Alignments.CENTER;
            MeasurePolicy outerPolicy = BoxLayout2.measurePolicy(center, true);
            int outerKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState outerCtx = composer.currentCompositionLocalScope();
            Modifier outerMod = ComposeRememberHelper.materialize(composer, outerSpec);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeLocals.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = ComposeLocals.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, outerCtx);
            Integer boxedOuterKey = outerKey;
            KeyHashSetter setKey = ComposeLocals.SET_KEY_HASH;
            ComposeNodeSetter.set(setKey, composer, boxedOuterKey);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, outerMod);
            Modifier backgroundSpec = BackgroundModifiers.background(empty, backgroundColor, circle);
            // The variable empty is reused as the border holder. For OUTLINE it becomes a 1-wide
            // border in a fixed ARGB colour on the circle; otherwise it stays EmptyModifier. The
            // then() below chains it after the background.
            if (usedStyle == ActionStyle.OUTLINE) {
                empty = BorderStyles.border(empty, 1.0F, Color2.fromArgb(4292336863L), circle);
            }
            Modifier innerSpec = Padding2.symmetric(backgroundSpec.then(empty), 16.0F, 8.0F);
            MeasurePolicy innerPolicy = BoxLayout2.measurePolicy(center, false);
            int innerKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState innerCtx = composer.currentCompositionLocalScope();
            Modifier innerMod = ComposeRememberHelper.materialize(composer, innerSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, innerPolicy);
            ComposeNodeSetter.set(setLocals, composer, innerCtx);
            StringUtil.updateNode(innerKey, composer, setKey, composer);
            ComposeNodeSetter.set(setModifier, composer, innerMod);
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            // Only the text slot (bits 1-3) is forwarded. textColor is computed inside this
            // function, so there is no caller slot to pass for it.
            ComposeStyles.StyledTextField(text, null, textColor, fontSize, FontWeights.BOLD, null, 0L, new TextAlignment(3), lineHeight,
                    0, false, 0, 0, null, null, composer, allFlags & 0xe | 0x186000, 48, 258986);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, usedStyle is the caller's style, which is still whatever was passed when
            // defaulted. The PRIMARY substitution happens only when the body runs.
            usedStyle = style;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabelButtonRestart(text, enabled, usedModifier, usedStyle, onClick, changed, defaults, 1);
        }
    }

    /**
     * Renders a price with the currency sign, the decimals and any trailing suffix in smaller
     * type. Bit 4 of defaults means the modifier was omitted and bit 8 means the colour was
     * omitted, which falls back to Dimen.PRICE. fontSize's slot is left as the caller gave it; only
     * the remembered price text compares fontSize.
     */
    public static final void PriceText(String price, long fontSize, Modifier modifier, long color, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1909514468);
        // price is compared on every pass and ORed with the caller's bits. fontSize's slot (bits
        // 4-6) gets no comparison here.
        int flags = (composer.changed(price) ? 4 : 2) | changed;
        int modifierDefault = defaults & 4;
        Modifier usedModifier = modifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(color) ? 2048 : 1024;
        }
        // Because 0x493 includes bit 4, the low bit of fontSize's slot, the test can be false only
        // if the caller's changed already marks fontSize with 2 or 6. Otherwise the body runs on
        // every pass.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            // color is reassigned here, so after the body runs the restart object receives
            // Dimen.PRICE for an omitted colour.
            color = colorDefault != 0 ? Dimen.PRICE : color;
            // The annotated string is rebuilt when the price slot reads "changed" (4), when
            // fontSize differs from the last pass, or when nothing has been remembered yet.
            boolean priceChanged = (flags & 0xe) == 4 | composer.changed(fontSize);
            Object remembered = composer.rememberedValue();
            if (priceChanged || remembered == SharedCacheHolder.sharedCache) {
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                // The currency sign and the decimal part are drawn smaller than the integer part.
                if (StringPrefixes.startsWith(price, "\u00a5", false) && price.length() >= 2 && Character.isDigit(price.charAt(1))) {
                    TextUnits.checkArithmetic(fontSize);
                    // unitType keeps the unit bits of the packed size, so scaled sizes stay in
                    // fontSize's unit. For a 20sp fontSize, the sign and decimals are 12.4sp, the
                    // suffix is 11.2sp and the line height is 24.4sp.
                    long unitType = fontSize & 0xff00000000L;
                    long smallSize = TextUnits.pack(TextUnitValues.value(fontSize) * 0.62F, unitType);
                    SpanStyle smallStyle = new SpanStyle(0L, smallSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65533);
                    int signStyle = builder.pushStyle(smallStyle);
                    // pushStyle returns the span's index, and each pop in a finally block closes
                    // that exact span even if append throws.
                    try {
                        builder.append("\u00a5");
                    } finally {
                        builder.pop(signStyle);
                    }
                    String rest = price.substring(1);
                    int length = rest.length();
                    int numberEnd = 0;
                    // The loop scans rest for the first character that is neither a digit nor '.'.
                    // If there is none, numberEnd is set to -1, which the check below turns into
                    // rest.length(). For "99.9/kg", numberEnd is 4, so "99.9" is the number and
                    // "/kg" is the suffix; for "12.50", numberEnd becomes 5.
                    while (true) {
                        if (numberEnd >= length) {
                            numberEnd = -1;
                            break;
                        }
                        char ch = rest.charAt(numberEnd);
                        if (!Character.isDigit(ch) && ch != '.') {
                            break;
                        }
                        numberEnd++;
                    }
                    if (numberEnd < 0) {
                        numberEnd = rest.length();
                    }
                    String number = rest.substring(0, numberEnd);
                    // Only the first '.' splits the number, so "1.2.3" shows "1" at full size and
                    // ".2.3" small.
                    int dot = StringSearch.indexOf(number, '.', 0, 6);
                    if (dot < 0) {
                        builder.append(number);
                    } else {
                        builder.append(number.substring(0, dot));
                        int decimalStyle = builder.pushStyle(smallStyle);
                        try {
                            builder.append(number.substring(dot));
                        } finally {
                            builder.pop(decimalStyle);
                        }
                    }
                    // A suffix exists only when the scan stopped early. It is drawn semi-bold at
                    // 0.56 of fontSize.
                    if (numberEnd < rest.length()) {
                        TextUnits.checkArithmetic(fontSize);
                        long suffixSize = TextUnits.pack(TextUnitValues.value(fontSize) * 0.56F, unitType);
                        FontWeight suffixWeight = FontWeights.SEMI_BOLD;
                        int suffixStyle = builder.pushStyle(new SpanStyle(0L, suffixSize, suffixWeight, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65529));
                        try {
                            builder.append(rest.substring(numberEnd));
                        } finally {
                            builder.pop(suffixStyle);
                        }
                    }
                } else {
                    builder.append(price);
                }
                // The built string is stored in the remembered slot and reused on later passes
                // until the price slot reads 4 or fontSize compares as changed.
                remembered = builder.toAnnotatedString();
                composer.updateRememberedValue(remembered);
            }
            AnnotatedText priceText = (AnnotatedText) remembered;
            TextUnits.checkArithmetic(fontSize);
            // The line height is 1.22 times fontSize, in fontSize's unit.
            long lineHeight = TextUnits.pack(TextUnitValues.value(fontSize) * 1.22F, fontSize & 0xff00000000L);
            FontWeight black = FontWeights.BLACK;
            // shifted moves the modifier's slot from bits 7-9 to bits 4-6 (mask 0x70) and color's
            // slot from bits 10-12 to bits 7-9 (mask 0x380), matching StyledAnnotatedText's second
            // and third arguments. The text slot stays 0 because the annotated string is built
            // here.
            int shifted = flags >> 3;
            ComposeStyles.StyledAnnotatedText(priceText, usedModifier, color, fontSize, black, FontFamilies.DEFAULT, 0L, lineHeight, 1,
                    true, 0, 0, null, null, null, composer, shifted & 0x380 | (shifted & 0x70 | 0x180000) | 0x6000, 3456, 509736);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PriceTextRestart(price, fontSize, usedModifier, color, changed, defaults);
        }
    }

    /**
     * Places first and second as the two content slots of one full-width layout node, measured by
     * TwoSlotMeasure wrapped in a MultiContentMeasurePolicy. The modifier slot is fixed to 6
     * (0x180), and first and second are never compared here.
     */
    public static final void TwoSlotLayout(ComposableLambda first, ComposableLambda second, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1454811521);
        int flags = changed | 0x180;
        Modifier usedModifier;
        // 0x93 against 146 tests bit 0 plus the low bits of first, second and modifier. The
        // modifier slot always holds 6, so only the force bit and the caller's bits for first and
        // second decide the result.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            List slots = CollectionHelpers.listOf(new ComposableContent[]{first, second});
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier layoutSpec = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // The measure object and the policy built on it are created only when their remembered
            // slot is empty, so both are made once and kept. The two reads happen in this order on
            // every pass.
            Object rememberedMeasure = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (rememberedMeasure == emptyMarker) {
                rememberedMeasure = TwoSlotMeasure.INSTANCE;
                composer.updateRememberedValue(rememberedMeasure);
            }
            MultiMeasurePolicy slotMeasure = (MultiMeasurePolicy) rememberedMeasure;
            // The slot list and the content lambda are rebuilt on every pass that runs the body;
            // only the measure objects are cached.
            SlotsContentLambda slotsContent = new SlotsContentLambda(4, slots);
            ComposableLambda10 combined = new ComposableLambda10(1271844412, true, slotsContent);
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == emptyMarker) {
                rememberedPolicy = new MultiContentMeasurePolicy(slotMeasure);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
            int layoutKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState layoutCtx = composer.currentCompositionLocalScope();
            Modifier layoutMod = ComposeRememberHelper.materialize(composer, layoutSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, policy);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, layoutCtx);
            Integer boxedLayoutKey = layoutKey;
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, boxedLayoutKey);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, layoutMod);
            // The slot content is emitted inside the node, after the modifier setter has run.
            combined.invoke(composer, 0);
            composer.endGroup(true);
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PairContentRestart(changed, 10, first, second, usedModifier);
        }
    }

    /**
     * Draws a 48-tall, full-width search field. A circular SEARCH_BACKGROUND box fills the parent,
     * followed by a row holding an 18-size leading icon, a weighted box with the placeholder and
     * the text field, and a CLOSE button when query is non-empty. query and onQueryChange are
     * compared on every pass, while the modifier's slot comes only from the caller.
     */
    public static final void FavoriteSearchBar(String query, Function1 onQueryChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(518195638);
        int flags = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Modifier outerSpec = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F);
            MeasurePolicy outerPolicy = BoxLayout2.measurePolicy(Alignments.TOP_START, false);
            int outerKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState outerCtx = composer.currentCompositionLocalScope();
            Modifier outerMod = ComposeRememberHelper.materialize(composer, outerSpec);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeLocals.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = ComposeLocals.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, outerCtx);
            Integer boxedOuterKey = outerKey;
            KeyHashSetter setKey = ComposeLocals.SET_KEY_HASH;
            ComposeNodeSetter.set(setKey, composer, boxedOuterKey);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, outerMod);
            // The background box takes its size from matchParentSize with 4 of padding from
            // symmetricDefaults, and is painted SEARCH_BACKGROUND in a circle.
            Modifier fieldBackground = Padding2.symmetricDefaults(BoxScopeInstance.INSTANCE.matchParentSize(), 0.0F, 4.0F, 1);
            long searchBackground = Dimen.SEARCH_BACKGROUND;
            Shape circle = DimensionsUtil.CIRCLE;
            BoxLayout2.box(BackgroundModifiers.background(fieldBackground, searchBackground, circle), composer, 0);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowSpec = Padding2.sidesDefaults(SizeModifiers.fillMaxSize(empty, 1.0F), 14.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowMeasure = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowCtx = composer.currentCompositionLocalScope();
            Modifier rowMod = ComposeRememberHelper.materialize(composer, rowSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowMeasure);
            ComposeNodeSetter.set(setLocals, composer, rowCtx);
            StringUtil.updateNode(rowKey, composer, setKey, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMod);
            SearchBarIcons.leading(SizeModifiers.size(empty, 18.0F), composer, 54);
            Modifier fieldBoxSpec = RowWeights.weighted(1.0F, true, 8.0F, 0.0F, 2);
            MeasurePolicy fieldBoxPolicy = BoxLayout2.measurePolicy(Alignments.CENTER_START, false);
            int fieldBoxKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState fieldBoxCtx = composer.currentCompositionLocalScope();
            Modifier fieldBoxMod = ComposeRememberHelper.materialize(composer, fieldBoxSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, fieldBoxPolicy);
            ComposeNodeSetter.set(setLocals, composer, fieldBoxCtx);
            StringUtil.updateNode(fieldBoxKey, composer, setKey, composer);
            ComposeNodeSetter.set(setModifier, composer, fieldBoxMod);
            int length = query.length();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            // placeholder while the query is empty
            if (length == 0) {
                // Both branches open a replace group, so the single endGroup(false) that follows
                // closes either one. The placeholder's semantics lambda is remembered once and
                // passed to clearSemantics.
                composer.startReplaceGroup(1644039656);
                Object hintSemantics = composer.rememberedValue();
                if (hintSemantics == emptyMarker) {
                    hintSemantics = new SemanticsLambdas(16);
                    composer.updateRememberedValue(hintSemantics);
                }
                ComposeStyles.StyledTextField("搜索收藏的商品", MallComposeUiKt.clearSemantics(empty, (Function1) hintSemantics),
                        Dimen.TEXT_SECONDARY, TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(21), 2, false, 1, 0, null, null,
                        composer, 24966, 25008, 239592);
            } else {
                composer.startReplaceGroup(1629444732);
            }
            composer.endGroup(false);
            Modifier fieldWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // The field's semantics lambda is created once for this position and then reused. The
            // field's style is TEXT_PRIMARY 15sp on 21sp, and its cursor is a solid PRIMARY brush.
            Object fieldSemantics = composer.rememberedValue();
            if (fieldSemantics == emptyMarker) {
                fieldSemantics = new SemanticsLambdas(18);
                composer.updateRememberedValue(fieldSemantics);
            }
            Modifier fieldSpec = MallComposeUiKt.semantics(fieldWidth, false, (Function1) fieldSemantics);
            long fieldFontSize = TextUnits.sp(15);
            long fieldLineHeight = TextUnits.sp(21);
            long fieldColor = Dimen.TEXT_PRIMARY;
            TextStyle fieldStyle = TextStyles.create(fieldColor, fieldFontSize, null, null, 0L, null, 0, 0, fieldLineHeight, null, 0,
                    16646140);
            SolidBrush cursorBrush = new SolidBrush(Dimen.PRIMARY);
            // onChangeFlags keeps onQueryChange's slot at bits 4-6, which is also the position of
            // basicTextField's second argument. query's slot passes through in bits 1-3.
            int onChangeFlags = flags & 0x70;
            TextFields.basicTextField(query, onQueryChange, fieldSpec, false, fieldStyle, null, null, true, 0, 0, null, null, null,
                    cursorBrush, null, composer, 0x6000000 | flags & 0xe | onChangeFlags, 24576, 48856);
            // Closes the weighted field box; the clear button below becomes a sibling of it inside
            // the row.
            composer.endGroup(true);
            // clear button once something was typed
            if (query.length() > 0) {
                composer.startReplaceGroup(344379976);
                Modifier clearClip = ClipModifiers.clip(SizeModifiers.size(empty, 48.0F), circle);
                RoleSpec buttonRole = new RoleSpec(0);
                // The clear action wraps onQueryChange, so it is rebuilt when that slot reads
                // exactly 32 and reused otherwise. Its semantics lambda is created only once.
                boolean onChangeChanged = onChangeFlags == 32;
                Object clearAction = composer.rememberedValue();
                if (onChangeChanged || clearAction == emptyMarker) {
                    clearAction = new ClearQueryLambda(16, onQueryChange);
                    composer.updateRememberedValue(clearAction);
                }
                Modifier clearClickable = Clickables.clickable(clearClip, false, null, buttonRole, (Supplier) clearAction, 11);
                Object clearSemantics = composer.rememberedValue();
                if (clearSemantics == emptyMarker) {
                    clearSemantics = new SemanticsLambdas(19);
                    composer.updateRememberedValue(clearSemantics);
                }
                Modifier clearSpec = MallComposeUiKt.semantics(clearClickable, false, (Function1) clearSemantics);
                MeasurePolicy clearPolicy = BoxLayout2.measurePolicy(Alignments.CENTER, false);
                int clearKey = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState clearCtx = composer.currentCompositionLocalScope();
                Modifier clearMod = ComposeRememberHelper.materialize(composer, clearSpec);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, clearPolicy);
                ComposeNodeSetter.set(setLocals, composer, clearCtx);
                StringUtil.updateNode(clearKey, composer, setKey, composer);
                ComposeNodeSetter.set(setModifier, composer, clearMod);
                Modifier closeSize = SizeModifiers.size(empty, 18.0F);
                long closeTint = Dimen.TEXT_SECONDARY;
                ListUtils.icon(IconType.CLOSE, closeSize, null, closeTint, false, composer, 3126, 20);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(2070610646);
            }
            // These three calls close, in order, the clear button's replace group, the row and the
            // outer box.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PairContentRestart(changed, 9, query, onQueryChange, modifier);
        }
    }

    /**
     * Draws a full-width row at least 40 tall, with title filling the remaining width in
     * extra-bold TEXT_PRIMARY 17sp on 24sp. When action is present, a trailing row follows that is
     * clickable, circle-clipped and at least 48 tall. It shows action in TEXT_SECONDARY 13sp on
     * 18sp, followed by a 16-size chevron. Bit 4 of defaults omits action, which becomes null, and
     * bit 8 omits onAction.
     */
    public static final void ClickableInfoRow(int changed, int defaults, Supplier onAction, Composer composer, Modifier modifier,
            String title, String action) {
        composer.startRestartGroup(-2114162135);
        int flags;
        // title, modifier and action are compared only when the caller left their slot clear.
        // onAction, when given, is compared on every pass.
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        int actionDefault = defaults & 4;
        String usedAction = action;
        if (actionDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(action) ? 256 : 128;
        }
        int onActionDefault = defaults & 8;
        int allFlags;
        Supplier usedOnAction = onAction;
        if (onActionDefault != 0) {
            allFlags = flags | 0xc00;
        } else {
            allFlags = flags | (composer.changedInstance(onAction) ? 2048 : 1024);
        }
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x493) != 1170)) {
            usedAction = actionDefault != 0 ? null : usedAction;
            // An omitted onAction becomes a NoOpAction remembered for this position. The clickable
            // therefore gets a non-null callback, and the same instance, on every pass.
            if (onActionDefault != 0) {
                Object noOp = composer.rememberedValue();
                if (noOp == SharedCacheHolder.sharedCache) {
                    noOp = new NoOpAction(3);
                    composer.updateRememberedValue(noOp);
                }
                usedOnAction = (Supplier) noOp;
            }
            Modifier rowSpec = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 40.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal rowStart = Arrangements.ROW_START;
            MeasurePolicy rowMeasure = DateFormatter2.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowCtx = composer.currentCompositionLocalScope();
            Modifier rowMod = ComposeRememberHelper.materialize(composer, rowSpec);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeLocals.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, rowMeasure);
            NodeSetter setLocals = ComposeLocals.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, rowCtx);
            Integer boxedRowKey = rowKey;
            KeyHashSetter setKey = ComposeLocals.SET_KEY_HASH;
            ComposeNodeSetter.set(setKey, composer, boxedRowKey);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, rowMod);
            ChainedHolder titleWeight = new ChainedHolder(1.0F, true);
            long titleColor = Dimen.TEXT_PRIMARY;
            long titleSize = TextUnits.sp(17);
            long titleLineHeight = TextUnits.sp(24);
            ComposeStyles.StyledTextField(title, titleWeight, titleColor, titleSize, FontWeights.EXTRA_BOLD, null, 0L, null,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, allFlags & 0xe | 0x186180, 48, 260008);
            // A defaulted or null action drops the whole trailing row. Both branches open a
            // replace group so the endGroup(false) below closes either one.
            if (usedAction != null) {
                composer.startReplaceGroup(731938842);
                EmptyModifier empty = EmptyModifier.INSTANCE;
                Modifier actionSpec = Padding2.sidesDefaults(Clickables.clickable(ClipModifiers.clip(SizeModifiers.heightIn(empty,
                        48.0F, 0.0F, 2), DimensionsUtil.CIRCLE), false, null, new RoleSpec(0), usedOnAction, 11), 8.0F, 0.0F, 0.0F,
                        0.0F, 14);
                MeasurePolicy actionMeasure = DateFormatter2.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int actionKey = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState actionCtx = composer.currentCompositionLocalScope();
                Modifier actionMod = ComposeRememberHelper.materialize(composer, actionSpec);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, actionMeasure);
                ComposeNodeSetter.set(setLocals, composer, actionCtx);
                StringUtil.updateNode(actionKey, composer, setKey, composer);
                ComposeNodeSetter.set(setModifier, composer, actionMod);
                // allFlags >> 6 & 0xe moves action's slot from bits 7-9 to bits 1-3, the text slot
                // of StyledTextField.
                ComposeStyles.StyledTextField(usedAction, null, Dimen.TEXT_SECONDARY, TextUnits.sp(13), null, null, 0L, null,
                        TextUnits.sp(18), 0, false, 0, 0, null, null, composer, allFlags >> 6 & 0xe | 0x6180, 48, 260074);
                Modifier chevronSize = SizeModifiers.size(empty, 16.0F);
                long chevronTint = Dimen.DISABLED;
                ListUtils.icon(IconType.CHEVRON_RIGHT, chevronSize, null, chevronTint, false, composer, 3126, 20);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(1203603037);
            }
            // These two calls close the replace group and then the row.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets usedAction and usedOnAction. After the body runs, a
            // defaulted onAction is therefore stored as the NoOpAction and a defaulted action as
            // null.
            scope.callback = new NoticeLambda(title, modifier, usedAction, usedOnAction, changed, defaults);
        }
    }

    /**
     * Draws a 48-tall stepper. A circular, 1-wide border in a fixed ARGB colour, padded 12 and 9,
     * sits behind a row holding the decrease button, a 1-by-30 DIVIDER bar, the quantity text (at
     * least 34 wide), another divider and the increase button. The five value and callback
     * parameters are compared on every pass, while the modifier's slot comes only from the caller.
     */
    public static final void QuantityStepper(long quantity, boolean canDecrease, boolean canIncrease, Supplier onDecrease,
            Supplier onIncrease, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(93074955);
        int flags = changed | (composer.changed(quantity) ? 4 : 2) | (composer.changed(canDecrease) ? 32 : 16)
                | (composer.changed(canIncrease) ? 256 : 128) | (composer.changedInstance(onDecrease) ? 2048 : 1024)
                | (composer.changedInstance(onIncrease) ? 16384 : 8192);
        // 0x12493 against 74898 tests bit 0 plus the low bits of all six slots, the modifier's bit
        // 16 included.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            Modifier outerSpec = SizeModifiers.height(modifier, 48.0F);
            MeasurePolicy outerPolicy = BoxLayout2.measurePolicy(Alignments.CENTER, false);
            int outerKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState outerCtx = composer.currentCompositionLocalScope();
            Modifier outerMod = ComposeRememberHelper.materialize(composer, outerSpec);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeLocals.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = ComposeLocals.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, outerCtx);
            Integer boxedOuterKey = outerKey;
            KeyHashSetter setKey = ComposeLocals.SET_KEY_HASH;
            ComposeNodeSetter.set(setKey, composer, boxedOuterKey);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, outerMod);
            BoxLayout2.box(BorderStyles.border(Padding2.symmetric(BoxScopeInstance.INSTANCE.matchParentSize(), 12.0F, 9.0F), 1.0F,
                    Color2.fromArgb(4292994535L), DimensionsUtil.CIRCLE), composer, 0);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowMeasure = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowCtx = composer.currentCompositionLocalScope();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowMod = ComposeRememberHelper.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowMeasure);
            ComposeNodeSetter.set(setLocals, composer, rowCtx);
            StringUtil.updateNode(rowKey, composer, setKey, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMod);
            // StepButton keeps symbol, description, enabled and onClick in bits 1-3, 4-6, 7-9 and
            // 10-12. 0x36 marks symbol and description with 6, since both are constants here.
            // flags << 3 & 0x380 moves canDecrease from bits 4-6 to enabled's bits 7-9, and
            // onDecrease already sits in bits 10-12.
            StepButton(flags << 3 & 0x380 | 0x36 | flags & 0x1c00, onDecrease, composer, "\u2212", "减少", canDecrease);
            Modifier dividerSpec = SizeModifiers.height(SizeModifiers.width(empty, 1.0F), 30.0F);
            long dividerColor = Dimen.DIVIDER;
            RectShape rectangle = RectShapes.RECTANGLE;
            BoxLayout2.box(BackgroundModifiers.background(dividerSpec, dividerColor, rectangle), composer, 6);
            String quantityText = String.valueOf(quantity);
            Modifier quantitySpec = SizeModifiers.widthIn(empty, 34.0F, 0.0F, 2);
            // The quantity semantics lambda is rebuilt when quantity's slot reads exactly 4 or
            // nothing is stored yet. For example, a quantity going from 2 to 3 makes changed
            // return true and the slot read 4, so a new lambda carrying 3 replaces the old one.
            boolean quantityChanged = (flags & 0xe) == 4;
            Object quantitySemantics = composer.rememberedValue();
            if (quantityChanged || quantitySemantics == SharedCacheHolder.sharedCache) {
                quantitySemantics = new QuantityLabelLambda(quantity, 6);
                composer.updateRememberedValue(quantitySemantics);
            }
            ComposeStyles.StyledTextField(quantityText, MallComposeUiKt.clearSemantics(quantitySpec, (Function1) quantitySemantics),
                    Dimen.TEXT_PRIMARY, TextUnits.sp(15), FontWeights.BOLD, null, 0L, new TextAlignment(3), 0L, 0, false, 1, 0, null,
                    null, composer, 1597824, 27648, 236456);
            BoxLayout2.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(empty, 1.0F), 30.0F), dividerColor,
                    rectangle), composer, 6);
            // For the increase button, canIncrease already sits in bits 7-9, and flags >> 3 &
            // 0x1c00 moves onIncrease from bits 13-15 to bits 10-12.
            StepButton(flags & 0x380 | 0x36 | flags >> 3 & 0x1c00, onIncrease, composer, "+", "增加", canIncrease);
            // These two calls close the row and then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new QuantityStepperRestart(quantity, canDecrease, canIncrease, onDecrease, onIncrease, modifier, changed);
        }
    }

    /**
     * Draws text as a small tag in a rounded shape of radius 3, padded by smallSpacing and
     * thinWidth. A highlighted tag has a PRIMARY background with WHITE text; otherwise the
     * background is PRIMARY_LIGHT and the text PRIMARY. Bit 2 of defaults omits the modifier, and
     * bit 4 omits highlighted, which then defaults to true.
     */
    public static final void TagLabel(String text, Modifier modifier, boolean highlighted, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-692686133);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier usedModifier = modifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(highlighted) ? 256 : 128;
        }
        // 0x93 against 146 tests bit 0 plus the low bits of the three slots: text, modifier and
        // highlighted.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            if (highlightedDefault != 0) {
                highlighted = true;
            }
            // Only text's slot is forwarded (flags & 0xe). The ambient style is read on each run
            // of the body, and labelStyle's values are merged over it.
            ComposeStyles.StyledTextField(text, Padding2.symmetric(BackgroundModifiers.background(usedModifier,
                    highlighted ? Dimen.PRIMARY : Dimen.PRIMARY_LIGHT, DimensionsUtil.rounded(3.0F)), smallSpacing, thinWidth),
                    highlighted ? ColorHolder.WHITE : Dimen.PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((TextStyle) composer.consume(ComposeStyles.LOCAL_TEXT_STYLE)).merge(labelStyle), composer, flags & 0xe, 27648,
                    106488);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TagRestart(text, usedModifier, highlighted, changed, defaults, 0);
        }
    }

    /**
     * Draws a 48-square box that is clickable when enabled, calls onClick, and carries description
     * in its semantics. Inside it, symbol is drawn bold 18sp on 20sp in TEXT_PRIMARY or DISABLED,
     * with its own semantics cleared through a remembered lambda.
     */
    public static final void StepButton(int changed, Supplier onClick, Composer composer, String symbol, String description,
            boolean enabled) {
        composer.startRestartGroup(1736711637);
        int flags;
        // Each of the four slots is compared only when the caller left its state bits clear.
        // QuantityStepper presets symbol and description to 6.
        if ((changed & 6) == 0) {
            flags = (composer.changed(symbol) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier clickableSpec = Clickables.clickable(SizeModifiers.size(empty, 48.0F), enabled, null, new RoleSpec(0), onClick, 10);
            // description's lambda is rebuilt when its slot reads exactly 32 or nothing is stored
            // yet. The symbol lambda further down is created once and kept, and the two remembered
            // reads run in this order on every pass.
            boolean descriptionChanged = (flags & 0x70) == 32;
            Object descriptionSemantics = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (descriptionChanged || descriptionSemantics == emptyMarker) {
                descriptionSemantics = new SemanticsLabelLambda(description, 1);
                composer.updateRememberedValue(descriptionSemantics);
            }
            Modifier boxSpec = MallComposeUiKt.semantics(clickableSpec, false, (Function1) descriptionSemantics);
            MeasurePolicy boxPolicy = BoxLayout2.measurePolicy(Alignments.CENTER, false);
            int boxKey = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState boxCtx = composer.currentCompositionLocalScope();
            Modifier boxMod = ComposeRememberHelper.materialize(composer, boxSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, boxCtx);
            Integer boxedBoxKey = boxKey;
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, boxedBoxKey);
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, boxMod);
            Object symbolSemantics = composer.rememberedValue();
            if (symbolSemantics == emptyMarker) {
                symbolSemantics = new SemanticsLambdas(17);
                composer.updateRememberedValue(symbolSemantics);
            }
            Modifier symbolSpec = MallComposeUiKt.clearSemantics(empty, (Function1) symbolSemantics);
            long symbolColor = enabled ? Dimen.TEXT_PRIMARY : Dimen.DISABLED;
            long fontSize = TextUnits.sp(18);
            long lineHeight = TextUnits.sp(20);
            // Only symbol's slot (flags & 0xe) is forwarded to the text.
            ComposeStyles.StyledTextField(symbol, symbolSpec, symbolColor, fontSize, FontWeights.BOLD, null, 0L, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, flags & 0xe | 0x186000, 48, 260008);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StepButtonRestart(symbol, description, enabled, onClick, changed, 3, (byte) 0);
        }
    }
}
