/*
 * Compose content lambda whose body is chosen by $type, which each constructor fixes. Type 0
 * builds a scrolling column where the user rates a photo report as ACCURATE or INACCURATE, writes
 * an optional note, and saves, reloads, returns or clears the feedback. Any other type shows a
 * device image, a consent checkbox and confirm and dismiss actions. Both constructors fill the
 * same twelve fields with different objects, and invoke casts each slot back to the type its
 * branch expects. Each handler it creates is cached through rememberedValue and rebuilt only when
 * one of its captured inputs changes.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.Iterator;

// Shared content lambda: type 0 draws the report feedback card, type 1 the watch save confirmation.
public final class ReportFeedbackContent implements Function3 {
    /**
     * Branch selector: 0 runs the report card, and because the watch card is the switch default,
     * every other value runs the watch card; the constructors only set 0 or 1.
     */
    public final int $type;
    public final boolean $hasFeedback;
    /**
     * Type 0 passes this state to the note-change handler; type 1 reads it as the Boolean consent
     * flag that drives the checkbox and the confirm button.
     */
    public final MutableState $enabledState;
    public final boolean $readOnly;
    public final boolean $isSaving;
    /**
     * This and the next two fields hold the PhotoUiState, the report id String and the profile
     * JsonObject in type 0, and the WatchSyncController, PermissionRequester and LauncherBridge in
     * type 1.
     */
    public final Object $report;
    public final Object $reportId;
    public final Object $profile;
    /**
     * ReportViewModel in type 0, DeviceNavigationViewModel in type 1; both branches test it with
     * changedInstance, so a new view model object rebuilds the handlers that capture it.
     */
    public final BaseViewModel $feedbackStore;
    /**
     * A Supplier handed straight to the back button in type 0; in type 1 a MutableState captured
     * by the confirm handler.
     */
    public final Object $onBack;
    /**
     * In type 0 the selected option key as a String; in type 1 the device state whose value is
     * read as a ColorScheme to get the device type, model and name.
     */
    public final MutableState $feedbackChoice;
    public final MutableState $dismissState;

    /**
     * Watch card constructor; argument names differ from the field names, so the controller,
     * requester and bridge land in $report, $reportId and $profile, deviceState in
     * $feedbackChoice, the view model in $feedbackStore and onBackState in $onBack.
     */
    public ReportFeedbackContent(boolean hasFeedback, MutableState enabledState, boolean readOnly, boolean isSaving, WatchSyncController watchSyncController, PermissionRequester permissionRequester, LauncherBridge launcherBridge, MutableState deviceState, DeviceNavigationViewModel navigationViewModel, MutableState dismissState, MutableState onBackState) {
        this.$type = 1;
        this.$hasFeedback = hasFeedback;
        this.$enabledState = enabledState;
        this.$readOnly = readOnly;
        this.$isSaving = isSaving;
        this.$report = watchSyncController;
        this.$reportId = permissionRequester;
        this.$profile = launcherBridge;
        this.$feedbackChoice = deviceState;
        this.$feedbackStore = navigationViewModel;
        this.$dismissState = dismissState;
        this.$onBack = onBackState;
    }

    /**
     * Report card constructor; invoke casts $report, $reportId, $profile, $feedbackStore and
     * $onBack back to exactly these argument types.
     */
    public ReportFeedbackContent(PhotoUiState photoUiState, String reportId, MutableState enabledState, MutableState feedbackChoice, JsonObject profile, ReportViewModel feedbackStore, boolean hasFeedback, boolean readOnly, boolean isSaving, Supplier onBack, MutableState dismissState) {
        this.$type = 0;
        this.$report = photoUiState;
        this.$reportId = reportId;
        this.$enabledState = enabledState;
        this.$feedbackChoice = feedbackChoice;
        this.$profile = profile;
        this.$feedbackStore = feedbackStore;
        this.$hasFeedback = hasFeedback;
        this.$readOnly = readOnly;
        this.$isSaving = isSaving;
        this.$onBack = onBack;
        this.$dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int type = this.$type;
        Unit unit = Unit.INSTANCE;
        NodeConstructor nodeFactory = ComposeCompositionKey.nodeFactory;
        // Sentinel compared with each rememberedValue result; a match means the slot holds no
        // handler yet, so one is created and stored.
        Object emptyMarker = SharedCacheHolder.sharedCache;
        switch (type) {
            case 0: {
                PhotoUiState photoUiState = (PhotoUiState) this.$report;
                String reportId = (String) this.$reportId;
                JsonObject profile = (JsonObject) this.$profile;
                ReportViewModel feedbackStore = (ReportViewModel) this.$feedbackStore;
                Supplier onBack = (Supplier) this.$onBack;
                Object ComposeCard = receiver;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Throws on a null receiver; the scope is not used for anything else.
                ComposeCard.getClass();
                // When shouldExecute returns false, the else path calls skipToGroupEnd and the
                // previously emitted UI is kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Full-width column with insets padding, vertical scrolling backed by a
                    // remembered scroll state, and two padding steps; it is materialized against
                    // the composer just before the node is emitted.
                    Modifier then = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(ModifierBuilder.verticalScroll(InsetModifiers.applyInsetsPadding(AnimationSpecs2.fillMaxWidth(modifier, 1.0f)), ModifierBuilder.rememberScrollState(composer), true, true), 22.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(16.0f, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeScopeState ComposeCard2 = composer.currentLocalMap();
                    Modifier rememberChainedStep = ComposeRememberHelper.materializeModifier(composer, then);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Node emission: a new node is created while the composer is inserting,
                    // otherwise the existing one is reused; the setters then write measure policy,
                    // local map, compound key hash and modifier into it in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the option row below applies the same
                    // ones to its own node.
                    NodeSetter healthContentLambda = NodeSetters.scoreFactory29;
                    ComposeNodeSetter.set(healthContentLambda, composer, measurePolicy);
                    NodeSetter healthContentLambda2 = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.set(healthContentLambda2, composer, ComposeCard2);
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeSetter actionReducer = NodeSetters.zeroCounter;
                    ComposeNodeSetter.set(actionReducer, composer, valueOf);
                    ComposeNodeSetter.commitKeyHash(composer);
                    NodeSetter healthContentLambda3 = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.set(healthContentLambda3, composer, rememberChainedStep);
                    long subtitleColor = ReportContentKt.subtitleColor;
                    long packInt = ReportComposables2.packInt(25);
                    long packInt2 = ReportComposables2.packInt(34);
                    FontWeight bold = FontWeights.BOLD;
                    // Bold title, then the explanatory line through renderParagraphs, then the
                    // question in a smaller size, all in subtitleColor.
                    ComposeStyles.text("记下此刻的感受", null, subtitleColor, packInt, bold, null, 0L, null, packInt2, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
                    ReportContentKt.renderParagraphs("留在这份报告里，下次观察时可以对照。", false, true, composer, 390, 2);
                    ComposeStyles.text("这次分析符合你的情况吗？", null, subtitleColor, ReportComposables2.packInt(19), bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    Modifier modifier2 = ReportScreens.applyDrawModifier(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), BoxMeasure.Min);
                    MeasurePolicy rememberStringWrapper = DateFormatter2.rowMeasurePolicy(new uy(10.0f, true, new cu(2)), RecordHelper.ROW_ALIGNMENT, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeScopeState ComposeCard3 = composer.currentLocalMap();
                    Modifier rememberChainedStep2 = ComposeRememberHelper.materializeModifier(composer, modifier2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(healthContentLambda, composer, rememberStringWrapper);
                    ComposeNodeSetter.set(healthContentLambda2, composer, ComposeCard3);
                    StringUtil.setKeyHash(hashCode2, composer, actionReducer, composer);
                    ComposeNodeSetter.set(healthContentLambda3, composer, rememberChainedStep2);
                    // Replace group around the option loop, closed right after it; the following
                    // endGroup(true) closes the row node.
                    composer.startReplaceGroup(1371363529);
                    // Two fixed options: the first element of each pair is the key written to
                    // feedbackChoice and tested for selection, the second is the button label.
                    Iterator it = MembershipOrderUiKt.listOf(new Pair2[]{new Pair2("ACCURATE", "符合"), new Pair2("INACCURATE", "不太符合")}).iterator();
                    MutableState feedbackChoice = this.$feedbackChoice;
                    while (it.hasNext()) {
                        Pair2 option = (Pair2) it.next();
                        String key = (String) option.first;
                        String label = (String) option.second;
                        // nullSafeEquals lets a null choice count as no selection instead of
                        // throwing.
                        boolean selected = Objects2.nullSafeEquals((String) feedbackChoice.getValue(), key);
                        // Options stay disabled until a profile exists, and while the state is
                        // loading or after a load failure.
                        boolean enabled = profile != null && !photoUiState.loading && !photoUiState.loadFailed;
                        // Tag is photo_feedback_ plus the key, e.g. photo_feedback_ACCURATE;
                        // weight 1 splits the row width evenly between both buttons, each at least
                        // 52 high.
                        Modifier optionModifier = StringUtil.taggedModifier("photo_feedback_", key, AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f), 52.0f, 0.0f, 2));
                        RoundedCornerShape shape = CornerShapes.rounded(14.0f);
                        long titleColor = ReportContentKt.titleColor;
                        // The border is built before titleColor may be replaced below, so even the
                        // selected button keeps a title-colored border.
                        BorderStroke borderStroke = AppLocalesStorage.createState(1.0f, titleColor);
                        PaddingValuesImpl contentPadding = ColorDefaults.contentPadding;
                        // Selected: title-colored fill with white content; unselected: transparent
                        // fill with title-colored content.
                        long containerColor = selected ? titleColor : Color2.TRANSPARENT;
                        if (selected) {
                            titleColor = Color2.WHITE;
                        }
                        ButtonColors colors = ColorDefaults.buttonColors(containerColor, titleColor, 0L, 0L, composer, 12);
                        // The select handler is rebuilt only when the choice state or this
                        // option's key changed.
                        boolean changed = composer.changed(feedbackChoice) | composer.changed(key);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == emptyMarker) {
                            onSelect = new StateUpdater3(key, feedbackChoice, 8);
                            composer.updateRememberedValue(onSelect);
                        }
                        IconButtonLayout.button((Supplier) onSelect, optionModifier, enabled, shape, colors, borderStroke, null, null, ComposeSupport2.composableLambda(616868627, new TextLambda(label, 24), composer), composer, 806879232, 416);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // The note section appears only after a choice is made; the else branch opens
                    // an empty group so the endGroup after it stays balanced.
                    if (!Strings.isBlank((String) feedbackChoice.getValue())) {
                        composer.startReplaceGroup(1581654968);
                        // ACCURATE says only this report's key conclusions go into the health
                        // profile on save; any other choice says the feedback is kept for later
                        // analysis and nothing is added.
                        ReportContentKt.renderParagraphs(Objects2.nullSafeEquals((String) feedbackChoice.getValue(), "ACCURATE") ? "保存后，仅将本报告的关键结论加入健康画像。" : "保存后记录你的反馈，供下次分析参考；本次结论不加入健康画像。", false, true, composer, 384, 2);
                        String noteLabel = Objects2.nullSafeEquals((String) feedbackChoice.getValue(), "ACCURATE") ? "你觉得符合的地方（选填）" : "哪里不准确（选填）";
                        long noteLabelColor = ReportContentKt.subtitleColor;
                        long packInt3 = ReportComposables2.packInt(18);
                        long packInt4 = ReportComposables2.packInt(27);
                        ComposeStyles.text(noteLabel, null, noteLabelColor, packInt3, FontWeights.SEMI_BOLD, null, 0L, null, packInt4, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                        Modifier noteModifier = TimeFormatUtils.testTag(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), "photo_feedback_note");
                        // The note field only checks loading, unlike the option buttons, which
                        // also need a profile and no load failure.
                        boolean noteEnabled = !photoUiState.loading;
                        RoundedCornerShape noteShape = CornerShapes.rounded(16.0f);
                        long white = Color2.WHITE;
                        long transparent = Color2.TRANSPARENT;
                        ScrollState textStyle = HealthDataMapper.textFieldColors(white, white, 0L, 0L, transparent, transparent, 0L, composer, 2147477455);
                        MutableState enabledState = this.$enabledState;
                        // The note handler captures enabledState and feedbackChoice, so replacing
                        // either state object rebuilds it.
                        boolean noteChanged = composer.changed(enabledState) | composer.changed(feedbackChoice);
                        Object onNoteChange = composer.rememberedValue();
                        if (noteChanged || onNoteChange == emptyMarker) {
                            onNoteChange = new ChoiceToggleLambda(enabledState, feedbackChoice, 9);
                            composer.updateRememberedValue(onNoteChange);
                        }
                        // The field shows reportId as its value, sends edits to onNoteChange, and
                        // gets composable slots built from feedbackChoice and reportId.
                        FeedbackTextField.outlinedTextField(reportId, (SuspendFunction1) onNoteChange, noteModifier, noteEnabled, null, ComposeSupport2.composableLambda(-1920117592, new IndexedLambda(22, feedbackChoice), composer), ComposeSupport2.composableLambda(-547673222, new DialogContentLambda(reportId, 16), composer), null, null, null, 5, 3, noteShape, textStyle, composer, 12583296, 905970048, 1306480);
                    } else {
                        composer.startReplaceGroup(1578029828);
                    }
                    composer.endGroup(false);
                    // loading is reused below to disable the reload and clear actions.
                    boolean loading = photoUiState.loading;
                    if (loading) {
                        composer.startReplaceGroup(-2027153506);
                        ProgressIndicator.linear(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), ReportContentKt.titleColor, 0L, 0, 0.0f, composer, 54, 28);
                    } else {
                        composer.startReplaceGroup(1578029828);
                    }
                    composer.endGroup(false);
                    // Error text is shown only when errorMessage is non-null; each branch opens
                    // its own group key.
                    String message = photoUiState.errorMessage;
                    if (message == null) {
                        composer.startReplaceGroup(1582843569);
                    } else {
                        composer.startReplaceGroup(1582843570);
                        ReportContentKt.renderParagraphs(message, false, false, composer, 0, 6);
                    }
                    composer.endGroup(false);
                    // A loaded profile without a load failure gets the status line and the save
                    // button; otherwise only a reload button is offered.
                    if (!photoUiState.loadFailed && profile != null) {
                        composer.startReplaceGroup(1583051766);
                        // The status line appears only for feedback that already exists and is
                        // editable.
                        if (this.$hasFeedback && !this.$readOnly) {
                            composer.startReplaceGroup(-2027142742);
                            String status = ReportUtils2.getString(profile, "profileStatus");
                            String statusText;
                            // Each known profileStatus maps to a fixed message; any other value
                            // falls back to a plain saved message.
                            switch (status) {
                                case "NOT_AUTHORIZED":
                                    statusText = "反馈已保存，未授权写入健康画像。";
                                    break;
                                case "APPLIED":
                                    statusText = "反馈已保存，关键结论已加入健康画像。";
                                    break;
                                case "REJECTED":
                                    statusText = "反馈已保存，本次结论未加入健康画像。";
                                    break;
                                case "REVOKED":
                                    statusText = "本次结论已从健康画像撤回。";
                                    break;
                                default:
                                    statusText = "反馈已保存。";
                                    break;
                            }
                            ReportContentKt.renderParagraphs(statusText, false, true, composer, 384, 2);
                        } else {
                            composer.startReplaceGroup(1578029828);
                        }
                        composer.endGroup(false);
                        // Existing feedback turns the action from save into update.
                        String saveLabel = this.$hasFeedback ? "更新反馈" : "保存反馈";
                        // The save handler is rebuilt when the store instance, the choice state or
                        // the report id changes.
                        boolean saveChanged = composer.changedInstance(feedbackStore) | composer.changed(feedbackChoice) | composer.changed(reportId);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == emptyMarker) {
                            onSave = new FeedbackSaveAction(feedbackStore, reportId, feedbackChoice, 3);
                            composer.updateRememberedValue(onSave);
                        }
                        ButtonComposables.primaryButton(saveLabel, this.$isSaving, null, null, (Supplier) onSave, composer, 0, 12);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2027148125);
                        // Reload is disabled while loading; its handler captures only the store,
                        // so only a new store instance rebuilds it.
                        boolean reloadEnabled = !loading;
                        boolean reloadChanged = composer.changedInstance(feedbackStore);
                        Object onReload = composer.rememberedValue();
                        if (reloadChanged || onReload == emptyMarker) {
                            onReload = new ScreenActionTask3(feedbackStore, 20);
                            composer.updateRememberedValue(onReload);
                        }
                        ButtonComposables.secondaryButton(6, 12, (Supplier) onReload, composer, null, "重新读取反馈", reloadEnabled, false);
                        composer.endGroup(false);
                    }
                    // The back button is emitted after either branch and calls onBack directly,
                    // with no cached wrapper.
                    ButtonComposables.secondaryButton(6, 14, onBack, composer, null, "返回报告", false, false);
                    // The clear section appears only when feedback exists, behind a divider, and
                    // is disabled while loading.
                    if (this.$hasFeedback) {
                        composer.startReplaceGroup(1583742632);
                        ReportContentKt.renderDivider(0, composer);
                        boolean clearEnabled = !loading;
                        boolean clearChanged = composer.changed(this.$dismissState);
                        Object onClear = composer.rememberedValue();
                        // Keyed on the $dismissState object, so a new state object rebuilds the
                        // callback.
                        if (clearChanged || onClear == emptyMarker) {
                            onClear = new CloseButtonCallback(26, this.$dismissState);
                            composer.updateRememberedValue(onClear);
                        }
                        // The header row is the clear action; its text says the choice and note
                        // are cleared and the report stays.
                        ReportContentKt.renderSectionHeader(3126, 0, (Supplier) onClear, composer, "清除本次反馈", "清除选择与说明，报告仍然保留。", clearEnabled);
                    } else {
                        composer.startReplaceGroup(1578029828);
                    }
                    composer.endGroup(false);
                    // Closes the outer column node opened at the start of this branch.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                // Casts the shared slots back to the watch-card types stored by the first
                // constructor.
                WatchSyncController watchSyncController = (WatchSyncController) this.$report;
                PermissionRequester requester = (PermissionRequester) this.$reportId;
                LauncherBridge launcherBridge = (LauncherBridge) this.$profile;
                DeviceNavigationViewModel navigationViewModel = (DeviceNavigationViewModel) this.$feedbackStore;
                MutableState onBackState = (MutableState) this.$onBack;
                Object ComposeCard4 = receiver;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) changedObj;
                ComposeCard4.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Same column setup as the report card but without the insets padding step.
                    Modifier then2 = HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(ModifierBuilder.verticalScroll(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f), ModifierBuilder.rememberScrollState(composer2), true, true), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    HorizontalBiasAlignment2 verticalAlignment = RecordHelper.COLUMN_ALIGNMENT;
                    MeasurePolicy measurePolicy2 = Layout2.columnMeasurePolicy(Arrangements.VERTICAL_ARRANGEMENT, verticalAlignment, composer2, 48);
                    int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeScopeState ComposeCard5 = composer2.currentLocalMap();
                    Modifier rememberChainedStep3 = ComposeRememberHelper.materializeModifier(composer2, then2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, measurePolicy2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, ComposeCard5);
                    Integer valueOf2 = Integer.valueOf(hashCode3);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, valueOf2);
                    ComposeNodeSetter.commitKeyHash(composer2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer2, rememberChainedStep3);
                    WatchProductPresentation presentation = DeviceCatalog.unknownDevice;
                    MutableState deviceState = this.$feedbackChoice;
                    // The device image is resolved from the deviceState value's type, model and
                    // name. $hasFeedback, the constructor's first boolean, is passed as the second
                    // argument, and the image is sized 156.
                    WatchUiKt.productImage(DeviceCatalog.resolve(((ColorScheme) deviceState.getValue()).deviceType, ((ColorScheme) deviceState.getValue()).deviceModel, ((ColorScheme) deviceState.getValue()).deviceName), this.$hasFeedback, AnimationSpecs2.size(emptyModifier, 156.0f), composer2, 384);
                    Modifier titleModifier = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f);
                    long packInt5 = ReportComposables2.packInt(22);
                    long packInt6 = ReportComposables2.packInt(31);
                    ComposeStyles.text("让记录，回到你的时光岛", titleModifier, ButtonStyleDefaults.textColor, packInt5, FontWeights.BOLD, null, 0L, new TextLayout2(3), packInt6, 0, false, 0, 0, null, null, composer2, 1597878, 48, 258984);
                    DeviceDetailScreen.hintText("请先核对这次同步与保存的范围。", HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 8.0f, 0.0f, 16.0f, 5), true, composer2, 438, 0);
                    MutableState consentState = this.$enabledState;
                    // The checkbox shows the current consent value; its SettingSetter handler
                    // captures only consentState.
                    boolean booleanValue = (Boolean) consentState.getValue();
                    boolean consentChanged = composer2.changed(consentState);
                    Object onConsentChange = composer2.rememberedValue();
                    if (consentChanged || onConsentChange == emptyMarker) {
                        onConsentChange = new SettingSetter(23, consentState);
                        composer2.updateRememberedValue(onConsentChange);
                    }
                    DeviceDetailScreen.consentCheckbox(booleanValue, (SuspendFunction1) onConsentChange, null, composer2, 0);
                    ComposableHelpersKt.spacer(composer2, AnimationSpecs2.height(emptyModifier, 16.0f));
                    // Confirm needs consent checked, not read-only and no save in progress; e.g.
                    // consent true with $isSaving true leaves it disabled.
                    boolean confirmEnabled = (Boolean) consentState.getValue() && !this.$readOnly && !this.$isSaving;
                    // All eight objects handed to WatchSaveConfirmAction are checked, by instance
                    // for controller, bridge and view model and by change for the rest, so
                    // replacing any of them rebuilds the handler.
                    boolean confirmChanged = composer2.changedInstance(watchSyncController) | composer2.changed(requester) | composer2.changedInstance(launcherBridge) | composer2.changed(deviceState) | composer2.changed(consentState) | composer2.changedInstance(navigationViewModel);
                    MutableState dismissState = this.$dismissState;
                    boolean confirmChangedAll = confirmChanged | composer2.changed(dismissState) | composer2.changed(onBackState);
                    Object onConfirm = composer2.rememberedValue();
                    if (confirmChangedAll || onConfirm == emptyMarker) {
                        onConfirm = new WatchSaveConfirmAction(watchSyncController, navigationViewModel, deviceState, consentState, requester, onBackState, launcherBridge, dismissState);
                        composer2.updateRememberedValue(onConfirm);
                    }
                    DeviceDetailScreen.primaryAction("同意登记并开启同步", confirmEnabled, false, (Supplier) onConfirm, composer2, 6, 4);
                    // The dismiss handler captures dismissState and consentState and is rebuilt
                    // when either changes.
                    boolean dismissChanged = composer2.changed(dismissState) | composer2.changed(consentState);
                    Object onDismiss = composer2.rememberedValue();
                    if (dismissChanged || onDismiss == emptyMarker) {
                        onDismiss = new StateUpdateAction3(dismissState, consentState, 19);
                        composer2.updateRememberedValue(onDismiss);
                    }
                    // Full-width text button at least 48 high, with fixed content from
                    // PhotoGuideScreensKt.composableLambda25.
                    IconButtonLayout.textButton((Supplier) onDismiss, AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f), 48.0f, 0.0f, 2), false, null, null, null, null, PhotoGuideScreensKt.composableLambda25, composer2, 805306416, 508);
                    // Closes the column node; the skip path below keeps the prior UI in place.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
