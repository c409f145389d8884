package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * Shared styles and small reusable pieces for the status screens. Every composable here uses the
 * same mask scheme. Each parameter owns a 3-bit slot in the changed mask: slot 0 is 0x6, slot 1 is
 * 0x30, slot 2 is 0x180, and so on. Within a slot, 4 means the value changed and 2 means it did
 * not.
 */
public abstract class StatusComposablesKt {

    public static final DefaultTextStyleData tabularNumbersStyle;
    public static final long mutedColor;
    public static final long subtleColor;
    public static final Brush gradientBrush;
    public static final ShapeSpec spacingLarge;
    public static final ShapeSpec spacingSmall;

    static {
        Color2[] colors = new Color2[2];
        long accent = ActionTextDefaults.accentColor;
        colors[0] = new Color2(accent);
        long accentSecondary = ActionTextDefaults.accentSecondaryColor;
        colors[1] = new Color2(accentSecondary);
        // Vertical gradient from the accent color to the secondary accent.
        gradientBrush = RecordHelper.verticalGradient(MembershipOrderUiKt.listOf(colors), 0.0f, 0.0f, 14);
        spacingLarge = CornerShapes.rounded(24.0f);
        spacingSmall = CornerShapes.rounded(16.0f);
        long white = Color2.WHITE;
        long surface = ActionTextDefaults.surfaceColor;
        // Blends 28% of the way from white toward the surface color.
        mutedColor = ColorMath.lerp(white, surface, 0.28f);
        // Blends 25% of the way from the surface color toward the surface variant.
        subtleColor = ColorMath.lerp(surface, ActionTextDefaults.surfaceVariantColor, 0.25f);
        ColorMath.lerp(white, surface, 0.22f);
        FontFamily fontFamily = DefaultTimeouts.fontFamily;
        FontWeight normal = FontWeights.NORMAL;
        // "tnum" selects tabular (fixed-width) digits
        tabularNumbersStyle = new DefaultTextStyleData(0L, 0L, normal, null, null, fontFamily, "tnum", 0L, null, null, null,
                0L, null, null, 65435);
    }

    /**
     * Image inside a ring whose color sweeps from the given color to fully transparent. The image
     * takes 86% of the size, so 132 gives 113.52 and 88 gives 75.68. The value 4 in the defaults
     * mask means color is defaulted, and then the color argument is ignored.
     */
    public static final void WearMinutesBadge(float size, int wearMinutes,
            int changed, int defaults, long color,
            Composer composer, Modifier modifier) {
        composer.startRestartGroup(445141599);
        int i;
        // Slot 0 holds wearMinutes and slot 1 holds size, which is the reverse of the parameter
        // order. Callers must build the mask to match.
        if ((changed & 6) == 0) {
            i = (composer.changed(wearMinutes) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(size) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            // A defaulted color is marked unchanged, so comparing it cannot trigger a redraw.
            i |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i |= composer.changed(color) ? 256 : 128;
        }
        // The modifier slot (0xc00) is always marked unchanged and is never compared.
        int i37 = i | 0xc00;
        Modifier resultModifier;
        // 0x492 is the "unchanged" bit of slots 0 to 3. The body is skipped only when all four
        // report unchanged and bit 0 is clear.
        if (composer.shouldExecute(i37 & 1, (i37 & 0x493) != 1170)) {
            if (colorDefault != 0) {
                // The default is resolved only inside the executing branch. The restart block
                // below therefore receives the original color argument, not the accent.
                color = ActionTextDefaults.accentColor;
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier size2 = AnimationSpecs2.size(companion, size);
            Color2[] colors = new Color2[2];
            colors[0] = new Color2(color);
            long transparent = Color2.copy(0.0f, color);
            colors[1] = new Color2(transparent);
            List list = MembershipOrderUiKt.listOf(colors);
            SweepGradientBrush sweepGradient = new SweepGradientBrush(list, null, 9205357640488583168L, Float.POSITIVE_INFINITY);
            Modifier modifier2 = OnboardingUtils.applyBackground(size2, sweepGradient, CornerShapes.defaultShape, 4);
            MeasurePolicy ViewGroupUtilsApi30 = BoxLayout.measurePolicy(RecordHelper.CENTER, false);
            Integer hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localsScope = composer.currentCompositionLocalScope();
            Modifier prepare = ComposeRememberHelper.prepare(composer, modifier2);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // A node is created on first insertion and reused on later passes. The measure policy,
            // locals, key hash and modifier must be set before the child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, ViewGroupUtilsApi30);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localsScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, prepare);
            // i37 & 14 forwards only the wearMinutes slot, which is the image resource.
            ImageBox.render(ImageResource.load(wearMinutes, composer, i37 & 14), null, AnimationSpecs2.size(companion, 0.86f * size), null, ContentScale.CROP, 0.0f, null, composer, 24632, 104);
            composer.endGroup(true);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original changed/defaults masks, so re-entering this
            // scope replays the same default handling.
            WearMinutesBadgeRestart block = new WearMinutesBadgeRestart(wearMinutes, size, color, resultModifier, changed, defaults);
            endRestartGroup.callback = block;
        }
    }

    /**
     * Outlined pill with a minimum width of 40 that shows the text in the outline color.
     */
    public static final void Caption(String text, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(1607911466);
        // 0x180 marks slot 2 as unchanged, so only the text slot decides whether to skip.
        int i = changed | (composer.changed(text) ? 4 : 2) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            ShapeSpec cornerRadius = CornerShapes.defaultShape;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier background = OnboardingUtils.applyBackgroundColor(
                    BackgroundModifiers.withBrushBackground(AnimationSpecs2.sizeIn(modifierCompanion, 40.0f, 0.0f, 2), cornerRadius),
                    Color2.WHITE, EmptyStyle.RECTANGLE);
            long colorAccent = ActionTextDefaults.outlineColor;
            Modifier border = BorderModifiers.border(background, 1.5f, colorAccent, cornerRadius);
            Modifier paddingSymmetric = HealthRecordMapper.paddingSymmetric(border, 22.0f, 8.0f);
            MeasurePolicy ViewGroupUtilsApi30 = BoxLayout.measurePolicy(RecordHelper.CENTER, false);
            Integer hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localsScope = composer.currentCompositionLocalScope();
            Modifier prepare = ComposeRememberHelper.prepare(composer, paddingSymmetric);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, ViewGroupUtilsApi30);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localsScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, prepare);
            StyledTextField.text(text, null, colorAccent, 0L, null, null, 0L, null, 0L, 0,
                    false, 1, 0, null, DefaultTimeouts.timeoutInterceptor.caption, composer, i & 14, 12610560, 106490);
            composer.endGroup(true);
            resultModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            CaptionRestart block = new CaptionRestart(text, resultModifier, changed, 0);
            endRestartGroup.callback = block;
        }
    }

    /**
     * Rounded card background: soft shadow, white fill, then an optional border. Bit 1 of i3 means
     * borderStroke is defaulted to null.
     */
    public static Modifier withShadowBorder(Modifier modifier, BorderStroke borderStroke, int i3) {
        if ((i3 & 1) != 0) {
            borderStroke = null;
        }
        modifier.getClass();
        ShapeSpec shapeSpec = spacingLarge;
        shapeSpec.getClass();
        long textColor = ActionTextDefaults.textColor;
        // Shadow tints are the text color at 5% (ambient) and 8% (spot) alpha.
        long ambientColor = Color2.copy(0.05f, textColor);
        long spotColor = Color2.copy(0.08f, textColor);
        // The elevation is the constant 4, so the shadow is always added.
        if (Dp.compareFloats(4.0f, 0.0f) > 0) {
            float f = 4.0f;
            // The shadow comes before the shaped white fill in the chain, and the border is added
            // last over the fill.
            modifier = modifier.then(new ShadowGraphicsLayerElement(f, shapeSpec, false, ambientColor, spotColor));
        }
        Modifier modifier2 = BackgroundModifiers.withBrushBackground(modifier, shapeSpec);
        long borderColor2 = Color2.WHITE;
        Modifier modifier3 = OnboardingUtils.applyBackgroundColor(modifier2, borderColor2, EmptyStyle.RECTANGLE);
        if (borderStroke != null) {
            modifier3 = BorderModifiers.borderStroke(modifier3, borderStroke.width, borderStroke.brush, shapeSpec);
        }
        return modifier3;
    }

    /**
     * Text with tabular digits. When large is set the size is 36, otherwise 27. The changed2 bits
     * mark defaults: 2 modifier, 4 highlight, 8 bold, 0x10 italic, 0x20 large.
     */
    public static final void StyledText(String text, Modifier modifier, String highlight, boolean bold, boolean italic, boolean large, Composer composer, int changed, int changed2) {
        text.getClass();
        composer.startRestartGroup(-1447675342);
        int $dirty = (composer.changed(text) ? 4 : 2) | changed;
        int modifierDefault = changed2 & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty = $dirty | 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty = $dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int highlightDefault = changed2 & 4;
        String current = highlight;
        int $dirty2;
        if (highlightDefault != 0) {
            // The highlight slot is always compared, even when the caller already supplied its
            // state.
            $dirty2 = $dirty | 0x180;
        } else {
            $dirty2 = $dirty | (composer.changed(highlight) ? 256 : 128);
        }
        int boldDefault = changed2 & 8;
        if (boldDefault != 0) {
            $dirty2 = $dirty2 | 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty2 = $dirty2 | (composer.changed(bold) ? 2048 : 1024);
        }
        int italicDefault = changed2 & 0x10;
        if (italicDefault != 0) {
            $dirty2 = $dirty2 | 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty2 = $dirty2 | (composer.changed(italic) ? 16384 : 8192);
        }
        int largeDefault = changed2 & 0x20;
        if (largeDefault != 0) {
            $dirty2 = $dirty2 | 0x30000;
        } else if ((changed & 0x30000) == 0) {
            $dirty2 = $dirty2 | (composer.changed(large) ? 131072 : 65536);
        }
        // 0x12493 covers bit 0 and the "unchanged" bit of all six slots. The body runs when any
        // slot differs.
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x12493) != 74898)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (highlightDefault != 0) {
                current = null;
            }
            if (boldDefault != 0) {
                bold = false;
            }
            if (italicDefault != 0) {
                italic = false;
            }
            if (largeDefault != 0) {
                large = false;
            }
            TypeScale typeScale;
            TextStyle baseStyle;
            if (large) {
                typeScale = DefaultTimeouts.timeoutInterceptor;
                baseStyle = typeScale.primaryTextStyle;
            } else {
                typeScale = DefaultTimeouts.timeoutInterceptor;
                baseStyle = typeScale.secondaryTextStyle;
            }
            DefaultTextStyleData baseSpanStyle = baseStyle.spanStyle;
            // Tabular digits keep the width of changing numbers stable. The base span style is
            // merged over them.
            DefaultTextStyleData tabularSpan = StatusComposablesKt.tabularNumbersStyle.merge(baseSpanStyle);
            long color = ActionTextDefaults.textColor;
            long unspecifiedSize = TextUnits.UNSPECIFIED;
            long unspecifiedColor = Color2.UNSPECIFIED;
            Viewport viewport;
            if (color != 16L) {
                viewport = new SolidColorViewport(color);
            } else {
                viewport = NoViewport.INSTANCE;
            }
            // baseStyle is null, so only the highlighted range gets an explicit span. The rest
            // uses the paragraph style.
            AnnotatedText text2 = highlightSubstring(text, current,
                    TextStyleDefaults.merge(tabularSpan, viewport.progress(), viewport.timestamp(), viewport.bounds(), unspecifiedSize,
                            null, null, null, null, null, unspecifiedSize, null, null, null, unspecifiedColor, null, null, null, null),
                    null);
            TextStyle textStyle = typeScale.textStyle;
            long fontSize = TextSizes.packInt(large ? 36 : 27);
            FontWeight fontWeight = bold ? FontWeights.BOLD : FontWeights.NORMAL;
            TextStyle style = TextStyles.merge(textStyle, 0L, 0L, fontWeight, null, 0L, fontSize, null, null, 0, 16646139);
            // italic only picks highlightColor as the text color. No italic font style is set
            // here. Only the modifier slot (0x70) is forwarded.
            StyledTextField.annotatedText(text2, modifier2, italic ? ActionTextDefaults.highlightColor : color, 0L, null, null, 0L, 0L, 0,
                    false, 0, 0, null, null, style, composer, $dirty2 & 0x70, 0, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 end2 = composer.endRestartGroup();
        if (end2 != null) {
            StyledTextRestart block = new StyledTextRestart(text, modifier2, current, bold, italic, large, changed, changed2);
            end2.callback = block;
        }
    }

    /**
     * Chevron icon of size 20 in the given color. The modifier slot is forced to unchanged.
     */
    public static final void ChevronIcon(Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1227978232);
        int changed3 = changed | 6;
        if (composer.shouldExecute(changed3 & 1, (changed3 & 0x13) != 18)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier2 = AnimationSpecs2.size(modifierCompanion, 20.0f);
            IconViews.ContentFooter(IconType.CHEVRON_RIGHT, modifier2, null, color, false, composer, 3078, 20);
            modifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ForwardingInvoker block = new ForwardingInvoker(modifier, color, changed);
            endRestartGroup.callback = block;
        }
    }

    /**
     * Fills both axes of the incoming modifier, so the caller's constraints decide the divider's
     * thickness and length.
     */
    public static final void Divider(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1803673629);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoxLayout.box(OnboardingUtils.applyBackgroundColor(AnimationSpecs2.fillMaxHeight(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 1.0f), ActionTextDefaults.dividerColor, EmptyStyle.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 end = composer.endRestartGroup();
        if (end != null) {
            DividerRestart block = new DividerRestart(modifier, changed, 0);
            end.callback = block;
        }
    }

    /**
     * Full-width shadowed card with 12 of outer top spacing. Its content is laid out in a column
     * with 8 between items. changed2 bit 1 means the modifier is defaulted.
     */
    public static final void Card(Modifier modifier, ComposableLambda10 content, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-58271184);
        int modifierDefault = changed2 & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        Modifier modifier2;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            modifier2 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
            // Passing 3 sets bit 1 in withShadowBorder, so the card never has a border. The inner
            // 18/16 padding is applied after the background, so it insets the content and not the
            // shadow.
            Modifier modifier3 = HealthRecordMapper.paddingSymmetric(StatusComposablesKt.withShadowBorder(AnimationSpecs2.fillMaxWidth(
                            HealthRecordMapper.paddingEach(modifier2, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f), null, 3),
                    18.0f, 16.0f);
            MeasurePolicy columnM = Layout2.layout(new uy(8.0f, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer, 6);
            Integer hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localsScope = composer.currentCompositionLocalScope();
            Modifier prepare = ComposeRememberHelper.prepare(composer, modifier3);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnM);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localsScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, prepare);
            ComposableLambda.composableLambda(54, content, EmptyModifier.empty, composer, true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        cn7 end2 = composer.endRestartGroup();
        if (end2 != null) {
            CardRestart block = new CardRestart(modifier2, content, changed, changed2, 0);
            end2.callback = block;
        }
    }

    /**
     * Title row with a badge on the right. When the font scale is above 1.3 the badge is dropped
     * entirely to leave room for the text. changed2 bit 4 means thresholdColor defaults to the
     * accent.
     */
    public static final void StatusRow(EmptyModifier scope, String title, int imageRes, long thresholdColor, Composer composer, int changed, int changed2) {
        title.getClass();
        composer.startRestartGroup(1540811916);
        int $dirty;
        if ((changed & 0x30) == 0) {
            $dirty = (composer.changed(title) ? 32 : 16) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            $dirty = $dirty | (composer.changed(imageRes) ? 256 : 128);
        }
        int colorDefault = changed2 & 4;
        if (colorDefault != 0) {
            $dirty = $dirty | 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty = $dirty | (composer.changed(thresholdColor) ? 2048 : 1024);
        }
        // The scope slot (0x2) is left out of the skip check.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x491) != 1168)) {
            if (colorDefault != 0) {
                thresholdColor = ActionTextDefaults.accentColor;
            }
            boolean large = ((Density2) composer.consume(LocalKeys.DENSITY)).getFontScale() > 1.3f;
            Modifier paddingEach = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
            Alignment alignment = RecordHelper.HORIZONTAL_CENTER;
            MeasurePolicy rowMeasurePolicy = DateFormatter2.layout(new uy(12.0f, true, new cu(2)), alignment, composer, 54);
            Integer hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localsScope = composer.currentCompositionLocalScope();
            Modifier prepare = ComposeRememberHelper.prepare(composer, paddingEach);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localsScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, prepare);
            TextStyle style = TextStyles.merge(DefaultTimeouts.timeoutInterceptor.bodyTextStyle, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, null, null, 0, 16777211);
            long textColor = ActionTextDefaults.textColor;
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            Object remembered = composer.rememberedValue();
            // The semantics block is created once and stored. A stored value equal to the
            // sharedCache sentinel means nothing has been remembered yet.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new SemanticsLambda(23);
                composer.updateRememberedValue(remembered);
            }
            Modifier textModifier = SemanticsModifiers.semantics(weight, false, (SemanticsBlock) remembered);
            // Shifting by 3 moves title's slot (0x30) into the callee's first slot (0x6).
            int shifted = $dirty >> 3;
            StyledTextField.text(title, textModifier, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, style, composer, shifted & 0xe | 0x180, 0, 131064);
            // Each branch opens its own keyed group, so toggling the font-scale state swaps whole
            // groups instead of misaligning stored state.
            if (!large) {
                composer.startReplaceableGroup(336982753);
                // imageRes (0x180) moves down to slot 0 and size is marked unchanged because it is
                // the constant 88. The color slot is forwarded. A defaults value of 8 does not
                // include 4, so thresholdColor is used as given.
                StatusComposablesKt.WearMinutesBadge(88.0f, imageRes, $dirty >> 6 & 0xe | 0x30 | shifted & 0x380, 8, thresholdColor, composer, null);
            } else {
                composer.startReplaceableGroup(1848318202);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            StatusRowRestart block = new StatusRowRestart(scope, title, imageRes, thresholdColor, changed, changed2);
            endRestartGroup.callback = block;
        }
    }

    /**
     * Centered badge over a label, with 10 between them. The tone is checked for null but
     * otherwise only enters the change mask through its ordinal.
     */
    public static final void BadgeWithLabel(EmptyModifier scope, int imageRes, String label, StatusTone tone, Modifier modifier, Composer composer, int changed) {
        label.getClass();
        tone.getClass();
        composer.startRestartGroup(-2070577098);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(imageRes) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(null) ? 2048 : 1024;
        }
        // The modifier slot (0x30000) is forced to unchanged.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(tone.ordinal()) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12491) != 74896)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier paddingEach = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            HorizontalAlignment alignment = RecordHelper.CENTER_HORIZONTALLY;
            MeasurePolicy columnMeasurePolicy = Layout2.layout(new uy(10.0f, true, new cu(2)), alignment, composer, 54);
            Integer hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localsScope = composer.currentCompositionLocalScope();
            Modifier prepare = ComposeRememberHelper.prepare(composer, paddingEach);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnMeasurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localsScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, prepare);
            // Smaller badge when the user's font scale is large
            StatusComposablesKt.WearMinutesBadge(((Density2) composer.consume(LocalKeys.DENSITY)).getFontScale() > 1.3f ? 88.0f : 132.0f,
                    imageRes, dirty2 >> 3 & 0xe, 12, 0L, composer, null);
            TextStyle style = TextStyles.merge(DefaultTimeouts.timeoutInterceptor.bodyTextStyle, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, null, null, 0, 16777211);
            // Shifting by 6 moves label's slot (0x180) into the text call's first slot.
            StyledTextField.text(label, null, ActionTextDefaults.textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0,
                    false, 0, 0, null, style, composer, dirty2 >> 6 & 0xe | 0x180, 0, 130042);
            composer.startReplaceableGroup(1684343961);
            composer.endGroup(false);
            composer.endGroup(true);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            BadgeWithLabelRestart block = new BadgeWithLabelRestart(scope, imageRes, label, tone, resultModifier, changed, 2);
            endRestartGroup.callback = block;
        }
    }

    /**
     * Icon centered in a 52-sized box filled with iconBg. Only disabled is compared here. The
     * other slots rely on the bits the caller supplies. changed2 bit 0x10 means disabled defaults
     * to false.
     */
    public static final void IconBox(IconType icon, long iconBg, long color, boolean disabled, Modifier modifier, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-1946689563);
        int disabledDefault = changed2 & 0x10;
        int $dirty;
        if (disabledDefault != 0) {
            $dirty = changed | 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty = (composer.changed(disabled) ? 16384 : 8192) | changed;
        } else {
            $dirty = changed;
        }
        int $dirty2 = $dirty | 0x30000;
        Modifier modifier2;
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x12493) != 74898)) {
            if (disabledDefault != 0) {
                disabled = false;
            }
            Modifier modifier4 = ModifierCompanion.INSTANCE;
            Modifier modifier5 = OnboardingUtils.applyBackgroundColor(
                    AnimationSpecs2.size(modifier4, 52.0f), iconBg,
                    CornerShapes.defaultShape);
            MeasurePolicy ViewGroupUtilsApi30 = BoxLayout.measurePolicy(RecordHelper.CENTER, false);
            Integer hash2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifier7 = ComposeRememberHelper.prepare(
                    composer, modifier5);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(
                    NodeSetters.scoreFactory29, composer, ViewGroupUtilsApi30);
            ComposeNodeSetter.set(
                    NodeSetters.scoreFactory28, composer, compositionLocalScope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash2);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifier7);
            IconViews.ContentFooter(icon, null, null, color, disabled, composer, $dirty2 & 0xfc0e, 6);
            composer.endGroup(true);
            modifier2 = modifier4;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconBoxRestart block = new IconBoxRestart(icon, iconBg, color, disabled, modifier2, changed, changed2);
            endRestartGroup.callback = block;
        }
    }

    // Styles the last occurrence of highlight with highlightStyle and the rest of the text with baseStyle.
    public static final AnnotatedText highlightSubstring(String text, String highlight, DefaultTextStyleData highlightStyle, DefaultTextStyleData baseStyle) {
        text.getClass();
        highlightStyle.getClass();
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
        builder.append(text);
        int lastIndexOf;
        // A null or empty highlight means nothing is highlighted.
        if (highlight != null && highlight.length() != 0) {
            lastIndexOf = text.lastIndexOf(highlight, text.length() - 1);
        } else {
            lastIndexOf = -1;
        }
        if (lastIndexOf < 0) {
            if (baseStyle != null) {
                builder.addStyle(baseStyle, 0, text.length());
            }
            return builder.build();
        }
        int end = highlight.length() + lastIndexOf;
        if (baseStyle != null) {
            // Empty leading or trailing ranges are skipped, so no zero-length spans are added when
            // the match touches either end.
            if (lastIndexOf > 0) {
                builder.addStyle(baseStyle, 0, lastIndexOf);
            }
            if (end < text.length()) {
                builder.addStyle(baseStyle, end, text.length());
            }
        }
        builder.addStyle(highlightStyle, lastIndexOf, end);
        return builder.build();
    }

    /**
     * Wraps the plain label and shows it as a tone-colored badge. changed2 bit 4 means the
     * modifier is defaulted.
     */
    public static final void LabeledText(String label, StatusTone tone, Modifier modifier, Composer composer, int changed, int changed2) {
        label.getClass();
        tone.getClass();
        composer.startRestartGroup(-611933761);
        int $dirty2;
        if ((changed & 6) == 0) {
            $dirty2 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            $dirty2 = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty2 |= (composer.changed(tone.ordinal()) ? 0x20 : 0x10);
        }
        int modifierDefault = changed2 & 4;
        if (modifierDefault != 0) {
            $dirty2 = $dirty2 | 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty2 = $dirty2 | (composer.changed(modifier) ? 256 : 128);
        }
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 0x92)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // 0x3f0 forwards the tone and modifier slots but not the label slot. A new
            // AnnotatedText is built on every run, so TextBadge compares it itself.
            StatusComposablesKt.TextBadge(new AnnotatedText(label), tone, modifier, composer, $dirty2 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        cn7 end3 = composer.endRestartGroup();
        if (end3 != null) {
            LabeledTextRestart block = new LabeledTextRestart(label, tone, modifier2, changed, changed2, 2);
            end3.callback = block;
        }
    }

    /**
     * Bold label on a pill with radius 12, filled with the tone's background color and padded 10
     * by 3. The tone is compared by ordinal.
     */
    public static final void TextBadge(AnnotatedText label, StatusTone tone, Modifier modifier, Composer composer, int changed) {
        tone.getClass();
        composer.startRestartGroup(147005765);
        int i3;
        if ((changed & 6) == 0) {
            i3 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        if ((changed & 0x30) == 0) {
            i3 |= (composer.changed(tone.ordinal()) ? 0x20 : 0x10);
        }
        if ((changed & 0x180) == 0) {
            i3 |= (composer.changed(modifier) ? 256 : 128);
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 0x93) != 0x92)) {
            TextStyle style = TextStyles.merge(DefaultTimeouts.timeoutInterceptor.labelTextStyle, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
            long textColor = tone.textColor;
            Modifier withBackground = OnboardingUtils.applyBackgroundColor(
                    BackgroundModifiers.withBrushBackground(modifier, CornerShapes.rounded(12.0f)), tone.backgroundColor, EmptyStyle.RECTANGLE);
            Modifier modifier3 = HealthRecordMapper.paddingSymmetric(withBackground, 10.0f, 3.0f);
            StyledTextField.annotatedText(label, modifier3, textColor, 0L, null, null, 0L, 0L, 0,
                    false, 0, 0, null, null, style, composer, i3 & 0xe, 0, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 end2 = composer.endRestartGroup();
        if (end2 != null) {
            TextBadgeRestart block = new TextBadgeRestart(changed, 7, label, tone, modifier);
            end2.callback = block;
        }
    }
}
