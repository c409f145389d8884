/*
 * Builds the onboarding UI with Jetpack Compose. OnboardingScaffold sets up the full-screen
 * background, insets and back handling. BackButtonRow lays out the back, progress and skip
 * controls, and OnboardingStep draws each step's footer with primary and secondary actions.
 * ProgressDots is shared by both rows, and SkipButton is used by the header. Each composable calls
 * g0 with a constant, folds each argument's change state into two-bit flags, emits nodes only when
 * W returns true, and otherwise calls Z. Finally it stores a lambda capturing the original
 * arguments as the v() result's callback.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.WeakHashMap;

public abstract class OnboardingKt {
    /**
     * Packed colors used for the primary button's colors in OnboardingStep; InactiveColor is
     * passed as the content color.
     */
    public static final long ActiveColor = ColorUtils.longToHighBits(4293127400L);
    public static final long InactiveColor = ColorUtils.longToHighBits(4282280550L);

    /**
     * Draws the footer for one step: progress dots on WELCOME only, a full-width primary button
     * and, when a secondary label exists, a text button below it. Each argument takes two flag
     * bits: 4 or 2 for state, 32 or 16 for authHelper, and 256 or 128 for enabled. With all three
     * unchanged, flags & 0x93 is 2|16|128 = 146, which makes W's second argument false.
     */
    public static final void OnboardingStep(OnboardingState state, AuthHelper authHelper, boolean enabled, Composer composer, int changed) {
        composer.g0(612792439);
        int flags = changed | (composer.g(state) ? 4 : 2) | (composer.g(authHelper) ? 32 : 16) |
            (composer.h(enabled) ? 256 : 128);
        if (composer.W(flags & 1, (flags & 0x93) != 146)) {
            Object cached = composer.T();
            // A new event flow is built only when T() returns the shared sentinel; otherwise the
            // cached object is reused. This one flow feeds both the press modifier and the button.
            SharedEventFlow sharedEventFlow = (SharedEventFlow) (cached == SharedCacheHolder.sharedCache ? CollectionsUtil.createEventFlow(composer) : cached);
            boolean isSaving = state.saving;
            StepKind step = state.step;
            // Readiness is an equals check against Availabilities.ready. It drives the label, the
            // primary enabled state, the chosen action and the secondary label.
            boolean isReady = state.availability.equals(Availabilities.ready);
            int labelRes;
            // The label follows the step ordinal: 0 gives start, 2 gives connect watch, and 1
            // checks saving first, then readiness. Any other ordinal calls Unreachable.raise and
            // returns before the restart callback is registered.
            switch (step.ordinal()) {
                case 0:
                    labelRes = R.string.ob_start;
                    break;
                case 1:
                    if (isSaving) {
                        labelRes = R.string.ob_saving;
                    } else if (!isReady) {
                        labelRes = R.string.ob_pick_first;
                    } else {
                        labelRes = R.string.ob_continue;
                    }
                    break;
                case 2:
                    labelRes = R.string.ob_connect_watch;
                    break;
                default:
                    Unreachable.raise();
                    return;
            }

            boolean nextEnabled;
            // Only ordinal 1 can disable the primary button, and only while not ready; saving does
            // not disable it here.
            switch (step.ordinal()) {
                case 1:
                    nextEnabled = isReady;
                    break;
                case 0:
                case 2:
                default:
                    nextEnabled = true;
                    break;
            }

            // onFinish replaces onNext only on the DIRECTION step once availability is ready;
            // every other combination calls onNext.
            Supplier directionNext = step == StepKind.DIRECTION && isReady
                ? (Supplier) authHelper.onFinish
                : (Supplier) authHelper.onNext;

            Integer secondaryLabelRes;
            // Ordinal 0 has no secondary action, ordinal 1 shows not-now only while not ready, and
            // ordinal 2 always shows later.
            switch (step.ordinal()) {
                case 0:
                    secondaryLabelRes = null;
                    break;
                case 1:
                    secondaryLabelRes = isReady ? null : R.string.ob_not_now;
                    break;
                case 2:
                    secondaryLabelRes = R.string.ob_later;
                    break;
                default:
                    Unreachable.raise();
                    return;
            }

            Modifier stepModifier = AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0f);

            WeakHashMap weakHashMap = Binder2.instances;
            OffsetModifier3 moduleScope = OffsetModifier3.current(composer);

            // The OffsetModifier3 insets wrap the full-width modifier first, and the padding calls
            // are applied on top of that result.
            Modifier resolvedModifier = TextUtils4.transformWith(moduleScope.insets, 32, stepModifier);
            Modifier paddedModifier = HealthRecordMapper.paddingSides(HealthRecordMapper.paddingAxes(resolvedModifier, 24.0f, 0.0f, 2), 0.0f, 10.0f, 0.0f, 12.0f, 5);

            Alignment centerAlignment = RecordHelper.horizontalAlignment;
            MeasurePolicy measurePolicy = Layout2.columnPolicy(LayoutHelper.columnArrangement, centerAlignment, composer, 48);

            // The key hash, scope state and materialized modifier are captured before i0. A node
            // is then created through nodeFactory when S is true, and r0 runs otherwise. The
            // setters apply the measure policy, scope state, key hash and modifier in that order.
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState composeScopeState = composer.m();
            Modifier finalModifier = ComposeRememberHelper.materialize(composer, paddedModifier);

            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, composeScopeState);
            KeyHashReducer setCompositeKey = NodeSetters.zeroCounter;
            Integer compositeKey = currentCompositeKeyHash;
            ComposeNodeSetter.set(setCompositeKey, composer, compositeKey);

            ComposeNodeSetter.applyKey(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, finalModifier);

            // The else branch still calls f0, with a different constant, and q(false), so both
            // branches make the same pair of calls.
            if (step == StepKind.WELCOME) {
                composer.f0(1148750658);
                // (flags >> 3) & 0x70 moves enabled's 256 or 128 bit down to 32 or 16, the slot
                // where ProgressDots reads its enabled argument; for example 256 becomes 32. The
                // step slot stays 0, so ProgressDots computes that bit itself.
                ProgressDots(step, enabled, composer, (flags >> 3) & 0x70);
                Modifier spacerModifier = EmptyModifier.INSTANCE;
                HashUtils.spacer(spacerModifier, 18.0f, composer, false);
                composer.q(false);
            } else {
                composer.f0(1138011297);
                composer.q(false);
            }

            RoundedCornerShape shape = CornerShapes.cornerRadius(28.0f);
            PaddingValuesImpl padding = new PaddingValuesImpl(24.0f, 16.0f, 24.0f, 16.0f);

            Modifier buttonModifier = EmptyModifier.INSTANCE;
            Modifier modifier = AnimationSpecs2.fillWidth(buttonModifier, 1.0f);
            Modifier sizedModifier = AnimationSpecs2.minHeight(modifier, 56.0f, 0.0f, 2);

            int flagsArg = (flags >> 3) & 0x70;
            // Press handling follows the enabled argument and shares sharedEventFlow with the
            // button, whose clickability follows nextEnabled instead.
            Modifier interactiveModifier = IsLocked.pressable(sizedModifier, enabled, sharedEventFlow, composer, flagsArg | 0x186);

            Modifier namedModifier = TestTagModifier.withLabel(interactiveModifier, "onboarding_next");
            PaddingValuesImpl noPadding = ColorDefaults.contentPadding;
            long accentColor = OnboardingScreens.accentColor;
            long contentColor = OnboardingKt.InactiveColor;

            Modifier finalButtonModifier = namedModifier;
            PaddingValuesImpl buttonPadding = padding;

            // Content lambda built from the label resource chosen above.
            ComposeLambda10 buttonContent = new ComposeLambda10(labelRes, 0);

            ConfirmButton.button(directionNext, finalButtonModifier, nextEnabled, shape,
                ColorDefaults.colors(accentColor, 0L, OnboardingKt.ActiveColor, contentColor, composer, 2),
                null,
                null,
                buttonPadding,
                sharedEventFlow,
                ComposeSupport2.composableLambda(497451217, buttonContent, composer),
                composer,
                918552576,
                96);

            if (secondaryLabelRes != null) {
                composer.f0(1149511956);

                Modifier laterModifier = EmptyModifier.INSTANCE;
                Modifier spacedModifier = AnimationSpecs2.fillWidth(laterModifier, 1.0f);
                Modifier sizedLater = AnimationSpecs2.minHeight(spacedModifier, 48.0f, 0.0f, 2);
                Modifier finalLaterModifier = TestTagModifier.withLabel(
                        HealthRecordMapper.paddingSides(sizedLater, 0.0f, 4.0f, 0.0f, 0.0f, 13), "onboarding_later");

                boolean notSaving = !isSaving;
                ListContent laterContent = new ListContent(18, secondaryLabelRes);

                // The secondary action always calls onFinish, never onNext, and it is disabled
                // while saving.
                ConfirmButton.textButton((Supplier) authHelper.onFinish,
                        finalLaterModifier,
                        notSaving,
                        null,
                        null,
                        null,
                        null,
                        ComposeSupport2.composableLambda(1256374930, laterContent, composer),
                        composer,
                        805306416,
                        504);
            } else {
                // Keeps the f0 and q(false) calls paired when no secondary button is shown; the
                // q(false) after the branch follows either f0.
                composer.f0(1138011297);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Captures the caller's original changed value, not the computed flags; the trailing 1
            // differs from the 0 that BackButtonRow passes to the same lambda class.
            scopeUpdate.callback = new OnboardingStepLambda(state, authHelper, enabled, changed, 1);
        }
    }

    /**
     * Draws the full-screen root: a background-filled box, inset by the current insets, whose
     * content lambda receives state, authHelper and the IsLocked.check result. The third flag slot
     * is always 0x180, so only state and authHelper are checked for changes.
     */
    public static final void OnboardingScaffold(OnboardingState state, AuthHelper authHelper, Composer composer, int changed) {
        composer.g0(-501063229);
        int flags = (composer.g(state) ? 4 : 2) | changed | (composer.g(authHelper) ? 32 : 16) | 0x180;
        if (composer.W(flags & 1, (flags & 0x93) != 146)) {
            boolean anyLoading = IsLocked.check(composer);
            boolean notWelcome = state.step != StepKind.WELCOME;
            // The back handler routes to onBack on every step except WELCOME, where the last
            // argument disables it.
            AnimationHelper.backHandler(0, 0, (Supplier) authHelper.onBack, composer, notWelcome);

            Modifier fillModifier = EmptyModifier.INSTANCE;
            Modifier animatedModifier = AnimationSpecs2.fillSize(fillModifier, 1.0f);

            Modifier gradientModifier = OnboardingUtils.background(animatedModifier, OnboardingScreens.background, DefaultShapes.rectangle);

            WeakHashMap weakHashMap = Binder2.instances;
            OffsetModifier3 moduleScope = OffsetModifier3.current(composer);
            Modifier finalModifier = TextUtils4.transformWith(moduleScope.insets, ColorTokens.sides, gradientModifier);

            ContentLambda14 content = new ContentLambda14(state, authHelper, anyLoading, 16);

            LayoutHelper.box(finalModifier, RecordHelper.boxAlignment,
                    ComposeSupport2.composableLambda(82582957, content, composer), composer, 3120, 4);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ComposeLambdaWrapper3(state, authHelper, changed, 15);
        }
    }

    /**
     * If the caller already set bits in 6 or 0x30, that argument's change state is kept; otherwise
     * it is computed here from the step ordinal or from enabled.
     */
    public static final void ProgressDots(StepKind currentStep, boolean enabled, Composer inputComposer, int flags) {
        Composer composer = inputComposer;
        inputComposer.g0(1577089982);
        int changed;
        if ((flags & 6) == 0) {
            changed = flags | (composer.e(currentStep.ordinal()) ? 4 : 2);
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.h(enabled) ? 32 : 16;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // The description uses a 1-based step number, so ordinal 0 is formatted as 1.
            Object[] args = new Object[]{currentStep.ordinal() + 1};
            String progressDescription = StringResources.formatString(R.string.ob_progress, args, composer);

            boolean changedString = composer.g(progressDescription);
            Object cached = composer.T();
            // The semantics provider is rebuilt only when the formatted string changed or nothing
            // is cached yet; the same string reuses the stored OperationHandler.
            if (changedString || cached == SharedCacheHolder.sharedCache) {
                cached = new OperationHandler(progressDescription, 6);
                composer.o0(cached);
            }
            SuspendFunction1 descriptionProvider = (SuspendFunction1) cached;

            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier descriptionModifier = ArrowIcons.semantics(baseModifier, false, descriptionProvider);

            uy spacedArrangement = new uy(6.0f, true, new cu(2));
            MeasurePolicy rowLayout = BoxLayout2.rowPolicy(spacedArrangement, RecordHelper.rowAlignment, composer, 6);

            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState composeScopeState = composer.m();
            Modifier finalModifier = ComposeRememberHelper.materialize(composer, descriptionModifier);

            composer.i0();
            if (composer.S) {
                composer.l(ComposeCompositionKey.nodeFactory);
            } else {
                composer.r0();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowLayout);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, composeScopeState);
            KeyHashReducer setCompositeKey = NodeSetters.zeroCounter;
            Integer compositeKey = currentCompositeKeyHash;
            ComposeNodeSetter.set(setCompositeKey, composer, compositeKey);

            ComposeNodeSetter.applyKey(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, finalModifier);

            composer.f0(1857163937);

            EntryList2 allSteps = StepKind.entries;
            ReadOnlyIterator iterator = HashUtils.iterate(allSteps, allSteps);

            // One dot per step; steps up to the current one are highlighted.
            while (iterator.hasNext()) {
                StepKind stepKind = (StepKind) iterator.next();

                Modifier indicatorModifier = EmptyModifier.INSTANCE;
                Modifier sizedModifier = AnimationSpecs2.size(indicatorModifier, 24.0f, 4.0f);

                // Bars up to and including the current step use the accent color. With current
                // ordinal 1, ordinals 0 and 1 are accent and later ones are muted.
                long finalColor = stepKind.ordinal() <= currentStep.ordinal()
                        ? OnboardingScreens.accentColor
                        : OnboardingScreens.mutedColor;

                // The color change is animated, and enabled passes through together with its
                // change bits (changed & 0x70).
                Modifier dotModifier = OnboardingUtils.background(sizedModifier,
                        IsLocked.animateColor(finalColor, enabled, composer, changed & 0x70),
                        CornerShapes.cornerRadius(2.0f));
                ColumnScope2.box(dotModifier, composer, 0);
            }

            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Captures the incoming flags rather than the computed changed value, so a restart
            // recomputes any missing bits.
            scopeUpdate.callback = new ComposableLambda7(currentStep, enabled, flags, 0);
        }
    }

    /**
     * Draws a text button tagged onboarding_skip. primary, not enabled, is passed as the button's
     * enabled flag. enabled chooses the container color, highlight at 0.78 alpha or surface, and
     * is also handed to the label lambda.
     */
    public static final void SkipButton(Supplier onClick, boolean enabled, boolean primary, Composer composer, int changed, int defaultFlags) {
        composer.g0(615470553);
        int flags = changed | (composer.i(onClick) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            flags |= composer.h(enabled) ? 32 : 16;
        }
        // Bit 4 of defaultFlags marks primary as omitted: its flag slot becomes 0x180 and primary
        // defaults to true.
        if ((defaultFlags & 4) != 0) {
            flags |= 0x180;
        } else {
            flags |= composer.h(primary) ? 256 : 128;
        }
        if (composer.W(flags & 1, (flags & 0x93) != 146)) {
            if ((defaultFlags & 4) != 0) {
                primary = true;
            }

            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier sizedModifier = AnimationSpecs2.minHeight(modifier, 48.0f, 0.0f, 2);
            Modifier namedModifier = TestTagModifier.withLabel(sizedModifier, "onboarding_skip");

            RoundedCornerShape pill = CornerShapes.cornerRadius(24.0f);
            PaddingValuesImpl defaultPadding = ColorDefaults.contentPadding;

            PaddingValuesImpl padding = new PaddingValuesImpl(18.0f, 8.0f, 18.0f, 8.0f);

            ScreenContentLambda5 layoutLambda = new ScreenContentLambda5(enabled, 9);

            boolean safeEnabled = primary;
            // Passes onClick's bits (flags & 0xe) and primary's bits (flags & 0x380) into the
            // button's own flags.
            ConfirmButton.textButton(onClick, namedModifier, safeEnabled, pill,
                    ColorDefaults.containerColors(enabled ? Color2.copy(0.78f, Color2.highlight) : Color2.surface, 0L, 0L, composer, 14),
                    padding,
                    null,
                    ComposeSupport2.composableLambda(-1872813892, layoutLambda, composer),
                    composer,
                    (flags & 0xe) | 0x30c00030 | (flags & 0x380),
                    352);
        } else {
            composer.Z();
        }
        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // Captures defaultFlags and the original changed value, so the same default handling
            // applies when the callback runs.
            scopeUpdate.callback = new SkipButtonLambda(onClick, enabled, primary, changed, defaultFlags, 0);
        }
    }

    /**
     * Draws the header row: a back icon button, a weight-1 box holding ProgressDots, then
     * SkipButton. The back button is disabled while saving.
     */
    public static final void BackButtonRow(OnboardingState state, AuthHelper authHelper, boolean enabled, Composer composer, int changed) {
        boolean isSaving = state.saving;
        composer.g0(178907354);
        int flags = changed | (composer.g(state) ? 4 : 2) | (composer.g(authHelper) ? 32 : 16) | (composer.h(enabled) ? 256 : 128);
        if (composer.W(flags & 1, (flags & 0x93) != 146)) {
            String backLabel = StringResources.getString(R.string.ob_back, composer);

            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier animatedModifier = AnimationSpecs2.fillWidth(baseModifier, 1.0f);

            WeakHashMap weakHashMap = Binder2.instances;
            OffsetModifier3 moduleScope = OffsetModifier3.current(composer);
            Modifier resolvedModifier = TextUtils4.transformWith(moduleScope.insets, 16, animatedModifier);
            Modifier sizedModifier = AnimationSpecs2.minHeight(resolvedModifier, 56.0f, 0.0f, 2);
            Modifier finalModifier = HealthRecordMapper.paddingAxes(sizedModifier, 8.0f, 0.0f, 2);

            ContentAlignment startAlignment = RecordHelper.verticalAlignment;
            MeasurePolicy boxLayout = BoxLayout2.rowPolicy(LayoutHelper.rowArrangement, startAlignment, composer, 48);

            int currentCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState boxScopeState = composer.m();
            Modifier rowModifier = ComposeRememberHelper.materialize(composer, finalModifier);

            composer.i0();

            boolean isComposeNew = composer.S;
            NodeConstructor compositionKey = ComposeCompositionKey.nodeFactory;
            if (isComposeNew) {
                composer.l(compositionKey);
            } else {
                composer.r0();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, boxLayout);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, boxScopeState);
            KeyHashReducer setCompositeKey = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setCompositeKey, composer, (Integer) currentCompositeKeyHash);
            ComposeNodeSetter.applyKey(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, rowModifier);

            Supplier backAction = (Supplier) authHelper.onBack;
            StepKind currentStep = state.step;
            boolean enabledState = !isSaving;

            // The back label provider is cached the same way as in ProgressDots and is rebuilt
            // only when the back string changes.
            boolean changedLabel = composer.g(backLabel);
            Object cachedLabel = composer.T();
            if (changedLabel || cachedLabel == SharedCacheHolder.sharedCache) {
                cachedLabel = new OperationHandler(backLabel, 7);
                composer.o0(cachedLabel);
            }
            SuspendFunction1 labelProvider = (SuspendFunction1) cachedLabel;

            Modifier backModifier = EmptyModifier.INSTANCE;
            Modifier borderedModifier = ArrowIcons.semantics(backModifier, false, labelProvider);

            IconButtons.iconButton(backAction, borderedModifier, enabledState, null, null, null, SupportUtils.sharedCache, composer, 1572864, 56);

            // Weight 1 with fill true gives the dots box the row's space left over after the back
            // and skip buttons.
            LayoutWeightElement rowSpec = new LayoutWeightElement(1.0f, true);

            MeasurePolicy floatingLayout = ColumnScope2.boxPolicy(RecordHelper.contentAlignment, false);

            int newCompositeKeyHash = Long.hashCode(composer.T);
            ComposeScopeState floatingContentState = composer.m();
            Modifier floatingModifier = ComposeRememberHelper.materialize(composer, rowSpec);
            composer.i0();

            if (composer.S) {
                composer.l(compositionKey);
            } else {
                composer.r0();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, floatingLayout);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, floatingContentState);
            CollectionsUtil.setKeyHash(newCompositeKeyHash, composer, setCompositeKey, composer);
            ComposeNodeSetter.set(setModifier, composer, floatingModifier);

            int safeChanged = (flags >> 3) & 0x70;
            ProgressDots(currentStep, enabled, composer, safeChanged);

            composer.q(true);

            Supplier skipAction = (Supplier) authHelper.onSkip;
            boolean active = currentStep == StepKind.DIRECTION;
            boolean skipEnabled = !isSaving;

            // active (DIRECTION step) goes into SkipButton's color argument, and not-saving goes
            // into the argument SkipButton uses as clickability.
            SkipButton(skipAction, active, skipEnabled, composer, 0, 0);

            composer.q(true);
        } else {
            composer.Z();
        }

        cn7 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new OnboardingStepLambda(state, authHelper, enabled, changed, 0);
        }
    }

    /**
     * Applies the layer with the given arguments first, then attaches a ProgressDrawer handler
     * bound to interactionSource.
     */
    public static final Modifier withPressEffect(Modifier baseModifier, SheetOptions interactionSource) {
        return EditorInfoCompatUtils.withHandler(ErrorUtils.layer(baseModifier, 0.0f, 0.0f, 0.0f, null, false, 983039), new ProgressDrawer(interactionSource, 3));
    }
}
