/*
 * Composes a text label and an icon inside a box whose maximum height is known, and picks one of
 * two arrangements on each call. The text is measured first, against constraints taken from a
 * fraction of that height. A box height under 320, a g0 value above 1.3, or a measured value above
 * a height-based limit selects a vertically arranged container with the text placed before the
 * icon. Otherwise a top-start box draws the icon first and then a text with a fractional modifier.
 * The three variants differ in fractions, padding, icon composable and newline handling, and every
 * path returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Implements cy2 through d. Every field is final, so a given instance always composes the same
 * variant, text and icon.
 */
public final class ThemedTextContent implements cy2 {
    // Selects which of the three layout variants is composed.
    public final int variant;
    /**
     * Density feeds both the measuring constraints and the fit threshold inside d, so changing it
     * moves both limits together.
     */
    public final Density density;
    public final he9 textMeasurer;
    public final String text;
    public final TextStyle textStyle;
    /**
     * Passed to loadVectorDrawable in variant 0 and to StepGoalUi.ProgressIcon in the other
     * variants.
     */
    public final int iconRes;

    /**
     * Always builds variant 0. Density comes first here but fourth in the other constructor, so
     * the argument order must be checked when switching between them.
     */
    public ThemedTextContent(Density density, he9 textMeasurer, String text, TextStyle textStyle, int iconRes) {
        this.variant = 0;
        this.density = density;
        this.textMeasurer = textMeasurer;
        this.text = text;
        this.textStyle = textStyle;
        this.iconRes = iconRes;
    }

    /**
     * Variant 0 and 1 have their own cases, and every other value, including negatives, takes the
     * default case of the switch in d.
     */
    public ThemedTextContent(he9 textMeasurer, String text, TextStyle textStyle, Density density, int iconRes, int variant) {
        this.variant = variant;
        this.textMeasurer = textMeasurer;
        this.text = text;
        this.textStyle = textStyle;
        this.density = density;
        this.iconRes = iconRes;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // These values are shared by all three cases and read once before the switch. flex is the
        // vertical arrangement used by the stacked branches, and the empty modifier starts every
        // modifier chain below.
        Arrangement.Vertical flex = Arrangements.SPACE_AROUND_ARRANGEMENT;
        DefaultGestureModifier defaultGestureModifier = DefaultGestureModifier.INSTANCE;
        NodeConstructor materialColors = ComposeCompositionKey.nodeFactory;
        // Sentinel compared by identity with composer.T(). Only on a match is a new object created
        // and handed to o0; otherwise the returned value is cast and used as it is.
        Object emptySlot = SharedCacheHolder.sharedCache;
        int iconRes = this.iconRes;
        Density density = this.density;
        EmptyModifier fillMaxSize = EmptyModifier.INSTANCE;
        // Every path inside each case ends in break, so no case falls through into the next.
        switch (variant) {
            case 0:
                BoxConstraintsScope boxScope = (BoxConstraintsScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Integer) changedArg).intValue();
                // Calling getClass on a null scope throws NullPointerException here, before
                // anything is composed.
                boxScope.getClass();
                // When both bits of mask 6 are clear, composer.g(boxScope) decides whether 4 or 2
                // is ORed in. For example, changed 0 with g returning true gives dirty 4.
                if ((dirty & 6) == 0) {
                    dirty |= composer.g(boxScope) ? 4 : 2;
                }
                // The second argument is false only when dirty & 19 equals 18, meaning bits 2 and
                // 16 are set and bit 1 is clear. For example, dirty 18 gives false and dirty 20
                // gives true. When W returns false, only Z runs.
                if (composer.W(dirty & 1, (dirty & 19) != 18)) {
                    // The second argument of lk1.b is D0 applied to 54% of the max height. For
                    // example, a height of 400 gives D0(216).
                    long constraints = lk1.b(0, density.D0(boxScope.getMaxHeight() * 0.54f), 0, 0, 13);
                    he9 textMeasurer = this.textMeasurer;
                    String str = this.text;
                    TextStyle textStyle = this.textStyle;
                    // Only the low 32 bits of .c enter the test below, through the mask
                    // 4294967295L. With a max height of 400, the text is stacked when that value
                    // exceeds D0(400 / 2.5 - 20) = D0(140). A height under 320 or g0 above 1.3
                    // stacks regardless of the measurement.
                    long measuredSize = he9.a(textMeasurer, str, textStyle, constraints, 988).c;
                    // Stack text above the icon when the screen is short, the font is scaled up or the text does not fit.
                    if (c62.a(boxScope.getMaxHeight(), 320.0f) < 0 || density.g0() > 1.3f || ((int) (measuredSize & 4294967295L)) > density.D0(boxScope.getMaxHeight() / 2.5f - 20.0f)) {
                        composer.f0(-1831995645);
                        // Stacked container: a box measure policy built from flex and
                        // VERTICAL_TOP, with the plain empty modifier, so its children follow in
                        // emit order with text first and icon second.
                        MeasurePolicy rememberBoxMeasurePolicy = Layout2.boxMeasurePolicy(flex, Alignments.VERTICAL_TOP, composer, 0);
                        // The hash of the composer's T long is handed to the zeroCounter setter
                        // further down.
                        int hash = Long.hashCode(composer.T);
                        ComposeScopeState parentScope = composer.m();
                        Modifier materializedModifier = ComposeRememberHelper.resolveModifier(composer, fillMaxSize);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        // The node factory goes to l only when S is set; otherwise r0 runs
                        // instead. Every branch of every case repeats this choice.
                        if (composer.S) {
                            composer.l(materialColors);
                        } else {
                            composer.r0();
                        }
                        NodeSetter updater = NodeSetters.scoreFactory3;
                        // Every branch applies setters in the same order: measure policy, parent
                        // scope, hash, begin, then the materialized modifier. Keep new branches in
                        // this order.
                        ComposeNodeSetter.set(updater, composer, rememberBoxMeasurePolicy);
                        NodeSetter set = NodeSetters.scoreFactory4;
                        ComposeNodeSetter.set(set, composer, parentScope);
                        NodeSetter set2 = NodeSetters.zeroCounter;
                        ComposeNodeSetter.set(set2, composer, hash);
                        ComposeNodeSetter.begin(composer);
                        NodeSetter set3 = NodeSetters.scoreFactory2;
                        ComposeNodeSetter.set(set3, composer, materializedModifier);
                        // ResultMapper2(29) is built only when the slot holds the sentinel. It
                        // becomes the nx2 passed to clickable with false.
                        Object rememberedValue = composer.T();
                        if (rememberedValue == emptySlot) {
                            rememberedValue = new ResultMapper2(29);
                            composer.o0(rememberedValue);
                        }
                        nx2 semantics = (nx2) rememberedValue;
                        Modifier textModifier = ArrowIcons.clickable(fillMaxSize, false, semantics);
                        long textColor = ButtonStyleDefaults.contentColor;
                        // The text uses contentColor and the captured style, while the numeric
                        // tail arguments are passed unchanged as in the other calls.
                        xd9.b(str, textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 131064);
                        // Full fraction (1.0) followed by padding 2.5. The non-stacked branch
                        // reuses this same chain for the whole box.
                        Modifier iconModifier = ResponseParser.padding(AnimationSpecs2.fillFraction(fillMaxSize, 1.0f), 2.5f);
                        xwb contentScale = el1.b;
                        // The icon is emitted after the text, so in this vertically arranged
                        // container it comes second.
                        gfc.a(DailyReportUi.loadVectorDrawable(iconRes, composer, 0), null, iconModifier, null, contentScale, 0.0f, null, composer, 25016, 104);
                        // q(true) then q(false) ends the branch, and every branch ends with this
                        // same pair.
                        composer.q(true);
                        composer.q(false);
                        break;
                    } else {
                        // Side branch: a TOP_START box carries the padded full-fraction modifier,
                        // the icon is drawn first with the gesture modifier, and the text is drawn
                        // afterwards over the same box.
                        composer.f0(-1831987180);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hash2 = Long.hashCode(composer.T);
                        ComposeScopeState parentScope2 = composer.m();
                        Modifier materializedModifier2 = ComposeRememberHelper.resolveModifier(composer, ResponseParser.padding(AnimationSpecs2.fillFraction(fillMaxSize, 1.0f), 2.5f));
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(materialColors);
                        } else {
                            composer.r0();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory3, composer, boxPolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory4, composer, parentScope2);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash2);
                        ComposeNodeSetter.begin(composer);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory2, composer, materializedModifier2);
                        gfc.a(DailyReportUi.loadVectorDrawable(iconRes, composer, 0), null, defaultGestureModifier.createGestureModifier(), null, el1.b, 0.0f, null, composer, 24632, 104);
                        // The text fraction of 0.54 equals the fraction used for the measuring
                        // constraints. The padding values are 0, 10, 0, 0, passed with mask 13.
                        Modifier paddedModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.fillFraction(fillMaxSize, 0.54f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
                        Object rememberedValue2 = composer.T();
                        if (rememberedValue2 == emptySlot) {
                            // A different remembered object, ScreenActionDispatcher(0), is used
                            // here than in the stacked branch, so the two branches do not share
                            // the nx2 instance.
                            rememberedValue2 = new ScreenActionDispatcher(0);
                            composer.o0(rememberedValue2);
                        }
                        nx2 semantics2 = (nx2) rememberedValue2;
                        Modifier textModifier2 = ArrowIcons.clickable(paddedModifier, false, semantics2);
                        long textColor2 = ButtonStyleDefaults.contentColor;
                        xd9.b(str, textModifier2, textColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 131064);
                        composer.q(true);
                        composer.q(false);
                        break;
                    }
                } else {
                    // Reached when composer.W returned false, and nothing is emitted.
                    composer.Z();
                    break;
                }
            // Same flow as variant 0, but with fraction 0.5 and a limit of height / 2.5 - 16. For
            // example, a height of 400 gives constraints from D0(200) and a limit of D0(144).
            case 1:
                BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) scope;
                Composer composer2 = (Composer) composerArg;
                int dirty2 = ((Integer) changedArg).intValue();
                boxConstraintsScope.getClass();
                if ((dirty2 & 6) == 0) {
                    dirty2 |= composer2.g(boxConstraintsScope) ? 4 : 2;
                }
                if (composer2.W(dirty2 & 1, (dirty2 & 19) != 18)) {
                    long constraints2 = lk1.b(0, density.D0(boxConstraintsScope.getMaxHeight() * 0.5f), 0, 0, 13);
                    he9 textMeasurer2 = this.textMeasurer;
                    String str2 = this.text;
                    TextStyle textStyle2 = this.textStyle;
                    // Measurement uses the original text, newlines included, even though the
                    // stacked branch later draws a version with them removed.
                    long measuredSize2 = he9.a(textMeasurer2, str2, textStyle2, constraints2, 988).c;
                    if (c62.a(boxConstraintsScope.getMaxHeight(), 320.0f) < 0 || density.g0() > 1.3f || ((int) (measuredSize2 & 4294967295L)) > density.D0(boxConstraintsScope.getMaxHeight() / 2.5f - 16.0f)) {
                        composer2.f0(-490558247);
                        MeasurePolicy rememberBoxMeasurePolicy2 = Layout2.boxMeasurePolicy(flex, Alignments.VERTICAL_TOP, composer2, 0);
                        int hash3 = Long.hashCode(composer2.T);
                        ComposeScopeState parentScope3 = composer2.m();
                        Modifier materializedModifier3 = ComposeRememberHelper.resolveModifier(composer2, fillMaxSize);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(materialColors);
                        } else {
                            composer2.r0();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory3, composer2, rememberBoxMeasurePolicy2);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory4, composer2, parentScope3);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, hash3);
                        ComposeNodeSetter.begin(composer2);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory2, composer2, materializedModifier3);
                        // Only the stacked branch flattens newlines into spaces, so "A\nB" is
                        // drawn as "A B". The side branch keeps the line breaks.
                        String replace = StringExtensionsKt.replace(str2, '\n', ' ');
                        Object rememberedValue3 = composer2.T();
                        if (rememberedValue3 == emptySlot) {
                            rememberedValue3 = new MutableStateHolder2(26);
                            composer2.o0(rememberedValue3);
                        }
                        nx2 semantics3 = (nx2) rememberedValue3;
                        Modifier textModifier3 = ArrowIcons.clickable(fillMaxSize, false, semantics3);
                        long textColor3 = ButtonStyleDefaults.contentColor;
                        xd9.b(replace, textModifier3, textColor3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 384, 0, 131064);
                        // ProgressIcon receives 48 here and comes after the text. The side branch
                        // passes 0 and draws it first.
                        StepGoalUi.ProgressIcon(iconRes, 48, composer2, ResponseParser.padding(AnimationSpecs2.fillFraction(fillMaxSize, 1.0f), 2.5f));
                        composer2.q(true);
                        composer2.q(false);
                        break;
                    } else {
                        composer2.f0(-490551419);
                        MeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hash4 = Long.hashCode(composer2.T);
                        ComposeScopeState parentScope4 = composer2.m();
                        Modifier materializedModifier4 = ComposeRememberHelper.resolveModifier(composer2, ResponseParser.padding(AnimationSpecs2.fillFraction(fillMaxSize, 1.0f), 2.5f));
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(materialColors);
                        } else {
                            composer2.r0();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory3, composer2, boxPolicy2);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory4, composer2, parentScope4);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, hash4);
                        ComposeNodeSetter.begin(composer2);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory2, composer2, materializedModifier4);
                        // The icon uses the gesture modifier and precedes the text inside the
                        // TOP_START box.
                        StepGoalUi.ProgressIcon(iconRes, 0, composer2, defaultGestureModifier.createGestureModifier());
                        // The text fraction of 0.5 matches this variant's measuring fraction, and
                        // the padding is 0, 8, 0, 0 instead of the 10 used in the other variants.
                        Modifier paddedModifier2 = HealthRecordMapper.paddingEach(AnimationSpecs2.fillFraction(fillMaxSize, 0.5f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        Object rememberedValue4 = composer2.T();
                        if (rememberedValue4 == emptySlot) {
                            // MutableStateHolder2 takes 27 here and 26 in the stacked branch, so
                            // each branch remembers its own instance.
                            rememberedValue4 = new MutableStateHolder2(27);
                            composer2.o0(rememberedValue4);
                        }
                        nx2 semantics4 = (nx2) rememberedValue4;
                        Modifier textModifier4 = ArrowIcons.clickable(paddedModifier2, false, semantics4);
                        long textColor4 = ButtonStyleDefaults.contentColor;
                        xd9.b(str2, textModifier4, textColor4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 384, 0, 131064);
                        composer2.q(true);
                        composer2.q(false);
                        break;
                    }
                } else {
                    composer2.Z();
                    break;
                }
            // Any variant other than 0 or 1 lands here. It uses variant 0's thresholds (0.54 and
            // -20) but draws the icon through ProgressIcon and never rewrites the text.
            default:
                BoxConstraintsScope boxConstraintsScope2 = (BoxConstraintsScope) scope;
                Composer composer3 = (Composer) composerArg;
                int dirty3 = ((Integer) changedArg).intValue();
                boxConstraintsScope2.getClass();
                if ((dirty3 & 6) == 0) {
                    dirty3 |= composer3.g(boxConstraintsScope2) ? 4 : 2;
                }
                if (composer3.W(dirty3 & 1, (dirty3 & 19) != 18)) {
                    // Same derivation as variant 0. For example, a height of 500 gives D0(270) for
                    // the constraints and D0(180) for the fit limit.
                    long constraints3 = lk1.b(0, density.D0(boxConstraintsScope2.getMaxHeight() * 0.54f), 0, 0, 13);
                    he9 textMeasurer3 = this.textMeasurer;
                    String str3 = this.text;
                    TextStyle textStyle3 = this.textStyle;
                    long measuredSize3 = he9.a(textMeasurer3, str3, textStyle3, constraints3, 988).c;
                    if (c62.a(boxConstraintsScope2.getMaxHeight(), 320.0f) < 0 || density.g0() > 1.3f || ((int) (measuredSize3 & 4294967295L)) > density.D0(boxConstraintsScope2.getMaxHeight() / 2.5f - 20.0f)) {
                        composer3.f0(274907963);
                        MeasurePolicy rememberBoxMeasurePolicy3 = Layout2.boxMeasurePolicy(flex, Alignments.VERTICAL_TOP, composer3, 0);
                        int hash5 = Long.hashCode(composer3.T);
                        ComposeScopeState parentScope5 = composer3.m();
                        Modifier materializedModifier5 = ComposeRememberHelper.resolveModifier(composer3, fillMaxSize);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer3.i0();
                        if (composer3.S) {
                            composer3.l(materialColors);
                        } else {
                            composer3.r0();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory3, composer3, rememberBoxMeasurePolicy3);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory4, composer3, parentScope5);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer3, hash5);
                        ComposeNodeSetter.begin(composer3);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory2, composer3, materializedModifier5);
                        Object rememberedValue5 = composer3.T();
                        if (rememberedValue5 == emptySlot) {
                            // DispatchFunction6(20) in the stacked branch and
                            // DispatchFunction6(21) in the side branch keep the remembered objects
                            // separate.
                            rememberedValue5 = new DispatchFunction6(20);
                            composer3.o0(rememberedValue5);
                        }
                        nx2 semantics5 = (nx2) rememberedValue5;
                        Modifier textModifier5 = ArrowIcons.clickable(fillMaxSize, false, semantics5);
                        long textColor5 = ButtonStyleDefaults.contentColor;
                        xd9.b(str3, textModifier5, textColor5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer3, 384, 0, 131064);
                        // As in variant 1, ProgressIcon receives 48 and follows the text when
                        // stacked.
                        StepGoalUi.ProgressIcon(iconRes, 48, composer3, ResponseParser.padding(AnimationSpecs2.fillFraction(fillMaxSize, 1.0f), 2.5f));
                        composer3.q(true);
                        composer3.q(false);
                        break;
                    } else {
                        composer3.f0(274914268);
                        MeasurePolicy boxPolicy3 = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hash6 = Long.hashCode(composer3.T);
                        ComposeScopeState parentScope6 = composer3.m();
                        Modifier materializedModifier6 = ComposeRememberHelper.resolveModifier(composer3, ResponseParser.padding(AnimationSpecs2.fillFraction(fillMaxSize, 1.0f), 2.5f));
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer3.i0();
                        if (composer3.S) {
                            composer3.l(materialColors);
                        } else {
                            composer3.r0();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory3, composer3, boxPolicy3);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory4, composer3, parentScope6);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer3, hash6);
                        ComposeNodeSetter.begin(composer3);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory2, composer3, materializedModifier6);
                        StepGoalUi.ProgressIcon(iconRes, 0, composer3, defaultGestureModifier.createGestureModifier());
                        // Fraction 0.54 and padding 10, as in variant 0's side branch.
                        Modifier paddedModifier3 = HealthRecordMapper.paddingEach(AnimationSpecs2.fillFraction(fillMaxSize, 0.54f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
                        Object rememberedValue6 = composer3.T();
                        if (rememberedValue6 == emptySlot) {
                            rememberedValue6 = new DispatchFunction6(21);
                            composer3.o0(rememberedValue6);
                        }
                        nx2 semantics6 = (nx2) rememberedValue6;
                        Modifier textModifier6 = ArrowIcons.clickable(paddedModifier3, false, semantics6);
                        long textColor6 = ButtonStyleDefaults.contentColor;
                        xd9.b(str3, textModifier6, textColor6, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer3, 384, 0, 131064);
                        composer3.q(true);
                        composer3.q(false);
                        break;
                    }
                } else {
                    composer3.Z();
                    break;
                }
        }
        // Unit is returned on every path, including the ones where Z skipped composing.
        return unit;
    }
}
