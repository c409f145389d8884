/*
 * Draws a scrolling confirmation screen that lets the user check analysed facts before they go
 * into a health record, as a Compose content lambda over a column scope. A single invoke call
 * builds one column node and picks one of two bodies. If the record's state is CONFIRMED and
 * editing is off, it shows a read-only summary with edit and withdraw actions. Otherwise it shows
 * an editable form with checkboxes, corrections, consents, dates and a submit button. A shared
 * tail then adds the loading bar, refresh, error text and back button, and closes the column. All
 * screen state arrives as MutableState holders owned by the caller, and the lambdas built here
 * write back into them.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds every input of the confirmation screen, so one instance can be run by Compose as a
 * three-argument function (scope, composer, changed flags). All fields are final and set once in
 * the constructor.
 */
public final class ReportConfirmContent implements Function3 {

    /**
     * Chooses the title, the field list of each fact, the date label and which type-specific block
     * is drawn.
     */
    public final AnalysisType analysisType;

    /**
     * Read for record, loading, refreshRequired, foodLookupMessage and errorMessage. A null record
     * forces the edit form and disables submit.
     */
    public final PhotoUiState uiState;

    /**
     * Receives withdraw, refresh, food reload and submit actions. Remembered callbacks are rebuilt
     * when this instance changes.
     */
    public final ReportViewModel viewModel;

    /**
     * Facts listed in the edit form, each a JsonObject keyed by its "factId". The read-only view
     * lists the record's "effectiveFacts" instead.
     */
    public final List facts;

    /**
     * Shared by the end-date and record-date buttons, which wrap it with different integer
     * arguments.
     */
    public final Function1 openDatePicker;

    /**
     * One of the four conditions in canSubmit. It only affects the submit button's enabled flag.
     */
    public final boolean confirmEnabled;

    /**
     * Passed to the submit action. A change here rebuilds that remembered action.
     */
    public final String recordKey;

    /**
     * Passed to the submit action like recordKey, and also part of its rebuild keys.
     */
    public final String sourceKey;

    /**
     * Set of checked factIds. It drives each checkbox, decides whether a food fact shows its
     * portion editor, and is a submit rebuild key.
     */
    public final MutableState selectedFactIds;

    public final Supplier onBack;

    /**
     * Boolean state: when true, a CONFIRMED record shows the edit form again instead of the
     * read-only summary.
     */
    public final MutableState editing;

    /**
     * Choices handed unchanged to the food portion editor.
     */
    public final List portionOptions;

    /**
     * Map from factId to a map from field key to the user's text. A missing entry means the
     * recognised raw value is shown.
     */
    public final MutableState corrections;

    /**
     * Set of factIds whose field-by-field comparison panel is open.
     */
    public final MutableState expandedFactIds;

    /**
     * Map from factId to the FoodPortion chosen for that fact. It is read only for selected food
     * facts.
     */
    public final MutableState foodPortions;

    /**
     * Boolean behind the "this is my own record" checkbox, drawn for every type in the edit form.
     */
    public final MutableState ownershipConfirmed;

    /**
     * Boolean shared by the medicine "in use" checkbox and the food "actually eaten" checkbox.
     * Only one of the two is drawn, because type picks the branch.
     */
    public final MutableState actuallyTaken;

    /**
     * Free text for the actual medicine usage. It is also passed to the submit action.
     */
    public final MutableState actualUsage;

    /**
     * String for the optional medicine end date. A blank value counts as unset and hides the clear
     * button.
     */
    public final MutableState endDate;

    /**
     * String key of the chosen meal (BREAKFAST, LUNCH, DINNER or SNACK). It is compared against
     * each chip's key to mark selection.
     */
    public final MutableState mealType;

    /**
     * String date shown on the date button. A blank value makes the label ask the user to choose a
     * date.
     */
    public final MutableState recordDate;

    /**
     * Boolean behind the personalisation-consent checkbox.
     */
    public final MutableState personalizationConsent;

    /**
     * Stores each argument as given. No state is created here; every MutableState belongs to the
     * caller.
     */
    public ReportConfirmContent(AnalysisType analysisType, PhotoUiState uiState, ReportViewModel viewModel, List facts, Function1 openDatePicker, boolean confirmEnabled, String recordKey, String sourceKey, MutableState selectedFactIds, Supplier onBack, MutableState editing, List portionOptions, MutableState corrections, MutableState expandedFactIds, MutableState foodPortions, MutableState ownershipConfirmed, MutableState actuallyTaken, MutableState actualUsage, MutableState endDate, MutableState mealType, MutableState recordDate, MutableState personalizationConsent) {
        this.analysisType = analysisType;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.facts = facts;
        this.openDatePicker = openDatePicker;
        this.confirmEnabled = confirmEnabled;
        this.recordKey = recordKey;
        this.sourceKey = sourceKey;
        this.selectedFactIds = selectedFactIds;
        this.onBack = onBack;
        this.editing = editing;
        this.portionOptions = portionOptions;
        this.corrections = corrections;
        this.expandedFactIds = expandedFactIds;
        this.foodPortions = foodPortions;
        this.ownershipConfirmed = ownershipConfirmed;
        this.actuallyTaken = actuallyTaken;
        this.actualUsage = actualUsage;
        this.endDate = endDate;
        this.mealType = mealType;
        this.recordDate = recordDate;
        this.personalizationConsent = personalizationConsent;
    }

    /**
     * Emits the whole screen into the composer and returns Unit. Every startReplaceableGroup is
     * matched by an endReplaceableGroup on each path, often through an empty group, so the group
     * structure stays the same between passes whichever branch runs. Node setters are applied in a
     * fixed order: measure policy, local scope, composite hash, modifier.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        CompositeHashSetter setCompositeHash = ReportParser.ratioHolder;
        NodeSetter setLocalScope = NodeSetters.scoreFactory28;
        NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
        Alignment horizontalAlignment = AlignmentCompanion.TOP_CENTER_ALIGNMENT;
        // getClass on a null scope throws NullPointerException, so a null columnScope fails here
        // before anything is emitted.
        columnScope.getClass();
        // When shouldExecute returns false, the body is skipped through skipCurrentGroup and
        // nothing below runs. For example, changed = 16 gives (16 & 17) == 16, so the second
        // argument is false. changed = 17 gives 17 != 16, so it is true.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipCurrentGroup();
        } else {
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The column fills the width, scrolls vertically and gets 22 padding on each side.
            Modifier columnModifier = ComposeScopeRoot.padding(ModifierCompanionHelper.build(LayoutModifiers.decorate(SizeModifiers.fillMaxWidth(modifier, 1.0f)), ModifierCompanionHelper.verticalScroll(composer), true, true), 22.0f);
            MeasurePolicy columnMeasure = BoxLayout.column(new uy(12.0f, true, new cu(2)), horizontalAlignment, composer, 6);
            int compositeHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
            NodeFactory.COMPANION.getClass();
            composer.endDefaults();
            // A node is created only while the composer is inserting. Otherwise skipToGroupEnd is
            // called instead. The column node opened here stays open until the endNode at the end
            // of the method.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            }
            else {
                composer.skipToGroupEnd();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnMeasure);
            ComposeNodeSetter.set(setLocalScope, composer, compositionContext);
            CollectionsUtil.setComposeNode(compositeHash, composer, setCompositeHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            AnalysisType type = this.analysisType;
            // ordinal 1 is a report, 2 a medicine, anything else food
            int ordinal = type.ordinal();
            // Worked example: a medicine analysis has ordinal 2, so the second literal is chosen.
            // Ordinal 0, or any ordinal other than 1 and 2, takes the food title.
            String title = ordinal != 1 ? ordinal != 2 ? "确认食用记录" : "确认实际用药" : "核对报告提取数据";
            PanelStyle typography = ReportCompareScreens.typography;
            StyleableTextUtils.styledTextField$default(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.titleStyle, composer, 0, 0xC00000, 0x1FFFE);
            StyleableTextUtils.styledTextField$default("只把你核对并同意的内容加入健康记录。分析里的解释不算核实过的结果。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.captionStyle, composer, 6, 0xC00000, 0x1FFFE);
            PhotoUiState state = this.uiState;
            JsonObject record = state.record;
            boolean refreshRequired = state.refreshRequired;
            boolean loading = state.loading;
            JsonObject nutrition = null;
            // The lookup yields null when record is null, so confirmed is false and the edit form
            // is shown. This also means the read-only branch can dereference record safely.
            boolean confirmed = Objects2.nullSafeEquals((record != null ? ReportUtils2.getString(record, "state") : null), "CONFIRMED");
            ReportViewModel viewModel = this.viewModel;
            String empty = "";
            // The read-only summary is shown only for a CONFIRMED record while editing is false.
            // Setting editing to true reopens the form for that same record.
            if(confirmed && !((Boolean)this.editing.getValue())) {
                composer.startReplaceableGroup(-1200159451);
                StyleableTextUtils.styledTextField$default("已加入健康记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.headlineStyle, composer, 6, 0xC00000, 0x1FFFE);
                composer.startReplaceableGroup(-2116922109);
                // Lists the record's stored effective facts, not this.facts. Each fact ends with a
                // divider.
                for(JsonObject fact: (List<JsonObject>) ReportUtils2.getObjectList(record, "effectiveFacts")) {
                    composer.startReplaceableGroup(-2116920332);
                    // Iterates the label map for this type; each entry's key is the field key and
                    // its value is the display label.
                    for(Map.Entry entry: (Set<Map.Entry>) DurationKt.entriesFor(type).entrySet()) {
                        String key = (String)entry.getKey();
                        String label = (String)entry.getValue();
                        JsonObject field = DurationKt.fieldFor(fact, key);
                        String raw;
                        // A missing field and a blank raw value are treated alike. Both leave raw
                        // null, so that row emits an empty group and no text.
                        if(field == null || Strings.isBlank(raw = ReportUtils2.getString(field, "raw"))) {
                            raw = null;
                        }
                        if(raw == null) {
                            composer.startReplaceableGroup(-1774166494);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceableGroup(-1774166493);
                            // Rendered as "label：raw", using a full-width colon.
                            StyleableTextUtils.styledTextField$default(label + "：" + raw, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.bodyStyle, composer, 0, 0xC00000, 0x1FFFE);
                            composer.endReplaceableGroup();
                        }
                    }
                    composer.endReplaceableGroup();
                    Divider2.draw(null, 0.0f, ColorTokens.dividerColor, composer, 384, 3);
                }
                composer.endReplaceableGroup();
                JsonElement detailsElement = record.get("details");
                // A details value that is absent or not a JSON object counts as null. Every later
                // lookup then falls back to an empty string or a placeholder.
                JsonObject details = detailsElement instanceof JsonObject ? detailsElement.getAsJsonObject() : null;
                // Assigned in each of the three branches below, so the caption at the end of this
                // branch can always use it.
                PanelStyle styles;
                if(type == AnalysisType.MEDICINE) {
                    composer.startReplaceableGroup(-1199584494);
                    String usage = details != null ? ReportUtils2.getString(details, "usage") : null;
                    String usageText = "实际用法：".concat(usage == null ? "" : usage);
                    styles = ReportCompareScreens.typography;
                    StyleableTextUtils.styledTextField$default(usageText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.bodyStyle, composer, 0, 0xC00000, 0x1FFFE);
                    String startedAt = details != null ? ReportUtils2.getString(details, "startedAt") : null;
                    // A missing startedAt is passed to formatDate as the empty string rather than
                    // null.
                    String start = ReportUtils3.formatDate(startedAt != null ? startedAt : empty);
                    String end;
                    if(details != null) {
                        String endedAt = ReportUtils2.getString(details, "endedAt");
                        // A blank endedAt is treated like a missing one, so the placeholder text
                        // is shown instead of a formatted date.
                        if(Strings.isBlank(endedAt)) {
                            endedAt = null;
                        }
                        end = endedAt != null ? ReportUtils3.formatDate(endedAt) : "未填写";
                    }
                    else {
                        end = "未填写";
                    }
                    StyleableTextUtils.styledTextField$default(CollectionsUtil.concat("开始：", start, " · 结束：", end), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.captionStyle, composer, 0, 0xC00000, 0x1FFFE);
                    composer.endReplaceableGroup();
                }
                else if(type == AnalysisType.FOOD) {
                    composer.startReplaceableGroup(-1199209022);
                    String mealTime = details != null ? ReportUtils2.getString(details, "mealTime") : null;
                    String mealText = "已确认食用 · ".concat(ReportUtils3.formatDate(mealTime != null ? mealTime : empty));
                    styles = ReportCompareScreens.typography;
                    StyleableTextUtils.styledTextField$default(mealText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.bodyStyle, composer, 0, 0xC00000, 0x1FFFE);
                    composer.endReplaceableGroup();
                }
                else {
                    // Reached for any type other than MEDICINE and FOOD, which shows the exam
                    // date.
                    composer.startReplaceableGroup(-2116889323);
                    String examDate = details != null ? ReportUtils2.getString(details, "examDate") : null;
                    String examText = "检查日期：".concat(ReportUtils3.formatDate(examDate != null ? examDate : empty));
                    styles = ReportCompareScreens.typography;
                    StyleableTextUtils.styledTextField$default(examText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.bodyStyle, composer, 0, 0xC00000, 0x1FFFE);
                    composer.endReplaceableGroup();
                }
                StyleableTextUtils.styledTextField$default("修改后会另存一份，原来的识别结果不变。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.captionStyle, composer, 6, 0xC00000, 0x1FFFE);
                // Remembered once with no keys. The callback keeps the editing holder from the
                // first composition.
                Object editAction = composer.rememberedValue();
                // SharedCacheHolder.sharedCache is the empty-slot marker. Seeing it means nothing
                // has been remembered yet, so the value is built and stored.
                if(editAction == SharedCacheHolder.sharedCache) {
                    editAction = new FunctionReference3(2, this.editing);
                    composer.updateRememberedValue(editAction);
                }
                ActionSecondaryButton.textButton(24582, 14, ((Supplier)editAction), composer, null, "修改记录", false, false);
                JsonElement nutritionElement = record.get("nutrition");
                // Nutrition is drawn only when the record's "nutrition" value is a JSON object.
                // Otherwise an empty group keeps the structure aligned.
                if(nutritionElement instanceof JsonObject) {
                    nutrition = nutritionElement.getAsJsonObject();
                }
                if(nutrition == null) {
                    composer.startReplaceableGroup(-1198730414);
                }
                else {
                    composer.startReplaceableGroup(-1198730413);
                    NutritionSection.render(nutrition, composer, 0);
                }
                composer.endReplaceableGroup();
                // Withdraw is enabled only when nothing is loading and no refresh is pending.
                boolean withdrawEnabled = !loading && !refreshRequired;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object withdrawAction = composer.rememberedValue();
                // The withdraw action is rebuilt when the viewModel instance changes, so it never
                // calls a stale view model.
                if(viewModelChanged || withdrawAction == SharedCacheHolder.sharedCache) {
                    withdrawAction = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(withdrawAction);
                }
                ActionSecondaryButton.secondaryButton(3078, 4, ((Supplier)withdrawAction), composer, null, "撤回这次记录", withdrawEnabled, true);
                composer.endReplaceableGroup();
            }
            else {
                // Edit form. It runs for an unconfirmed or null record, or when editing is true.
                composer.startReplaceableGroup(-1198355189);
                composer.startReplaceableGroup(-2116868531);
                Iterator iterator = this.facts.iterator();
                while(iterator.hasNext()) {
                    JsonObject fact = (JsonObject)iterator.next();
                    String factId = ReportUtils2.getString(fact, "factId");
                    int typeOrdinal = type.ordinal();
                    // Fields that make up each fact's summary. A report uses four fields, a
                    // medicine three, and any other type only "name".
                    List fieldNames = typeOrdinal != 1
                            ? typeOrdinal != 2 ? ListUtils.singletonList("name") : ListUtils.listOf(new String[]{"genericName", "dosageForm", "strength"})
                            : ListUtils.listOf(new String[]{"itemName", "value", "unit", "referenceRange"});
                    JsonElement conclusionElement = fact.get("originalConclusion");
                    JsonObject conclusion = conclusionElement instanceof JsonObject ? conclusionElement.getAsJsonObject() : null;
                    // The short-circuit && means the conclusion's "raw" is read only after its
                    // status matched READABLE, which requires a non-null conclusion.
                    boolean readableReport = type == AnalysisType.REPORT && Objects2.nullSafeEquals((conclusion != null ? ReportUtils2.getString(conclusion, "status") : null), "READABLE") && !Strings.isBlank(ReportUtils2.getString(conclusion, "raw"));
                    Map factCorrections = (Map)((Map)this.corrections.getValue()).get(factId);
                    if(factCorrections == null) {
                        // A fact with no corrections entry gets an empty map, so isCompleted and
                        // the summary never see null.
                        factCorrections = EmptyMap.INSTANCE;
                    }
                    // completed is passed to the checkbox. When it is false, a warning label under
                    // the summary says the fact cannot be added yet.
                    boolean completed = DurationKt.isCompleted(fact, type, factCorrections);
                    String summary;
                    if(readableReport) {
                        // This empty group gives the readable branch the same start/end shape as
                        // the summary-building branch.
                        composer.startReplaceableGroup(-133634355);
                        composer.endReplaceableGroup();
                        summary = conclusion != null ? ReportUtils2.getString(conclusion, "raw") : null;
                        if(summary == null) {
                            summary = "";
                        }
                    }
                    else {
                        composer.startReplaceableGroup(-133630240);
                        boolean factChanged = composer.changedInstance(fact);
                        Object fieldFormatter = composer.rememberedValue();
                        // The formatter is rebuilt whenever a different fact object arrives, so
                        // the summary never reads an old fact.
                        if(factChanged || fieldFormatter == SharedCacheHolder.sharedCache) {
                            fieldFormatter = new FactFieldFormatter(fact, 0);
                            composer.updateRememberedValue(fieldFormatter);
                        }
                        // Example: for a medicine the three formatter outputs for genericName,
                        // dosageForm and strength are joined as "a · b · c". If every output is
                        // blank, the hint on the next lines replaces the result.
                        summary = CollectionUtils.joinToString(fieldNames, " · ", null, null, ((Function1)fieldFormatter), 30);
                        if(Strings.isBlank(summary)) {
                            summary = "有字段尚未读清，请补拍后分析";
                        }
                        composer.endReplaceableGroup();
                    }
                    // Each fact row is its own node, holding the checkbox and a text column.
                    MeasurePolicy rowMeasure = BoxLayout2.row(AlignmentStrategy.rowStart, AlignmentCompanion.factRowAlignment, composer, 48);
                    int rowHash = Long.hashCode(RecordHelper.compoundKey(composer));
                    CompositionContext rowScope = composer.getCompositionLocalScope();
                    Modifier rowModifier = ComposeUtils.materialize(composer, modifier);
                    if(ComposeNodeHelper.beginNode(NodeFactory.COMPANION, composer)) {
                        composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasure);
                    ComposeNodeSetter.set(setLocalScope, composer, rowScope);
                    CollectionsUtil.setComposeNode(rowHash, composer, setCompositeHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, rowModifier);
                    String checkedId = ReportUtils2.getString(fact, "factId");
                    boolean checked = ((Set)this.selectedFactIds.getValue()).contains(checkedId);
                    // Bitwise | rather than || makes both changed checks run on every pass, so
                    // each check reads its own slot.
                    boolean checkChanged = composer.changed(this.selectedFactIds) | composer.changed(checkedId);
                    Object onCheckedChange = composer.rememberedValue();
                    if(checkChanged || onCheckedChange == SharedCacheHolder.sharedCache) {
                        onCheckedChange = new FilterCallback(checkedId, this.selectedFactIds, 2);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    Checkbox.render(checked, ((Function1)onCheckedChange), null, completed, null, composer, 0, 52);
                    // Passed as the modifier of the text column beside the checkbox.
                    PlatformIconOptions weight = new PlatformIconOptions(1.0f, true);
                    MeasurePolicy textColumnMeasure = BoxLayout.column(AlignmentStrategy.columnTop, horizontalAlignment, composer, 0);
                    int textColumnHash = Long.hashCode(RecordHelper.compoundKey(composer));
                    CompositionContext textColumnScope = composer.getCompositionLocalScope();
                    Modifier textColumnModifier = ComposeUtils.materialize(composer, weight);
                    composer.endDefaults();
                    // Same create-or-skip step as for the outer column, here for the text column
                    // node.
                    if(composer.isInserting()) {
                        composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, textColumnMeasure);
                    ComposeNodeSetter.set(setLocalScope, composer, textColumnScope);
                    CollectionsUtil.setComposeNode(textColumnHash, composer, setCompositeHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, textColumnModifier);
                    PanelStyle factStyles = ReportCompareScreens.typography;
                    StyleableTextUtils.styledTextField$default(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, factStyles.bodyStyle, composer, 0, 0xC00000, 0x1FFFE);
                    if(!completed) {
                        composer.startReplaceableGroup(-282230769);
                        StyleableTextUtils.styledTextField$default("这一项还没核对，暂时不能加入", null, ColorTokens.warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, factStyles.labelStyle, composer, 390, 0xC00000, 0x1FFFA);
                    }
                    else {
                        composer.startReplaceableGroup(-290712028);
                    }
                    composer.endReplaceableGroup();
                    // The first endNode closes the text column and the second closes the fact row,
                    // in reverse order of opening.
                    composer.endNode();
                    composer.endNode();
                    MutableState expanded = this.expandedFactIds;
                    // The button label depends on whether this factId is in the expanded set. The
                    // callback built over factId and expandedFactIds is attached to that button.
                    String toggleLabel = ((Set)expanded.getValue()).contains(factId) ? "收起" : "对照原文修改";
                    boolean idChanged = composer.changed(factId);
                    Object toggleAction = composer.rememberedValue();
                    if(idChanged || toggleAction == SharedCacheHolder.sharedCache) {
                        toggleAction = new FilterCallback2(factId, expanded, 5);
                        composer.updateRememberedValue(toggleAction);
                    }
                    ActionSecondaryButton.textButton(0, 14, ((Supplier)toggleAction), composer, null, toggleLabel, false, false);
                    // The comparison panel shows, for each field, the recognised raw value next to
                    // an input for the user's version.
                    if(((Set)expanded.getValue()).contains(factId)) {
                        composer.startReplaceableGroup(153148004);
                        for(Map.Entry entry: (Set<Map.Entry>) DurationKt.entriesFor(type).entrySet()) {
                            String key = (String)entry.getKey();
                            String label = (String)entry.getValue();
                            JsonObject field = DurationKt.fieldFor(fact, key);
                            String raw = field != null ? ReportUtils2.getString(field, "raw") : null;
                            if(raw == null) {
                                raw = "";
                            }
                            // A blank or missing raw value shows a placeholder instead of an empty
                            // label.
                            String recognized = "识别结果 · " + label + "：" + String.valueOf(Strings.isBlank(raw) ? "没有读出" : raw);
                            StyleableTextUtils.styledTextField$default(recognized, null, ColorTokens.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.captionStyle, composer, 384, 0xC00000, 0x1FFFA);
                            Map fieldCorrections = (Map)((Map)this.corrections.getValue()).get(factId);
                            String corrected;
                            // Example: raw "5.8" with corrections {f1: {value: "5.6"}} shows "5.6"
                            // for fact f1. With no entry for that key the field starts at "5.8".
                            if(fieldCorrections == null || (corrected = (String)fieldCorrections.get(key)) == null) {
                                corrected = raw;
                            }
                            // The value-change callback is rebuilt when factId or key changes, so
                            // each input writes into its own corrections slot.
                            boolean fieldChanged = composer.changed(factId) | composer.changed(key);
                            Object onValueChange = composer.rememberedValue();
                            if(fieldChanged || onValueChange == SharedCacheHolder.sharedCache) {
                                onValueChange = new FunctionRef2(factId, key, this.corrections, 15);
                                composer.updateRememberedValue(onValueChange);
                            }
                            String fieldLabel = TextUtils.join("你的核对 · ", label);
                            InputFields.textField(corrected, ((Function1)onValueChange), label, null, false, false, 0, 0, null, fieldLabel, null, null, null, composer, 0, 0, 0x7DF8);
                        }
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(144326334);
                        composer.endReplaceableGroup();
                    }
                    // The portion editor appears only for food facts the user has ticked.
                    // Unticking one hides its editor.
                    if(type == AnalysisType.FOOD && ((Set)this.selectedFactIds.getValue()).contains(factId)) {
                        composer.startReplaceableGroup(-133589073);
                        // Null when no portion has been chosen for this fact yet; that null goes
                        // straight to portionEditor.
                        FoodPortion portion = (FoodPortion)((Map)this.foodPortions.getValue()).get(factId);
                        boolean portionIdChanged = composer.changed(factId);
                        Object onPortionChange = composer.rememberedValue();
                        if(portionIdChanged || onPortionChange == SharedCacheHolder.sharedCache) {
                            onPortionChange = new FilterCallback(factId, this.foodPortions, 3);
                            composer.updateRememberedValue(onPortionChange);
                        }
                        FoodRecordSections.portionEditor(portion, this.portionOptions, ((Function1)onPortionChange), composer, 0);
                    }
                    else {
                        composer.startReplaceableGroup(144326334);
                    }
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                MutableState ownership = this.ownershipConfirmed;
                boolean ownershipChecked = (Boolean)ownership.getValue();
                Object onOwnershipChange = composer.rememberedValue();
                // Remembered with no keys. The callback is bound to the ownershipConfirmed holder
                // seen on first composition.
                if(onOwnershipChange == SharedCacheHolder.sharedCache) {
                    onOwnershipChange = new StateSetter(21, ownership);
                    composer.updateRememberedValue(onOwnershipChange);
                }
                ReportUtils3.consentCheckbox(390, ((Function1)onOwnershipChange), composer, "确认这些是我本人的报告或实际记录", ownershipChecked);
                Function1 datePicker = this.openDatePicker;
                MutableState taken = this.actuallyTaken;
                MutableState usage = this.actualUsage;
                // Medicine block: the in-use checkbox, the usage text, and the optional end date
                // with its clear button. The outer group is closed by the shared end after the
                // if/else.
                if(type == AnalysisType.MEDICINE) {
                    composer.startReplaceableGroup(-1196108991);
                    boolean takenChecked = (Boolean)taken.getValue();
                    Object onTakenChange = composer.rememberedValue();
                    if(onTakenChange == SharedCacheHolder.sharedCache) {
                        onTakenChange = new StateSetter(22, taken);
                        composer.updateRememberedValue(onTakenChange);
                    }
                    ReportUtils3.consentCheckbox(390, ((Function1)onTakenChange), composer, "确认我正在使用此药品", takenChecked);
                    String usageValue = (String)usage.getValue();
                    Object onUsageChange = composer.rememberedValue();
                    if(onUsageChange == SharedCacheHolder.sharedCache) {
                        onUsageChange = new StateSetter(23, usage);
                        composer.updateRememberedValue(onUsageChange);
                    }
                    InputFields.textField(usageValue, ((Function1)onUsageChange), "例如：每天 2 次，每次 1 片", null, false, false, 0, 0, null, "实际用法（填写正在执行的用法）", null, null, null, composer, 805306800, 0, 0x7DF8);
                    MutableState end = this.endDate;
                    // Example: a blank endDate shows the prompt label. Otherwise the label is the
                    // prefix plus formatDate of the stored string.
                    String endLabel = Strings.isBlank((String)end.getValue()) ? "选择预计结束日期（可选）" : "预计结束：".concat(ReportUtils3.formatDate((String)end.getValue()));
                    boolean pickerChanged = composer.changed(datePicker);
                    Object pickEndDate = composer.rememberedValue();
                    if(pickerChanged || pickEndDate == SharedCacheHolder.sharedCache) {
                        pickEndDate = new FunctionReference4(2, datePicker);
                        composer.updateRememberedValue(pickEndDate);
                    }
                    ActionSecondaryButton.secondaryButton(0, 14, ((Supplier)pickEndDate), composer, null, endLabel, false, false);
                    // The clear button exists only while an end date is set.
                    if(!Strings.isBlank((String)end.getValue())) {
                        composer.startReplaceableGroup(-2116782567);
                        Object clearEndDate = composer.rememberedValue();
                        if(clearEndDate == SharedCacheHolder.sharedCache) {
                            clearEndDate = new FunctionReference3(3, end);
                            composer.updateRememberedValue(clearEndDate);
                        }
                        ActionSecondaryButton.textButton(24582, 14, ((Supplier)clearEndDate), composer, null, "清除结束日期", false, false);
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(-1205763724);
                        composer.endReplaceableGroup();
                    }
                }
                else {
                    composer.startReplaceableGroup(-1205763724);
                }
                composer.endReplaceableGroup();
                MutableState meal = this.mealType;
                // Food block. It reuses actuallyTaken for the eaten checkbox, then shows the
                // lookup message, a reload action and the meal chips.
                if(type == AnalysisType.FOOD) {
                    composer.startReplaceableGroup(-1195623314);
                    boolean eatenChecked = (Boolean)taken.getValue();
                    Object onEatenChange = composer.rememberedValue();
                    if(onEatenChange == SharedCacheHolder.sharedCache) {
                        onEatenChange = new StateSetter(19, taken);
                        composer.updateRememberedValue(onEatenChange);
                    }
                    ReportUtils3.consentCheckbox(390, ((Function1)onEatenChange), composer, "确认这餐已经实际食用", eatenChecked);
                    PanelStyle foodStyles = ReportCompareScreens.typography;
                    StyleableTextUtils.styledTextField$default("勾选实际吃过的食物；没有份量时只记录食物，不计算摄入量。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, foodStyles.captionStyle, composer, 6, 0xC00000, 0x1FFFE);
                    String foodMessage = state.foodLookupMessage;
                    // The lookup message and its reload button appear only while uiState carries a
                    // non-null foodLookupMessage.
                    if(foodMessage == null) {
                        composer.startReplaceableGroup(-1195451079);
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(-1195451078);
                        StyleableTextUtils.styledTextField$default(foodMessage, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, foodStyles.captionStyle, composer, 0, 0xC00000, 0x1FFFE);
                        boolean reloadChanged = composer.changedInstance(viewModel);
                        Object reloadAction = composer.rememberedValue();
                        if(reloadChanged || reloadAction == SharedCacheHolder.sharedCache) {
                            reloadAction = new ViewModelCallback(viewModel, 21);
                            composer.updateRememberedValue(reloadAction);
                        }
                        ActionSecondaryButton.textButton(6, 14, ((Supplier)reloadAction), composer, null, "重新读取食物资料", false, false);
                        composer.endReplaceableGroup();
                    }
                    // The four meal options are split into rows of two, so two chip rows are
                    // drawn.
                    ArrayList mealRows = CollectionUtils.chunked(ListUtils.listOf(new Pair2[]{PairFactory.to("BREAKFAST", "早餐"), PairFactory.to("LUNCH", "午餐"), PairFactory.to("DINNER", "晚餐"), PairFactory.to("SNACK", "加餐")}), 2);
                    int rowCount = mealRows.size();
                    int rowIndex = 0;
                    while(rowIndex < rowCount) {
                        Object rowItem = mealRows.get(rowIndex);
                        rowIndex++;
                        List mealRow = (List)rowItem;
                        // Each meal row uses 8 spacing between its chips.
                        MeasurePolicy mealRowMeasure = BoxLayout2.row(new uy(8.0f, true, new cu(2)), AlignmentCompanion.chipRowAlignment, composer, 6);
                        int mealRowHash = Long.hashCode(RecordHelper.compoundKey(composer));
                        CompositionContext mealRowScope = composer.getCompositionLocalScope();
                        Modifier mealRowModifier = ComposeUtils.materialize(composer, modifier);
                        if(ComposeNodeHelper.beginNode(NodeFactory.COMPANION, composer)) {
                            composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
                        }
                        else {
                            composer.skipToGroupEnd();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, mealRowMeasure);
                        ComposeNodeSetter.set(setLocalScope, composer, mealRowScope);
                        CollectionsUtil.setComposeNode(mealRowHash, composer, setCompositeHash, composer);
                        Iterator mealIterator = CollectionsUtil.materializeAndIterate(composer, mealRowModifier, setModifier, -1962573877, mealRow);
                        while(mealIterator.hasNext()) {
                            Pair2 option = (Pair2)mealIterator.next();
                            String mealKey = (String)option.first;
                            String mealLabel = (String)option.second;
                            boolean keyChanged = composer.changed(mealKey);
                            Object onSelect = composer.rememberedValue();
                            if(keyChanged || onSelect == SharedCacheHolder.sharedCache) {
                                onSelect = new FilterCallback2(mealKey, meal, 4);
                                composer.updateRememberedValue(onSelect);
                            }
                            PlatformIconOptions chipWeight = new PlatformIconOptions(1.0f, true);
                            // A chip is marked selected when the stored mealType equals its key.
                            // An unset or unknown value leaves every chip unselected.
                            boolean selectedMeal = Objects2.nullSafeEquals((String)meal.getValue(), mealKey);
                            InputFields.selectableChip(mealLabel, ((Supplier)onSelect), chipWeight, false, selectedMeal, false, composer, 0, 104);
                        }
                        composer.endReplaceableGroup();
                        // Closes the meal row node begun for this chunk.
                        composer.endNode();
                    }
                    composer.endReplaceableGroup();
                }
                else {
                    composer.startReplaceableGroup(-1205763724);
                    composer.endReplaceableGroup();
                }
                int dateOrdinal = type.ordinal();
                // Picks the label by the same ordinal mapping as the title. Example: a medicine
                // with a blank recordDate reads "开始日期：请选择".
                String dateLabel = dateOrdinal != 1 ? dateOrdinal != 2 ? "食用时间" : "开始日期" : "检查日期";
                MutableState date = this.recordDate;
                String dateText = dateLabel.concat(Strings.isBlank((String)date.getValue()) ? "：请选择" : "：".concat(ReportUtils3.formatDate((String)date.getValue())));
                boolean datePickerChanged = composer.changed(datePicker);
                Object pickDate = composer.rememberedValue();
                if(datePickerChanged || pickDate == SharedCacheHolder.sharedCache) {
                    pickDate = new FunctionReference4(1, datePicker);
                    composer.updateRememberedValue(pickDate);
                }
                ActionSecondaryButton.secondaryButton(0, 14, ((Supplier)pickDate), composer, null, dateText, false, false);
                MutableState consent = this.personalizationConsent;
                boolean consentChecked = (Boolean)consent.getValue();
                Object onConsentChange = composer.rememberedValue();
                if(onConsentChange == SharedCacheHolder.sharedCache) {
                    onConsentChange = new StateSetter(20, consent);
                    composer.updateRememberedValue(onConsentChange);
                }
                ReportUtils3.consentCheckbox(390, ((Function1)onConsentChange), composer, "允许将核对后的记录用于后续个性化建议，可随时撤回", consentChecked);
                // Submit requires confirmEnabled, no loading, no pending refresh and a non-null
                // record, all four together.
                boolean canSubmit = this.confirmEnabled && !loading && !refreshRequired && record != null;
                // Rebuild keys for the submit action. usage, mealType, foodPortions and
                // corrections are captured as holders and are not keys.
                boolean submitChanged = composer.changed(type.ordinal()) | composer.changed(this.recordKey) | composer.changed(this.sourceKey) | composer.changed(this.selectedFactIds) | composer.changedInstance(viewModel);
                Object submitAction = composer.rememberedValue();
                if(submitChanged || submitAction == SharedCacheHolder.sharedCache) {
                    submitAction = new ConfirmRecordAction(viewModel, type, this.recordKey, this.sourceKey, usage, meal, this.foodPortions, this.selectedFactIds, this.corrections);
                    composer.updateRememberedValue(submitAction);
                }
                ActionSecondaryButton.primaryButton("确认加入健康记录", canSubmit, null, null, ((Supplier)submitAction), composer, 6, 12);
                composer.endReplaceableGroup();
            }
            // A full-width linear progress bar is shown while loading, in both the read-only and
            // edit views.
            if(loading) {
                composer.startReplaceableGroup(-2116711618);
                ProgressIndicator.linear(SizeModifiers.fillWidth(modifier), 0L, 0L, 0, 0.0f, composer, 6, 30);
            }
            else {
                composer.startReplaceableGroup(-1205763724);
            }
            composer.endReplaceableGroup();
            // The refresh button appears when a refresh is required or no record is loaded.
            if(!refreshRequired && record != null) {
                composer.startReplaceableGroup(-1205763724);
            }
            else {
                composer.startReplaceableGroup(-2116707991);
                boolean refreshChanged = composer.changedInstance(viewModel);
                Object refreshAction = composer.rememberedValue();
                if(refreshChanged || refreshAction == SharedCacheHolder.sharedCache) {
                    refreshAction = new ViewModelAction(viewModel, 0);
                    composer.updateRememberedValue(refreshAction);
                }
                ActionSecondaryButton.secondaryButton(6, 14, ((Supplier)refreshAction), composer, null, "刷新", false, false);
            }
            composer.endReplaceableGroup();
            String errorMessage = state.errorMessage;
            // A non-null errorMessage is drawn in the error colour at the bottom of the column.
            if(errorMessage == null) {
                composer.startReplaceableGroup(-1193357401);
                composer.endReplaceableGroup();
            }
            else {
                composer.startReplaceableGroup(-1193357400);
                StyleableTextUtils.styledTextField$default(errorMessage, null, ColorTokens.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 0x3FFFA);
                composer.endReplaceableGroup();
            }
            Alignment2 backAlignment = AlignmentCompanion.backButtonAlignment;
            HorizontalAlignElement backModifier = new HorizontalAlignElement(backAlignment);
            // The back button invokes onBack directly and is placed with backButtonAlignment
            // inside the column.
            ActionSecondaryButton.textButton(6, 10, this.onBack, composer, backModifier, "返回结果", false, false);
            // Closes the column node opened near the top of the method, after all children in both
            // branches.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
