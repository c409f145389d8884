/*
 * Builds a set of watch UI pieces as composables: a product card, a connection badge, a logo,
 * device icons, a product hero image, signal bars, a check indicator and a captioned illustration,
 * plus two drawing helpers. Each composable follows the same sequence: open a group with a fixed
 * key, fold the incoming flags and per-argument change checks into a dirty mask, and skip the body
 * when that mask shows nothing changed. Otherwise it fetches or creates remembered animated values
 * and lambdas, emits layout nodes, closes its groups in reverse order and registers a restart
 * callback with the same arguments. DeviceIcon is the fallback whenever a drawable resource is
 * missing. drawRingedCircle and scaledOffset work on sizes and offsets packed as two floats in one
 * long.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
/**
 * Only static members; it acts as a holder for the composables and drawing helpers, which callers
 * invoke directly on the class.
 */
public abstract class WatchUiKt {
    public static final long SurfaceColor = ColorUtils.longToHighBits(4293588465L);
    public static final long AccentColor = ColorUtils.longToHighBits(4294963939L);

    /**
     * Shows a product card as a centered column with two children: a full-width layer built from a
     * remembered lambda, then either the product's artwork at 84% width or, when artworkRes is
     * null, a watch icon at 36% width. Only the modifier is change-checked; the product slot is
     * filled from a fixed constant.
     */
    public static final void MetricCard(Modifier modifier, WatchProductPresentation product, Composer composer, int changed) {
        composer.startGroup(376277554);
        // Bit 0 of changed forces execution. Each argument owns a three-bit slot starting at bit
        // 1, holding 2 when the value matches the last pass and 4 when it differs. ORing 0x2db0
        // fills the later slots so that their check bits 4, 7, 10 and 13 already match the skip
        // pattern.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0x2db0;
        // The body runs unless bit 0 is clear and the checked bits equal 0x2492, meaning every
        // slot reads as unchanged. With the constant above, that test comes down to the force bit
        // and whether the modifier slot reports 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // Between startDefaults and endDefaults, product is set to
            // DeviceCatalog.unknownDevice. The only exception is when bit 0 of changed is set and
            // the defaults are still valid; the group then skips to its end and keeps the
            // argument.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                product = DeviceCatalog.unknownDevice;
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            // rememberedValue returns SharedCacheHolder.sharedCache when nothing is stored yet.
            // The value from LayoutUtils.createSpacer(1.0f) is therefore built on the first pass
            // and read back on later ones.
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = LayoutUtils.createSpacer(1.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimatedValue animatedValue = (AnimatedValue) rememberedValue;
            // The effect lambda is rebuilt only when the animated value instance changes or its
            // slot is empty. Otherwise the same SuspendBlock goes to rememberComposableLambda1
            // with Boolean.FALSE on every pass.
            boolean animationChanged = composer.changedInstance(animatedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (animationChanged || rememberedValue2 == SharedCacheHolder.sharedCache) {
                rememberedValue2 = new ComposableLambda8(8, animatedValue, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeStateHelpers.rememberComposableLambda1((SuspendBlock) rememberedValue2, composer, Boolean.FALSE);
            Modifier composed = ResponseParser.padding(modifier, 1.0f);
            MeasurePolicy layout = ColumnScope2.columnLayout(AlignmentCompanion.CENTER, false);
            // The key hash, the current composition locals and the resolved modifier are gathered
            // before startNode, so they can be written into the node as soon as it exists.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.compositionContext();
            Modifier it = ComposeUtils.resolveModifier(composer, composed);
            composer.startNode();
            // The first composition creates a new layout node. A recomposition reuses the existing
            // node, and the setters below only update its properties.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The measure policy and locals are written before initialize, and the modifier is
            // written last; every node emitted in this class sets its modifier last.
            ComposeNodeSetter.set(ComposeLocals.measurePolicyKey, composer, layout);
            ComposeNodeSetter.set(ComposeLocals.compositionContextKey, composer, compositionLocalMap);
            ComposeNodeSetter.set(ComposeLocals.compositionIdKey, composer, Integer.valueOf(compositeKeyHash));
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierKey, composer, it);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = SizeModifiers.fillFraction(companion, 1.0f);
            Object rememberedValue3 = composer.rememberedValue();
            // Function1Holder(8) has no changing inputs, so it is created once and then reused for
            // the full-width ComposeBox.Divider layer.
            if (rememberedValue3 == SharedCacheHolder.sharedCache) {
                rememberedValue3 = new Function1Holder(8);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeBox.Divider(fillMaxWidth, (UnaryFunction) rememberedValue3, composer, 6);
            // An artwork resource selects the drawable branch. Its drawing lambda is tied to the
            // animated value and rebuilt only when that instance changes.
            Integer num = product.artworkRes;
            if (num != null) {
                // Each branch opens a replace group with its own key. Switching between artwork
                // and icon therefore replaces the children instead of reusing the other branch's
                // slots.
                composer.startReplaceGroup(1314025058);
                int drawableRes = num.intValue();
                Modifier fillMaxWidth2 = SizeModifiers.fillFraction(companion, 0.84f);
                boolean animationChanged2 = composer.changedInstance(animatedValue);
                Object rememberedValue4 = composer.rememberedValue();
                if (animationChanged2 || rememberedValue4 == SharedCacheHolder.sharedCache) {
                    rememberedValue4 = new ComposableLambda9(animatedValue, 5);
                    composer.updateRememberedValue(rememberedValue4);
                }
                SessionComposeUtils.showDrawableImage(drawableRes, null, ShapeHolder.drawWith(fillMaxWidth2, (UnaryFunction) rememberedValue4), null, composer, 48, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1314034832);
                Modifier fillMaxWidth3 = SizeModifiers.fillFraction(companion, 0.36f);
                // The fallback icon is tinted with a 0.7 copy of ButtonStyleDefaults.defaultColor.
                long tint = Color2.copy(0.7f, ButtonStyleDefaults.defaultColor);
                // Flags 438 put 3 into the first three argument slots, so DeviceIcon skips
                // comparing icon, modifier and tint itself. Defaults 8 makes DeviceIcon ignore the
                // 0.0f and use a scale of 1.0.
                DeviceIcon(WatchModel.WATCH, fillMaxWidth3, tint, 0.0f, composer, 438, 8);
                composer.endGroup(false);
            }
            // An empty replace group with a fixed key is opened and closed before the column ends;
            // it emits nothing.
            composer.startReplaceGroup(2053349322);
            composer.endGroup(false);
            // endGroup(true) closes the column node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the callback
        // reruns MetricCard with the modifier, the product value held at this point and the
        // original flags.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposableLambda5(modifier, product, changed, 22);
        }
    }

    /**
     * Shows a connection badge. A full-width layer is drawn from visible and active, then a
     * rounded, shadowed badge at 56% width holds either the given image or, when imageRes is null,
     * a 38-unit Bluetooth icon. All four arguments are change-checked.
     */
    public static final void ConnectionStatus(Integer imageRes, boolean visible, boolean active, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(-1409355732);
        // The slots are imageRes in bits 1-3, visible in 4-6, active in 7-9 and modifier in 10-12.
        // With changed 0 and only active differing, dirty is 2 + 16 + 256 + 1024 = 1298.
        int dirty = changed | (composer.changed(imageRes) ? 4 : 2) | (composer.changed(visible) ? 32 : 16) | (composer.changed(active) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Mask 0x493 keeps bits 0, 1, 4, 7 and 10. For 1298 that gives 1042, which is not 1170, so
        // the body runs; all four unchanged would give exactly 1170 and skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = LayoutUtils.createSpacer(0.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimatedValue animatedValue = (AnimatedValue) rememberedValue;
            // A slot value of 32 for visible, or 256 for active, means that argument differs from
            // the last pass.
            int visibleBits = dirty & 0x70;
            int activeBits = dirty & 0x380;
            // The non-short-circuit | makes composer.changedInstance run on every pass, so the
            // sequence of composer calls does not depend on the flags. The lambda is rebuilt when
            // visible, active or the animated value instance changes.
            boolean effectChanged = visibleBits == 32 | activeBits == 256 | composer.changedInstance(animatedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (effectChanged || rememberedValue2 == SharedCacheHolder.sharedCache) {
                rememberedValue2 = new ComposableLambda10(visible, active, animatedValue, null, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeStateHelpers.rememberComposableLambda2(Boolean.valueOf(visible), Boolean.valueOf(active), (SuspendBlock) rememberedValue2, composer);
            Modifier composed = ResponseParser.padding(modifier, 1.0f);
            MeasurePolicy layout = ColumnScope2.columnLayout(AlignmentCompanion.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.compositionContext();
            Modifier it = ComposeUtils.resolveModifier(composer, composed);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicyKey, composer, layout);
            ComposeNodeSetter.set(ComposeLocals.compositionContextKey, composer, compositionLocalMap);
            ComposeNodeSetter.set(ComposeLocals.compositionIdKey, composer, Integer.valueOf(compositeKeyHash));
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierKey, composer, it);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = SizeModifiers.fillFraction(companion, 1.0f);
            // The draw lambda is keyed exactly like the effect lambda, so any change in visible,
            // active or the animated value rebuilds both.
            boolean drawChanged = visibleBits == 32 | activeBits == 256 | composer.changedInstance(animatedValue);
            Object rememberedValue3 = composer.rememberedValue();
            if (drawChanged || rememberedValue3 == SharedCacheHolder.sharedCache) {
                rememberedValue3 = new ComposableLambda11(visible, active, animatedValue, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeBox.Divider(fillMaxWidth, (UnaryFunction) rememberedValue3, composer, 6);
            Modifier badgeSize = SizeModifiers.fillFraction(companion, 0.56f);
            long shadowColor = ButtonStyleDefaults.defaultColor;
            // The badge modifier chain applies 56% size, then an 18-unit round shadow in the
            // default color, then a Color2.BACKGROUND fill in the same round shape, then 14 units
            // of inner padding around the content.
            Modifier badge = Paddings.all(Backgrounds.background(Shadows.shadow(badgeSize, 18.0f, Shapes.ROUND, shadowColor, shadowColor, 4), Color2.BACKGROUND, Shapes.ROUND), 14.0f);
            MeasurePolicy badgeLayout = ColumnScope2.columnLayout(AlignmentCompanion.CENTER, false);
            // The badge is a second layout node nested inside the column. Its key hash is written
            // through NodeHashUpdater.update instead of the set-plus-initialize sequence used for
            // the outer node.
            int badgeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap badgeLocalMap = composer.compositionContext();
            Modifier badgeModifier = ComposeUtils.resolveModifier(composer, badge);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicyKey, composer, badgeLayout);
            ComposeNodeSetter.set(ComposeLocals.compositionContextKey, composer, badgeLocalMap);
            NodeHashUpdater.update(badgeKeyHash, composer, ComposeLocals.compositionIdKey, composer);
            ComposeNodeSetter.set(ComposeLocals.modifierKey, composer, badgeModifier);
            if (imageRes != null) {
                composer.startReplaceGroup(123201883);
                // The imageRes slot bits (dirty & 0xe) are passed to PainterResources.load along
                // with the id. The image fills the badge.
                ImageComposables.image(PainterResources.load(imageRes, composer, dirty & 0xe), null, SizeModifiers.fillFraction(companion, 1.0f), null, null, 0.0f, null, composer, 440, 120);
            } else {
                composer.startReplaceGroup(123203956);
                Modifier iconSize = SizeModifiers.sized(companion, 38.0f);
                // Flags 54 mark icon and modifier as static. Defaults 12 lets DeviceIcon use its
                // default tint and a scale of 1.0.
                DeviceIcon(WatchModel.BLUETOOTH, iconSize, 0L, 0.0f, composer, 54, 12);
            }
            // These calls close, in order, the image-or-icon replace group, the badge node and the
            // outer column node. Reordering them would no longer match the starts above.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback reruns ConnectionStatus with all four arguments and the
            // original flags.
            endRestartGroup.callback = new ComposableLambda12(imageRes, visible, active, modifier, changed, 11);
        }
    }

    /**
     * Draws DeviceCatalog.logoRes through a lambda driven by an animated value that follows
     * visible. When no logo resource is set, it emits only an empty replace group.
     */
    public static final void AnimatedLogo(boolean visible, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(246236469);
        int dirty;
        // A slot the caller already filled (bits 1-2 for visible, bits 4-5 for modifier) is taken
        // as given; composer.changed runs only for an empty slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and the low bit of both slots. A result of 18 means both
        // slots read as unchanged and the force bit is clear, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = LayoutUtils.createSpacer(0.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimatedValue animatedValue = (AnimatedValue) rememberedValue;
            // visible counts as changed only when its slot holds exactly 4.
            boolean visibleChanged = (dirty & 0xe) == 4;
            boolean effectChanged = composer.changedInstance(animatedValue) | visibleChanged;
            Object rememberedValue2 = composer.rememberedValue();
            if (effectChanged || rememberedValue2 == SharedCacheHolder.sharedCache) {
                rememberedValue2 = new BooleanAnimationEffect(visible, animatedValue, null, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Boolean.valueOf(visible) is passed with the effect, so a flip of visible hands in
            // the rebuilt BooleanAnimationEffect.
            ComposeStateHelpers.rememberComposableLambda1((SuspendBlock) rememberedValue2, composer, Boolean.valueOf(visible));
            Number logoRes = DeviceCatalog.logoRes;
            // Both branches open a replace group with adjacent keys and share the single endGroup
            // below.
            if (logoRes == null) {
                composer.startReplaceGroup(-173143970);
            } else {
                composer.startReplaceGroup(-173143969);
                ResourcePainter painter = PainterResources.load(logoRes.intValue(), composer, 0);
                boolean animationChanged = composer.changedInstance(animatedValue);
                Object rememberedValue3 = composer.rememberedValue();
                if (animationChanged || rememberedValue3 == SharedCacheHolder.sharedCache) {
                    // The drawing lambda depends only on the animated value, so it survives
                    // changes to the modifier.
                    rememberedValue3 = new ComposableLambda9(animatedValue, 6);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ImageComposables.image(painter, null, ShapeHolder.drawWith(modifier, (UnaryFunction) rememberedValue3), null, null, 0.0f, null, composer, 56, 120);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback reruns AnimatedLogo with visible, modifier and the original
            // flags.
            endRestartGroup.callback = new BooleanModifierRestarter(visible, modifier, changed, 7);
        }
    }

    /**
     * Draws a WatchModel as an IconGlyph chosen by ordinal, with the given tint, through a
     * remembered lambda built from scale. In defaults, bit 2 marks the modifier as omitted, bit 4
     * the tint and bit 8 the scale. Omitted values become ModifierCompanion.INSTANCE,
     * ButtonStyleDefaults.defaultTint and 1.0.
     */
    public static final void DeviceIcon(WatchModel icon, Modifier modifier, long tint, float scale, Composer composer, int changed, int defaults) {
        composer.startGroup(-190441528);
        int dirty;
        if ((changed & 6) == 0) {
            // icon is compared by its ordinal, so passing the same enum constant again reads as
            // unchanged.
            dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // An omitted argument's slot is filled with 3 so it never counts as changed. For
            // example, defaults 8 sets bits 10-11 (0xc00) for scale.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int tintDefault = defaults & 4;
        if (tintDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(scale) ? 2048 : 1024;
        }
        // The body is skipped only when the force bit is clear and all four slots read as
        // unchanged (masked value 1170).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (tintDefault != 0) {
                tint = ButtonStyleDefaults.defaultTint;
            }
            if (scaleDefault != 0) {
                scale = 1.0f;
            }
            // BLUETOOTH is the starting value, so ordinals 2 and 11 keep it through their empty
            // case. Ordinals 0-17 other than these each pick their own glyph. Any other ordinal
            // reaches WhenErrors.noBranchMatched and returns before drawing.
            IconGlyph glyph = IconGlyph.BLUETOOTH;
            switch (icon.ordinal()) {
                case 0:
                    glyph = IconGlyph.BACK;
                    break;
                case 1:
                    glyph = IconGlyph.CHEVRON_RIGHT;
                    break;
                case 2:
                case 11:
                    break;
                case 3:
                    glyph = IconGlyph.BATTERY_FULL;
                    break;
                case 4:
                    glyph = IconGlyph.PHONE;
                    break;
                case 5:
                    glyph = IconGlyph.HEART;
                    break;
                case 6:
                    glyph = IconGlyph.SLEEP;
                    break;
                case 7:
                    glyph = IconGlyph.STEPS;
                    break;
                case 8:
                    glyph = IconGlyph.HISTORY;
                    break;
                case 9:
                    glyph = IconGlyph.BLOOD_PRESSURE;
                    break;
                case 10:
                    glyph = IconGlyph.INFO;
                    break;
                case 12:
                    glyph = IconGlyph.CHECK;
                    break;
                case 13:
                    glyph = IconGlyph.SYNC;
                    break;
                case 14:
                    glyph = IconGlyph.PRIVACY;
                    break;
                case 15:
                    glyph = IconGlyph.SETTINGS;
                    break;
                case 16:
                    glyph = IconGlyph.WATCH;
                    break;
                case 17:
                    glyph = IconGlyph.REPORT;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return;
            }
            // The scale slot counts as changed only when it holds exactly 2048, a 4 in bits 10-12.
            // A defaulted scale holds 0xc00, so the FloatLambda made with 1.0 is built once and
            // kept.
            boolean scaleChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (scaleChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new FloatLambda(10, scale);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty << 3 & 0x1c00 moves the tint slot from bits 7-9 to bits 10-12, the slot tint
            // occupies as the fourth argument of IconComposables.icon. A changed tint of 256
            // becomes 2048.
            IconComposables.icon(glyph, ShapeHolder.drawWith(modifier, (UnaryFunction) rememberedValue), null, tint, false, composer, dirty << 3 & 0x1c00, 20);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback also carries defaults, so a rerun applies the same fallbacks
            // for omitted arguments.
            endRestartGroup.callback = new DeviceIconRestarter(icon, modifier, tint, scale, changed, defaults);
        }
    }

    /**
     * Shows a product's hero image, or a watch icon when heroImageRes is null, driven by two
     * animated values. reveal starts at 0 when animateIn is true and at 1 otherwise, and is
     * rebuilt whenever the variant changes. pulse starts at 0 and is created once.
     */
    public static final void AnimatedProductImage(WatchProductPresentation product, boolean animateIn, Modifier modifier, Composer composer, int changed) {
        // variant is read up front because its ordinal keys the reveal value below.
        ProductVariant variant = product.variant;
        composer.startGroup(502334759);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(product) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animateIn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Mask 0x93 covers the force bit and the three argument slots. 146 means product,
        // animateIn and modifier all read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // composer.changed on the variant ordinal recreates reveal from its start value when
            // the variant differs from the last pass. For example, switching variants with
            // animateIn true builds it again with 0.0.
            boolean variantChanged = composer.changed(variant.ordinal());
            Object rememberedValue = composer.rememberedValue();
            if (variantChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = LayoutUtils.createSpacer(animateIn ? 0.0f : 1.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimatedValue reveal = (AnimatedValue) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == SharedCacheHolder.sharedCache) {
                rememberedValue2 = LayoutUtils.createSpacer(0.0f);
                composer.updateRememberedValue(rememberedValue2);
            }
            AnimatedValue pulse = (AnimatedValue) rememberedValue2;
            int animateInBits = dirty & 0x70;
            // animateIn counts as changed when its slot holds 32. The reveal effect is also
            // rebuilt for a new reveal instance.
            boolean revealChanged = animateInBits == 32 | composer.changedInstance(reveal);
            Object rememberedValue3 = composer.rememberedValue();
            if (revealChanged || rememberedValue3 == SharedCacheHolder.sharedCache) {
                rememberedValue3 = new BooleanAnimationEffect(animateIn, reveal, null, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The reveal effect is passed with variant and animateIn, the pulse effect below with
            // animateIn alone.
            ComposeStateHelpers.rememberComposableLambda2(variant, Boolean.valueOf(animateIn), (SuspendBlock) rememberedValue3, composer);
            boolean pulseChanged = animateInBits == 32 | composer.changedInstance(pulse);
            Object rememberedValue4 = composer.rememberedValue();
            if (pulseChanged || rememberedValue4 == SharedCacheHolder.sharedCache) {
                rememberedValue4 = new BooleanAnimationEffect(animateIn, pulse, null, 4);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeStateHelpers.rememberComposableLambda1((SuspendBlock) rememberedValue4, composer, Boolean.valueOf(animateIn));
            Modifier composed = ResponseParser.padding(modifier, 1.0f);
            MeasurePolicy layout = ColumnScope2.columnLayout(AlignmentCompanion.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.compositionContext();
            Modifier it = ComposeUtils.resolveModifier(composer, composed);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicyKey, composer, layout);
            ComposeNodeSetter.set(ComposeLocals.compositionContextKey, composer, compositionLocalMap);
            ComposeNodeSetter.set(ComposeLocals.compositionIdKey, composer, Integer.valueOf(compositeKeyHash));
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierKey, composer, it);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = SizeModifiers.fillFraction(companion, 1.0f);
            boolean pulseChanged2 = composer.changedInstance(pulse);
            Object rememberedValue5 = composer.rememberedValue();
            if (pulseChanged2 || rememberedValue5 == SharedCacheHolder.sharedCache) {
                rememberedValue5 = new ComposableLambda9(pulse, 7);
                composer.updateRememberedValue(rememberedValue5);
            }
            ComposeBox.Divider(fillMaxWidth, (UnaryFunction) rememberedValue5, composer, 6);
            Integer heroImageRes = product.heroImageRes;
            Modifier imageSize = SizeModifiers.fillFraction(companion, 0.98f);
            // The non-short-circuit | runs both changedInstance calls on every pass, so the
            // composer call sequence stays fixed.
            boolean bothChanged = composer.changedInstance(reveal) | composer.changedInstance(pulse);
            Object rememberedValue6 = composer.rememberedValue();
            if (bothChanged || rememberedValue6 == SharedCacheHolder.sharedCache) {
                // PairLambda(20, reveal, pulse) draws the 98%-width image using both animated
                // values.
                rememberedValue6 = new PairLambda(20, reveal, pulse);
                composer.updateRememberedValue(rememberedValue6);
            }
            Modifier imageModifier = ShapeHolder.drawWith(imageSize, (UnaryFunction) rememberedValue6);
            if (heroImageRes != null) {
                composer.startReplaceGroup(-1633113640);
                SessionComposeUtils.showDrawableImage(heroImageRes, product.contentDescription, imageModifier, null, composer, 0, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1633111303);
                Modifier iconSize = SizeModifiers.fillFraction(companion, 0.43f);
                // The fallback icon's drawing lambda follows only pulse. It is rebuilt when the
                // pulse instance changes.
                boolean pulseChanged3 = composer.changedInstance(pulse);
                Object rememberedValue7 = composer.rememberedValue();
                if (pulseChanged3 || rememberedValue7 == SharedCacheHolder.sharedCache) {
                    rememberedValue7 = new ComposableLambda9(pulse, 8);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Modifier iconModifier = ShapeHolder.drawWith(iconSize, (UnaryFunction) rememberedValue7);
                long tint = Color2.copy(0.7f, ButtonStyleDefaults.defaultColor);
                // Flags 390 mark icon and tint as static but leave the modifier slot empty.
                // DeviceIcon therefore compares iconModifier itself, and defaults 8 turns the
                // scale into 1.0.
                DeviceIcon(WatchModel.WATCH, iconModifier, tint, 0.0f, composer, 390, 8);
                composer.endGroup(false);
            }
            // Closes the column node opened above, after the inner replace group has ended.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback reruns AnimatedProductImage with product, animateIn, modifier
            // and the original flags.
            endRestartGroup.callback = new ProductImageRestarter(product, animateIn, modifier, changed);
        }
    }

    /**
     * Turns an RSSI reading into one to three bars and passes a SignalBarsLambda with the caller's
     * modifier to ComposeBox.Divider. Only rssi is change-checked here; the color and modifier
     * slots come from the incoming flags alone.
     */
    public static final void SignalStrengthBars(int rssi, int changed, long color, Composer composer, Modifier modifier) {
        composer.startGroup(1841179947);
        boolean rssiChanged = composer.changed(rssi);
        // bars starts at 2 and is raised or lowered below. For example, -50 gives 3, -70 and -75
        // stay 2, and -80 gives 1.
        int bars = 2;
        int dirty = (rssiChanged ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Strong signal at -60 and above, weak below -75, medium in between.
            if (rssi >= -60) {
                bars = 3;
            } else if (rssi < -75) {
                bars = 1;
            }
            // The lambda is keyed on the bar count rather than the raw rssi, so readings that map
            // to the same count reuse it.
            boolean barsChanged = composer.changed(bars);
            Object rememberedValue = composer.rememberedValue();
            if (barsChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new SignalBarsLambda(bars, color);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeBox.Divider(modifier, (UnaryFunction) rememberedValue, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback takes rssi, color, modifier and flags in that order, which
            // differs from this method's parameter order.
            endRestartGroup.callback = new SignalStrengthRestarter(rssi, color, modifier, changed);
        }
    }

    /**
     * Shows a selection indicator: a full-width layer drawn from selected and checked, plus a
     * check icon at 52% width when checked is true. An animated value follows selected and active.
     */
    public static final void CheckIndicator(boolean selected, boolean checked, boolean active, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(591951631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Mask 0x493 checks the force bit and the four argument slots. A result of 1170 means
        // every slot is unchanged and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = LayoutUtils.createSpacer(0.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimatedValue animatedValue = (AnimatedValue) rememberedValue;
            int selectedBits = dirty & 0xe;
            // The effect lambda is rebuilt when selected or active changes or the animated value
            // instance is new. The non-short-circuit | keeps changedInstance called on every pass.
            boolean effectChanged = selectedBits == 4 | (dirty & 0x380) == 256 | composer.changedInstance(animatedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (effectChanged || rememberedValue2 == SharedCacheHolder.sharedCache) {
                rememberedValue2 = new ComposableLambda10(selected, active, animatedValue, null, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeStateHelpers.rememberComposableLambda2(Boolean.valueOf(selected), Boolean.valueOf(active), (SuspendBlock) rememberedValue2, composer);
            MeasurePolicy layout = ColumnScope2.columnLayout(AlignmentCompanion.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.compositionContext();
            Modifier it = ComposeUtils.resolveModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicyKey, composer, layout);
            ComposeNodeSetter.set(ComposeLocals.compositionContextKey, composer, compositionLocalMap);
            ComposeNodeSetter.set(ComposeLocals.compositionIdKey, composer, Integer.valueOf(compositeKeyHash));
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierKey, composer, it);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = SizeModifiers.fillFraction(companion, 1.0f);
            // The draw lambda uses checked instead of active, so toggling checked rebuilds it
            // without touching the effect above.
            boolean drawChanged = selectedBits == 4 | (dirty & 0x70) == 32 | composer.changedInstance(animatedValue);
            Object rememberedValue3 = composer.rememberedValue();
            if (drawChanged || rememberedValue3 == SharedCacheHolder.sharedCache) {
                rememberedValue3 = new ComposableLambda11(selected, checked, animatedValue, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeBox.Divider(fillMaxWidth, (UnaryFunction) rememberedValue3, composer, 6);
            // An unchecked indicator opens an empty replace group under a different key, and both
            // branches share the endGroup below.
            if (checked) {
                composer.startReplaceGroup(-1894298223);
                Modifier checkSize = SizeModifiers.fillFraction(companion, 0.52f);
                // Flags 438 mark icon, modifier and tint as static. Defaults 8 gives the icon a
                // scale of 1.0.
                DeviceIcon(WatchModel.CHECK, checkSize, ButtonStyleDefaults.defaultColor, 0.0f, composer, 438, 8);
            } else {
                composer.startReplaceGroup(1380475225);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CheckIndicatorRestarter(selected, checked, active, modifier, changed);
        }
    }

    /**
     * Shows an illustration image at its own aspect ratio with an animated overlay, and below it a
     * caption read from a derived state. The animation length depends on the item's kind, and a
     * new item resets the animated value.
     */
    public static final void AnimatedIllustration(IllustrationItem item, boolean visible, boolean active, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(709735387);
        // Only item, visible and active are change-checked. The modifier slot in bits 10-12 comes
        // from the incoming flags alone.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(visible) ? 32 : 16) | (composer.changed(active) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int itemBits = dirty & 0xe;
            boolean itemChanged = itemBits == 4;
            Object rememberedValue = composer.rememberedValue();
            // A changed item slot recreates the animated value at 1.0, so each new item starts
            // from the same point.
            if (itemChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = LayoutUtils.createSpacer(1.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            AnimatedValue animatedValue = (AnimatedValue) rememberedValue;
            ResourcePainter painter = PainterResources.load(item.imageRes, composer, 0);
            // Width and height are packed as float bits in the high and low halves.
            long size = painter.intrinsicSize();
            int widthBits = (int) (size >> 32);
            int heightBits;
            float aspectRatio;
            // The ratio is computed only when both halves are finite and positive; otherwise it is
            // 1.0. NaN fails the <= test, and a zero or negative size fails the > 0 tests. For
            // example, 300 wide and 200 high gives 1.5.
            if (Math.abs(Float.intBitsToFloat(widthBits)) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat(heightBits = (int) (size & 0xffffffffL))) <= Float.MAX_VALUE
                    && Float.intBitsToFloat(widthBits) > 0.0f && Float.intBitsToFloat(heightBits) > 0.0f) {
                aspectRatio = Float.intBitsToFloat(widthBits) / Float.intBitsToFloat(heightBits);
            } else {
                aspectRatio = 1.0f;
            }
            int ordinal = item.kind.ordinal();
            // The kind ordinal sets the duration: 1 gives 8400 ms, 4 gives 9000 ms, 5 gives 3600
            // ms, and every other ordinal gives 3200 ms.
            int durationMillis = ordinal != 1 ? ordinal != 4 ? ordinal != 5 ? 3200 : 3600 : 9000 : 8400;
            // composer.changed(durationMillis) runs on every pass through the non-short-circuit |.
            // The effect is rebuilt when visible, active, the item, the duration or the animated
            // value instance changes.
            boolean effectChanged = (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 | composer.changedInstance(animatedValue)) | itemBits == 4 | composer.changed(durationMillis);
            Object rememberedValue2 = composer.rememberedValue();
            if (effectChanged || rememberedValue2 == SharedCacheHolder.sharedCache) {
                rememberedValue2 = new IllustrationAnimationEffect(active, animatedValue, visible, item, durationMillis, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeStateHelpers.rememberComposableLambda3(item, Boolean.valueOf(visible), Boolean.valueOf(active), (SuspendBlock) rememberedValue2, composer);
            boolean itemChanged2 = itemBits == 4;
            Object rememberedValue3 = composer.rememberedValue();
            if (itemChanged2 || rememberedValue3 == SharedCacheHolder.sharedCache) {
                // DerivedStates.derive wraps CaptionLambda over the item and the animated value.
                // The derived state is rebuilt only when the item changes; reading it below picks
                // up its current value.
                rememberedValue3 = DerivedStates.derive(new CaptionLambda(0, item, animatedValue));
                composer.updateRememberedValue(rememberedValue3);
            }
            ObservedState caption = (ObservedState) rememberedValue3;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.VERTICAL, AlignmentCompanion.COLUMN_ALIGN, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.compositionContext();
            Modifier it = ComposeUtils.resolveModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicyKey, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.compositionContextKey, composer, compositionLocalMap);
            ComposeNodeSetter.set(ComposeLocals.compositionIdKey, composer, Integer.valueOf(compositeKeyHash));
            ComposeNodeSetter.initialize(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierKey, composer, it);
            Modifier companion = ModifierCompanion.INSTANCE;
            // The full-width box passes aspectRatio to ResponseParser.padding, where the other
            // composables in this class pass 1.0.
            Modifier imageBox = ResponseParser.padding(SizeModifiers.fillWidth(companion, 1.0f), aspectRatio);
            MeasurePolicy imageLayout = ColumnScope2.columnLayout(AlignmentCompanion.IMAGE_ALIGN, false);
            int imageKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap imageLocalMap = composer.compositionContext();
            Modifier imageModifier = ComposeUtils.resolveModifier(composer, imageBox);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicyKey, composer, imageLayout);
            ComposeNodeSetter.set(ComposeLocals.compositionContextKey, composer, imageLocalMap);
            NodeHashUpdater.update(imageKeyHash, composer, ComposeLocals.compositionIdKey, composer);
            ComposeNodeSetter.set(ComposeLocals.modifierKey, composer, imageModifier);
            // The image fills the box and uses the item's contentDescription.
            ImageComposables.image(painter, item.contentDescription, SizeModifiers.fillFraction(companion, 1.0f), null, null, 0.0f, null, composer, 392, 120);
            Modifier overlay = SizeModifiers.fillFraction(companion, 1.0f);
            // The overlay lambda is rebuilt when the animated value instance or the item changes.
            boolean overlayChanged = composer.changedInstance(animatedValue) | itemBits == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (overlayChanged || rememberedValue4 == SharedCacheHolder.sharedCache) {
                rememberedValue4 = new PairLambda(19, animatedValue, item);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeBox.Divider(overlay, (UnaryFunction) rememberedValue4, composer, 6);
            // Closes the image box node, so the caption below becomes the column's second child.
            composer.endGroup(true);
            // Reading the derived caption here is what pulls in its latest value for this pass.
            String value = (String) caption.getValue();
            Modifier captionModifier = Paddings.sides(SizeModifiers.fillWidth(companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(20);
            // The caption is full width, with text size 12 sp, line height 20 sp, TextAlignment(3)
            // and ButtonStyleDefaults.textColor.
            TextComposables.text(value, captionModifier, ButtonStyleDefaults.textColor, fontSize, null, null, 0L, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, null, composer, 25008, 48,
                    259048);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback reruns AnimatedIllustration with the item, both flags, the
            // modifier and the original flags.
            endRestartGroup.callback = new ComposableLambda12(item, visible, active, modifier, changed, 10);
        }
    }

    /**
     * Draws three circles with the same radius and center, each alpha multiplied by the alpha
     * argument. First comes a faint fill at 0.12, then a 4-unit stroke in Color2.BACKGROUND at
     * 0.9, then a 2-unit stroke in the default color on top. Later draws paint over earlier ones,
     * so the thin stroke sits inside the wide band. For example, alpha 0.5 gives 0.06, 0.45 and
     * 0.5.
     */
    public static final void drawRingedCircle(DrawingScope scope, long center, float radiusFraction, float alpha) {
        // The radius is SizeMath.minDimension of the scope size times radiusFraction.
        float radius = SizeMath.minDimension(scope.getSize()) * radiusFraction;
        long defaultColor = ButtonStyleDefaults.defaultColor;
        DrawingScope.drawCircleDefault(scope, Color2.copy(0.12f * alpha, defaultColor), radius, center, null, 0, 120);
        DrawingScope.drawCircleDefault(scope, Color2.copy(0.9f * alpha, Color2.BACKGROUND), radius, center, new StrokeStyle(scope.toPx(4.0f), 0.0f, 0, 0, null, 30), 0, 104);
        DrawingScope.drawCircleDefault(scope, Color2.copy(alpha, defaultColor), radius, center, new StrokeStyle(scope.toPx(2.0f), 0.0f, 0, 0, null, 30), 0, 104);
    }

    /**
     * Returns a point at the given fractions of the scope size, packed as two float bit patterns.
     * For example, a 400 by 300 size with fractions 0.5 and 0.25 yields (200, 75).
     */
    public static final long scaledOffset(DrawingScope scope, float xFraction, float yFraction) {
        float x = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * xFraction;
        // The height comes from the low 32 bits. In the return below, masking y's bits with
        // 0xffffffffL stops a negative y's sign bit from spreading into the high half that holds
        // x.
        float y = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * yFraction;
        // Packs x into the high and y into the low 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
