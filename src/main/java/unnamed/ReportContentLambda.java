/*
 * Renders three different Compose content blocks behind one three-argument callback, chosen by the
 * variant code each constructor stores. Each constructor packs its nine captured values into the
 * same nine shared Object fields, and invoke casts them back according to variant, so the field a
 * value lands in differs per variant. Variant 0 lays out an authentication code field and uses
 * measured text widths to decide whether its trailing button sits inside the field or on a row
 * below it. Variant 1 builds the action buttons under a photo analysis report, and any other
 * variant shows a saved waveform segment card with a link that opens it. Every branch follows the
 * same Compose protocol: check the changed flags, run or skip the body, remember lambdas in slot
 * order, and balance each started group with an ended one.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Set;

/**
 * Implements ThreeArgFunction so that one class can serve as several composable lambdas. The
 * arguments arrive as the receiver scope, the Composer and a boxed int of changed flags, and the
 * result is always Unit.
 */
public final class ReportContentLambda implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0 is the code-field layout and 1 is the report actions. Every
     * other value, including the 2 set by the waveform constructor, falls through to the default
     * branch.
     */
    public final int variant;
    /**
     * The nine Object fields are untyped slots shared by all three constructors, and each
     * constructor fills them with its own mapping. Check the matching constructor before changing
     * any cast in invoke, because a wrong slot only fails at runtime with a ClassCastException.
     */
    public final Object data;
    public final Object text;
    public final Object extra;
    public final Object value;
    public final Object config;
    public final Object label;
    public final Object callbacks;
    public final Object onAction;
    public final Object style;

    /**
     * Waveform card constructor. The segment goes to data, the recording to value and the
     * coroutine scope to label. The loading, opened, points and error states go to config,
     * callbacks, extra and onAction, matching the casts in the default branch.
     */
    public ReportContentLambda(final ReportFilter segment, final ActionRequest recording, final CoroutineScope routeHolder, final DataStore dataStore, final ConsentSelection consentSelection, final MutableState loadingState, final MutableState openedWaveformState, final MutableState waveformPointsState, final MutableState errorMessageState) {
        this.variant = 2;
        this.data = segment;
        this.value = recording;
        this.label = routeHolder;
        this.text = dataStore;
        this.style = consentSelection;
        this.config = loadingState;
        this.callbacks = openedWaveformState;
        this.extra = waveformPointsState;
        this.onAction = errorMessageState;
    }

    /**
     * Report actions constructor (variant 1). The share sheet state goes to text, the view model
     * to style, the evidence state to config and the record dialog state to callbacks. The hint
     * state goes to extra and the ask callback to onAction.
     */
    public ReportContentLambda(final JsonObject report, final MutableState uiState, final MutableState followUpState, final SuspendFunction1 onAskAssistant, final MutableState shareSheetState, final ReportViewModel viewModel, final MutableState evidenceState, final MutableState recordDialogState, final MutableState hintState) {
        this.variant = 1;
        this.data = report;
        this.value = uiState;
        this.label = followUpState;
        this.onAction = onAskAssistant;
        this.text = shareSheetState;
        this.style = viewModel;
        this.config = evidenceState;
        this.callbacks = recordDialogState;
        this.extra = hintState;
    }

    /**
     * Code-field constructor (variant 0). Note that the button label is stored in text while the
     * measured label is stored in value. The density goes to config and the code-change callback
     * to onAction.
     */
    public ReportContentLambda(final TextMeasurer textMeasurer, final String measuredLabel, final TextStyle textStyle, final String placeholder, final Density2 density, final AuthFormState formState, final DeferredAction deferredAction, final String buttonLabel, final SuspendFunction1 onCodeChange) {
        this.variant = 0;
        this.data = textMeasurer;
        this.value = measuredLabel;
        this.style = textStyle;
        this.label = placeholder;
        this.config = density;
        this.callbacks = formState;
        this.extra = deferredAction;
        this.text = buttonLabel;
        this.onAction = onCodeChange;
    }

    @Override
    public final Object invoke(final Object arg, final Object composerArg, final Object flagsArg) {
        final int variant = this.variant;
        final NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
        final EmptyModifier companion = EmptyModifier.INSTANCE;
        // Sentinel compared against rememberedValue() to tell a slot that has never been filled
        // from one holding a stored lambda.
        final Object empty = SharedCacheHolder.sharedCache;
        final Unit instance = Unit.INSTANCE;
        final Object onAction = this.onAction;
        final Object extra = this.extra;
        final Object callbacks = this.callbacks;
        final Object config = this.config;
        final Object style = this.style;
        final Object text = this.text;
        final Object label = this.label;
        final Object value = this.value;
        final Object data = this.data;
        switch (variant) {
            case 0: {
                final TextMeasurer textMeasurer = (TextMeasurer) data;
                final String measuredLabel = (String) value;
                final TextStyle textStyle = (TextStyle) style;
                final String placeholder = (String) label;
                final Density2 density = (Density2) config;
                final AuthFormState formState = (AuthFormState) callbacks;
                final DeferredAction deferredAction = (DeferredAction) extra;
                final String buttonLabel = (String) text;
                final SuspendFunction1 onCodeChange = (SuspendFunction1) onAction;
                final BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) arg;
                final Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) flagsArg;
                // Calling getClass() throws NullPointerException when the scope is null, so a null
                // receiver fails here instead of deeper in layout.
                boxConstraintsScope.getClass();
                // When neither the 2 nor the 4 bit says whether the scope changed, the composer
                // compares it with the last pass and records 4 for changed or 2 for unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(boxConstraintsScope) ? 4 : 2;
                }
                // The body is skipped only when the masked bits equal exactly 18, which means the
                // scope is marked unchanged (the 2 bit) and the 16 bit is set while bit 1 is
                // clear. When shouldExecute returns false, the else branch skips to the group end
                // and keeps the previous output.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Widest of the two button labels, in pixels
                    final int labelWidth = Math.max((int) (TextMeasurer.measure(textMeasurer, measuredLabel, textStyle, 0L, 1012).size >> 32),
                            (int) (TextMeasurer.measure(textMeasurer,
                            StringResources.getString(R.string.auth_resend_after, new Object[]{Integer.valueOf(60)}, composer), textStyle, 0L, 1012).size
                            >> 32));
                    // TextMeasurer results pack width and height into one long, and shifting right
                    // by 32 keeps the width in pixels. The placeholder is measured in a size-17
                    // style and added to the wider button label. For example, labels of 120 and
                    // 150 px and a 200 px placeholder give 350; at density 2 the 72 dp margin is
                    // 144 px, so the button fits inline only if maxWidth is at least 494.
                    final float requiredWidth = (int) (TextMeasurer.measure(textMeasurer, placeholder,
                            TextStyles.create(0L, ReportComposables2.packInt(17), null, null, 0L, null, 0, 0, 0L, null, 0, 16777213), 0L, 1012).size
                            >> 32) + labelWidth;
                    // Whether the button fits inside the field or goes on its own row
                    final boolean fitsInline = density.toPx(72.0f) + requiredWidth <= Constraints.maxWidth(boxConstraintsScope.constraints);
                    // The trailing button content is remembered once under a fixed key. It is then
                    // either handed to the field as its trailing slot or invoked later in the row
                    // below, never both.
                    final ComposableContent trailingContent = ComposableLambdas.rememberLambda(-809442113, new AuthCodeTrailingLambda(formState, deferredAction, buttonLabel, textStyle, 0), composer);
                    // Column measure policy, key hash, composition context and modifier are all
                    // computed before startReusableNode, because the setters below apply them to
                    // the node being created or reused.
                    final MeasurePolicy columnPolicy = ColumnLayout.measure(Arrangements.TOP_ARRANGEMENT, Alignments.COLUMN_START, composer, 0);
                    final int keyHash = Long.hashCode(composer.compositeKeyHash);
                    final CompositionContext compositionContext = composer.getCompositionContext();
                    final Modifier columnModifier = ComposeRememberHelper.applyModifier(composer, companion);
                    // On first composition (inserting) a new layout node is created; on
                    // recomposition the existing node at this position is reused and only updated.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters must be applied in this order: measure policy, composition
                    // context, key hash, then reconcile, and finally the modifier. The same four
                    // setters are reused for the nested row further down.
                    final NodeSetter modifierSetter = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.set(modifierSetter, composer, columnPolicy);
                    final NodeSetter combinedSetter2 = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.set(combinedSetter2, composer, compositionContext);
                    final Integer boxedKeyHash = keyHash;
                    final NodeSetter measurePolicySetter = NodeSetters.zeroCounter;
                    ComposeNodeSetter.set(measurePolicySetter, composer, boxedKeyHash);
                    ComposeNodeSetter.reconcile(composer);
                    final NodeSetter compositionContextSetter = NodeSetters.scoreFactory29;
                    ComposeNodeSetter.set(compositionContextSetter, composer, columnModifier);
                    // The field is enabled only while formState is not busy. The trailing slot
                    // gets the button content only when fitsInline holds, and otherwise gets null
                    // so the button is not drawn twice.
                    AuthTextFields.codeField(formState.code, onCodeChange, placeholder, "auth_code", !formState.busy, false, 8, null, fitsInline ? trailingContent : null, composer, 1575936, 160);
                    // The two branches open replaceable groups with different keys so that the
                    // composer treats the row-below layout and the inline layout as distinct
                    // structures when fitsInline flips between passes.
                    if (!fitsInline) {
                        composer.startReplaceableGroup(733750547);
                        // The full-width modifier (fraction 1.0) makes the row below span the
                        // column, so the button row is as wide as the field.
                        final Modifier fillFraction = AnimationSpecs2.fillFraction(companion, 1.0f);
                        final MeasurePolicy rowPolicy = BoxLayout2.measure(Arrangements.COLUMN_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_START, composer, 6);
                        final int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        final CompositionContext rowContext = composer.getCompositionContext();
                        final Modifier rowModifier = ComposeRememberHelper.applyModifier(composer, fillFraction);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(modifierSetter, composer, rowPolicy);
                        ComposeNodeSetter.set(combinedSetter2, composer, rowContext);
                        // applyKeyHash stands in for the separate key-hash set and reconcile steps
                        // used for the outer column.
                        CompositeKeyHelper.applyKeyHash(rowKeyHash, composer, measurePolicySetter, composer);
                        ComposeNodeSetter.set(compositionContextSetter, composer, rowModifier);
                        // Invoking the remembered content here draws the button inside the new
                        // row, with 6 as its changed flags.
                        trailingContent.invoke(composer, 6);
                        // endGroup(true) closes the row node started at startReusableNode above,
                        // and the shared endGroup(false) after the if closes whichever replaceable
                        // group was opened.
                        composer.endGroup(true);
                    } else {
                        composer.startReplaceableGroup(1242462405);
                    }
                    composer.endGroup(false);
                    // Closes the column node; every startReusableNode in this branch is paired
                    // with one endGroup(true).
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                // Node setters are hoisted so that every row built in this variant applies the
                // same policy, context, key-hash and modifier setters in the same order.
                final NodeSetter compositionContextSetter = NodeSetters.scoreFactory29;
                final NodeSetter measurePolicySetter = NodeSetters.zeroCounter;
                final NodeSetter combinedSetter2 = NodeSetters.scoreFactory28;
                final NodeSetter modifierSetter = NodeSetters.scoreFactory27;
                final JsonObject report = (JsonObject) data;
                final ReadableState uiState = (MutableState) value;
                final MutableState followUpState = (MutableState) label;
                final SuspendFunction1 onAskAssistant = (SuspendFunction1) onAction;
                final MutableState shareSheetState = (MutableState) text;
                final ReportViewModel viewModel = (ReportViewModel) style;
                final MutableState evidenceState = (MutableState) config;
                final MutableState recordDialogState = (MutableState) callbacks;
                final ReadableState hintState = (MutableState) extra;
                final ComposeModifier columnScope = (ComposeModifier) arg;
                final Composer composer = (Composer) composerArg;
                final int changedFlags = (Integer) flagsArg;
                final Alignment.Horizontal rowAlignment = Alignments.HORIZONTAL_START;
                columnScope.getClass();
                // Same changed-flag resolution as in variant 0, folded into one expression. The
                // result feeds the 18 skip check below.
                final int flags = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(columnScope) ? 4 : 2) : changedFlags;
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Every button in this variant is enabled only when the report carries a
                    // non-blank reportId. A missing or empty id yields an empty string and so
                    // disables them all.
                    final boolean hasReport = !StringChecks.isBlank(ReportUtils2.getStringOrEmpty(report, "reportId"));
                    final AnalysisType observationType = ((PhotoUiState) uiState.getValue()).observationType;
                    final AnalysisType observation = AnalysisType.OBSERVATION;
                    // Types other than OBSERVATION get a primary button plus follow-up actions.
                    // OBSERVATION reports take the schema-version path further down.
                    if (observationType != observation) {
                        composer.startReplaceableGroup(-773805557);
                        final Set supportedTypes = ReportConfirmationChecker.SUPPORTED_TYPES;
                        final boolean isConfirmed = ReportConfirmationChecker.isConfirmed(ReportUtils2.getModelReport(report), ((PhotoUiState) uiState.getValue()).observationType);
                        final AnalysisType currentType = ((PhotoUiState) uiState.getValue()).observationType;
                        final AnalysisType medicine = AnalysisType.MEDICINE;
                        String s;
                        // Primary label selection. MEDICINE always gets the instructions label,
                        // and a confirmed REPORT gets the check-records label. Any other confirmed
                        // type gets the view-record label only when the detail state is
                        // "CONFIRMED", and otherwise the record-this-meal label. Unconfirmed types
                        // get the keep-asking label.
                        if (currentType == medicine) {
                            s = "查看说明资料";
                        } else if (isConfirmed && ((PhotoUiState) uiState.getValue()).observationType == AnalysisType.REPORT) {
                            s = "核对报告记录";
                        } else if (isConfirmed) {
                            final JsonObject detail = ((PhotoUiState) uiState.getValue()).detail;
                            if (ObjectChecks.nullSafeEquals(detail != null ? ReportUtils2.getStringOrEmpty(detail, "state") : null, "CONFIRMED")) {
                                s = "查看记录";
                            } else {
                                s = isConfirmed ? "记录这一餐" : "继续问问健康管家";
                            }
                        } else {
                            s = isConfirmed ? "记录这一餐" : "继续问问健康管家";
                        }
                        // Question sent to the assistant, chosen by analysis type ordinal
                        final int ordinal = ((PhotoUiState) uiState.getValue()).observationType.ordinal();
                        // Ordinal 1 selects the question about this report, ordinal 2 the question
                        // about this medicine, and any other ordinal the question about this meal.
                        // Reordering the AnalysisType constants would change which question is
                        // sent.
                        String s2;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                s2 = "结合这一餐与我已确认的健康记录，最值得做的一项调整是什么？请先检查过敏相关问题，不要假设我已经吃了。";
                            } else {
                                s2 = "这盒药有哪些与我已确认的过敏、疾病或当前用药相关的注意点？请说明已核对的依据和未完成的核对，不要直接给我处方。";
                            }
                        } else {
                            s2 = "结合这份报告与我已确认的健康记录，哪些问题最值得关注，和医生沟通时该问什么？请区分已知和待核实。";
                        }
                        final AnalysisType food = AnalysisType.FOOD;
                        // FOOD skips the single primary button because its actions come from the
                        // action row below. The else opens an empty group so the slot structure
                        // stays balanced.
                        if (((PhotoUiState) uiState.getValue()).observationType != food) {
                            composer.startReplaceableGroup(667802733);
                            // The remembered ask lambda is rebuilt when any of these six inputs
                            // change. Otherwise the instance stored in this slot is reused across
                            // recompositions.
                            final boolean changed = composer.changed(uiState) | composer.changed(followUpState) | composer.changed(isConfirmed) | composer.changed(onAskAssistant) | composer.changedRef(report) | composer.changed(s2);
                            Object askAction = composer.rememberedValue();
                            if (changed || askAction == empty) {
                                askAction = new AskAssistantLambda(1, followUpState, onAskAssistant, report, s2, uiState, recordDialogState, isConfirmed);
                                composer.updateRememberedValue(askAction);
                            }
                            // The primary label s is shown on a button that is enabled by
                            // hasReport and fires the remembered ask lambda.
                            PhotoReportUi.actionButton(0, 0, (Supplier) askAction, composer, s, hasReport);
                        } else {
                            composer.startReplaceableGroup(-805727559);
                        }
                        composer.endGroup(false);
                        // FOOD reports show a three-action row: record, share and ask.
                        if (((PhotoUiState) uiState.getValue()).observationType == food) {
                            composer.startReplaceableGroup(667813784);
                            final JsonObject detail = ((PhotoUiState) uiState.getValue()).detail;
                            final boolean recordConfirmed = ObjectChecks.nullSafeEquals(detail != null ? ReportUtils2.getStringOrEmpty(detail, "state") : null, "CONFIRMED");
                            // Each rememberedValue call reads the next slot in this group, so the
                            // order record, share, ask must stay the same on every pass. The
                            // record toggle has no keys and is created only on the first pass.
                            Object recordAction = composer.rememberedValue();
                            if (recordAction == empty) {
                                recordAction = new StateToggleAction(21, recordDialogState);
                                composer.updateRememberedValue(recordAction);
                            }
                            final Supplier onRecord = (Supplier) recordAction;
                            final boolean shareChanged = composer.changed(shareSheetState);
                            Object shareAction = composer.rememberedValue();
                            if (shareChanged || shareAction == empty) {
                                shareAction = new StateToggleAction(22, shareSheetState);
                                composer.updateRememberedValue(shareAction);
                            }
                            final Supplier onShare = (Supplier) shareAction;
                            // The ask lambda for the food row is keyed on the callback, the report
                            // identity and the chosen question text.
                            final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report) | composer.changed(s2);
                            Object askAction = composer.rememberedValue();
                            if (askChanged || askAction == empty) {
                                askAction = new ReportLambda(3, onAskAssistant, report, s2);
                                composer.updateRememberedValue(askAction);
                            }
                            // The row receives both isConfirmed and recordConfirmed.
                            // recordConfirmed is true only when the detail exists and its state is
                            // exactly "CONFIRMED"; a null detail compares as null and gives false.
                            FoodResultUtils.actionRow(isConfirmed, recordConfirmed, hasReport, onRecord, onShare, (Supplier) askAction, composer, 3072);
                            composer.endGroup(false);
                        } else if (((PhotoUiState) uiState.getValue()).observationType != medicine && !isConfirmed) {
                            composer.startReplaceableGroup(-805727559);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(667826633);
                            final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report) | composer.changed(s2);
                            Object askAction = composer.rememberedValue();
                            if (askChanged || askAction == empty) {
                                askAction = new ReportLambda(4, onAskAssistant, report, s2);
                                composer.updateRememberedValue(askAction);
                            }
                            ButtonComposables.DangerIconButton(6, 12, (Supplier) askAction, composer, null, "问问健康管家", hasReport, false);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        // For OBSERVATION, the schema version is read from the nested modelReport
                        // only when it is a JSON object. A missing key or a non-object value
                        // leaves the version null.
                        JsonElement modelReport = report.child("modelReport");
                        String modelSchemaVersion;
                        if (modelReport != null) {
                            if (!(modelReport instanceof JsonObject)) {
                                modelReport = null;
                            }
                            if (modelReport != null) {
                                modelSchemaVersion = ReportUtils2.getStringOrEmpty(modelReport.asObject(), "schemaVersion");
                            } else {
                                modelSchemaVersion = null;
                            }
                        } else {
                            modelSchemaVersion = null;
                        }
                        // Exact match only; any other or absent version goes to the photo-2 check
                        // below.
                        final boolean isPhotoReportV3 = ObjectChecks.nullSafeEquals(modelSchemaVersion, "photo-report-v3");
                        final WeightModifierFactory weightModifierFactory = WeightModifierFactory.INSTANCE;
                        if (isPhotoReportV3) {
                            composer.startReplaceableGroup(-772034992);
                            // Above a font scale of 1.3 the two buttons are stacked vertically.
                            // For example, 1.5 stacks them, while exactly 1.3 keeps them side by
                            // side in a row.
                            if (((Density2) composer.consume(LocalKeys.DENSITY)).fontScale() > 1.3f) {
                                // Large font: stack the buttons
                                composer.startReplaceableGroup(-771984121);
                                final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report);
                                Object askAction = composer.rememberedValue();
                                if (askChanged || askAction == empty) {
                                    askAction = new ActionDispatcher14(onAskAssistant, report, 7);
                                    composer.updateRememberedValue(askAction);
                                }
                                PhotoReportUi.actionButton(6, 0, (Supplier) askAction, composer, "问问健康管家", hasReport);
                                final boolean shareChanged = composer.changed(shareSheetState);
                                Object shareAction = composer.rememberedValue();
                                if (shareChanged || shareAction == empty) {
                                    shareAction = new StateToggleAction(23, shareSheetState);
                                    composer.updateRememberedValue(shareAction);
                                }
                                ButtonComposables.DangerIconButton(6, 12, (Supplier) shareAction, composer, null, "保存分享", hasReport, false);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(667840999);
                                // The side-by-side row uses a 12 dp spacing argument and the start
                                // alignment. Its node is created or reused exactly as in the
                                // code-field column.
                                final MeasurePolicy rowPolicy = BoxLayout2.measure(new uy(12.0f, true, new cu(2)), rowAlignment, composer, 6);
                                final int keyHash = Long.hashCode(composer.compositeKeyHash);
                                final CompositionContext compositionContext = composer.getCompositionContext();
                                final Modifier rowModifier = ComposeRememberHelper.applyModifier(composer, companion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeSetter.set(modifierSetter, composer, rowPolicy);
                                ComposeNodeSetter.set(combinedSetter2, composer, compositionContext);
                                ComposeNodeSetter.set(measurePolicySetter, composer, keyHash);
                                ComposeNodeSetter.reconcile(composer);
                                ComposeNodeSetter.set(compositionContextSetter, composer, rowModifier);
                                // Share and ask receive factors of 1.0 and 1.2 from the same
                                // factory, so the ask button is given the larger share.
                                final Modifier shareWeight = weightModifierFactory.scale(companion, 1.0f, true);
                                final boolean shareChanged = composer.changed(shareSheetState);
                                Object shareAction = composer.rememberedValue();
                                if (shareChanged || shareAction == empty) {
                                    shareAction = new StateToggleAction(24, shareSheetState);
                                    composer.updateRememberedValue(shareAction);
                                }
                                ButtonComposables.DangerIconButton(6, 8, (Supplier) shareAction, composer, shareWeight, "保存分享", hasReport, false);
                                final Modifier askWeight = weightModifierFactory.scale(companion, 1.2f, true);
                                final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report);
                                Object askAction = composer.rememberedValue();
                                if (askChanged || askAction == empty) {
                                    askAction = new ActionDispatcher14(onAskAssistant, report, 8);
                                    composer.updateRememberedValue(askAction);
                                }
                                ButtonComposables.FilledButton("问问健康管家", hasReport, askWeight, null, (Supplier) askAction, composer, 6, 8);
                                // endGroup(true) closes the row node and endGroup(false) closes
                                // its replaceable group; the outer group is closed after the if.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            Object photoV2Result;
                            // The photo-2 check accepts the version from the top-level
                            // schemaVersion or from the nested modelReport object. Any Throwable
                            // raised while reading either one is captured as a FailureResult.
                            try {
                                final String schemaVersion = FrozenRawOps.getStringValue(report, "schemaVersion");
                                boolean isPhotoV2;
                                if (!ObjectChecks.nullSafeEquals(schemaVersion, "photo-2")) {
                                    String nestedSchemaVersion = null;
                                    JsonElement nestedReport = report.child("modelReport");
                                    if (nestedReport != null) {
                                        if (!(nestedReport instanceof JsonObject)) {
                                            nestedReport = null;
                                        }
                                        if (nestedReport != null) {
                                            nestedSchemaVersion = FrozenRawOps.getStringValue(nestedReport.asObject(), "schemaVersion");
                                        }
                                    }
                                    if (!ObjectChecks.nullSafeEquals(nestedSchemaVersion, "photo-2")) {
                                        isPhotoV2 = false;
                                    } else {
                                        isPhotoV2 = true;
                                    }
                                } else {
                                    isPhotoV2 = true;
                                }
                                photoV2Result = isPhotoV2;
                            } catch (Throwable error) {
                                photoV2Result = new FailureResult(error);
                            }
                            final Boolean fallback = Boolean.FALSE;
                            // A FailureResult is treated as false, so a report whose version
                            // cannot be read gets the generic detail-button layout instead of the
                            // photo-2 layout.
                            if ((Boolean) (photoV2Result instanceof FailureResult ? fallback : photoV2Result)) {
                                composer.startReplaceableGroup(-771302276);
                                // The hint line appears only while hintState holds a non-null
                                // string. The null case still opens and closes an empty group with
                                // its own key.
                                final String hint = (String) hintState.getValue();
                                if (hint == null) {
                                    composer.startReplaceableGroup(-771285847);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-771285846);
                                    final long hintColor = ButtonStyleDefaults.mutedTextColor;
                                    final long hintFontSize = ReportComposables2.packInt(14);
                                    final long hintLineHeight = ReportComposables2.packInt(20);
                                    // The hint is aligned within the column scope using the
                                    // vertical-center alignment constant and drawn in the muted
                                    // colour at size 14 with line height 20.
                                    final Modifier hintModifier = columnScope.align(companion, Alignments.VERTICAL_CENTER);
                                    Object semanticsAction = composer.rememberedValue();
                                    if (semanticsAction == empty) {
                                        // The semantics lambda takes no inputs, so it is created
                                        // once and reused from its slot.
                                        semanticsAction = new SemanticsLambda(18);
                                        composer.updateRememberedValue(semanticsAction);
                                    }
                                    TextComposables.BasicText(hint, SemanticsModifiers.semantics(hintModifier, false, (SuspendFunction1) semanticsAction), hintColor, hintFontSize, null, null, 0L, null, hintLineHeight, 0,
                                            false, 0, 0, null, null, composer, 24960, 48, 260072);
                                    composer.endGroup(false);
                                }
                                if (((Density2) composer.consume(LocalKeys.DENSITY)).fontScale() > 1.3f) {
                                    composer.startReplaceableGroup(-771016921);
                                    final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report);
                                    Object askAction = composer.rememberedValue();
                                    if (askChanged || askAction == empty) {
                                        askAction = new ActionDispatcher14(onAskAssistant, report, 3);
                                        composer.updateRememberedValue(askAction);
                                    }
                                    PhotoReportUi.actionButton(6, 0, (Supplier) askAction, composer, "问问健康管家", hasReport);
                                    final boolean shareChanged = composer.changed(shareSheetState);
                                    Object shareAction = composer.rememberedValue();
                                    if (shareChanged || shareAction == empty) {
                                        shareAction = new StateToggleAction(19, shareSheetState);
                                        composer.updateRememberedValue(shareAction);
                                    }
                                    ButtonComposables.DangerIconButton(6, 12, (Supplier) shareAction, composer, null, "保存分享", hasReport, false);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(667872199);
                                    final MeasurePolicy rowPolicy = BoxLayout2.measure(new uy(12.0f, true, new cu(2)), rowAlignment, composer, 6);
                                    final int keyHash = Long.hashCode(composer.compositeKeyHash);
                                    final CompositionContext compositionContext = composer.getCompositionContext();
                                    final Modifier rowModifier = ComposeRememberHelper.applyModifier(composer, companion);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposeNodeSetter.set(modifierSetter, composer, rowPolicy);
                                    ComposeNodeSetter.set(combinedSetter2, composer, compositionContext);
                                    ComposeNodeSetter.set(measurePolicySetter, composer, keyHash);
                                    ComposeNodeSetter.reconcile(composer);
                                    ComposeNodeSetter.set(compositionContextSetter, composer, rowModifier);
                                    final Modifier shareWeight = weightModifierFactory.scale(companion, 1.0f, true);
                                    final boolean shareChanged = composer.changed(shareSheetState);
                                    Object shareAction = composer.rememberedValue();
                                    if (shareChanged || shareAction == empty) {
                                        shareAction = new StateToggleAction(20, shareSheetState);
                                        composer.updateRememberedValue(shareAction);
                                    }
                                    ButtonComposables.DangerIconButton(6, 8, (Supplier) shareAction, composer, shareWeight, "保存分享", hasReport, false);
                                    final Modifier askWeight = weightModifierFactory.scale(companion, 1.2f, true);
                                    final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report);
                                    Object askAction = composer.rememberedValue();
                                    if (askChanged || askAction == empty) {
                                        askAction = new ActionDispatcher14(onAskAssistant, report, 4);
                                        composer.updateRememberedValue(askAction);
                                    }
                                    ButtonComposables.FilledButton("问问健康管家", hasReport, askWeight, null, (Supplier) askAction, composer, 6, 8);
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-770393418);
                                // The detail button label depends on the report type name:
                                // FOLLOWUP gives the compare-reports label, RELATED the view-basis
                                // label, and any other type the view-photo label.
                                final String reportType = new ReportContent(report).reportType.name();
                                final String detailLabel = ObjectChecks.nullSafeEquals(reportType, "FOLLOWUP") ? "对比报告"
                                        : ObjectChecks.nullSafeEquals(reportType, "RELATED") ? "查看依据"
                                        : "查看照片";
                                // The detail action is rebuilt when the type name, report, view
                                // model or evidence state changes. The same instance then serves
                                // both the stacked and the row layouts.
                                final boolean detailChanged = composer.changed(reportType) | composer.changedRef(report) | composer.changedRef(viewModel) | composer.changed(evidenceState);
                                Object detailAction = composer.rememberedValue();
                                if (detailChanged || detailAction == empty) {
                                    detailAction = new OpenReportDetailLambda(reportType, report, viewModel, evidenceState);
                                    composer.updateRememberedValue(detailAction);
                                }
                                final Supplier onOpenDetail = (Supplier) detailAction;
                                // Same 1.3 font-scale threshold as the other layouts. Here the
                                // detail button replaces the share button.
                                if (((Density2) composer.consume(LocalKeys.DENSITY)).fontScale() > 1.3f) {
                                    composer.startReplaceableGroup(-769606855);
                                    final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report);
                                    Object askAction = composer.rememberedValue();
                                    if (askChanged || askAction == empty) {
                                        askAction = new ActionDispatcher14(onAskAssistant, report, 5);
                                        composer.updateRememberedValue(askAction);
                                    }
                                    PhotoReportUi.actionButton(6, 0, (Supplier) askAction, composer, "问问健康管家", hasReport);
                                    ButtonComposables.DangerIconButton(0, 12, onOpenDetail, composer, null, detailLabel, hasReport, false);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(667918133);
                                    final MeasurePolicy rowPolicy = BoxLayout2.measure(new uy(12.0f, true, new cu(2)), rowAlignment, composer, 6);
                                    final int keyHash = Long.hashCode(composer.compositeKeyHash);
                                    final CompositionContext compositionContext = composer.getCompositionContext();
                                    final Modifier rowModifier = ComposeRememberHelper.applyModifier(composer, companion);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposeNodeSetter.set(modifierSetter, composer, rowPolicy);
                                    ComposeNodeSetter.set(combinedSetter2, composer, compositionContext);
                                    ComposeNodeSetter.set(measurePolicySetter, composer, keyHash);
                                    ComposeNodeSetter.reconcile(composer);
                                    ComposeNodeSetter.set(compositionContextSetter, composer, rowModifier);
                                    // The detail button comes first in the row with factor 1.0,
                                    // and the ask button follows with 1.2, in the same order as
                                    // the share-and-ask layouts.
                                    ButtonComposables.DangerIconButton(0, 8, onOpenDetail, composer, weightModifierFactory.scale(companion, 1.0f, true), detailLabel, hasReport, false);
                                    final Modifier askWeight = weightModifierFactory.scale(companion, 1.2f, true);
                                    final boolean askChanged = composer.changed(onAskAssistant) | composer.changedRef(report);
                                    Object askAction = composer.rememberedValue();
                                    if (askChanged || askAction == empty) {
                                        askAction = new ActionDispatcher14(onAskAssistant, report, 6);
                                        composer.updateRememberedValue(askAction);
                                    }
                                    ButtonComposables.FilledButton("问问健康管家", hasReport, askWeight, null, (Supplier) askAction, composer, 6, 8);
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                final ReportFilter segment = (ReportFilter) data;
                final ActionRequest recording = (ActionRequest) value;
                final CoroutineScope routeHolder = (CoroutineScope) label;
                final DataStore dataStore = (DataStore) text;
                final ConsentSelection consentSelection = (ConsentSelection) style;
                final MutableState loadingState = (MutableState) config;
                final MutableState openedWaveformState = (MutableState) callbacks;
                final MutableState waveformPointsState = (MutableState) extra;
                final MutableState errorMessageState = (MutableState) onAction;
                final ComposeModifier columnScope = (ComposeModifier) arg;
                final Composer composer = (Composer) composerArg;
                final int changedFlags = (Integer) flagsArg;
                columnScope.getClass();
                // This branch never folds composer.changed(columnScope) into the flags, so
                // skipping is decided only from the incoming bits: the body is skipped when the
                // masked value is exactly 16.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The title shows a one-based segment number. For example, index 0 is rendered
                    // as "心电波形 · 第 1 段".
                    final String title = StringFormat.surround(segment.index + 1, "心电波形 · 第 ", " 段");
                    final long titleFontSize = ReportComposables2.packInt(17);
                    final TextWeight titleWeight = TextWeight.STRONG;
                    TextComposables.BasicText(title, null, ColorPalette.primaryText, titleFontSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                            262058);
                    // The save time is formatted as month, day and 24-hour time in the device's
                    // default zone. DateTimeFormatter needs the zone for an Instant-like value,
                    // and without it format would throw on a value that has no zone.
                    SectionTexts.bodyText(TextJoin.concat("保存于 ",
                            DateTimeFormatter.ofPattern("M月d日 HH:mm").withZone(ZoneId.systemDefault())
                            .format(recording.savedAt)), null, false, composer, 0, 6);
                    // The sample line always includes the count, and appends the estimated
                    // original segment count only when it is present. For example, 1500 samples
                    // with an estimate of 3 reads "1500 个采样点 · 原始记录预计 3 段", while a null estimate
                    // leaves just "1500 个采样点".
                    final int sampleCount = segment.samples.size();
                    final Number estimatedSegments = segment.estimatedSegmentCount;
                    SectionTexts.bodyText(sampleCount + " 个采样点" + (estimatedSegments != null
                            ? StringFormat.surround(estimatedSegments.intValue(), " · 原始记录预计 ", " 段") : ""),
                            null, false, composer, 0, 6);
                    // The link is disabled while loadingState is true, which blocks a second open
                    // request during loading.
                    final boolean enabled = !(Boolean) loadingState.getValue();
                    // The open lambda is keyed by reference on the scope, store, consent selection
                    // and recording. The four MutableState objects it captures are not part of the
                    // key, so the stored lambda keeps the state objects it was built with.
                    final boolean changed = composer.changedRef(routeHolder) | composer.changedRef(dataStore) | composer.changedRef(consentSelection) | composer.changedRef(recording);
                    Object openAction = composer.rememberedValue();
                    if (changed || openAction == empty) {
                        // The open lambda receives the scope, all four states, the store, the
                        // consent selection and the recording. It is what updates the loading,
                        // waveform and error states when the link is used.
                        openAction = new OpenWaveformLambda(routeHolder, loadingState, openedWaveformState, dataStore, consentSelection, recording, waveformPointsState, errorMessageState);
                        composer.updateRememberedValue(openAction);
                    }
                    // The link text asks to view this waveform segment, and it is enabled
                    // according to the loading state above.
                    SectionTexts.actionLink("查看这段波形", enabled, true, (Supplier) openAction, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
