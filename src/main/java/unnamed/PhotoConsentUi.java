/*
 * Builds the photo-analysis consent UI in Compose: tick rows, a hint row, a header, a start bar, a
 * panel and a modal bottom sheet, plus a date check on stored consent values. The restartable
 * functions compare their arguments against the caller's $changed bits, skip when nothing differs,
 * and register a callback that reruns them with the same arguments. consentScreen,
 * analysisStartBar and photoPreviewHeader open no group of their own and write straight into the
 * caller's current group. Each layout node is opened, given its measure policy, locals, key hash
 * and modifier, then closed with end(true) in reverse order of opening. The rows only read
 * PhotoUiState flags and report taps through the supplied callbacks. isStaleConsent stands apart:
 * it parses a stored time value and reports whether it is more than 30 days old.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;

public abstract class PhotoConsentUi {
    /**
     * Created once in the static block below with a fixed key and factory index 13, and never
     * reassigned.
     */
    public static final ComposableLambda10 consentLocal;

    static {
        ComposableLambdaFactoryIndex factory = new ComposableLambdaFactoryIndex(13);
        consentLocal = new ComposableLambda10(171141597, false, factory);
    }

    /**
     * Restartable tick row: a 24-unit check control on the left and a weighted title and subtitle
     * column on the right. The whole row is selectable, so a tap anywhere calls onCheckedChange.
     * testTag is never compared here, so skipping depends on the caller's $changed already
     * carrying bit 1024 for it, as the 3072 and 3126 passed by consentScreen do.
     */
    public static final void consentRow(final String title, final String subtitle, final boolean checked, final String testTag, final nx2 onCheckedChange, Composer $composer, final int $changed) {
        int i;
        $composer.startRestartGroup(-170878920);
        // Bits 6 are title's slot. If the caller gave no stability information, the composer
        // compares title itself: 4 means changed, 2 means same. Subtitle's slot, 48, works the
        // same way with 32 and 16 on the next line.
        if (($changed & 6) == 0) {
            i = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            i = $changed;
        }
        // checked and onCheckedChange are always compared, adding 256/128 and 16384/8192. Only
        // testTag's slot relies purely on the caller.
        int i2 = (($changed & 48) == 0 ? i | ($composer.changed(subtitle) ? 32 : 16) : i) | ($composer.changedFlag(checked) ? 256 : 128) | ($composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        // 9363 masks bit 0 plus the "same" bit of slots 0, 1, 2, 3 and 5, and 9362 is the pattern
        // where every one of them is unchanged. Example: $changed 3126 with checked and the lambda
        // both unchanged gives 1042 | 128 | 8192 = 9362, so the body is skipped unless bit 0
        // forces it.
        if ($composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            AppTypography typo = ReportCompareScreens.typography;
            Modifier modifierF = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
            // Height is at least 48. The selectable modifier carries the checked state and role,
            // so accessibility reads the row as one toggle rather than as separate texts.
            Modifier modifierC = StewardComposables.withSelectable(StyleUtilsKt.heightIn(modifierF, 48.0f, 0.0f, 2), checked, false, new Role(1), onCheckedChange, 10);
            Modifier modifierWithLabel = TimeFormatUtils.withLabel(modifierC, testTag);
            Modifier modifierPadded = HealthRecordMapper.paddingSymmetric(modifierWithLabel, 0.0f, 12.0f, 1);
            // Children of the row are spaced 12 units apart.
            uy androidUnits = new uy(12.0f, true, new cu(2));
            MeasurePolicy state = DateFormatter2.rowPolicy(androidUnits, Alignments.HORIZONTAL_START, $composer, 54);
            int p = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState composeScopeStateM = $composer.currentCompositionLocalMap();
            Modifier modifierE = ComposeRememberHelper.materialize($composer, modifierPadded);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // The node must exist, whether newly created on first insertion or reused on
            // recomposition, before the setters below write into it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            // The setters below apply the measure policy, the composition locals, the compound key
            // hash and the materialized modifier to the node just opened.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, state);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM);
            NodeSetter actionReducer = NodeSetters.zeroCounter;
            Integer numValueOf = Integer.valueOf(p);
            ComposeNodeSetter.set(actionReducer, $composer, numValueOf);
            ComposeNodeSetter.updateHash($composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifierE);
            // (i2 >> 6) & 14 moves checked's flag bits from slot 2 into the child's slot 0. For
            // example, 256 >> 6 gives 4, so a change to checked still triggers the control to
            // recompose.
            SwitchControl.render(checked, null, StyleUtilsKt.size(OrbitalMotion.INSTANCE, 24.0f), false, StyleUtils.resolveStyle(ActionTextDefaults.accent, ActionTextDefaults.border, ActionTextDefaults.surface, $composer, 56), $composer, (i2 >> 6) & 14 | 432, 40);
            // Weight 1 with fill makes the text column take all width left after the control and
            // the 12-unit gap.
            Modifier columnModifier = new LayoutWeightElement(1.0f, true);
            uy superGutter = new uy(4.0f, true, new cu(2));
            MeasurePolicy placeable2A = Layout2.columnPolicy(superGutter, Alignments.VERTICAL_TOP, $composer, 6);
            int p2 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState composeScopeStateM2 = $composer.currentCompositionLocalMap();
            Modifier modifierE2 = ComposeRememberHelper.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, placeable2A);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM2);
            StringUtil.setCompositeHash(p2, $composer, actionReducer, $composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifierE2);
            // labelLarge is copied with only the font weight replaced, so the title keeps the size
            // and colour of the theme style.
            TextStyle textStyleA = TextStyles.copy(typo.labelLarge, 0L, 0L, FontWeight.titleWeight, null, 0L, 0L, null, null, 0, 16777211);
            // i2 & 14 hands title's own flag bits to the text as its first parameter.
            ComposeStyles.StyledTextField(title, null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleA, $composer, (i2 & 14) | 384, 0, 131066);
            TextStyle bodySmall = typo.bodySmall;
            // (i2 >> 3) & 14 shifts subtitle's bits from slot 1 down to slot 0. For example, 32 >>
            // 3 gives 4, meaning changed.
            ComposeStyles.StyledTextField(subtitle, null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, $composer, ((i2 >> 3) & 14) | 384, 12582912, 131066);
            // The first end closes the column and the second closes the row, mirroring the order
            // in which they were opened.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null handle means this group can be restarted on its own. The callback captures
        // every argument so the row can be recomposed without its caller.
        cn7 handle = $composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new DispatchLambda4(title, subtitle, checked, testTag, onCheckedChange, $changed, 13);
        }
    }

    /**
     * Restartable full-width hint line with 12 units of vertical padding. Only key is compared.
     * text's "same" bit (2 under mask 19) must come from the caller for this function to ever
     * skip.
     */
    public static final void hintText(final String text, final String key, Composer $composer, final int $changed) {
        int i;
        $composer.startRestartGroup(-501378578);
        if (($changed & 48) == 0) {
            i = ($composer.changed(key) ? 32 : 16) | $changed;
        } else {
            i = $changed;
        }
        if ($composer.shouldExecute(i & 1, (i & 19) != 18)) {
            AppTypography appTypography = ReportCompareScreens.typography;
            // The density scale is read here, at composition time, and passed into the content
            // lambda rather than being looked up inside it.
            float scale = ((DensityInfo) $composer.consume(UiLocals.density)).densityScale();
            Modifier modifierF = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
            Modifier modifierJ = HealthRecordMapper.paddingSymmetric(modifierF, 0.0f, 12.0f, 1);
            // The content lambda is remembered under a fixed key, so the container receives the
            // same instance while its captured values stay equal.
            LayoutHelper.SpacedContainer(modifierJ, null, ComposeSupport2.rememberLambda(857760216, new WeightedLabelRow(scale, appTypography, text, key), $composer), $composer, 3078, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 handle = $composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new TextRowRestartLambda(text, key, $changed, 5, (byte) 0);
        }
    }

    /**
     * Like consentRow, but the text column comes first and a toggle switch sits at the row's end.
     * It uses role 2, 16 units of vertical padding and small-label subtitles. title, subtitle and
     * testTag are never compared, so all their "same" bits come from $changed; the callers in this
     * file pass 3126, which sets them.
     */
    public static final void optionalConsentRow(final String title, final String subtitle, final boolean checked, final String testTag, final SuspendFunction1 onCheckedChange, Composer $composer, final int $changed) {
        $composer.startRestartGroup(554282580);
        int i2 = $changed | ($composer.changedFlag(checked) ? 256 : 128) | ($composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        if ($composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            AppTypography typo = ReportCompareScreens.typography;
            Modifier modifierF = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
            Modifier modifierC = StewardComposables.withSelectable(StyleUtilsKt.heightIn(modifierF, 48.0f, 0.0f, 2), checked, false, new Role(2), onCheckedChange, 10);
            Modifier modifierWithLabel = TimeFormatUtils.withLabel(modifierC, testTag);
            Modifier modifierPadded = HealthRecordMapper.paddingSymmetric(modifierWithLabel, 0.0f, 16.0f, 1);
            uy androidUnits = new uy(12.0f, true, new cu(2));
            MeasurePolicy state = DateFormatter2.rowPolicy(androidUnits, Alignments.HORIZONTAL_CENTER, $composer, 54);
            int p = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState composeScopeStateM = $composer.currentCompositionLocalMap();
            Modifier modifierE = ComposeRememberHelper.materialize($composer, modifierPadded);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, state);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM);
            NodeSetter actionReducer = NodeSetters.zeroCounter;
            Integer numValueOf = Integer.valueOf(p);
            ComposeNodeSetter.set(actionReducer, $composer, numValueOf);
            ComposeNodeSetter.updateHash($composer);
            // Sets the row node's modifier in the same step and returns the weight-1 modifier that
            // the text column below is built with.
            Modifier columnModifier = StringUtil.setModifierAndWeight($composer, modifierE, NodeSetters.scoreFactory27, 1.0f, true);
            uy superGutter = new uy(4.0f, true, new cu(2));
            MeasurePolicy placeable2A = Layout2.columnPolicy(superGutter, Alignments.VERTICAL_TOP, $composer, 6);
            int p2 = Long.hashCode($composer.compoundKeyHash);
            ComposeScopeState composeScopeStateM2 = $composer.currentCompositionLocalMap();
            Modifier modifierE2 = ComposeRememberHelper.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, placeable2A);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM2);
            StringUtil.setCompositeHash(p2, $composer, actionReducer, $composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifierE2);
            TextStyle textStyleA = TextStyles.copy(typo.labelLarge, 0L, 0L, FontWeight.titleWeight, null, 0L, 0L, null, null, 0, 16777211);
            // The flag value 390 is fixed, not derived from i2, because title's change state is
            // never computed in this function.
            ComposeStyles.StyledTextField(title, null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleA, $composer, 390, 0, 131066);
            TextStyle labelSmall = typo.labelSmall;
            ComposeStyles.StyledTextField(subtitle, null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, $composer, 390, 12582912, 131066);
            // Closes only the text column, so the switch that follows becomes the row's second
            // child and not part of the column.
            $composer.end(true);
            long surface = ActionTextDefaults.surface;
            long accent = ActionTextDefaults.accent;
            long divider = ActionTextDefaults.divider;
            // Switch colours pair surface and accent for the two states and use the divider colour
            // for both borders. (i2 >> 6) & 14 again forwards checked's bits to the switch's first
            // slot.
            HealthStewardKt.toggleSwitch(checked, null, null, false, DrawSide.switchColors(surface, accent, accent, surface, divider, divider, $composer, 65416), $composer, (i2 >> 6) & 14 | 48, 92);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 handle = $composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ComposeContentLambda(title, subtitle, checked, testTag, onCheckedChange, $changed, 12);
        }
    }

    /**
     * Returns a new neutral scale, with 1 on both axes, on each call.
     */
    public static ScaleFactors unitScale() {
        return new ScaleFactors(1.0f, 1.0f);
    }

    /**
     * Restartable panel that paints the surface colour behind full-width content. It also works
     * out whether analysis may start and hands that value, the state and all callbacks to the
     * content lambda. All eight parameters are compared, so the 4793491 mask check depends on
     * nothing from the caller beyond bit 0.
     */
    public static final void consentPanel(final PhotoUiState uiState, final boolean analysisRunning, final nx2 onToggleOwn, final nx2 onToggleServer, final nx2 onToggleCave, final nx2 onToggleStore, final lx2 onClose, final lx2 onAnalyze, Composer $composer, final int $changed) {
        $composer.startRestartGroup(211915590);
        int i2 = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changedFlag(analysisRunning) ? 32 : 16) | ($composer.changedInstance(onToggleOwn) ? 256 : 128) | ($composer.changedInstance(onToggleServer) ? 2048 : 1024) | ($composer.changedInstance(onToggleCave) ? 16384 : 8192) | ($composer.changedInstance(onToggleStore) ? 131072 : 65536) | ($composer.changedInstance(onClose) ? 1048576 : 524288) | ($composer.changedInstance(onAnalyze) ? 8388608 : 4194304);
        if ($composer.shouldExecute(i2 & 1, (4793491 & i2) != 4793490)) {
            AppTypography typo = ReportCompareScreens.typography;
            // Starting needs both required confirmations, at least one photo and no analysis already running
            boolean canStart = uiState.ownershipConfirmed && uiState.analysisConsented && !uiState.photos.isEmpty() && !analysisRunning;
            Modifier modifierF = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
            // canStart is computed outside the remembered lambda and passed in. This way a change
            // in photos, confirmations or the running flag reaches the content through its
            // captured values.
            LayoutHelper.SpacedContainer(Backgrounds.background(modifierF, ActionTextDefaults.surface, BasicShapes.RECTANGLE), null, ComposeSupport2.rememberLambda(1427570480, new ConsentSheetContent(uiState, typo, onClose, onToggleOwn, onToggleServer, onToggleCave, onToggleStore, analysisRunning, canStart, onAnalyze), $composer), $composer, 3078, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 handle = $composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ConsentBodyLambda(uiState, analysisRunning, onToggleOwn, onToggleServer, onToggleCave, onToggleStore, onClose, onAnalyze, $changed, 1);
        }
    }

    /**
     * Emits a padded column directly into the caller's current group. The column holds an info
     * card, the two required confirmation rows, a dashed divider, an optional profile row for some
     * capture kinds, and an optional save-photos row. The caller must be inside a group, because
     * the final end(true) closes the column node opened here.
     */
    public static final void consentScreen(final PhotoUiState uiState, final SuspendFunction1 onToggleOwn, final SuspendFunction1 onToggleServer, final SuspendFunction1 onToggleCave, final SuspendFunction1 onToggleStore, Composer $composer) {
        Modifier modifierF = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
        Modifier modifierJ = HealthRecordMapper.paddingSymmetric(modifierF, 24.0f, 0.0f, 2);
        Alignment.Horizontal alignment = Alignments.VERTICAL_TOP;
        MeasurePolicy placeable2A = Layout2.columnPolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, alignment, $composer, 0);
        int p = Long.hashCode($composer.compoundKeyHash);
        ComposeScopeState composeScopeStateM = $composer.currentCompositionLocalMap();
        Modifier modifierE = ComposeRememberHelper.materialize($composer, modifierJ);
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
        } else {
            $composer.useNode();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, placeable2A);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM);
        Integer numValueOf = Integer.valueOf(p);
        ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, numValueOf);
        ComposeNodeSetter.updateHash($composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifierE);
        // The card has rounded corners of 14 units. Its content lambda captures the state and is
        // remembered under a fixed key.
        RoundedCornerShape cardShape = CornerShapes.cornerRadius(14.0f);
        long cardColor = ActionTextDefaults.card;
        CloseTextHelper.card(null, cardShape, cardColor, 0L, 0.0f, 0.0f, null, ComposeSupport2.rememberLambda(-792796581, new ConsentCardContent(uiState, 0), $composer), $composer, 12583296, 121);
        ComposableHelpersKt.updateNode($composer, StyleUtilsKt.height(OrbitalMotion.INSTANCE, 16.0f));
        CaptureKind captureKind = uiState.observationType;
        // Only OBSERVATION gets the "my own photo" title. Every other kind gets the "entitled to
        // analyse" title.
        String strConfirmAnalysisTitle = captureKind == CaptureKind.OBSERVATION ? "确认是我本人的照片" : "确认有权分析本次照片";
        // The ownership subtitle is chosen by ordinal: 0 covers hand, tongue or face photos, 1 a
        // single report, 2 a single product, and 3 a single meal. Any other ordinal calls
        // Unreachable.fail and returns at once.
        int ordinal = captureKind.ordinal();
        String strConfirmOwn;
        if (ordinal == 0) {
            strConfirmOwn = "本次照片中的手、舌或面部属于我本人";
        } else if (ordinal == 1) {
            strConfirmOwn = "照片内容属于同一份报告";
        } else if (ordinal == 2) {
            strConfirmOwn = "照片内容属于同一个产品";
        } else if (ordinal == 3) {
            strConfirmOwn = "照片内容属于同一餐";
        } else {
            Unreachable.fail();
            return;
        }
        // 3072 tells consentRow that testTag is a constant, while title and subtitle are still
        // compared because they vary with the capture kind.
        consentRow(strConfirmAnalysisTitle, strConfirmOwn, uiState.ownershipConfirmed, "photo_consent_ownership", onToggleOwn, $composer, 3072);
        // 3126 marks title, subtitle and testTag as unchanged, since all three are literals.
        consentRow("同意本次 AI 分析", "将本次照片及选定资料交给 Lumora 处理，并保存文字报告", uiState.analysisConsented, "photo_consent_analysis", onToggleServer, $composer, 3126);
        ComposableHelpersKt.updateNode($composer, StyleUtilsKt.height(OrbitalMotion.INSTANCE, 12.0f));
        long jG2 = ActionTextDefaults.divider;
        FloatUtil3.HorizontalDashedDivider(null, 0.0f, jG2, $composer, 384, 3);
        CaptureKind captureKind2 = uiState.observationType;
        // The two branches open replace groups with different keys, so switching capture kind
        // swaps the whole block instead of reusing slots from the other branch. The profile row
        // and its divider appear only for REPORT and MEDICINE.
        if (captureKind2 != CaptureKind.REPORT && captureKind2 != CaptureKind.MEDICINE) {
            $composer.startReplaceGroup(1137729570);
        } else {
            $composer.startReplaceGroup(1143030167);
            optionalConsentRow("用于个性化健康建议", "可选，分析后由你核对并确认加入", uiState.profileConsented, "photo_consent_profile", onToggleCave, $composer, 3126);
            FloatUtil3.HorizontalDashedDivider(null, 0.0f, jG2, $composer, 384, 3);
        }
        // Closes whichever replace group was opened above.
        $composer.end(false);
        // The save-photos row is shown for every capture kind.
        optionalConsentRow("保存照片", "可选，方便回看，可随报告删除", uiState.savePhotos, "photo_consent_save_photos", onToggleStore, $composer, 3126);
        $composer.end(true);
    }

    /**
     * Emits into the caller's group a column with an optional hint line above a full-width start
     * button. The button's enabled state comes from the caller and is not derived here; only the
     * hint text is worked out from the state.
     */
    public static final void analysisStartBar(final boolean analysisRunning, final PhotoUiState uiState, final boolean enabled, final Supplier onStart, final AppTypography appTypography, Composer $composer) {
        String statusText;
        Modifier modifierF = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
        Modifier modifierPaddingEach = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(modifierF, 24.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 20.0f, 5);
        uy androidUnits = new uy(10.0f, true, new cu(2));
        MeasurePolicy placeable2A = Layout2.columnPolicy(androidUnits, Alignments.VERTICAL_TOP, $composer, 6);
        int p = Long.hashCode($composer.compoundKeyHash);
        ComposeScopeState composeScopeStateM = $composer.currentCompositionLocalMap();
        Modifier modifierE = ComposeRememberHelper.materialize($composer, modifierPaddingEach);
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
        } else {
            $composer.useNode();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, placeable2A);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM);
        Integer numValueOf = Integer.valueOf(p);
        ComposeNodeSetter.set(NodeSetters.zeroCounter, $composer, numValueOf);
        ComposeNodeSetter.updateHash($composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifierE);
        // Picks the first unmet condition in priority order: analysis running, no photos, neither
        // box ticked, ownership missing, analysis consent missing. Example: photos present,
        // ownership ticked, consent not ticked gives the "agree to AI analysis" hint. Both ticked
        // gives null, and no hint is shown.
        if (analysisRunning) {
            statusText = "已有分析正在进行";
        } else {
            List list = uiState.photos;
            boolean z = uiState.analysisConsented;
            if (list.isEmpty()) {
                statusText = "请先添加照片";
            } else if (uiState.ownershipConfirmed || z) {
                if (!uiState.ownershipConfirmed) {
                    statusText = "请先确认照片归属与分析权限";
                } else if (z) {
                    statusText = null;
                } else {
                    statusText = "请先同意本次 AI 分析";
                }
            } else {
                statusText = "请先勾选上方两项确认";
            }
        }
        // Distinct replace-group keys for the empty and text branches keep the hint's slots from
        // being reused when it appears or disappears.
        if (statusText == null) {
            $composer.startReplaceGroup(1950108252);
            $composer.end(false);
        } else {
            $composer.startReplaceGroup(1950108253);
            Modifier modifierWithLabel = TimeFormatUtils.withLabel(StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f), "photo_consent_hint");
            TextStyle labelSmall = appTypography.labelSmall;
            ComposeStyles.StyledTextField(statusText, modifierWithLabel, ActionTextDefaults.textSecondary, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, labelSmall, $composer, 432, 12582912, 130040);
            $composer.end(false);
        }
        Modifier modifierF2 = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
        // The button is at least 50 units tall and tagged so it can be found by that label.
        Modifier modifierWithLabel2 = TimeFormatUtils.withLabel(StyleUtilsKt.heightIn(modifierF2, 50.0f, 0.0f, 2), "photo_consent_start");
        RoundedCornerShape buttonShape = CornerShapes.cornerRadius(14.0f);
        PaddingValuesImpl paddingValuesImplA = ColorDefaults.contentPadding;
        DisabledAlpha buttonColors = ColorDefaults.buttonColors(ActionTextDefaults.accent, ActionTextDefaults.surface, ActionTextDefaults.divider, ActionTextDefaults.textSecondary, $composer, 0);
        PaddingValuesImpl paddingImpl = new PaddingValuesImpl(16.0f, 13.0f, 16.0f, 13.0f);
        // Uses | rather than ||, so both changed calls always run and the slot sequence stays the
        // same on every pass.
        boolean zH = $composer.changedFlag(enabled) | $composer.changed(onStart);
        Object objT = $composer.rememberedValue();
        // A new click wrapper is built on first composition, when the remembered slot holds the
        // shared empty marker, or whenever enabled or onStart changes. Otherwise the stored
        // instance is reused.
        if (zH || objT == SharedCacheHolder.sharedCache) {
            objT = new ConditionalRunner(4, onStart, enabled);
            $composer.updateRememberedValue(objT);
        }
        // The remembered wrapper is cast back to Supplier and passed as the click action, together
        // with enabled, a 14-unit rounded shape and padding of 16 horizontal by 13 vertical.
        IconButtonLayout.button((Supplier) objT, modifierWithLabel2, enabled, buttonShape, buttonColors, null, null, paddingImpl, null, ComposeSupport2.rememberLambda(45572311, new ActionDialogFunction(appTypography, 7), $composer), $composer, 817889328, 352);
        $composer.end(true);
    }

    /**
     * Emits into the caller's group a centered drag-handle bar, a title row with a close button,
     * and a summary line giving the analysis kind and photo count.
     */
    public static final void photoPreviewHeader(final PhotoUiState uiState, final AppTypography appTypography, final Supplier onClose, Composer $composer) {
        Modifier modifierF = StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f);
        Modifier modifierPaddingEach = HealthRecordMapper.paddingEach(modifierF, 0.0f, 12.0f, 0.0f, 8.0f, 5);
        MeasurePolicy brushSpecResolveTransform = BoxLayout.measurePolicy(Alignments.CENTER, false);
        int p = Long.hashCode($composer.compoundKeyHash);
        ComposeScopeState composeScopeStateM = $composer.currentCompositionLocalMap();
        Modifier modifierE = ComposeRememberHelper.materialize($composer, modifierPaddingEach);
        DefaultsHolder4.DEFAULT_VALUE.getClass();
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
        } else {
            $composer.useNode();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, brushSpecResolveTransform);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM);
        NodeSetter actionReducer = NodeSetters.zeroCounter;
        Integer numValueOf = Integer.valueOf(p);
        ComposeNodeSetter.set(actionReducer, $composer, numValueOf);
        ComposeNodeSetter.updateHash($composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifierE);
        // The handle is a 36 by 4 bar in the divider colour with corners of radius 2, centered by
        // the box's policy.
        BoxLayout.box(Backgrounds.background(StyleUtilsKt.rectSize(OrbitalMotion.INSTANCE, 36.0f, 4.0f), ActionTextDefaults.divider, CornerShapes.cornerRadius(2.0f)), $composer, 0);
        // Closes the handle box before the title row opens, so the two are siblings.
        $composer.end(true);
        Modifier modifierJ = HealthRecordMapper.paddingSymmetric(StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f), 12.0f, 0.0f, 2);
        Alignment.Horizontal alignment = Alignments.HORIZONTAL_CENTER;
        MeasurePolicy stateA = DateFormatter2.rowPolicy(LayoutHelper.ROW_SPACING_ARRANGEMENT, alignment, $composer, 48);
        int p2 = Long.hashCode($composer.compoundKeyHash);
        ComposeScopeState composeScopeStateM2 = $composer.currentCompositionLocalMap();
        Modifier modifierE2 = ComposeRememberHelper.materialize($composer, modifierJ);
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(ComposeCompositionKey.NODE_FACTORY);
        } else {
            $composer.useNode();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, $composer, stateA);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, $composer, composeScopeStateM2);
        StringUtil.setCompositeHash(p2, $composer, actionReducer, $composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, $composer, modifierE2);
        // A fixed 48-unit spacer on the left, with the weight-1 title after it, pushes the title
        // toward the centre while the close button sits on the right.
        ComposableHelpersKt.updateNode($composer, StyleUtilsKt.width(OrbitalMotion.INSTANCE, 48.0f));
        Modifier modifierF2 = new LayoutWeightElement(1.0f, true);
        TextStyle bodyMedium = appTypography.bodyMedium;
        ComposeStyles.StyledTextField("分析前确认", modifierF2, ActionTextDefaults.textPrimary, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, bodyMedium, $composer, 390, 12582912, 130040);
        Modifier modifierWithLabel = TimeFormatUtils.withLabel(OrbitalMotion.INSTANCE, "photo_consent_close");
        long textSecondary = ActionTextDefaults.textSecondary;
        // The close button carries a spoken description and its own tag, and calls onClose
        // directly.
        ComposeUtilsKt.iconButton(IconType.CLOSE, "关闭，返回照片预览", onClose, modifierWithLabel, textSecondary, false, $composer, 27702, 96);
        // Closes the title row. The summary text below is emitted into the caller's group, after
        // the row.
        $composer.end(true);
        String strAnalysisLabel = ReportCompareScreens.analysisLabel(uiState.observationType);
        int size = uiState.photos.size();
        // Example: with three photos the text reads as the analysis label followed by " · 本次 3
        // 张照片".
        String str = strAnalysisLabel + " · 本次 " + size + " 张照片";
        Modifier modifierF3 = HealthRecordMapper.paddingAll(StyleUtilsKt.fillMaxWidth(OrbitalMotion.INSTANCE, 1.0f), 24.0f, 2.0f, 24.0f, 20.0f);
        TextStyle bodySmall = appTypography.bodySmall;
        ComposeStyles.StyledTextField(str, modifierF3, textSecondary, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, bodySmall, $composer, 384, 12582912, 130040);
    }

    /**
     * Restartable bottom sheet whose content lambda gets the state, the running flag and all
     * callbacks. onClose is also the sheet's dismiss action. onClose is not compared here, so its
     * "same" bit, 524288 under mask 4793491, has to come from the caller's $changed for the sheet
     * to skip.
     */
    public static final void consentBottomSheet(final PhotoUiState uiState, final boolean analysisRunning, final SuspendFunction1 onToggleOwn, final SuspendFunction1 onToggleServer, final SuspendFunction1 onToggleCave, final SuspendFunction1 onToggleStore, final Supplier onClose, final Supplier onAnalyze, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-886837856);
        int i2 = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changedFlag(analysisRunning) ? 32 : 16) | ($composer.changedInstance(onToggleOwn) ? 256 : 128) | ($composer.changedInstance(onToggleServer) ? 2048 : 1024) | ($composer.changedInstance(onToggleCave) ? 16384 : 8192) | ($composer.changedInstance(onToggleStore) ? 131072 : 65536) | ($composer.changedInstance(onAnalyze) ? 8388608 : 4194304);
        if ($composer.shouldExecute(i2 & 1, (4793491 & i2) != 4793490)) {
            // The sheet state is remembered across recompositions, so the sheet keeps its position
            // while its content changes.
            ViewModelState viewModelStateRememberSheetState = ModalSheetKt.rememberSheetState(null, $composer, 2);
            // Only the top two corners are rounded, by 24 units each.
            RoundedCornerShape sheetShape = CornerShapes.cornerRadiiWithDefaults(24.0f, 24.0f, 0.0f, 12);
            long jG = ActionTextDefaults.surface;
            long jG2 = ActionTextDefaults.textPrimary;
            // The scrim is the primary text colour at 0.38 alpha, laid over content behind the
            // sheet.
            ModalSheetKt.ModalSheet(onClose, null, viewModelStateRememberSheetState, 560.0f, false, sheetShape, jG, jG2, Color2.copy(0.38f, jG2), null, null, null, ComposeSupport2.rememberLambda(-1678342654, new ComposeSceneLambda(uiState, analysisRunning, onToggleOwn, onToggleServer, onToggleCave, onToggleStore, onClose, onAnalyze, 5), $composer), $composer, 819465222, 3078, 6418);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 handle = $composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ConsentBodyLambda(uiState, analysisRunning, onToggleOwn, onToggleServer, onToggleCave, onToggleStore, onClose, onAnalyze, $changed, 0);
        }
    }

    /**
     * Returns true only when the value parses to a date strictly more than 30 days before today.
     * Example: a date exactly 30 days back gives compareTo 0 and is not stale, while 31 days back
     * is stale.
     */
    public static boolean isStaleConsent(String value, LocalDate today) {
        LocalDate date;
        try {
            // Values tagged as device-clock readings hold plain epoch seconds after the prefix and
            // are read as UTC.
            if (StringsJvm.startsWith(value, "ACTIVITY|device-clock:", false)) {
                date = LocalDate.from(LocalDateTime.ofEpochSecond(Long.parseLong(Strings.substringAfter(value, "ACTIVITY|device-clock:")), 0, ZoneOffset.UTC));
            } else {
                // Any other value must split into exactly four '|'-separated fields. Field 2 names
                // a TimeRepresentation constant and field 3 holds the time in that form.
                List listA0 = Strings.split(value, new char[]{'|'}, 2);
                if (listA0.size() != 4) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String str = (String) listA0.get(3);
                // An unknown name in field 2 makes valueOf throw IllegalArgumentException, which
                // the catch below turns into a null date.
                int ordinal = TimeRepresentation.valueOf((String) listA0.get(2)).ordinal();
                // Ordinal 0 is offset seconds. For example, a stored 0 becomes 946684800 and maps
                // to the first day of 2000. If the sum overflows, addExact throws
                // ArithmeticException, which is caught.
                if (ordinal == 0) {
                    // seconds counted from 2000-01-01T00:00Z
                    date = LocalDate.from(LocalDateTime.ofEpochSecond(Math.addExact(Long.parseLong(str), 946684800L), 0, ZoneOffset.UTC));
                } else if (ordinal == 1) {
                    // Ordinal 1 is an ISO local date-time, and only its date part is kept.
                    date = LocalDateTime.parse(str).toLocalDate();
                } else if (ordinal == 2) {
                    date = LocalDate.parse(str);
                } else {
                    if (ordinal != 3) {
                        throw new ParcelException(7);
                    }
                    // Ordinal 3 keeps only the ISO date in front of the first '|' of field 3.
                    date = LocalDate.parse(Strings.substringBefore(str, '|'));
                }
            }
        } catch (RuntimeException unused) {
            // Parse, number-format, overflow and arity failures are all RuntimeExceptions and end
            // here.
            date = null;
        }
        // unparseable values never count as stale
        return date != null && date.compareTo(today.minusDays(30L)) < 0;
    }
}
