/*
 * Builds the phone sign-in screen as static composable functions that each take a Composer and a
 * change-flags mask. The screen covers four modes: SMS code login, password login, registration
 * and password reset. AuthScreen is the root. It chooses greeting copy from the clock or the mode,
 * tracks whether the keyboard is open, and keeps two remembered states: an open legal page and an
 * action waiting for agreement. It passes all of this to AuthScreenContent inside a constraints
 * box. The form pieces read the shared AuthFormState and report every edit through callbacks, so
 * field values live with the caller. Each function follows the same order: open a restart group,
 * fold per-parameter change flags into bits, skip when every slot reads unchanged, emit nodes,
 * then register a restart callback built from the original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.LocalTime;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Only holds static composables and one static list, so no instance is ever needed; being
 * abstract, it cannot be instantiated directly.
 */
public abstract class AuthScreenKt {

    /**
     * Three fixed companion bubble lines, built once when the class is loaded and shared by every
     * caller.
     */
    public static final List greetingLines;

    static {
        greetingLines = ListUtils.listOf(new String[]{"你好呀，欢迎上岛～",
                "今天也要照顾好自己",
                "我一直在这儿陪你"});
    }

    /**
     * Draws the agreement check mark: a 20dp centred box holding an 18dp canvas, which leaves a
     * 1dp margin on each side. The drawing lambda receives the accent colour, dimmed to 40% alpha
     * when disabled, plus the checked flag. Each parameter owns a 3-bit slot in the mask. checked
     * uses bits 1-3, reading 4 when changed and 2 when unchanged. enabled uses bits 4-6, reading
     * 32 or 16.
     */
    public static final void BrandHeader(boolean checked, boolean enabled, Composer composer, int changedBits) {
        composer.startRestartGroup(1424997068);
        // checked is always compared, but enabled is only compared when the caller left its slot
        // (0x30) at zero, meaning the caller did not already know whether it changed.
        int bits = (composer.changed(checked) ? 4 : 2) | changedBits;
        if ((changedBits & 0x30) == 0) {
            bits |= composer.changed(enabled) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low "unchanged" bit of each slot. The result is 18 only when
        // both slots read unchanged and bit 0 is clear. For example, bits 18 skips, while bits 20
        // (checked changed) recomposes. Bit 0 set by the caller forces recomposition regardless.
        if (composer.shouldRecompose(bits & 1, (bits & 0x13) != 18)) {
            long faceColor;
            if (enabled) {
                faceColor = AppColors.accent;
            } else {
                faceColor = Color.withAlpha(0.4F, AppColors.accent);
            }
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier padded = SizeModifiers.size(modifier, 20.0F);
            MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.center, false);
            // The compound key hash and the composition locals are captured before the node
            // starts, because the setters below write them onto whichever node startNode selects.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.compositionContext();
            Modifier composed = ComposeRememberHelper.materialize(composer, padded);
            UiNodeHolder.companion.getClass();
            // On first insertion a fresh layout node is created; on later passes the existing node
            // is reused. The four setters must run after this and before any child, so the node
            // has its measure policy, locals, key hash and modifier before children attach.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, policy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, localMap);
            Integer hashBoxed = hashCode;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, composer, hashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, composed);
            Modifier markSize = SizeModifiers.size(modifier, 18.0F);
            // (bits & 0xe) == 4 means checked changed. The drawing lambda is rebuilt on a check
            // toggle or a colour change (enabled flipping), so the canvas never draws with a stale
            // state or colour.
            boolean cacheDirty = (bits & 0xe) == 4 | composer.changed(faceColor);
            Object drawHandler = composer.rememberedValue();
            // rememberedValue returns the sharedCache sentinel when nothing has been stored yet in
            // this slot. That first pass always builds and stores a value, and the same rule is
            // used for every remembered value in the file.
            if (cacheDirty || drawHandler == SharedCacheHolder.sharedCache) {
                drawHandler = new BrandHeaderContent(faceColor, checked);
                composer.updateValue(drawHandler);
            }
            // The canvas is 18dp inside the 20dp centred box; the trailing 6 marks both of the
            // canvas's own parameter slots for this call.
            CanvasKt.canvas(markSize, (Callback1) drawHandler, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart;
        // otherwise the callback re-runs BrandHeader with the same arguments and the original
        // changedBits, so flags are recomputed fresh.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new BrandHeaderRestart(checked, enabled, changedBits, 0);
        }
    }

    /**
     * Renders one row: the check mark, an 8dp gap, and the legal sentence with tappable terms and
     * privacy links. The whole row is at least 48dp tall, spans the full width, is tagged
     * auth_agreement and is a single toggleable target. Tapping anywhere outside a link therefore
     * flips checked through onCheckedChange, and tapping is ignored when enabled is false. Six
     * 3-bit slots cover the six value parameters, from bits 1-3 up to bits 16-18.
     */
    public static final void AgreementSection(boolean checked, Callback1 onCheckedChange, boolean enabled, String terms, String privacy, Callback1 onLinkClick, Composer composer, int changedBits) {
        composer.startRestartGroup(2001630336);
        int bits = changedBits | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changed(terms) ? 2048 : 1024)
                | (composer.changed(privacy) ? 16384 : 8192) | (composer.changedInstance(onLinkClick) ? 131072 : 65536);
        // 0x12493 selects bit 0 plus the low bit of each of the six slots. 74898 (0x12492) is the
        // value when all six read unchanged, so any single changed parameter forces recomposition.
        if (composer.shouldRecompose(bits & 1, (0x12493 & bits) != 74898)) {
            // Both links share this span, which sets only the accent colour and leaves every other
            // span property at its default.
            LinkStyles linkStyle = new LinkStyles(new SpanStyle(AppColors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534), null, null, null);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier toggled = ToggleableKt.toggleable(TestTagModifier.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), "auth_agreement"), checked, enabled, new Role(1), onCheckedChange, 8);
            Alignment.Vertical centered = Alignments.centerVertically;
            MeasurePolicy policy = RowLayout.measurePolicy(Arrangements.center, centered, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.compositionContext();
            Modifier composed = ComposeRememberHelper.materialize(composer, toggled);
            UiNodeHolder.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, policy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, localMap);
            Integer hashBoxed = hashCode;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, composer, hashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, composed);
            // The checked slot (bits 1-3) passes straight through. The enabled slot moves from
            // bits 7-9 down to 4-6, where BrandHeader expects it. For example, enabled changed
            // gives 256, and 256 >> 3 gives 32.
            BrandHeader(checked, enabled, composer, bits & 0xe | bits >> 3 & 0x70);
            SpacerKt.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // The annotated string is rebuilt inside its own replaceable group because it reads
            // string resources through the composer.
            composer.startReplaceableGroup(-117026597);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            builder.append(StringResources.stringResource(R.string.auth_agree, composer));
            // 0x70000 isolates the onLinkClick slot (bits 16-18). 131072 means that callback
            // instance changed, so both remembered link handlers must be rebuilt to capture the
            // new one.
            int termsFlag = 0x70000 & bits;
            int termsLinkMask = termsFlag == 131072 ? 1 : 0;
            Object termsHandler = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The handler is rebuilt only on first composition or when onLinkClick changed. Index
            // 0 marks the terms link here, and index 1 below marks the privacy link.
            if (termsLinkMask != 0 || termsHandler == empty) {
                termsHandler = new LinkClickHandler(0, onLinkClick);
                composer.updateValue(termsHandler);
            }
            LinkClickHandler termsTag = (LinkClickHandler) termsHandler;
            // pushLink returns the index that pop needs. pop sits in finally so the builder's
            // style stack stays balanced even if appending the text throws.
            int termsStart = builder.pushLink(new ClickableLink("terms", linkStyle, termsTag));
            try {
                // word joiners between the characters keep the link from breaking across lines
                builder.append(JoinKt.joinToString(TextUtils.toCharList(terms), "\u2060", null, null, null, 62));
            } finally {
                builder.pop(termsStart);
            }
            // The joining text between the two links comes from a resource, so the sentence order
            // stays resource-driven while the link titles come from the parameters.
            builder.append(StringResources.stringResource(R.string.auth_and, composer));
            // This also tests the onLinkClick slot, because the privacy handler captures the same
            // callback as the terms handler.
            int privacyLinkMask = termsFlag == 131072 ? 1 : 0;
            Object privacyHandler = composer.rememberedValue();
            if (privacyLinkMask != 0 || privacyHandler == empty) {
                privacyHandler = new LinkClickHandler(1, onLinkClick);
                composer.updateValue(privacyHandler);
            }
            LinkClickHandler privacyTag = (LinkClickHandler) privacyHandler;
            int privacyStart = builder.pushLink(new ClickableLink("privacy", linkStyle, privacyTag));
            try {
                // Same no-break joining as the terms title, so the privacy title also wraps only
                // as one unit.
                builder.append(JoinKt.joinToString(TextUtils.toCharList(privacy), "\u2060", null, null, null, 62));
            } finally {
                builder.pop(privacyStart);
            }
            // The string is finalised only after both links are popped, so every pushed link has
            // an end index.
            AnnotatedString legalText = builder.toAnnotatedString();
            composer.endGroup(false);
            long fontSize = TextUnits.sp(13);
            long lineHeight = TextUnits.sp(20);
            long textColor = AppColors.textSecondary;
            // A weight of 1 gives the text all width left after the 20dp mark and the 8dp spacer,
            // so long legal text wraps inside the row instead of pushing the mark off screen.
            TextKt.annotatedText(legalText, new LayoutWeightElement(1.0F, false), textColor, fontSize, null, null, 0L, lineHeight, 0, false, 0, 0, null, null, null, composer, 24960, 48, 522216);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new AgreementRestart(checked, onCheckedChange, enabled, terms, privacy, onLinkClick, changedBits);
        }
    }

    /**
     * Draws the top hero area. It stacks a sea image of height topInset with a gradient scrim,
     * then a header row with either the logo or a back button plus an optional browse button.
     * Below come the greeting title and subtitle, and an animated companion figure with a speech
     * bubble. The companion, bubble and greeting effect share three remembered values: the phase
     * Animatable, the current line number and the bubble-visibility Animatable. Seven 3-bit slots
     * in the mask track the seven value parameters.
     */
    public static final void GreetingScreen(GreetingCopy greeting, float topInset, boolean showTopIcon, float bottomInset, AuthFormState formState, Callback0 onBack, Callback0 onBrowse, Composer composer,
            int changedBits) {
        composer.startRestartGroup(554763447);
        int bits = changedBits | (composer.changedInstance(greeting) ? 4 : 2) | (composer.changed(topInset) ? 32 : 16) | (composer.changed(showTopIcon) ? 256 : 128) | (composer.changed(bottomInset) ? 2048 : 1024)
                | (composer.changed(formState) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536) | (composer.changedInstance(onBrowse) ? 1048576 : 524288);
        // 0x92493 checks bit 0 and the low bit of all seven slots. 599186 (0x92492) means every
        // parameter reads unchanged.
        if (composer.shouldRecompose(bits & 1, (0x92493 & bits) != 599186)) {
            InfiniteFloatState seaAnim;
            // The 1.0-to-1.06 "breath" scale runs only with the top icon shown. It is a 9000ms
            // tween that reverses forever. Otherwise seaAnim is null and the breath layer gets
            // null. The two branches use different group keys, so switching between them replaces
            // the animation's slots instead of misreading them.
            if (showTopIcon) {
                composer.startReplaceableGroup(551737084);
                seaAnim = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("sea", composer, 0), 1.0F, 1.06F,
                        AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(9000, 2, Easings.standard), RepeatMode.Reverse, 4), "breath", composer, 29112, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-75885690);
                composer.endGroup(false);
                seaAnim = null;
            }
            Object phaseHolder = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // phase starts at 1.0, which the frame picker below treats as "no greeting animation
            // running", so a fresh screen shows frame 0 until something moves the phase below 1.
            if (phaseHolder == empty) {
                phaseHolder = Animatables.create(1.0F);
                composer.updateValue(phaseHolder);
            }
            AnimatedValue phase = (AnimatedValue) phaseHolder;
            Object lineHolder = composer.rememberedValue();
            // The line counter starts at 1. It picks the bubble text through (line - 1) % size and
            // is also a key of the greeting effect.
            IntState lineCache = (IntState) (lineHolder == empty ? ComposeHelpers.rememberIntState(1, composer) : lineHolder);
            WeakHashMap insetsCache = WindowInsetsHolder.cache;
            float companionTarget;
            // The target is 0 while the on-screen keyboard is visible and 1 otherwise. motionScale
            // animates toward it over 240ms and feeds the companion and bubble layer transforms,
            // so both react smoothly to typing.
            if ((Boolean) LayoutHelpers.currentInsets(composer).ime.visible.getValue()) {
                companionTarget = 0.0F;
            } else {
                companionTarget = 1.0F;
            }
            ObservedState motionScale = FloatAnimations.animateFloatAsState(companionTarget, AnimationSpecs.tween(240, 6, null), "companion", composer, 3120, 20);
            Object textVisibleHolder = composer.rememberedValue();
            if (textVisibleHolder == empty) {
                // With the top icon shown, the bubble visibility starts at 0 so the greeting
                // effect can reveal it. Without the icon, it starts fully visible at 1.
                textVisibleHolder = Animatables.create(showTopIcon ? 0.0F : 1.0F);
                composer.updateValue(textVisibleHolder);
            }
            AnimatedValue textVisible = (AnimatedValue) textVisibleHolder;
            Integer lineKey = lineCache.getIntValue();
            Boolean showIconKey = showTopIcon;
            // The effect lambda captures showTopIcon and both Animatables. It is rebuilt when the
            // showTopIcon slot reads changed (256) or either Animatable instance differs.
            boolean dirtyTextVisible = (bits & 0x380) == 256 | composer.changedInstance(phase) | composer.changedInstance(textVisible);
            Object effectHolder = composer.rememberedValue();
            Object greetingEffect;
            AnimatedValue textVisibleState;
            IntState lineState;
            if (!dirtyTextVisible && effectHolder != empty) {
                greetingEffect = effectHolder;
                textVisibleState = textVisible;
                lineState = lineCache;
            } else {
                greetingEffect = new CompanionGreetingEffect(showTopIcon, phase, textVisibleState = textVisible, lineState = lineCache, null);
                composer.updateValue(greetingEffect);
            }
            // Keyed on the current line number and showTopIcon, the effect is cancelled and
            // relaunched whenever either key changes, for example when a tap advances the line.
            EffectsKt.launchedEffectWithKeys(lineKey, showIconKey, (Callback2) greetingEffect, composer);
            boolean largeFont;
            // A font scale of 1.3 or more switches to the large-font layout. For example, 1.3
            // gives true and 1.15 gives false. That layout lets the header grow past topInset,
            // allows two-line title and subtitle, and swaps the tappable companion and bubble for
            // a small inline companion.
            if (((Density) composer.consume(CompositionLocals.density)).getFontScale() >= 1.3F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier base = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The normal layout pins the hero to exactly topInset. With large fonts, topInset is
            // only a minimum, so bigger text is not clipped.
            Modifier seaSkyModifier = base.then(largeFont ? SizeModifiers.heightIn(modifier, topInset, 0.0F, 2) : SizeModifiers.height(modifier, topInset));
            MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.compositionContext();
            Modifier composed = ComposeRememberHelper.materialize(composer, seaSkyModifier);
            UiNodeHolder.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, policy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, localMap);
            Integer hashBoxed = hashCode;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, composer, hashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, composed);
            composer.startReplaceableGroup(-553056998);
            Painter seaImage = PainterResources.painterResource(R.drawable.home_coast, composer, 0);
            // A bias of (0.2, 0.3) moves the crop focus right of and below the image centre, so a
            // different part of the coast stays visible when the box crops it.
            BiasAlignment seaOffset = new BiasAlignment(0.2F, 0.3F);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier imageBase = boxScope.fillParent();
            Object seaLayer = composer.rememberedValue();
            if (seaLayer == empty) {
                seaLayer = new PresetBlock(18);
                composer.updateValue(seaLayer);
            }
            // The layer and draw lambdas here take no inputs, so they are remembered once and
            // never rebuilt.
            Modifier layeredModifier = GraphicsLayerKt.graphicsLayer(imageBase, (Callback1) seaLayer);
            Object seaDraw = composer.rememberedValue();
            if (seaDraw == empty) {
                seaDraw = new PresetBlock(11);
                composer.updateValue(seaDraw);
            }
            Modifier drawnModifier = DrawModifiers.drawWithContent(layeredModifier, (Callback1) seaDraw);
            // The breath layer captures seaAnim. It is rebuilt when that state object changes,
            // such as when showTopIcon toggles between an animated state and null.
            boolean dirtyBreath = composer.changed(seaAnim);
            Object breathLayer = composer.rememberedValue();
            if (dirtyBreath || breathLayer == empty) {
                breathLayer = new LayerTransform(seaAnim, 0);
                composer.updateValue(breathLayer);
            }
            ImageKt.image(seaImage, null, GraphicsLayerKt.graphicsLayer(drawnModifier, (Callback1) breathLayer), seaOffset, ContentScales.crop, 0.0F, null, composer, 27704, 96);
            Modifier scrim = boxScope.fillParent();
            // Two gradient stops: 30% of the screen background colour at the top edge, fading to
            // transparent by 20% of the height, which tints the area behind the status bar.
            ValuePair[] gradientStops = new ValuePair[2];
            Float topStop = 0.0F;
            long topShade = Color.withAlpha(0.3F, AuthDecor.backgroundColor);
            Color topStopColor = new Color(topShade);
            gradientStops[0] = new ValuePair(topStop, topStopColor);
            Float bottomStop = 0.2F;
            long clear = Color.TRANSPARENT;
            Color bottomStopColor = new Color(clear);
            gradientStops[1] = new ValuePair(bottomStop, bottomStopColor);
            BoxLayout.box(BackgroundKt.backgroundBrush(scrim, Alignments.verticalGradient(gradientStops, 0.0F, 0.0F, 14), null, 6), composer, 0);
            // Header and text sit in a column below the status bar, with 28dp horizontal padding
            // on both sides.
            Modifier columnModifier = PaddingKt.paddingHorizontal(InsetsPadding.statusBarsPadding(SizeModifiers.fillMaxWidth(modifier, 1.0F)), 28.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState columnLocal = composer.compositionContext();
            Modifier columnComposed = ComposeRememberHelper.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, columnLocal);
            ComposeSupport.setCompositeHash(columnHash, composer, ComposeLocals.keyHashSetter, composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, columnComposed);
            Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F);
            Alignment.Vertical centered = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centered, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState headerLocal = composer.compositionContext();
            Modifier headerComposed = ComposeRememberHelper.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, headerLocal);
            ComposeSupport.setCompositeHash(headerHash, composer, ComposeLocals.keyHashSetter, composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, headerComposed);
            AuthMode mode = formState.mode;
            // LOGIN modes show the brand logo. RESET and REGISTER show a back button instead, so
            // the user can leave those flows. bits >> 9 & 0xe moves the bottomInset slot from bits
            // 10-12 down to the logo's first slot.
            if (mode != AuthMode.RESET && mode != AuthMode.REGISTER) {
                composer.startReplaceableGroup(-1109584839);
                AuthDecor.brandLogo(bottomInset, 64.0F, composer, bits >> 9 & 0xe | 0x30);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-37960830);
                PaddingValues backPadding = PaddingKt.paddingValues(4.0F, 0.0F, 2);
                // The -4dp offset cancels the button's 4dp start padding so its label lines up
                // with the column edge. bits >> 15 & 0xe moves the onBack slot from bits 16-18 to
                // bits 1-3 for the button.
                ButtonsKt.textButton(onBack, TestTagModifier.testTag(SizeModifiers.heightIn(LayoutHelpers.offset(modifier, -4.0F, 0.0F, 2), 48.0F, 0.0F, 2), "auth_back"), false, null, null, backPadding,
                        null, AuthComposables.backLabel, composer, bits >> 15 & 0xe | 0x30c00030, 380);
                composer.endGroup(false);
            }
            // A weighted spacer with fill takes all free width, pushing any browse button to the
            // row's end.
            SpacerKt.spacer(composer, new LayoutWeightElement(1.0F, true));
            // A null onBrowse means no browse button; the empty group with its own key keeps the
            // slot layout stable when it later appears. When shown, the button is disabled while
            // the form is loading.
            if (onBrowse == null) {
                composer.startReplaceableGroup(-37268756);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-37268755);
                boolean browseEnabled = !formState.loading;
                ButtonsKt.textButton(onBrowse, TestTagModifier.testTag(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "auth_browse_community"), browseEnabled, null, null, null, null, AuthComposables.browseLabel,
                        composer, 805306416, 504);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            SpacerKt.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            String title = greeting.title;
            List bubbleLines = greeting.bubbleLines;
            long titleSize = TextUnits.sp(32);
            long titleHeight = TextUnits.sp(40);
            FontWeight titleWeight = FontWeights.BOLD;
            long titleColor = AppColors.textPrimary;
            // The title allows a second line only in the large-font layout; otherwise it is kept
            // to one line.
            int titleMaxLines = largeFont ? 2 : 1;
            Object greetingSemantics = composer.rememberedValue();
            if (greetingSemantics == empty) {
                greetingSemantics = new PresetBlock(12);
                composer.updateValue(greetingSemantics);
            }
            TextKt.text(title, TestTagModifier.testTag(SemanticsKt.semantics(modifier, false, (Callback1) greetingSemantics), "auth_greeting"), titleColor, titleSize, titleWeight, null, 0L, null, titleHeight, 0, false, titleMaxLines,
                    0, null, null, composer, 1597824, 48, 243624);
            SpacerKt.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            String subtitle = greeting.subtitle;
            long subtitleSize = TextUnits.sp(16);
            long subtitleHeight = TextUnits.sp(24);
            // The subtitle uses the title colour at 72% alpha and follows the same one-or-two line
            // rule.
            TextKt.text(subtitle, null, Color.withAlpha(0.72F, titleColor), subtitleSize, null, null, 0L, null, subtitleHeight, 2, false, largeFont ? 2 : 1, 0, null, null,
                    composer, 24960, 432, 239594);
            // In the large-font layout the companion is a fixed 72x82dp figure aligned to the
            // column end. It always shows frame 0, scales with motionScale, and has no bubble or
            // tap handling.
            if (largeFont) {
                composer.startReplaceableGroup(-1978938048);
                Alignment.Horizontal endAlign = Alignments.end;
                Modifier companionModifier = SizeModifiers.fixedSize(PaddingKt.padding(new HorizontalAlignModifier(endAlign), 0.0F, 4.0F, 0.0F, 6.0F, 5), 72.0F, 82.0F);
                boolean dirtyMotion = composer.changed(motionScale);
                Object companionLayer = composer.rememberedValue();
                if (dirtyMotion || companionLayer == empty) {
                    companionLayer = new LayerTransform(motionScale, 1);
                    composer.updateValue(companionLayer);
                }
                Modifier scaledCompanion = GraphicsLayerKt.graphicsLayer(companionModifier, (Callback1) companionLayer);
                Object companionSemantics = composer.rememberedValue();
                if (companionSemantics == empty) {
                    companionSemantics = new PresetBlock(13);
                    composer.updateValue(companionSemantics);
                }
                CompanionPoses.companion(0, TestTagModifier.testTag(SemanticsKt.semantics(scaledCompanion, false, (Callback1) companionSemantics), "auth_companion"), 0, composer, 6, 4);
            } else {
                composer.startReplaceableGroup(-1233916409);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            if (largeFont) {
                composer.endGroup(false);
            } else {
                // while the greeting animation runs, pick the companion frame from its progress
                int companionFrame;
                // While the greeting runs (phase below 1 with the icon shown), the frame index is
                // floor(phase × frame count), clamped to the last index. With 8 frames, phase 0.5
                // gives index 4 and phase 0.99 gives index 7. A phase of 1, or no top icon, shows
                // frame 0.
                if (showTopIcon && ((Number) phase.getValue()).floatValue() < 1.0F) {
                    List frames = CompanionPoses.frames;
                    companionFrame = ((Number) frames.get(RangeUtils.coerceAtMost((int) (((Number) phase.getValue()).floatValue() * frames.size()), ListUtils.lastIndex(frames))))
                            .intValue();
                } else {
                    companionFrame = 0;
                }
                String bubbleText = (String) bubbleLines.get((lineState.getIntValue() - 1) % bubbleLines.size());
                long bubbleSize = TextUnits.sp(14);
                long bubbleHeight = TextUnits.sp(20);
                Alignment bottomStart = Alignments.bottomStart;
                // The bubble sits at the bottom-start of the hero, 124dp from the start and 104dp
                // above the bottom, which places it beside and above the 120x136dp companion drawn
                // at 12dp.
                Modifier bubbleModifier = PaddingKt.padding(boxScope.align(modifier, bottomStart), 124.0F, 0.0F, 0.0F, 104.0F, 6);
                // The bubble transform reads both the visibility Animatable and motionScale, so a
                // new instance of either forces a rebuild.
                boolean dirtyBubble = composer.changedInstance(textVisibleState) | composer.changed(motionScale);
                Object bubbleLayer = composer.rememberedValue();
                if (dirtyBubble || bubbleLayer == empty) {
                    bubbleLayer = new BubbleTransform(10, textVisibleState, motionScale);
                    composer.updateValue(bubbleLayer);
                }
                // The white bubble is 92% opaque with rounded corners, and its bottom-start corner
                // is tighter (4dp) than the other three (16dp).
                Modifier styledBubble = PaddingKt.paddingSymmetric(BackgroundKt.background(GraphicsLayerKt.graphicsLayer(bubbleModifier, (Callback1) bubbleLayer), Color.withAlpha(0.92F, Color.WHITE),
                        Shapes.roundedCorners(16.0F, 16.0F, 16.0F, 4.0F)), 14.0F, 8.0F);
                Object bubbleSemantics = composer.rememberedValue();
                if (bubbleSemantics == empty) {
                    bubbleSemantics = new PresetBlock(14);
                    composer.updateValue(bubbleSemantics);
                }
                TextKt.text(bubbleText, TestTagModifier.testTag(SemanticsKt.semantics(styledBubble, false, (Callback1) bubbleSemantics), "auth_companion_bubble"), titleColor, bubbleSize, null, null, 0L, null, bubbleHeight,
                        0, false, 1, 0, null, null, composer, 24960, 24624, 243688);
                Modifier companionModifier = SizeModifiers.fixedSize(PaddingKt.padding(boxScope.align(modifier, bottomStart), 12.0F, 0.0F, 0.0F, 6.0F, 6), 120.0F, 136.0F);
                boolean dirtyCompanion = composer.changed(motionScale);
                Object companionLayer = composer.rememberedValue();
                if (dirtyCompanion || companionLayer == empty) {
                    companionLayer = new LayerTransform(motionScale, 2);
                    composer.updateValue(companionLayer);
                }
                Modifier scaledCompanion = GraphicsLayerKt.graphicsLayer(companionModifier, (Callback1) companionLayer);
                Object sourceHolder = composer.rememberedValue();
                // The interaction source is remembered so pressed and ripple state survives
                // recomposition of the companion.
                InteractionSource interactionSource = (InteractionSource) (sourceHolder == empty ? ComposeSupport.rememberInteractionSource(composer) : sourceHolder);
                Role buttonRole = new Role(0);
                boolean dirtyTap = composer.changedInstance(phase);
                Object tapHandler = composer.rememberedValue();
                if (dirtyTap || tapHandler == empty) {
                    // The tap handler captures the phase Animatable and the line counter, the same
                    // objects the frame picker and the greeting effect read. It is rebuilt only
                    // when the phase instance changes.
                    tapHandler = new GreetingTapHandler(12, phase, lineState);
                    composer.updateValue(tapHandler);
                }
                // The click target carries a fixed accessibility label and button role. The scaled
                // companion modifier is wrapped, so the tap area follows the motionScale
                // transform.
                Modifier clickableCompanion = ClickableKt.clickable(scaledCompanion, interactionSource, null, false, "和管家打个招呼", buttonRole, (Callback0) tapHandler, 4);
                Object companionSemantics = composer.rememberedValue();
                if (companionSemantics == empty) {
                    companionSemantics = new PresetBlock(19);
                    composer.updateValue(companionSemantics);
                }
                CompanionPoses.companion(companionFrame, TestTagModifier.testTag(SemanticsKt.semantics(clickableCompanion, false, (Callback1) companionSemantics), "auth_companion"), 0, composer, 0, 4);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new GreetingScreenRestart(greeting, topInset, showTopIcon, bottomInset, formState, onBack, onBrowse, changedBits);
        }
    }

    /**
     * Root of the sign-in flow. It checks the required callbacks, then either shows a full-screen
     * legal page or builds the form inside a background box, with a terms sheet layered on top
     * when an action waits for agreement. onBrowseCommunity and onOneKeyLogin may be null and are
     * passed through unchecked. terms and privacy are the link titles shown in the agreement text.
     */
    public static final void AuthScreen(AuthFormState formState, Callback2 onFieldChange, Callback0 onSendCode, Callback0 onSubmit, Callback1 onAction, Callback1 onAgreementChange,
                                        Callback1 onOpenLink, Callback0 onBack, Callback0 onBrowseCommunity, Callback0 onOneKeyLogin,
                                        String terms, String privacy, Composer composer, int changedBits) {
        AuthMode mode = formState.mode;
        // Each getClass call throws NullPointerException at once if that callback is null. This
        // fails at entry instead of later inside a click handler.
        onFieldChange.getClass();
        onSendCode.getClass();
        onSubmit.getClass();
        onAction.getClass();
        onAgreementChange.getClass();
        onOpenLink.getClass();
        onBack.getClass();
        composer.startRestartGroup(-1374905935);
        // Ten 3-bit slots fill bits 1-30 of the first mask, so terms and privacy get their own
        // second mask (bits2). Their slots there read 4 or 2 and 32 or 16.
        int bits = changedBits | (composer.changed(formState) ? 4 : 2) | (composer.changedInstance(onFieldChange) ? 32 : 16) | (composer.changedInstance(onSendCode) ? 256 : 128)
                | (composer.changedInstance(onSubmit) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192) | (composer.changedInstance(onAgreementChange) ? 131072 : 65536)
                | (composer.changedInstance(onOpenLink) ? 1048576 : 524288)
                | (composer.changedInstance(onBack) ? 8388608 : 4194304) | (composer.changedInstance(onBrowseCommunity) ? 67108864 : 33554432)
                | (composer.changedInstance(onOneKeyLogin) ? 536870912 : 268435456);
        int bits2 = (composer.changed(terms) ? 4 : 2) | (composer.changed(privacy) ? 32 : 16);
        // The screen recomposes when bit 0 is set, when any of the ten slots is not "unchanged"
        // (0x12492492), or when either string slot in bits2 is not unchanged (18).
        if (composer.shouldRecompose(bits & 1, (bits & 0x12492493) != 0x12492492 || (bits2 & 0x13) != 18)) {
            Object pageHolder = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (pageHolder == empty) {
                // A null legal page means the form is shown. A non-null value replaces the whole
                // screen with that page until it is cleared.
                pageHolder = StateFactory.mutableStateOf(null);
                composer.updateValue(pageHolder);
            }
            MutableState legalPageState = (MutableState) pageHolder;
            Object pendingHolder = composer.rememberedValue();
            if (pendingHolder == empty) {
                // Holds an action waiting for the user to accept the agreement. A non-null value
                // shows TermsBottomSheet over the form.
                pendingHolder = StateFactory.mutableStateOf(null);
                composer.updateValue(pendingHolder);
            }
            MutableState pendingActionState = (MutableState) pendingHolder;
            boolean keyboardOpen = KeyboardState.isVisible(composer);
            Object visibleHolder = composer.rememberedValue();
            if (visibleHolder == empty) {
                // Both Animatables start at 0 with the keyboard open and at 1 otherwise, so the
                // first frame matches the current keyboard state without animating.
                visibleHolder = Animatables.create(keyboardOpen ? 0.0F : 1.0F);
                composer.updateValue(visibleHolder);
            }
            AnimatedValue keyboardVisible = (AnimatedValue) visibleHolder;
            Object hiddenHolder = composer.rememberedValue();
            if (hiddenHolder == empty) {
                hiddenHolder = Animatables.create(keyboardOpen ? 0.0F : 1.0F);
                composer.updateValue(hiddenHolder);
            }
            AnimatedValue keyboardHidden = (AnimatedValue) hiddenHolder;
            Boolean keyboardKey = keyboardOpen;
            // The fade effect captures keyboardOpen and both Animatables, so it is rebuilt when
            // any of them changes.
            boolean dirty1 = composer.changed(keyboardOpen) | composer.changedInstance(keyboardVisible) | composer.changedInstance(keyboardHidden);
            Object fadeEffect = composer.rememberedValue();
            AnimatedValue keyboardVisibleState;
            if (dirty1 || fadeEffect == empty) {
                fadeEffect = new KeyboardFadeEffect(keyboardOpen, keyboardVisible, keyboardHidden, null, 0);
                keyboardVisibleState = keyboardVisible;
                composer.updateValue(fadeEffect);
            } else {
                keyboardVisibleState = keyboardVisible;
            }
            // Keyed on keyboardOpen, the effect is cancelled and relaunched each time the keyboard
            // opens or closes, animating the two values toward the new state.
            EffectsKt.launchedEffect((Callback2) fadeEffect, composer, keyboardKey);
            String termsTitle = StringResources.stringResource(R.string.auth_terms, composer);
            String privacyTitle = StringResources.stringResource(R.string.auth_privacy, composer);
            // The link handler captures onOpenLink, terms and privacy. 0x380000 isolates
            // onOpenLink's slot (bits 19-21), where 1048576 means changed. The bits2 checks catch
            // a changed terms title (4) or privacy title (32).
            int linkDirty = ((bits & 0x380000) == 1048576 ? 1 : 0) | ((bits2 & 0xe) == 4 ? 1 : 0) | ((bits2 & 0x70) == 32 ? 1 : 0);
            Object linkHolder = composer.rememberedValue();
            if (linkDirty != 0 || linkHolder == empty) {
                linkHolder = new LegalLinkHandler(onOpenLink, terms, privacy, legalPageState, 0);
                composer.updateValue(linkHolder);
            }
            Callback1 linkClick = (Callback1) linkHolder;
            LegalPage openPage = (LegalPage) legalPageState.getValue();
            // While a legal page is open, only that page is composed. This path closes the restart
            // group itself and returns early, so the restart group is ended exactly once on either
            // path.
            if (openPage != null) {
                composer.startReplaceableGroup(1281786625);
                Object closeHolder = composer.rememberedValue();
                if (closeHolder == empty) {
                    // Closing the page clears legalPageState, which brings the form back on the
                    // next composition.
                    closeHolder = new StateClearer(14, legalPageState);
                    composer.updateValue(closeHolder);
                }
                AuthDecor.legalPage(openPage, (Callback0) closeHolder, composer, 48);
                composer.endGroup(false);
                cn7 scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new AuthScreenRestart(formState, onFieldChange, onSendCode, onSubmit, onAction, onAgreementChange, onOpenLink, onBack, onBrowseCommunity, onOneKeyLogin, terms, privacy,
                            changedBits, 0);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1281786624);
            composer.endGroup(false);
            // bits >> 18 & 0x70 moves the onBack slot from bits 22-24 to bits 4-6 for the back
            // handler.
            BackHandlerKt.backHandler(bits >> 18 & 0x70, 1, onBack, composer, false);
            // True only in the two login modes, SMS and PASSWORD; the register and reset flows
            // leave it false.
            boolean codeIdentityMode = mode == AuthMode.SMS || mode == AuthMode.PASSWORD;
            // 24dp is converted to pixels with the current density. For example, density 3.0 gives
            // 72px.
            float seaBottomPadding = ((Density) composer.consume(CompositionLocals.density)).toPx(24.0F);
            LocalTime seedTime = LocalTime.now();
            Object tickerHolder = composer.rememberedValue();
            if (tickerHolder == empty) {
                tickerHolder = new ClockTicker(2, 0, null);
                composer.updateValue(tickerHolder);
            }
            // The produced clock state is seeded with the current time, and ClockTicker updates it
            // while the screen is composed. Only its hour is read below.
            ObservedState clockState = ProduceState.produceState((Callback2) tickerHolder, composer, seedTime);
            int hours = ((LocalTime) clockState.getValue()).getHour();
            // The greeting copy is recomputed only when the hour or the mode changes. Clock ticks
            // within the same hour reuse the remembered copy.
            boolean modeChanged = composer.changed(mode.ordinal());
            boolean dirtyGreeting = composer.changed(hours) | modeChanged;
            Object greetingHolder = composer.rememberedValue();
            if (dirtyGreeting || greetingHolder == empty) {
                LocalTime now = (LocalTime) clockState.getValue();
                now.getClass();
                int modeOrdinal = mode.ordinal();
                // register and reset have fixed copy; the other modes greet by time of day
                if (modeOrdinal != 2) {
                    if (modeOrdinal != 3) {
                        int hour = now.getHour();
                        // Hour ranges: 5-10 morning, 11-12 noon, 13-17 afternoon, 18-22 evening,
                        // and 23 plus 0-4 late night. For example, hour 12 picks the noon copy and
                        // hour 4 falls through to the late-night copy.
                        if (5 <= hour && hour < 11) {
                            greetingHolder = new GreetingCopy("早上好", "新的一天，从照顾好自己开始");
                        } else if (11 <= hour && hour < 13) {
                            greetingHolder = new GreetingCopy("中午好", "记得按时吃饭，歇一歇再出发");
                        } else if (13 <= hour && hour < 18) {
                            greetingHolder = new GreetingCopy("下午好", "忙碌之余，也别忘了喝口水");
                        } else if (18 <= hour && hour < 23) {
                            greetingHolder = new GreetingCopy("晚上好", "辛苦一天了，回岛上歇一歇");
                        } else {
                            greetingHolder = new GreetingCopy("夜深了", "早点休息，好睡眠是最好的照顾");
                        }
                    } else {
                        // Mode-specific copy carries its own two bubble lines. The time-of-day
                        // copies above pass only a title and subtitle.
                        greetingHolder = new GreetingCopy("别着急", "验证一下手机号，就能设置新密码",
                                ListUtils.listOf(new String[]{"别担心，我陪你找回", "慢慢来，不着急"}));
                    }
                } else {
                    greetingHolder = new GreetingCopy("欢迎上岛", "设置一个登录密码，下次直接进来",
                            ListUtils.listOf(new String[]{"很高兴认识你～", "以后我来陪你"}));
                }
                composer.updateValue(greetingHolder);
            }
            GreetingCopy statusCopy = (GreetingCopy) greetingHolder;
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // The page fills the screen with the auth background colour over a rectangle and is
            // tagged auth_screen.
            Modifier colored = BackgroundKt.background(sized, AuthDecor.backgroundColor, BasicShapes.rectangle);
            Modifier tagged = TestTagModifier.testTag(colored, "auth_screen");
            MeasurePolicy screenPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int pageHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState pageLocal = composer.compositionContext();
            Modifier pageModifier = ComposeRememberHelper.materialize(composer, tagged);
            UiNodeHolder.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, screenPolicy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, pageLocal);
            Integer hashBoxed = pageHash;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, composer, hashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, pageModifier);
            // The backdrop is drawn first in the box, so all content below paints over it.
            AuthDecor.backdrop(0, composer);
            Modifier contentModifier = InsetsPadding.navigationBarsPadding(SizeModifiers.fillMaxSize(modifier, 1.0F));
            WeakHashMap insetsCache = WindowInsetsHolder.cache;
            // Content is padded by the safe-drawing insets and the navigation bars.
            // boxWithConstraints lets AuthScreenContent read the available size. The content
            // lambda receives every callback and animated value, plus pendingActionState, through
            // which the form can park an action until the agreement is accepted.
            Arrangements.boxWithConstraints(InsetsKt.windowInsetsPadding(LayoutHelpers.currentInsets(composer).safeDrawing, 15, contentModifier), null,
                    ComposableLambdas.rememberLambda(-689458859,
                    new AuthScreenContent(formState, onBrowseCommunity, codeIdentityMode, keyboardHidden, statusCopy, keyboardOpen, onBack, onOneKeyLogin,
                            keyboardVisibleState, seaBottomPadding, onFieldChange, onSubmit, onSendCode, onAction, pendingActionState, onAgreementChange,
                            termsTitle, privacyTitle, linkClick), composer),
                    composer, 3072, 6);
            composer.endGroup(true);
            // The pending action is read after the page box closes, so the terms sheet is composed
            // after the form and appears on top of it.
            Callback0 pendingAction = (Callback0) pendingActionState.getValue();
            if (pendingAction == null) {
                composer.startReplaceableGroup(1285706760);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1285706761);
                // 0x70000 isolates the onAgreementChange slot; 131072 means that callback changed.
                boolean agreementDirty = (bits & 0x70000) == 131072;
                boolean dirtyAgree = composer.changed(pendingAction) | agreementDirty;
                Object agreeHolder = composer.rememberedValue();
                if (dirtyAgree || agreeHolder == empty) {
                    // The agree handler captures the agreement callback, the waiting action and
                    // the state holding it. It is rebuilt when either callback changes.
                    agreeHolder = new AgreeAndContinue(onAgreementChange, pendingAction, pendingActionState, 5);
                    composer.updateValue(agreeHolder);
                }
                Callback0 agreeAndContinue = (Callback0) agreeHolder;
                Object dismissHolder = composer.rememberedValue();
                if (dismissHolder == empty) {
                    // Dismissing only clears the pending action, so the sheet closes without
                    // running the action.
                    dismissHolder = new StateClearer(15, pendingActionState);
                    composer.updateValue(dismissHolder);
                }
                TermsBottomSheet(termsTitle, privacyTitle, linkClick, agreeAndContinue, (Callback0) dismissHolder, composer, 24576);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new AuthScreenRestart(formState, onFieldChange, onSendCode, onSubmit, onAction, onAgreementChange, onOpenLink, onBack, onBrowseCommunity, onOneKeyLogin, terms, privacy,
                    changedBits, 1);
        }
    }

    /**
     * Shows a white modal bottom sheet whose content, built by TermsSheetContent, offers the terms
     * and privacy links plus an agree button. onDismiss runs when the sheet is dismissed. Only the
     * first four parameters get change slots, so 0x2493 and 9362 (0x2492) check those four.
     */
    public static final void TermsBottomSheet(String termsContent, String privacyContent, Callback1 onLink, Callback0 onAgree, Callback0 onDismiss, Composer composer, int changedBits) {
        composer.startRestartGroup(2033165368);
        int bits = changedBits | (composer.changed(termsContent) ? 4 : 2) | (composer.changed(privacyContent) ? 32 : 16) | (composer.changedInstance(onLink) ? 256 : 128) | (composer.changedInstance(onAgree) ? 2048 : 1024);
        if (composer.shouldRecompose(bits & 1, (bits & 0x2493) != 9362)) {
            long containerColor = Color.WHITE;
            ModalSheetKt.modalBottomSheet(onDismiss, null, ModalSheetKt.rememberSheetState(null, composer, 2), 0.0F, false, null, containerColor, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(96363798, new TermsSheetContent(onAgree, onDismiss, termsContent, onLink, privacyContent, 0), composer), composer, 1572870, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TermsSheetRestart(termsContent, privacyContent, onLink, onAgree, onDismiss, changedBits);
        }
    }

    /**
     * Lays out the input fields for the current mode in a full-width column with 14dp spacing.
     * Every mode except REGISTER starts with the phone field. SMS adds the code section and
     * PASSWORD adds one password field. REGISTER and RESET add a new password and its
     * confirmation; RESET also gets a code section and REGISTER a referral field. Every field is
     * disabled while loading.
     */
    public static final void AuthForm(AuthFormState formState, Callback2 onFieldChange, AuthAction actionHandler, Composer composer, int changedBits) {
        composer.startRestartGroup(1427272305);
        int bits = changedBits | (composer.changed(formState) ? 4 : 2) | (composer.changedInstance(onFieldChange) ? 32 : 16) | (composer.changedInstance(actionHandler) ? 256 : 128);
        if (composer.shouldRecompose(bits & 1, (bits & 0x93) != 146)) {
            boolean loading = formState.loading;
            AuthMode mode = formState.mode;
            boolean inputEnabled = !loading;
            Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(14.0F, true, new cu(2)), Alignments.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.compositionContext();
            Modifier composed = ComposeRememberHelper.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, localMap);
            Integer hashBoxed = columnHash;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, composer, hashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, composed);
            Object empty = SharedCacheHolder.sharedCache;
            AuthMode register = AuthMode.REGISTER;
            if (mode != register) {
                composer.startReplaceableGroup(177516795);
                String phone = formState.phone;
                // Each field gets its own FieldUpdater built with a distinct index and the shared
                // onFieldChange. (bits & 0x70) == 32 means onFieldChange changed, so that updater
                // must be rebuilt.
                boolean dirtyPhone = (bits & 0x70) == 32;
                Object phoneUpdater = composer.rememberedValue();
                if (dirtyPhone || phoneUpdater == empty) {
                    phoneUpdater = new FieldUpdater(0, onFieldChange);
                    composer.updateValue(phoneUpdater);
                }
                PhoneField(0, (Callback1) phoneUpdater, composer, phone, inputEnabled);
            } else {
                composer.startReplaceableGroup(1189591239);
            }
            composer.endGroup(false);
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        // Only the four known mode ordinals have branches; any other ordinal
                        // throws instead of rendering an empty form.
                        throw ComposeHelpers.invalidBranch(177520276, composer, false);
                    }
                    composer.startReplaceableGroup(1208502107);
                    AuthMode reset = AuthMode.RESET;
                    if (mode == reset) {
                        composer.startReplaceableGroup(177532120);
                        boolean dirtyCode = (bits & 0x70) == 32;
                        Object codeUpdater = composer.rememberedValue();
                        if (dirtyCode || codeUpdater == empty) {
                            codeUpdater = new FieldUpdater(3, onFieldChange);
                            composer.updateValue(codeUpdater);
                        }
                        // 0x38e keeps the formState slot (bits 1-3) and the actionHandler slot
                        // (bits 7-9). It drops the onFieldChange slot, because CodeSection
                        // receives the new updater in that position.
                        CodeSection(formState, (Callback1) codeUpdater, actionHandler, composer, bits & 0x38e);
                    } else {
                        composer.startReplaceableGroup(1189591239);
                    }
                    composer.endGroup(false);
                    String password = formState.password;
                    boolean dirtyPassword = (bits & 0x70) == 32;
                    Object passwordUpdater = composer.rememberedValue();
                    if (dirtyPassword || passwordUpdater == empty) {
                        passwordUpdater = new FieldUpdater(4, onFieldChange);
                        composer.updateValue(passwordUpdater);
                    }
                    // The hint text differs between reset and registration even though both use
                    // the same password field.
                    AuthTextField(password, (Callback1) passwordUpdater, StringResources.stringResource(mode == reset ? R.string.auth_new_password_hint : R.string.auth_set_password_hint, composer),
                            "auth_password", inputEnabled, true, 0, null, null, composer, 199680, 448);
                    String confirmation = formState.confirmPassword;
                    boolean dirtyConfirmation = (bits & 0x70) == 32;
                    Object confirmationUpdater = composer.rememberedValue();
                    if (dirtyConfirmation || confirmationUpdater == empty) {
                        confirmationUpdater = new FieldUpdater(5, onFieldChange);
                        composer.updateValue(confirmationUpdater);
                    }
                    AuthTextField(confirmation, (Callback1) confirmationUpdater, StringResources.stringResource(R.string.auth_confirm_password_hint, composer), "auth_confirmation", inputEnabled, true, 0,
                            null, null, composer, 199680, 448);
                    if (mode == register) {
                        composer.startReplaceableGroup(177551438);
                        String referralCode = formState.referralCode;
                        boolean dirtyReferral = (bits & 0x70) == 32;
                        Object referralUpdater = composer.rememberedValue();
                        if (dirtyReferral || referralUpdater == empty) {
                            referralUpdater = new FieldUpdater(6, onFieldChange);
                            composer.updateValue(referralUpdater);
                        }
                        // The referral field is not a password and uses keyboard type 4; unlike
                        // the password fields, it passes a real value in that position.
                        AuthTextField(referralCode, (Callback1) referralUpdater, StringResources.stringResource(R.string.auth_referral_hint, composer), "auth_referral", inputEnabled, false, 4, null, null,
                                composer, 1575936, 416);
                    } else {
                        composer.startReplaceableGroup(1189591239);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(177523774);
                    String loginPassword = formState.password;
                    boolean dirtyPassword = (bits & 0x70) == 32;
                    Object passwordUpdater = composer.rememberedValue();
                    if (dirtyPassword || passwordUpdater == empty) {
                        passwordUpdater = new FieldUpdater(2, onFieldChange);
                        composer.updateValue(passwordUpdater);
                    }
                    AuthTextField(loginPassword, (Callback1) passwordUpdater, StringResources.stringResource(R.string.auth_password_hint, composer), "auth_password", inputEnabled, true, 0, null, null, composer,
                            199680, 448);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(177520632);
                boolean dirtyCode = (bits & 0x70) == 32;
                Object codeUpdater = composer.rememberedValue();
                if (dirtyCode || codeUpdater == empty) {
                    codeUpdater = new FieldUpdater(1, onFieldChange);
                    composer.updateValue(codeUpdater);
                }
                CodeSection(formState, (Callback1) codeUpdater, actionHandler, composer, bits & 0x38e);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new FormSectionRestart(changedBits, 4, formState, onFieldChange, actionHandler);
        }
    }

    /**
     * Draws one outlined text field: at least 56dp tall, full width, 17sp text, with the given
     * test tag and the placeholder exposed through semantics. Password fields mask their text and
     * show a visibility toggle in place of trailingContent. defaultsBits marks parameters the
     * caller left at default. 0x20 makes isPassword false, 0x40 sets keyboardType to 1, 0x80 makes
     * leading null and 0x100 makes trailing null.
     */
    public static final void AuthTextField(String value, Callback1 onValueChange, String placeholder, String testTag, boolean enabled, boolean isPassword, int keyboardType, Callback2 leadingContent,
            Callback2 trailingContent, Composer composer, int changedBits, int defaultsBits) {
        composer.startRestartGroup(1409854825);
        int bits = (composer.changed(value) ? 4 : 2) | changedBits | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(placeholder) ? 256 : 128);
        if ((changedBits & 0x6000) == 0) {
            bits |= composer.changed(enabled) ? 16384 : 8192;
        }
        // A defaulted parameter gets both bits of its slot set (such as 0x30000), marking it
        // static so it never triggers recomposition. Otherwise it is compared only when the caller
        // left its slot zero.
        int passwordDefault = defaultsBits & 0x20;
        if (passwordDefault != 0) {
            bits |= 0x30000;
        } else if ((0x30000 & changedBits) == 0) {
            bits |= composer.changed(isPassword) ? 131072 : 65536;
        }
        int keyboardDefault = defaultsBits & 0x40;
        if (keyboardDefault != 0) {
            bits |= 0x180000;
        } else if ((0x180000 & changedBits) == 0) {
            bits |= composer.changed(keyboardType) ? 1048576 : 524288;
        }
        int leadingDefault = defaultsBits & 0x80;
        Callback2 leading;
        if (leadingDefault != 0) {
            bits |= 0xc00000;
            leading = leadingContent;
        } else if ((changedBits & 0xc00000) == 0) {
            leading = leadingContent;
            bits |= composer.changedInstance(leadingContent) ? 8388608 : 4194304;
        } else {
            leading = leadingContent;
        }
        int trailingDefault = defaultsBits & 0x100;
        Callback2 trailing;
        if (trailingDefault != 0) {
            bits |= 0x6000000;
            trailing = trailingContent;
        } else {
            trailing = trailingContent;
            bits |= composer.changedInstance(trailingContent) ? 67108864 : 33554432;
        }
        // 0x2492492 is the all-unchanged pattern for the nine slots.
        if (composer.shouldRecompose(bits & 1, (bits & 0x2492493) != 0x2492492)) {
            // Defaults are applied only after the change check, so the flags describe what the
            // caller passed. For example, defaultsBits 0x40 turns any passed keyboardType into 1.
            isPassword = passwordDefault != 0 ? false : isPassword;
            keyboardType = keyboardDefault != 0 ? 1 : keyboardType;
            leading = leadingDefault != 0 ? null : leading;
            if (trailingDefault != 0) {
                trailing = null;
            }
            Object visibilityHolder = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (visibilityHolder == empty) {
                // Visibility starts hidden and is remembered per field, so each password field
                // toggles independently.
                visibilityHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateValue(visibilityHolder);
            }
            MutableState passwordVisible = (MutableState) visibilityHolder;
            long fontSize = TextUnits.sp(17);
            long lineHeight = TextUnits.sp(24);
            long color = AppColors.textPrimary;
            TextStyle style = TextStyles.create(color, fontSize, null, null, 0L, null, 0, 0, lineHeight, null, 0, 16646140);
            Modifier modifier = TestTagModifier.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 56.0F, 0.0F, 2), testTag);
            // 256 in the placeholder slot means the placeholder changed, so its semantics lambda
            // must capture the new text.
            int placeholderDirty = (bits & 0x380) != 256 ? 0 : 1;
            Object labelContent = composer.rememberedValue();
            if (placeholderDirty != 0 || labelContent == empty) {
                labelContent = new PlaceholderSemantics(placeholder, 3);
                composer.updateValue(labelContent);
            }
            Modifier decorated = SemanticsKt.semantics(modifier, false, (Callback1) labelContent);
            RoundedShape shape = Shapes.rounded(16.0F);
            long outlineColor = AppColors.outline;
            long accentColor = AppColors.accent;
            long containerColor = Color.WHITE;
            // Focused and unfocused containers are white, and the disabled container is white at
            // 70% alpha. Outlines use the outline colour, with the accent colour passed alongside
            // them.
            long disabledContainerColor = Color.withAlpha(0.7F, containerColor);
            TextFieldColors colors = ComposeSentinel.outlinedTextFieldColors(color, color, Color.withAlpha(0.6F, color), containerColor, containerColor, disabledContainerColor, 0L, accentColor, outlineColor, outlineColor,
                    composer, 2147469192);
            // Text is masked only for a password field whose visibility toggle is off; every other
            // field shows its raw text.
            VisualTransformation transformation = isPassword && !((Boolean) passwordVisible.getValue()).booleanValue() ? new PasswordTransformation() : ComposeLocals.noTransformation;
            // Password fields always use keyboard type 7, whatever keyboardType says.
            KeyboardOptions keyboardOptions = new KeyboardOptions(isPassword ? 7 : keyboardType, 0, 123);
            Callback2 trailingIcon;
            // The toggle lambda captures passwordVisible and flips it. The two branches use
            // separate group keys so switching modes keeps the slots aligned.
            if (isPassword) {
                composer.startReplaceableGroup(1955834984);
                ComposableLambda visibilityToggle = ComposableLambdas.rememberLambda(1970263103, new VisibilityToggle(3, passwordVisible), composer);
                composer.endGroup(false);
                trailingIcon = visibilityToggle;
            } else {
                composer.startReplaceableGroup(1955844113);
                composer.endGroup(false);
                trailingIcon = trailing;
            }
            // The value and onValueChange slots pass through unchanged. The enabled slot moves
            // from bits 13-15 to 10-12. Bits 24-26 move up by 3, carrying the leading slot into
            // the outlined field's layout.
            TextFieldKt.outlinedTextField(value, onValueChange, decorated, enabled, style, null, ComposableLambdas.rememberLambda(-1926087774, new ComposableBlock(8, style, placeholder), composer), leading, trailingIcon,
                    null, null, false, transformation, keyboardOptions, null, true, 0, 0, shape, colors, composer,
                    bits & 0xe | 0xc00000 | bits & 0x70 | bits >> 3 & 0x1c00 | 0xe000000 & bits << 3, 12582912, 0, 1915984);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback passes the already-defaulted values together with the original
            // defaultsBits, so a restart resolves them the same way.
            scope.callback = new AuthTextFieldRestart(value, onValueChange, placeholder, testTag, enabled, isPassword, keyboardType, leading, trailing, changedBits, defaultsBits);
        }
    }

    /**
     * Draws the "other methods" divider row, then a centred 52dp circular outlined button with a
     * caption underneath, followed by a 16dp gap. onClick is at bits 1-3 and enabled at bits 4-6,
     * so 0x13 and 18 test both.
     */
    public static final void OneKeyLogin(int changedBits, Callback0 onClick, Composer composer, boolean enabled) {
        composer.startRestartGroup(-1026179528);
        int bits = changedBits | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16);
        if (composer.shouldRecompose(bits & 1, (bits & 0x13) != 18)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical center = Alignments.centerVertically;
            MeasurePolicy row = RowLayout.measurePolicy(Arrangements.start, center, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.compositionContext();
            Modifier composed = ComposeRememberHelper.materialize(composer, sized);
            UiNodeHolder.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, row);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, localMap);
            Integer hashBoxed = hash;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, composer, hashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, composed);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Two dividers, each given weight 1, split the width left over after the caption
            // equally on either side.
            LayoutWeightElement divider = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long dividerColor = AppColors.outline;
            DividerKt.divider(divider, 0.0F, dividerColor, composer, 384, 2);
            String explainer = StringResources.stringResource(R.string.auth_other_methods, composer);
            long textSize = TextUnits.sp(13);
            long textColor = AppColors.textSecondary;
            TextKt.text(explainer, PaddingKt.paddingHorizontal(modifier, 14.0F, 0.0F, 2), textColor, textSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 25008, 24576, 245736);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            DividerKt.divider(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, dividerColor, composer, 384, 2);
            composer.endGroup(true);
            SpacerKt.spacer(composer, SizeModifiers.height(modifier, 14.0F));
            Alignment.Horizontal horizontalCenter = Alignments.centerHorizontally;
            MeasurePolicy column = ColumnLayout.measurePolicy(Arrangements.top, horizontalCenter, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState columnLocal = composer.compositionContext();
            Modifier columnComposed = ComposeRememberHelper.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, column);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, columnLocal);
            ComposeSupport.setCompositeHash(columnHash, composer, ComposeLocals.keyHashSetter, composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, columnComposed);
            RoundedShape oneKeyShape = Shapes.circle;
            BorderStroke border = Borders.border(1.0F, dividerColor);
            long containerColor = Color.WHITE;
            CompositionLocal localContentColor = ContentColors.localContentColor;
            long contentColor = ((Color) composer.consume(localContentColor)).value;
            long disabledContainerColor = Color.UNSPECIFIED;
            long disabledContentColor = Color.withAlpha(0.38F, contentColor);
            ThemeState themeState = ((ThemeSnapshot) composer.consume(ThemeLocals.localTheme)).colorScheme;
            long themeContentColor = ((Color) composer.consume(localContentColor)).value;
            // The base card colours are cached on the theme's colour scheme. The first use builds
            // them with transparent containers; later uses reuse the cached object.
            CardColors cachedColors = themeState.cardColorsCache;
            if (cachedColors == null) {
                long transparent;
                cachedColors = new CardColors(transparent = Color.TRANSPARENT, themeContentColor, transparent, Color.withAlpha(0.38F, themeContentColor));
                themeState.cardColorsCache = cachedColors;
            }
            // copy overrides the cached colours with a white container, the current content
            // colour, an unspecified disabled container and 38% alpha disabled content.
            CardColors colors = cachedColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            Modifier buttonModifier = TestTagModifier.testTag(SizeModifiers.size(modifier, 52.0F), "auth_one_key");
            Object buttonSemantics = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (buttonSemantics == empty) {
                buttonSemantics = new PresetBlock(10);
                composer.updateValue(buttonSemantics);
            }
            // The onClick slot stays at bits 1-3, and the enabled slot moves from bits 4-6 to bits
            // 7-9, where the icon button expects it.
            IconButtonKt.outlinedIconButton(onClick, SemanticsKt.semantics(buttonModifier, false, (Callback1) buttonSemantics), enabled, oneKeyShape, colors, border, composer,
                    bits & 0xe | 0xc30000 | bits << 3 & 0x380);
            String entryText = StringResources.stringResource(R.string.auth_one_key_entry, composer);
            long entrySize = TextUnits.sp(12);
            Modifier captionModifier = PaddingKt.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            Object captionSemantics = composer.rememberedValue();
            if (captionSemantics == empty) {
                captionSemantics = new PresetBlock(15);
                composer.updateValue(captionSemantics);
            }
            // clearAndSetSemantics replaces the caption's own text semantics with those set by the
            // remembered lambda.
            TextKt.text(entryText, SemanticsKt.clearAndSetSemantics(captionModifier, (Callback1) captionSemantics), textColor, entrySize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24960,
                    24576, 245736);
            composer.endGroup(true);
            SpacerKt.spacer(composer, SizeModifiers.height(modifier, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new OneKeyRestart(changedBits, onClick, enabled);
        }
    }

    /**
     * Phone input built on AuthTextField, with the phone hint, the auth_phone tag, keyboard type 4
     * and the phone prefix as leading content. defaultsBits 288 is 0x100 plus 0x20, so trailing
     * becomes null and isPassword false.
     */
    public static final void PhoneField(int changedBits, Callback1 onValueChange, Composer composer, String phoneNumber, boolean enabled) {
        composer.startRestartGroup(-163257492);
        int bits = (composer.changed(phoneNumber) ? 4 : 2) | changedBits | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldRecompose(bits & 1, (bits & 0x93) != 146)) {
            // The phone and callback slots pass through. bits << 6 & 0xe000 moves the enabled slot
            // from bits 7-9 to bits 13-15, AuthTextField's enabled position.
            AuthTextField(phoneNumber, onValueChange, StringResources.stringResource(R.string.auth_phone_hint, composer), "auth_phone", enabled, false, 4, AuthComposables.phonePrefix, null, composer,
                    bits & 0xe | 0xd80c00 | bits & 0x70 | bits << 6 & 0xe000, 288);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PhoneFieldRestart(changedBits, onValueChange, phoneNumber, enabled);
        }
    }

    /**
     * Full-width 56dp primary button whose label comes from the form state. It is enabled only
     * when the form is not loading and the fields required by the mode are filled. Only string
     * lengths are checked, not their content.
     */
    public static final void SubmitButton(AuthFormState formState, AuthAction actionHandler, Composer composer, int changedBits) {
        composer.startRestartGroup(-569604002);
        int bits = (composer.changed(formState) ? 4 : 2) | changedBits | (composer.changedInstance(actionHandler) ? 32 : 16);
        if (composer.shouldRecompose(bits & 1, (bits & 0x13) != 18)) {
            // a phone number needs 11 digits and a verification code at least 4 characters
            boolean canSubmit = false;
            if (!formState.loading) {
                String confirmation = formState.confirmPassword;
                String code = formState.code;
                String password = formState.password;
                String phone = formState.phone;
                int ordinal = formState.mode.ordinal();
                // Ordinal 0 needs an 11-character phone and a code of at least 4 characters.
                // Ordinal 1 needs an 11-character phone and a non-empty password. Ordinal 2 needs
                // both passwords non-empty and no phone. Ordinal 3 needs all four. For example, a
                // 10-character phone disables ordinal 0 whatever the code is.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranchMatched();
                                return;
                            } else if (phone.length() == 11 && code.length() >= 4 && password.length() > 0 && confirmation.length() > 0) {
                                canSubmit = true;
                            }
                        } else if (password.length() > 0 && confirmation.length() > 0) {
                            canSubmit = true;
                        }
                    } else if (phone.length() == 11 && password.length() > 0) {
                        canSubmit = true;
                    }
                } else if (phone.length() == 11 && code.length() >= 4) {
                    canSubmit = true;
                }
            }
            RoundedShape shape = Shapes.rounded(28.0F);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            // The enabled container uses the accent colour; the two fixed ARGB values give the
            // disabled container and content colours.
            ButtonColors colors = ButtonDefaults.buttonColors(AppColors.accent, 0L, ColorFactory.fromArgb(4292142303L), ColorFactory.fromArgb(4283002474L), composer, 2);
            // bits >> 3 & 0xe moves the actionHandler slot from bits 4-6 into the button's first
            // slot, because actionHandler is its click callback.
            ButtonsKt.button(actionHandler, TestTagModifier.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 56.0F, 0.0F, 2), "auth_submit"), canSubmit, shape, colors,
                    null, null, null, null, ComposableLambdas.rememberLambda(-833170354, new SubmitLabel(0, formState), composer), composer, bits >> 3 & 0xe | 0x30000030, 480);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableBlock(formState, actionHandler, changedBits, 9);
        }
    }

    /**
     * One row with a mode-switch text button at the start and a forgot-password button pushed to
     * the end by a weighted spacer. Both are disabled while loading and are at least 48dp tall.
     */
    public static final void SwitchLinks(AuthFormState formState, Callback1 onAction, Composer composer, int changedBits) {
        composer.startRestartGroup(758121958);
        int bits = (composer.changed(formState) ? 4 : 2) | changedBits | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldRecompose(bits & 1, (bits & 0x13) != 18)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = PaddingKt.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical centered = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centered, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.compositionContext();
            Modifier composed = ComposeRememberHelper.materialize(composer, rowModifier);
            UiNodeHolder.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.measurePolicySetter, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.localMapSetter, composer, localMap);
            Integer hashBoxed = rowHash;
            ComposeNodeSetter.set(ComposeLocals.keyHashSetter, composer, hashBoxed);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.modifierSetter, composer, composed);
            AuthMode mode = formState.mode;
            boolean loading = formState.loading;
            boolean isSms = mode == AuthMode.SMS;
            boolean active = !loading;
            PaddingValues switchPadding = PaddingKt.paddingValues(4.0F, 0.0F, 2);
            Modifier switchModifier = TestTagModifier.testTag(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "auth_switch");
            int actionFlag = bits & 0x70;
            // ModeSwitcher captures isSms, so it is rebuilt when the SMS flag flips, as well as
            // when onAction changes (slot value 32).
            boolean dirtySwitch = actionFlag == 32 | composer.changed(isSms);
            Object switchHolder = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (dirtySwitch || switchHolder == empty) {
                switchHolder = new ModeSwitcher(onAction, isSms, 0);
                composer.updateValue(switchHolder);
            }
            // The label lambda also captures isSms, so the button text follows the current mode.
            ButtonsKt.textButton((Callback0) switchHolder, switchModifier, active, null, null, switchPadding, null, ComposableLambdas.rememberLambda(-71699995, new SwitchLabel(isSms, 0), composer), composer,
                    817889328, 376);
            SpacerKt.spacer(composer, new LayoutWeightElement(1.0F, true));
            PaddingValues forgotPadding = PaddingKt.paddingValues(4.0F, 0.0F, 2);
            Modifier forgotModifier = TestTagModifier.testTag(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "auth_forgot");
            boolean dirtyForgot = actionFlag == 32;
            Object forgotHolder = composer.rememberedValue();
            if (dirtyForgot || forgotHolder == empty) {
                // The forgot action captures only onAction, so only a change to that callback
                // rebuilds it.
                forgotHolder = new ForgotPasswordAction(0, onAction);
                composer.updateValue(forgotHolder);
            }
            ButtonsKt.textButton((Callback0) forgotHolder, forgotModifier, active, null, null, forgotPadding, null, AuthComposables.forgotLabel, composer, 817889328, 376);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableBlock(formState, onAction, changedBits, 7);
        }
    }

    /**
     * Builds the verification-code row from the form state. The button label reads as a resend
     * countdown while countdown is positive and as the send label otherwise. CodeSectionContent
     * receives a text measurer, the send label, the button style, the density and the final label,
     * so it can size the layout from the measured text inside the constraints box.
     */
    public static final void CodeSection(AuthFormState formState, Callback1 onCodeChange, AuthAction actionHandler, Composer composer, int changedBits) {
        // The countdown is read before the restart group opens and is used only to choose the
        // label.
        long countdown = formState.countdown;
        composer.startRestartGroup(-1706123671);
        int bits = changedBits | (composer.changed(formState) ? 4 : 2) | (composer.changedInstance(onCodeChange) ? 32 : 16) | (composer.changedInstance(actionHandler) ? 256 : 128);
        if (composer.shouldRecompose(bits & 1, (bits & 0x93) != 146)) {
            String codeHint = StringResources.stringResource(R.string.auth_code_hint, composer);
            String sendLabel = StringResources.stringResource(R.string.auth_send_code, composer);
            String buttonLabel;
            // For example, countdown 42 formats the resend text with 42, and 0 or less uses the
            // plain send label. The long is cast to int for formatting, and separate group keys
            // keep the two branches apart.
            if (countdown > 0L) {
                composer.startReplaceableGroup(1092667564);
                buttonLabel = StringResources.formattedStringResource(R.string.auth_resend_after, new Object[]{(int) countdown}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1092669837);
                composer.endGroup(false);
                buttonLabel = sendLabel;
            }
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            FontWeight buttonWeight = FontWeights.SEMI_BOLD;
            // The button text uses 15sp semi-bold with a 20sp line height; this style is also what
            // the measurer in CodeSectionContent receives.
            TextStyle buttonStyle = TextStyles.create(0L, fontSize, buttonWeight, null, 0L, null, 0, 0, lineHeight, null, 0, 16646137);
            TextMeasurer textMeasurer = TextMeasurers.rememberTextMeasurer(composer);
            Density density = (Density) composer.consume(CompositionLocals.density);
            Arrangements.boxWithConstraints(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null,
                    ComposableLambdas.rememberLambda(-1737851565, new CodeSectionContent(textMeasurer, sendLabel, buttonStyle, codeHint, density, formState, actionHandler, buttonLabel, onCodeChange), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts go through FormSectionRestart with variant 5 (AuthForm uses 4), carrying
            // the same three inputs.
            scope.callback = new FormSectionRestart(changedBits, 5, formState, onCodeChange, actionHandler);
        }
    }
}
