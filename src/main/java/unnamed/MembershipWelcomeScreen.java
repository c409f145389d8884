/*
 * Builds a full-screen Jetpack Compose confirmation screen and also holds standalone color-space
 * matrix helpers and text-selection offset helpers. MembershipWelcome turns a saved played flag
 * and a remembered animatable progress into three phase values. Graphics-layer blocks for the
 * hero, companion image, title and card read those phases, while a launched effect runs the
 * sequence. The layout is emitted by hand as nested nodes that must be opened and closed in strict
 * order. The color helpers share a column-major 3x3 float layout, and resolveSelection runs a
 * delimiter inserter over a text buffer and remaps the selection through resolveRangeWithBias.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Abstract and made only of static members, so it is never instantiated.
 */
public abstract class MembershipWelcomeScreen {
    /**
     * Each of these six fields is a composable lambda created once when the class loads. Each
     * wraps a ComposableContentBlock with its own selector, 20 through 25, together with a fixed
     * integer and the same false flag.
     */
    public static final ComposableLambda10 enterSpring =
            new ComposableLambda10(1491650762, false, new ComposableContentBlock(20));

    public static final ComposableLambda10 exitSpring =
            new ComposableLambda10(1008077790, false, new ComposableContentBlock(21));

    public static final ComposableLambda10 pressSpring =
            new ComposableLambda10(-626012270, false, new ComposableContentBlock(22));

    public static final ComposableLambda10 releaseSpring =
            new ComposableLambda10(-1566017669, false, new ComposableContentBlock(23));

    public static final ComposableLambda10 fadeSpring =
            new ComposableLambda10(1207712839, false, new ComposableContentBlock(24));

    public static final ComposableLambda10 scaleSpring =
            new ComposableLambda10(1449425405, false, new ComposableContentBlock(25));

    /**
     * Emits the screen for one redeemed code result: codeResult supplies kind, months and endsAt,
     * and onContinue is handed directly to the footer button. changed carries the caller's
     * parameter bits and is reused when the function restarts itself.
     */
    public static final void MembershipWelcome(CodeResult codeResult, Callback2 onContinue, Composer composer,
            int changed) {
        composer.startRestartGroup(1384484520);
        // Bits 2 and 4 mark codeResult as unchanged or changed, and 16 and 32 do the same for
        // onContinue. They are OR-ed onto the caller's bits so that the skip test and the button
        // call below can read them.
        int dirty = changed | (composer.changedInstance(codeResult) ? 4 : 2)
                | (composer.changedInstance(onContinue) ? 32 : 16);
        // dirty & 1 is passed as the force flag. The second argument is false only when masking
        // with 0x13 gives exactly 18 (both unchanged markers set, bit 1 clear); otherwise the
        // whole body runs again.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean playSequence = ContentUtil.shouldPlaySequence(composer);
            Object[] saveableInputs = new Object[0];
            // Every remembered slot here follows one pattern: read the next remembered value,
            // compare it by reference with the shared empty sentinel, and only then build and
            // store the object. Slots must therefore be read in the same order on every pass.
            Object sequenceInit = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (sequenceInit == empty) {
                sequenceInit = new SequenceStateInitializer(8);
                composer.updateRememberedValue(sequenceInit);
            }
            // The played flag goes through rememberSaveable with no inputs, so it is kept beyond
            // this composition; the initializer is itself remembered so the same instance is
            // passed each time.
            ObservableValue sequencePlayed = (MutableObservableValue) ComposeUtils.rememberSaveable(saveableInputs,
                    (Callback2) sequenceInit, composer, 48);
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                // Progress starts at 0 only when the sequence should play and has not played yet;
                // otherwise it starts at 1, so the final layout shows at once. Because it is
                // remembered, this start value is chosen only on first composition.
                progressValue = AnimationKt.createAnimatable(
                        playSequence && !((Boolean) sequencePlayed.getValue()).booleanValue() ? 0.0F : 1.0F);
                composer.updateRememberedValue(progressValue);
            }
            AnimatableFloat progress = (AnimatableFloat) progressValue;
            Boolean sequenceKey = playSequence;
            // The effect object is rebuilt when the play flag, the saved flag or the animatable
            // instance changes. The non-short-circuit | makes sure all three changed checks are
            // evaluated on every pass.
            boolean effectInvalid = composer.changedBoolean(playSequence) | composer.changed(sequencePlayed)
                    | composer.changedInstance(progress);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new SequenceEffect(playSequence, progress, sequencePlayed, null, 4);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on playSequence alone, so it relaunches only when that value
            // flips and not when progress moves.
            Effects.launchedEffect((SuspendEffectBlock) effect, composer, sequenceKey);
            // With the sequence off, every phase resolves to 1; with it on, iconsPhase tracks the
            // animatable's current value.
            float iconsPhase = playSequence ? ((Number) progress.getCurrentValue()).floatValue() : 1.0F;
            // ctaPhase is 0 until progress reaches 0.18 and is 1 from 0.54 on; at progress 0.36 it
            // is (0.36 - 0.18) / 0.36 = 0.5.
            float ctaPhase = MathUtils.clamp((iconsPhase - 0.18F) / 0.36F, 0.0F, 1.0F);
            // bodyPhase starts later and runs from 0.4 to 0.85. At progress 0.6 it is 0.2 / 0.45 ≈
            // 0.44, while ctaPhase is already clamped to 1.
            float bodyPhase = MathUtils.clamp((iconsPhase - 0.4F) / 0.45F, 0.0F, 1.0F);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rootSize = SizeModifiers.fillMaxSize(modifier, 1.0F);
            long backgroundColor = AppColors.BACKGROUND;
            Shape rectangle = Shapes.RECTANGLE;
            // The root box paints the screen background and carries a test tag that UI tests can
            // look up.
            Modifier rootModifier = ModifierUtil.testTag(
                    BackgroundModifiers.background(rootSize, backgroundColor, rectangle), "channel_code_done");
            MeasurePolicy rootPolicy = BoxLayout.boxMeasurePolicy(LayoutHelpers.TOP_START, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            // Each layout node is opened the same way: reuse the current node unless the composer
            // is inserting, then set the measure policy, composition locals, key hash and modifier
            // in that order. Every node opened here must be closed later, by endGroup(true) or by
            // the final endNodes call.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = ComposeLocals.SET_COMPOSITION_LOCAL_MAP;
            ComposeNodeSetter.set(setLocals, composer, rootLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            CompositeKeyHashSetter setKeyHash = ComposeLocals.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, rootKeyHashBoxed);
            // Only the root writes its key hash through set plus applyKeyHash; the nested nodes
            // below do the same step through setCompositeKeyHash.
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, rootMaterialized);
            // The hero image spans the full width at 410 units tall, cropped and anchored at the
            // bottom centre.
            Painter heroPainter = ImageResource.loadVectorDrawable(R.drawable.home_island, composer, 0);
            Modifier heroSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 410.0F);
            // The hero's layer block captures iconsPhase, so it is rebuilt whenever that float
            // changes and reused otherwise. The companion, title and card blocks follow the same
            // rule with their own phases.
            boolean heroLayerInvalid = composer.changedFloat(iconsPhase);
            Object heroLayer = composer.rememberedValue();
            if (heroLayerInvalid || heroLayer == empty) {
                heroLayer = new PhaseLayerBlock(2, iconsPhase);
                composer.updateRememberedValue(heroLayer);
            }
            Modifier heroModifier = GraphicsLayerModifiers.graphicsLayer(heroSize, (UnaryCallback) heroLayer);
            BoxAlignment heroAlignment = LayoutHelpers.BOTTOM_CENTER;
            ContentScale heroScale = ContentScales.CROP;
            Color2[] gradientColors = new Color2[3];
            ImageBox.image(heroPainter, null, heroModifier, heroAlignment, heroScale, 0.0F, null, composer, 27704, 96);
            Modifier gradientSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 430.0F);
            // The overlay runs from 20% through 38% to full background alpha down its 430-unit
            // height, which is taller than the 410-unit hero.
            long faintBackground = Color2.withAlpha(0.2F, backgroundColor);
            gradientColors[0] = new Color2(faintBackground);
            long lightBackground = Color2.withAlpha(0.38F, backgroundColor);
            gradientColors[1] = new Color2(lightBackground);
            gradientColors[2] = new Color2(backgroundColor);
            BoxLayout.box(BackgroundModifiers.backgroundBrushDefault(gradientSize,
                    LayoutHelpers.verticalGradient(Lists.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6), composer, 6);
            // The content column fills the screen inside the system bar insets and holds the
            // scrolling area and the footer.
            Modifier contentModifier = WindowInsetsModifiers.systemBarsPadding(SizeModifiers.fillMaxSize(modifier, 1.0F));
            CrossAxisBias startAlignment = Alignments.START;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(top, startAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocals, composer, contentLocals);
            ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            // The content column's materialized modifier is set inside setModifierAndWeight, and
            // the modifier it returns (given 1.0F and true) starts the scroll column's chain. That
            // chain then adds full width, vertical scrolling with remembered state, and the two
            // padding calls.
            Modifier scrollModifier = PaddingModifiers.paddingDefault(PaddingModifiers.paddingSymmetricDefault(
                    ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(ComposeHelpers.setModifierAndWeight(
                            composer, contentMaterialized, setModifier, 1.0F, true), 1.0F),
                            ScrollModifiers.rememberScrollState(composer), true, true), 24.0F, 0.0F,
                    2), 0.0F, 24.0F, 0.0F, 16.0F, 5);
            CrossAxisBias centerAlignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy scrollPolicy = ColumnLayout.columnMeasurePolicy(top, centerAlignment, composer, 48);
            int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, scrollPolicy);
            ComposeNodeSetter.set(setLocals, composer, scrollLocals);
            ComposeHelpers.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, scrollMaterialized);
            TypographySet typography = AppTypography.DEFAULT;
            TextStyle chipStyle = typography.label;
            TextStyle noteStyle = typography.caption;
            TextStyle accentStyle = typography.label;
            long titleColor = AppColors.TEXT;
            long surfaceColor = AppColors.SURFACE;
            // The chip caption sits on a pill: the 50 percent rounded shape gives fully round
            // ends, and 88% surface alpha lets the background show through.
            TextKt.text("\u6b64\u523b\u8d77\uff0c\u7f8e\u597d\u76f8\u4f34",
                    PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(modifier,
                            Color2.withAlpha(0.88F, surfaceColor), RoundedShapes.percent(50)), 18.0F, 9.0F),
                    titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 390, 12582912,
                    131064);
            Painter companionPainter = ImageResource.loadVectorDrawable(R.drawable.membership_welcome_companion,
                    composer, 0);
            Modifier companionSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 252.0F);
            boolean companionLayerInvalid = composer.changedFloat(iconsPhase);
            Object companionLayer = composer.rememberedValue();
            if (companionLayerInvalid || companionLayer == empty) {
                companionLayer = new PhaseLayerBlock(3, iconsPhase);
                composer.updateRememberedValue(companionLayer);
            }
            // Unlike the hero, the companion image has a content description and fits inside 252
            // units of height instead of cropping.
            ImageBox.image(companionPainter, "\u65f6\u5149\u5c9b\u5c0f\u4f19\u4f34\u5f20\u5f00\u53cc\u624b\u6b22\u8fce\u4f60",
                    GraphicsLayerModifiers.graphicsLayer(companionSize, (UnaryCallback) companionLayer), null,
                    ContentScales.FIT, 0.0F, null, composer, 24632, 104);
            Modifier titleWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            boolean titleLayerInvalid = composer.changedFloat(ctaPhase);
            Object titleLayer = composer.rememberedValue();
            if (titleLayerInvalid || titleLayer == empty) {
                titleLayer = new PhaseLayerBlock(4, ctaPhase);
                composer.updateRememberedValue(titleLayer);
            }
            Modifier titleModifier = GraphicsLayerModifiers.graphicsLayer(titleWidth, (UnaryCallback) titleLayer);
            MeasurePolicy titlePolicy = ColumnLayout.columnMeasurePolicy(top, centerAlignment, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, titlePolicy);
            ComposeNodeSetter.set(setLocals, composer, titleLocals);
            ComposeHelpers.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, titleMaterialized);
            TextStyle headlineStyle = typography.headline;
            // The headline's semantics block captures no phase, so it is created once and never
            // rebuilt.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == empty) {
                titleSemantics = new TitleSemanticsBlock(23);
                composer.updateRememberedValue(titleSemantics);
            }
            TextKt.text("\u6b22\u8fce\u767b\u5c9b", SemanticsModifiers.semantics(modifier, false, (UnaryCallback) titleSemantics),
                    titleColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, headlineStyle,
                    composer, 390, 12582912, 130040);
            SpacerKt.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            TextStyle bodyStyle = typography.body;
            TextKt.text("\u5f80\u540e\u7684\u65e5\u5b50\n\u591a\u4e00\u4efd\u60e6\u8bb0\uff0c\u591a\u4e00\u4efd\u5b89\u5fc3",
                    null, AppColors.TEXT_PRIMARY, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 390, 12582912, 130042);
            // Closes the title column; the spacer that follows belongs to the scroll column.
            composer.endGroup(true);
            SpacerKt.spacer(composer, SizeModifiers.height(modifier, 24.0F));
            Modifier cardWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            boolean cardLayerInvalid = composer.changedFloat(bodyPhase);
            Object cardLayer = composer.rememberedValue();
            if (cardLayerInvalid || cardLayer == empty) {
                cardLayer = new PhaseLayerBlock(5, bodyPhase);
                composer.updateRememberedValue(cardLayer);
            }
            Modifier cardModifier = ComposeHelpers.roundedBackground(24.0F,
                    GraphicsLayerModifiers.graphicsLayer(cardWidth, (UnaryCallback) cardLayer),
                    Color2.withAlpha(0.94F, surfaceColor), 22.0F);
            // The card and footer columns build their vertical arrangement from the same
            // constructor call and differ only in the first value, 10 here and 8 below.
            MeasurePolicy cardPolicy = ColumnLayout.columnMeasurePolicy(
                    new uy(10.0F, true, new cu(2)), centerAlignment, composer, 54);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, cardPolicy);
            ComposeNodeSetter.set(setLocals, composer, cardLocals);
            ComposeHelpers.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, cardMaterialized);
            long accentColor = AppColors.ACCENT;
            TextKt.text("\u5c5e\u4e8e\u4f60\u7684\u65f6\u5149\u793c\u9047", null, accentColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, accentStyle, composer, 390, 12582912, 131066);
            String durationText;
            // Duration text exists only for a known kind with a positive month count. Whole years
            // are shown as years: 24 months becomes 2 with the year suffix, while 18 months stays
            // 18 with the month suffix. Zero or negative months, or an UNKNOWN kind, leave it
            // null.
            if (codeResult.kind != ChannelType.UNKNOWN) {
                int months = codeResult.months;
                if (months > 0) {
                    if (months % 12 == 0) {
                        durationText = StringUtils.join(months / 12, " \u5e74");
                    } else {
                        durationText = StringUtils.join(months, " \u4e2a\u6708");
                    }
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }
            // A null duration falls back to a fixed success caption instead of the
            // duration-prefixed one.
            String grantedText = durationText != null ? durationText.concat("\u65f6\u5149\u4f1a\u5458\u5df2\u5230\u8d26")
                    : "\u5151\u6362\u6210\u529f";
            TextStyle grantedStyle = typography.title;
            TextKt.text(grantedText, null, titleColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, grantedStyle, composer, 384, 12582912, 130042);
            Instant endsAt = codeResult.endsAt;
            // The two branches use different replace-group keys so the composer keeps the
            // with-date and without-date content as separate groups. The null branch emits an
            // empty group to keep the group structure balanced.
            if (endsAt == null) {
                composer.startReplaceGroup(-1339964497);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1339964496);
                // The expiry instant is formatted in the fixed Asia/Shanghai zone, not the device
                // zone, using a pattern of year, month, day and 24-hour time, and a fixed suffix
                // is appended.
                TextKt.text(Strings.concat3("\u672c\u6b21\u4f1a\u5458\u6709\u6548\u671f\u81f3 ",
                        DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5 HH:mm")
                        .withZone(ZoneId.of("Asia/Shanghai")).format(endsAt), "\uff08\u5317\u4eac\u65f6\u95f4\uff09"),
                        null, accentColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        noteStyle, composer, 384, 12582912, 130042);
                composer.endGroup(false);
            }
            // Closes the card column.
            composer.endGroup(true);
            SpacerKt.spacer(composer, SizeModifiers.height(modifier, 18.0F));
            TextKt.text("\u7167\u987e\u81ea\u5df1\u7684\u6bcf\u4e00\u5c0f\u6b65\uff0c\u90fd\u503c\u5f97\u88ab\u73cd\u60dc\u3002",
                    null, accentColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, accentStyle,
                    composer, 390, 12582912, 130042);
            // Closes the scroll column, so the footer below stays outside the scrolling area.
            composer.endGroup(true);
            Modifier footerModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), backgroundColor, rectangle), 24.0F, 12.0F);
            MeasurePolicy footerPolicy = ColumnLayout.columnMeasurePolicy(
                    new uy(8.0F, true, new cu(2)), centerAlignment, composer, 54);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, footerPolicy);
            ComposeNodeSetter.set(setLocals, composer, footerLocals);
            ComposeHelpers.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, footerMaterialized);
            // The button is full width, at least 56 units tall, pill-shaped, and tagged for tests.
            Modifier buttonModifier = ModifierUtil.testTag(
                    SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2),
                    "channel_code_leave");
            RoundedShape buttonShape = RoundedShapes.percent(50);
            // dirty >> 3 & 0xe moves onContinue's bits 16 and 32 down to 2 and 4 for the button's
            // first parameter; for example, a changed onContinue (32) arrives as 4.
            ButtonKt.button(onContinue, buttonModifier, false, buttonShape,
                    ButtonDefaults.buttonColors(AppColors.BUTTON, surfaceColor, 0L, 0L, composer, 12), null, null, null,
                    null, ButtonContents.CONTENT, composer, dirty >> 3 & 0xe | 0x30000030, 484);
            TextKt.text("\u524d\u5f80\u4f1a\u5458\u4e2d\u5fc3\uff0c\u67e5\u770b\u4f60\u7684\u4e13\u5c5e\u6743\u76ca", null,
                    accentColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, noteStyle,
                    composer, 390, 12582912, 130042);
            // Closes the three nodes still open: the footer, the content column and the root box.
            ComposeHelpers.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the recompose callback captures the same
        // arguments and the original changed bits, so this function can be re-run on its own.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new MembershipWelcomeRecompose(codeResult, onContinue, changed, 11);
        }
    }

    /**
     * Only RGB spaces whose white point differs from D50 by 0.001 or more in x or y are converted;
     * any other space is returned as is. The result keeps the name, primaries, transfer functions,
     * range and parameters, but composes a Bradford adaptation with rgb.transform.
     */
    public static ColorSpace adaptWhitePoint(ColorSpace colorSpace) {
        // 12884901888L is the packed RGB color model
        if (ColorModels.equalsModel(colorSpace.model, 12884901888L)) {
            RgbColorSpace rgb = (RgbColorSpace) colorSpace;
            WhitePoint sourceWhitePoint = rgb.whitePoint;
            WhitePoint targetWhitePoint = Illuminants.D50;
            if (!isSameWhitePoint(sourceWhitePoint, targetWhitePoint)) {
                float[] targetXyz = targetWhitePoint.toXyz();
                // The adaptation is the left operand, so with column vectors rgb.transform is
                // applied first and the adaptation second.
                float[] transform = multiplyMatrix3x3(chromaticAdaptationMatrix(Adaptation.BRADFORD.transform,
                        sourceWhitePoint.toXyz(), targetXyz), rgb.transform);
                return new RgbColorSpace(rgb.name, rgb.primaries, targetWhitePoint, transform, rgb.oetf, rgb.eotf,
                        rgb.min, rgb.max, rgb.transferParameters, -1);
            }
        }
        return colorSpace;
    }

    /**
     * Returns null when the inserter made no changes, so callers keep the untransformed text.
     * Otherwise the result carries the formatted content, with the selection and composition
     * remapped through the same OffsetMapping that recorded the edits.
     */
    public static TransformedText resolveSelection(TextFieldCharSequence text, DelimiterInserter inserter,
            SelectionWedgeAffinity selectionWedgeAffinity) {
        OffsetMapping coordinator = new OffsetMapping(2, false);
        FormattingState buffer = new FormattingState(text, null, null, coordinator, 6);
        // The coordinator records how offsets move while the inserter edits the buffer; the
        // selection mapping below depends on this having already run.
        inserter.insertDelimiters(buffer);
        int changeCount = ((ChangeList) buffer.getChanges().list).changeCount;
        TextRange newComposition = null;
        if (changeCount == 0) {
            return null;
        }
        long newSelection = resolveRangeWithBias(text.selection, coordinator, selectionWedgeAffinity);
        TextRange composition = text.composition;
        if (composition != null) {
            // The composition is remapped with the same affinity as the selection; a null
            // composition stays null.
            long mappedComposition = resolveRangeWithBias(composition.packedValue, coordinator, selectionWedgeAffinity);
            newComposition = new TextRange(mappedComposition);
        }
        TextFieldCharSequence transformed = FormattingState.toCharSequence(buffer, newSelection, newComposition, 4);
        return new TransformedText(transformed, coordinator);
    }

    /**
     * Builds inverse(cone) · diag(target / source) · cone, with the diagonal taken from both white
     * points in cone space. Both XYZ arrays are overwritten in place, so callers must not reuse
     * them afterward. A zero source component gives an infinite or NaN entry.
     */
    public static final float[] chromaticAdaptationMatrix(float[] cone, float[] sourceXyz, float[] targetXyz) {
        // both white points are converted to cone space in place
        transformVector3(cone, sourceXyz);
        transformVector3(cone, targetXyz);
        float[] diagonal = new float[]{targetXyz[0] / sourceXyz[0], targetXyz[1] / sourceXyz[1], targetXyz[2] / sourceXyz[2]};
        float[] invCone = invertMatrix3x3(cone);
        // The inline array is diag · cone in column-major order: each element in row r is scaled
        // by diagonal[r]. For example, index 3 is row 0 of column 1 and uses diagonal[0].
        return multiplyMatrix3x3(invCone, new float[]{cone[0] * diagonal[0], cone[1] * diagonal[1],
                cone[2] * diagonal[2], cone[3] * diagonal[0], cone[4] * diagonal[1], cone[5] * diagonal[2],
                diagonal[0] * cone[6], diagonal[1] * cone[7], diagonal[2] * cone[8]});
    }

    /**
     * The identity check short-circuits. Otherwise two points count as equal when both
     * chromaticity coordinates differ by less than 0.001; for example, x values 0.3457 and 0.34567
     * pass.
     */
    public static final boolean isSameWhitePoint(WhitePoint first, WhitePoint second) {
        if (first == second) {
            return true;
        }
        return Math.abs(first.x - second.x) < 0.001f && Math.abs(first.y - second.y) < 0.001f;
    }

    /**
     * Reference equality decides the identity case, so two equal but separate instances fall
     * through to the other checks. The RGB-specific interpolator is chosen only when both spaces
     * use the packed RGB model; everything else gets the general one.
     */
    public static final ColorInterpolator createInterpolator(ColorSpace source, ColorSpace target) {
        if (source == target) {
            return new IdentityMapping(source, source, 1);
        }
        if (ColorModels.equalsModel(source.model, 12884901888L) && ColorModels.equalsModel(target.model, 12884901888L)) {
            return new RgbInterpolator((RgbColorSpace) source, (RgbColorSpace) target);
        }
        return new ColorInterpolator(source, target, 0);
    }

    /**
     * Inverts a column-major 3x3 matrix by dividing cofactors by the determinant. There is no zero
     * check, so a singular matrix yields infinite or NaN entries. The result has a's length, but
     * only the first nine slots are written.
     */
    public static final float[] invertMatrix3x3(float[] a) {
        float m00 = a[0];
        float m10 = a[3];
        float m20 = a[6];
        float m01 = a[1];
        float m11 = a[4];
        float m21 = a[7];
        float m02 = a[2];
        float m12 = a[5];
        float m22 = a[8];
        float t00 = m11 * m22 - m21 * m12;
        float t01 = m21 * m02 - m01 * m22;
        float t02 = m01 * m12 - m11 * m02;
        // The determinant is expanded along the cofactors t00, t01 and t02 already computed above.
        float det = m20 * t02 + (m10 * t01 + m00 * t00);
        float[] result = new float[a.length];
        result[0] = t00 / det;
        result[1] = t01 / det;
        result[2] = t02 / det;
        result[3] = (m20 * m12 - m10 * m22) / det;
        result[4] = (m22 * m00 - m20 * m02) / det;
        result[5] = (m02 * m10 - m12 * m00) / det;
        result[6] = (m10 * m21 - m20 * m11) / det;
        result[7] = (m20 * m01 - m21 * m00) / det;
        result[8] = (m00 * m11 - m10 * m01) / det;
        return result;
    }

    /**
     * Maps both ends without bias and returns the span covering both mapped ranges; a collapsed
     * input is mapped once and reused. Reversed input stays reversed: start 7 and end 3 whose
     * mapped span is 3 to 9 comes back as (9, 3).
     */
    public static long resolveRangeOrder(long sel, OffsetMapping coordinator) {
        // The start sits in the high 32 bits of the packed range and the end in the low 32 bits.
        long visualStart = coordinator.map((int) (sel >> 32), false);
        long visualEnd = TextRange.isCollapsed(sel) ? visualStart : coordinator.map((int) (0xffffffffL & sel), false);
        int min = Math.min(TextRange.min(visualStart), TextRange.min(visualEnd));
        int max = Math.max(TextRange.max(visualStart), TextRange.max(visualEnd));
        if (TextRange.isReversed(sel)) {
            return TextRanges.packRange(max, min);
        }
        return TextRanges.packRange(min, max);
    }

    /**
     * Like resolveRangeOrder, but maps with the bias flag set and lets the affinity collapse each
     * mapped range to one side before taking the covering span. A null affinity collapses nothing.
     */
    public static long resolveRangeWithBias(long sel, OffsetMapping coordinator,
            SelectionWedgeAffinity selectionWedgeAffinity) {
        long visualStart = coordinator.map((int) (sel >> 32), true);
        long visualEnd = TextRange.isCollapsed(sel) ? visualStart : coordinator.map((int) (sel & 0xffffffffL), true);
        AnchorSide endSide = null;
        AnchorSide startSide = selectionWedgeAffinity != null ? selectionWedgeAffinity.startAffinity : null;
        if (TextRange.isCollapsed(sel)) {
            // A collapsed selection is a single caret, so its end uses the start affinity and
            // lands on the same side.
            endSide = startSide;
        } else if (selectionWedgeAffinity != null) {
            endSide = selectionWedgeAffinity.endAffinity;
        }
        // Ordinal 0 keeps the mapped range's start and ordinal 1 keeps its end. For example, a
        // start mapped to 4..6 with ordinal 0 becomes 4..4, and with an end at 9..9 the result is
        // 4..9.
        if (startSide != null && !TextRange.isCollapsed(visualStart)) {
            switch (startSide.ordinal()) {
                case 0: {
                    int offset = (int) (visualStart >> 32);
                    visualStart = TextRanges.packRange(offset, offset);
                    break;
                }
                case 1: {
                    int offset = (int) (visualStart & 0xffffffffL);
                    visualStart = TextRanges.packRange(offset, offset);
                    break;
                }
                default:
                    Errors.unreachable();
                    return 0L;
            }
        }
        // The end is collapsed by the same rule, using the end affinity or, for a caret, the start
        // affinity.
        if (endSide != null && !TextRange.isCollapsed(visualEnd)) {
            switch (endSide.ordinal()) {
                case 0: {
                    int offset = (int) (visualEnd >> 32);
                    visualEnd = TextRanges.packRange(offset, offset);
                    break;
                }
                case 1: {
                    int offset = (int) (visualEnd & 0xffffffffL);
                    visualEnd = TextRanges.packRange(offset, offset);
                    break;
                }
                default:
                    Errors.unreachable();
                    return 0L;
            }
        }
        int min = Math.min(TextRange.min(visualStart), TextRange.min(visualEnd));
        int max = Math.max(TextRange.max(visualStart), TextRange.max(visualEnd));
        if (TextRange.isReversed(sel)) {
            return TextRanges.packRange(max, min);
        }
        return TextRanges.packRange(min, max);
    }

    /**
     * Column-major product a · b, where element (row r, column c) sits at index c * 3 + r. If
     * either array has fewer than nine entries, an all-zero matrix is returned instead of
     * throwing.
     */
    public static final float[] multiplyMatrix3x3(float[] a, float[] b) {
        float[] result = new float[9];
        if (a.length < 9 || b.length < 9) {
            return result;
        }
        result[0] = (a[0] * b[0]) + (a[3] * b[1]) + (a[6] * b[2]);
        result[1] = (a[1] * b[0]) + (a[4] * b[1]) + (a[7] * b[2]);
        result[2] = (a[2] * b[0]) + (a[5] * b[1]) + (a[8] * b[2]);
        result[3] = (a[0] * b[3]) + (a[3] * b[4]) + (a[6] * b[5]);
        result[4] = (a[1] * b[3]) + (a[4] * b[4]) + (a[7] * b[5]);
        result[5] = (a[2] * b[3]) + (a[5] * b[4]) + (a[8] * b[5]);
        result[6] = (a[0] * b[6]) + (a[3] * b[7]) + (a[6] * b[8]);
        result[7] = (a[1] * b[6]) + (a[4] * b[7]) + (a[7] * b[8]);
        result[8] = (a[2] * b[6]) + (a[5] * b[7]) + (a[8] * b[8]);
        return result;
    }

    /**
     * Multiplies the column-major matrix by v, writes the result back into v and returns that same
     * array; short inputs leave v untouched.
     */
    public static final float[] transformVector3(float[] matrix, float[] v) {
        if (matrix.length < 9 || v.length < 3) {
            return v;
        }
        // x, y and z are copied first because v is overwritten element by element below.
        float x = v[0];
        float y = v[1];
        float z = v[2];
        v[0] = (matrix[0] * x) + (matrix[3] * y) + (matrix[6] * z);
        v[1] = (matrix[1] * x) + (matrix[4] * y) + (matrix[7] * z);
        v[2] = (matrix[2] * x) + (matrix[5] * y) + (matrix[8] * z);
        return v;
    }
}
