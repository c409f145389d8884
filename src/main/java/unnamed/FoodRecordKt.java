/*
 * Renders a Jetpack Compose screen where the user turns an analysed food photo into a meal record,
 * then edits or withdraws it, along with a bottom-sheet wrapper and a labelled radio row.
 * foodRecordSheet emits nothing while the photo state has no photo. Otherwise it launches a
 * report-load effect keyed by the report id and hosts showFoodRecord's content in a modal sheet.
 * showFoodRecord keeps every editable choice in remembered states keyed by the report id, so
 * opening another report resets them. From those states it works out whether the selection is one
 * valid meal, whether the date is in the last 14 days and whether saving is allowed, and it passes
 * a remembered save action to onSave. The small accessors at the end read typed values back out of
 * those states.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract holder of the screen's option tables and composables; every member shown is static, so
 * no instance is needed.
 */
public abstract class FoodRecordKt {
    /**
     * Insertion-ordered map from meal-type codes to display labels. The codes are what the
     * meal-type state holds and what the same-meal filter compares with a record's details. The
     * form turns the entries into chips in this same order.
     */
    public static final LinkedHashMap mealTypeLabels = MapLookup.linkedMapOf(new Pair("BREAKFAST", "\u65e9\u9910"), new Pair("LUNCH", "\u5348\u9910"),
            new Pair("DINNER", "\u665a\u9910"), new Pair("SNACK", "\u52a0\u9910"));
    /**
     * Portion choices as value/label pairs. The value string is what the portions state stores per
     * fact. The empty-string value is the option shown as selected when a fact has no portion yet,
     * because the form falls back to an empty string for a missing entry.
     */
    public static final List portionOptions = MembershipOrderUiKt.listOf(new Pair[]{new Pair("", "\u6682\u4e0d\u586b"), new Pair("0.25", "\u7ea6 1/4"),
            new Pair("0.5", "\u7ea6\u4e00\u534a"), new Pair("1", "\u8fd9\u4e00\u6574\u4efd")});

    /**
     * Draws one full-width clickable row, at least 48 dp tall, with a radio button and a label.
     * The whole row invokes onClick, not just the radio, and enabled gates both the click and the
     * radio. changedFlags carries the caller's change bits per parameter, three bits per
     * parameter.
     */
    public static final void choiceRow(int changedFlags, Supplier onClick, Composer composer, String label, boolean selected, boolean enabled) {
        composer.startRestartGroup(1427406012);
        // Builds the dirty mask with label, selected, enabled and onClick in successive slots
        // worth 2/4, 16/32, 128/256 and 1024/2048; within a slot the higher value means changed.
        // For example, selected adds 32 when it differs from the last composition and 16 when it
        // does not. Only the label slot keeps a value the caller already supplied; the other three
        // are always recomputed.
        int dirty = ((changedFlags & 6) == 0 ? changedFlags | (composer.changed(label) ? 4 : 2) : changedFlags)
                | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // The unchanged markers sum to 2+16+128+1024 = 1170, and 0x493 is that plus the low bit.
        // Comparing the masked value with 1170 detects the case where every parameter is
        // unchanged, the only case in which the body may be skipped. The low bit of dirty is
        // handed over separately.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Modifier chain for the row: fill the width, require at least 48 dp of height, then
            // make the whole area clickable with the enabled flag and onClick.
            Modifier rowModifier = GraphicsLayer.clickable(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), enabled, null, null, onClick, 14);
            Alignment.Vertical centerVertically = Alignments.VERTICAL_CENTER;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, centerVertically, composer, 48);
            // The composition key hash and the current composition locals are written onto the
            // layout node below, next to its measure policy and modifier.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState locals = composer.compositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
            // Opens the row node. The radio and label emitted before end(true) become its
            // children, so that call must stay after the label.
            composer.startReusableNode();
            // On first composition the layout node is created. On later passes the existing node
            // is reused and only the setters below update its properties.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Flags for the radio are remapped from this function's mask. dirty >> 3 & 0xe moves
            // selected's bits into the callee's first slot. 0x30 is ORed into its second slot.
            // dirty << 3 & 0x1c00 moves enabled's bits from 0x380 up to 0x1c00, the slot of the
            // callee's fourth argument, which is where enabled is passed.
            RadioButtons.show(selected, null, null, enabled, null, composer, dirty >> 3 & 0xe | 0x30 | dirty << 3 & 0x1c00, 52);
            // The label sits 8 dp from the radio. dirty & 0xe passes label's change bits through
            // as they are, because the text is the callee's first argument too.
            StyledTextField.text(label, HealthRecordMapper.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ReportCompareScreens.TYPOGRAPHY.body, composer, dirty & 0xe | 0x30, 12582912, 131068);
            composer.end(true);
        } else {
            // Nothing changed, so the whole group, row node included, is kept from the previous
            // composition.
            composer.skipToGroupEnd();
        }
        // The scope is non-null when this call can recompose on its own. The restarter captures
        // the same arguments, so the runtime can run choiceRow again when state it read changes.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ChoiceRowRestarter(label, selected, enabled, onClick, changedFlags, 3);
        }
    }

    /**
     * Wraps the food-record content in a modal bottom sheet. onDismiss is both the sheet's dismiss
     * callback and an argument to the content. While photoUiState has no photo, nothing is
     * emitted.
     */
    public static final void foodRecordSheet(PhotoUiState photoUiState, PhotoReportSource source, Supplier onDismiss, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1687956378);
        int dirty;
        // Only three slots exist here: photoUiState (2/4), source (16/32) and onDismiss (128/256).
        // Each slot is filled from the composer only when the caller left it at zero.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(photoUiState) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(source) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        cn7 scope;
        FoodSheetRestarter restarter;
        // 0x93 is those three slots' low markers plus the low bit. 146 = 2+16+128 is the
        // all-unchanged pattern that permits skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            JsonObject photo = photoUiState.photo;
            // With no photo there is nothing to show. The restart group is still closed and a
            // restarter registered before returning, so the composer's group stack stays balanced
            // and the sheet can appear once a photo arrives.
            if (photo == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new FoodSheetRestarter(photoUiState, source, onDismiss, changedFlags, 3);
                    scope.callback = restarter;
                    return;
                }
                return;
            }
            // The report id keys the load effect, so the effect restarts whenever a different
            // photo's report is shown.
            String reportId = ReportUtils2.getStringOrEmpty(photo, "reportId");
            boolean sourceChanged = composer.changedInstance(source);
            Object loadEffect = composer.rememberedValue();
            // The effect object is rebuilt when source changes or when the slot is still empty. An
            // empty slot is recognised by the shared sentinel that rememberedValue returns for a
            // slot never written.
            if (sourceChanged || loadEffect == SharedCacheHolder.sharedCache) {
                loadEffect = new ReportLoadEffect(source, null, 0);
                composer.updateRememberedValue(loadEffect);
            }
            // Launched with reportId as its key.
            ComposeStateHelpers.launchedEffect((BinaryOperation) loadEffect, composer, reportId);
            // Sheet state is remembered across recompositions with default arguments.
            SheetStateHolder sheetState = BottomSheets.rememberSheetState(null, composer, 2);
            long containerColor = ActionTextDefaults.SHEET_CONTAINER;
            long contentColor = ActionTextDefaults.SHEET_CONTENT;
            // dirty >> 6 & 0xe moves onDismiss's change bits from 0x1c0 down into the first slot,
            // which is where the sheet receives onDismiss. The content lambda is created with a
            // fixed key so it keeps its identity across recompositions.
            BottomSheets.modalSheet(onDismiss, null, sheetState, 560.0F, false, Paddings.of(24.0F, 24.0F, 0.0F, 12), containerColor, contentColor, 0L, null, null, null,
                    ComposeSupport2.composableLambda(-1181394108, new FoodSheetContent(photoUiState, onDismiss, source), composer), composer, dirty >> 6 & 0xe | 0xd80c00, 3078, 6930);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached both after emitting and after skipping. The restarter registered here re-invokes
        // foodRecordSheet with the original arguments.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new FoodSheetRestarter(photoUiState, source, onDismiss, changedFlags, 4);
        scope.callback = restarter;
    }

    /**
     * Builds the meal confirmation screen for the analysed photo. onClose backs the close icon.
     * onQueryStatus backs the status button, offered when there is no stored record or a
     * withdrawal was rejected. onSave is called through the remembered save action, and onWithdraw
     * backs the withdraw button of the confirmed view.
     */
    public static final void showFoodRecord(PhotoUiState photoUiState, Supplier onClose, Supplier onQueryStatus, Function3 onSave, Supplier onWithdraw, Composer composer, int changedFlags) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Vertical centerVertically = Alignments.VERTICAL_CENTER;
        Alignment.Horizontal start = Alignments.HORIZONTAL_START;
        // Both flags are read before the restart group. Together they decide enabled, which locks
        // the inputs and most actions while a save is running or after a withdrawal was rejected.
        boolean withdrawRejected = photoUiState.withdrawRejected;
        boolean saving = photoUiState.saving;
        composer.startRestartGroup(-511751204);
        // Five parameters fill five slots: 2/4, 16/32, 128/256, 1024/2048 and 8192/16384. Unlike
        // the other two composables, the caller's changedFlags are ORed in without checking
        // whether a slot was already set.
        int dirty = changedFlags | (composer.changedInstance(photoUiState) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(onQueryStatus) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024)
                | (composer.changedInstance(onWithdraw) ? 16384 : 8192);
        cn7 scope;
        FoodRecordRestarter restarter;
        // 9362 = 2+16+128+1024+8192 is the pattern in which all five parameters are unchanged;
        // 0x2493 is that plus the low bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            JsonObject photo = photoUiState.photo;
            // Same early exit as the sheet: with no photo, the restart group is closed and a
            // restarter is registered before returning.
            if (photo == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new FoodRecordRestarter(photoUiState, onClose, onQueryStatus, onSave, onWithdraw, changedFlags, 1);
                    scope.setCallback(restarter);
                    return;
                }
                return;
            }
            // Every remembered state below is keyed on reportId. Opening a different report
            // therefore discards the selection, edits, portions, date, meal type, consent and
            // editing mode and recreates their defaults.
            String reportId = ReportUtils2.getStringOrEmpty(photo, "reportId");
            // The facts come from the photo's model report. They drive the default selection, the
            // validity check and one card each in the form.
            Iterable facts = ReportUtils2.getObjectList(ReportUtils2.getModelReport(photo), "facts");
            // Read on every composition. It is the default meal date and the upper bound of the
            // allowed 14-day range, and it also goes to the date formatter and the picker.
            LocalDate today = LocalDate.now();
            // Remembered slots are matched by call order. This sequence of changed/rememberedValue
            // pairs must run identically on every pass, or states would be handed to the wrong
            // variables.
            boolean reportChanged = composer.changed(reportId);
            Object selectionValue = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (reportChanged || selectionValue == empty) {
                // Preselect every fact whose name was read clearly
                ArrayList readableFacts = new ArrayList<>();
                for (Object item : facts) {
                    JsonObject nameObject = HealthReportUiKt.optObject((JsonObject) item, "name");
                    // A fact counts only when it has a name object whose status is READABLE. A
                    // fact without a name object compares null with READABLE and stays unselected.
                    if (Equality.areEqual(nameObject != null ? ReportUtils2.getStringOrEmpty(nameObject, "status") : null, "READABLE")) {
                        readableFacts.add(item);
                    }
                }
                // Collects the factId of each readable fact; the list is sized from the filtered
                // facts.
                ArrayList readableIds = new ArrayList<>(MembershipOrderUiKt.sizeHint(readableFacts));
                int size = readableFacts.size();
                int index = 0;
                while (index < size) {
                    Object item = readableFacts.get(index);
                    index++;
                    readableIds.add(ReportUtils2.getStringOrEmpty((JsonObject) item, "factId"));
                }
                // The selection is stored as a Set, so duplicate ids collapse into one entry and
                // the membership checks below work by id.
                selectionValue = StateFactory.mutableStateOf(CollectionUtils.toSet(readableIds));
                composer.updateRememberedValue(selectionValue);
            }
            MutableState selectedFactIds = (MutableState) selectionValue;
            boolean editingChanged = composer.changed(reportId);
            Object editingValue = composer.rememberedValue();
            if (editingChanged || editingValue == empty) {
                editingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            boolean consentChanged = composer.changed(reportId);
            Object consentValue = composer.rememberedValue();
            if (consentChanged || consentValue == empty) {
                // Consent starts unchecked for each report, and canSave stays false until it is
                // ticked.
                consentValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(consentValue);
            }
            MutableState consent = (MutableState) consentValue;
            boolean dateChanged = composer.changed(reportId);
            Object dateValue = composer.rememberedValue();
            if (dateChanged || dateValue == empty) {
                // The meal date defaults to today; the picker can move it.
                dateValue = StateFactory.mutableStateOf(today);
                composer.updateRememberedValue(dateValue);
            }
            MutableState mealDate = (MutableState) dateValue;
            boolean mealTypeChanged = composer.changed(reportId);
            Object mealTypeValue = composer.rememberedValue();
            if (mealTypeChanged || mealTypeValue == empty) {
                // Default meal type from the current hour
                int hour = LocalTime.now().getHour();
                // Hours 15–16 and 22–4 fall through to SNACK. For example, hour 16 fails the
                // breakfast, lunch and dinner ranges and yields SNACK, while hour 21 yields
                // DINNER.
                mealTypeValue = StateFactory.mutableStateOf(5 <= hour && hour < 11 ? "BREAKFAST"
                        : 11 <= hour && hour < 15 ? "LUNCH" : 17 <= hour && hour < 22 ? "DINNER" : "SNACK");
                composer.updateRememberedValue(mealTypeValue);
            }
            MutableState mealType = (MutableState) mealTypeValue;
            boolean editsChanged = composer.changed(reportId);
            Object editsValue = composer.rememberedValue();
            // One shared empty-map instance seeds both the per-fact edits state and the portions
            // state. It is also the fallback used when a fact has no edits.
            ConsentPhase emptyMap = ConsentPhase.INSTANCE;
            if (editsChanged || editsValue == empty) {
                editsValue = StateFactory.mutableStateOf(emptyMap);
                composer.updateRememberedValue(editsValue);
            }
            // Maps a factId to that fact's edited fields; the form reads the name entry.
            MutableState editedFacts = (MutableState) editsValue;
            boolean portionsChanged = composer.changed(reportId);
            Object portionsValue = composer.rememberedValue();
            if (portionsChanged || portionsValue == empty) {
                portionsValue = StateFactory.mutableStateOf(emptyMap);
                composer.updateRememberedValue(portionsValue);
            }
            MutableState portions = (MutableState) portionsValue;
            boolean editingIdChanged = composer.changed(reportId);
            Object editingIdValue = composer.rememberedValue();
            if (editingIdChanged || editingIdValue == empty) {
                // Holds the factId whose name field is open, or null when none is.
                editingIdValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(editingIdValue);
            }
            MutableState editingFactId = (MutableState) editingIdValue;
            LocalDate currentDate = mealDateOf(mealDate);
            String currentMealType = (String) mealType.getValue();
            // Unlike the other states, the chosen same-meal record is also keyed on the current
            // date and meal type. Changing either one clears the choice, because the candidate
            // list is filtered by those two values.
            boolean sameMealKeyChanged = composer.changed(reportId) | composer.changed(currentDate) | composer.changed(currentMealType);
            Object sameMealValue = composer.rememberedValue();
            if (sameMealKeyChanged || sameMealValue == empty) {
                sameMealValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(sameMealValue);
            }
            MutableState sameMealReportId = (MutableState) sameMealValue;
            boolean pickerChanged = composer.changed(reportId);
            Object pickerValue = composer.rememberedValue();
            if (pickerChanged || pickerValue == empty) {
                pickerValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableState datePickerVisible = (MutableState) pickerValue;
            JsonObject record = photoUiState.foodRecord;
            // Revision and state of the stored record become effect keys; both are null until a
            // record is present.
            String revision = record != null ? ReportUtils2.getStringOrEmpty(record, "revision") : null;
            String recordState = record != null ? ReportUtils2.getStringOrEmpty(record, "state") : null;
            // The loader receives the stored record and every editable state. It is rebuilt when
            // any of those state objects or the record instance changes, and it is launched keyed
            // by reportId, revision and state.
            boolean loaderKeysChanged = composer.changed(consent) | composer.changedInstance(record) | composer.changed(editing) | composer.changed(selectedFactIds)
                    | composer.changed(mealDate) | composer.changed(mealType) | composer.changed(portions) | composer.changed(editedFacts);
            Object loader = composer.rememberedValue();
            if (loaderKeysChanged || loader == empty) {
                loader = new MealEntryLoader(record, consent, editing, selectedFactIds, mealDate, mealType, portions, editedFacts, null);
                composer.updateRememberedValue(loader);
            }
            ComposeStateHelpers.launchedEffectKeys(reportId, revision, recordState, (BinaryOperation) loader, composer);
            // Selected facts keep the report's fact order, not the order in which ids entered the
            // set.
            ArrayList selectedFacts = new ArrayList<>();
            for (Object item : facts) {
                JsonObject fact = (JsonObject) item;
                if (((Set) selectedFactIds.getValue()).contains(ReportUtils2.getStringOrEmpty(fact, "factId"))) {
                    selectedFacts.add(item);
                }
            }
            // The selection must be valid and belong to a single meal group
            int sameMeal;
            checkSelection: {
                // sameMeal stays 0 for an empty selection, for any selected fact that fails
                // validation with its current edits, or when the selected facts name more than one
                // mealGroupRef. For example, valid facts A and B both in group g1 give 1; adding C
                // in group g2 gives two distinct groups and 0.
                if (!selectedFacts.isEmpty()) {
                    int size = selectedFacts.size();
                    int index = 0;
                    JsonObject fact;
                    Map edits;
                    do {
                        if (index >= size) {
                            break;
                        }
                        Object item = selectedFacts.get(index);
                        index++;
                        fact = (JsonObject) item;
                        // Edits are looked up by factId, so validation sees the user's corrected
                        // values; a fact never edited is validated against the empty map.
                        edits = (Map) ((Map) editedFacts.getValue()).get(ReportUtils2.getStringOrEmpty(fact, "factId"));
                        if (edits == null) {
                            edits = emptyMap;
                        }
                        // The first invalid fact leaves the whole labelled block and skips the
                        // meal-group comparison.
                        if (!FactValidator.isValid(fact, FactKind.FOOD, edits)) {
                            sameMeal = 0;
                            break checkSelection;
                        }
                    } while (true);
                    ArrayList mealGroups = new ArrayList<>(MembershipOrderUiKt.sizeHint(selectedFacts));
                    int groupSize = selectedFacts.size();
                    int groupIndex = 0;
                    while (groupIndex < groupSize) {
                        Object item = selectedFacts.get(groupIndex);
                        groupIndex++;
                        mealGroups.add(ReportUtils2.getStringOrEmpty((JsonObject) item, "mealGroupRef"));
                    }
                    // Meal groups are compared as a set, so several facts sharing one mealGroupRef
                    // count once.
                    if (CollectionUtils.toDistinctSet(mealGroups).size() == 1) {
                        sameMeal = 1;
                    } else {
                        sameMeal = 0;
                    }
                } else {
                    sameMeal = 0;
                }
            }
            JsonObject mealRecords = photoUiState.mealRecords;
            Iterable recordItems;
            if (mealRecords != null) {
                recordItems = ReportUtils2.getObjectList(mealRecords, "items");
            } else {
                recordItems = null;
            }
            // A missing mealRecords object and a missing items list both become an empty list, so
            // the loops below need no null checks.
            Iterable allRecords = recordItems == null ? EmptyList.INSTANCE : recordItems;
            // Other photos recorded for the same day and meal
            ArrayList sameDayRecords = new ArrayList<>();
            for (Object item : allRecords) {
                JsonObject other = (JsonObject) item;
                // Excludes this photo's own report, then requires the same localDate string.
                // LocalDate.toString gives the ISO yyyy-MM-dd form, so stored dates only match
                // when written that way.
                if (!Equality.areEqual(ReportUtils2.getStringOrEmpty(other, "reportId"), reportId)
                        && Equality.areEqual(ReportUtils2.getStringOrEmpty(other, "localDate"), mealDateOf(mealDate).toString())) {
                    JsonObject details = HealthReportUiKt.optObject(other, "details");
                    // A record without details has a null meal type and never matches.
                    if (Equality.areEqual(details != null ? ReportUtils2.getStringOrEmpty(details, "mealType") : null, (String) mealType.getValue())) {
                        sameDayRecords.add(item);
                    }
                }
            }
            int recordCount = sameDayRecords.size();
            int recordIndex = 0;
            Object found;
            // Linear search for the same-day record whose reportId equals the chosen same-meal id.
            // found ends as null when the list runs out, including when the list is empty.
            do {
                if (recordIndex >= recordCount) {
                    found = null;
                    break;
                }
                found = sameDayRecords.get(recordIndex);
                recordIndex++;
            } while (!Equality.areEqual(ReportUtils2.getStringOrEmpty((JsonObject) found, "reportId"), sameMealReportIdOf(sameMealReportId)));
            JsonObject matchedRecord = (JsonObject) found;
            int confirmed;
            // The read-only summary appears only for a CONFIRMED record while not editing. The
            // edit button switches editing on and brings the form back.
            if (Equality.areEqual(record != null ? ReportUtils2.getStringOrEmpty(record, "state") : null, "CONFIRMED") && !(Boolean) editing.getValue()) {
                confirmed = 1;
            } else {
                confirmed = 0;
            }
            boolean enabled;
            // enabled is false while a save is running or after a rejected withdrawal.
            if (!saving && !withdrawRejected) {
                enabled = true;
            } else {
                enabled = false;
            }
            LocalDate selectedDate = mealDateOf(mealDate);
            int dateInRange;
            // Accepted dates run from 13 days before today through today, 14 days in all. With
            // today as day 20 of a month, days 7 to 20 pass; day 6 or any future day fails.
            if (!selectedDate.isBefore(today.minusDays(13L)) && !selectedDate.isAfter(today)) {
                dateInRange = 1;
            } else {
                dateInRange = 0;
            }
            // Saving needs consent, a valid single-meal selection, an in-range date, a loaded
            // record and enabled. A false result disables the button and is also captured by the
            // save action.
            boolean canSave = (Boolean) consent.getValue() && sameMeal != 0 && dateInRange != 0 && record != null && enabled;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Root column: full width, lifted clear of the on-screen keyboard, vertically
            // scrollable and padded 20 dp.
            Modifier rootModifier = HealthRecordMapper.paddingAll(ScrollModifiers.verticalScroll(InsetModifiers.imePadding(AnimationSpecs2.fillWidth(modifier)), ScrollModifiers.rememberScrollState(composer)), 20.0F);
            MeasurePolicy rootPolicy = MeasurePolicies.columnMeasurePolicy(new uy(20.0F, true, new cu(2)), start, composer, 6);
            int hashCode = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
            ComposeScopeState locals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ComposeRememberHelper.materialize(composer, rootModifier);
            // Opens the root layout node and reports whether it is being inserted. The node stays
            // open until the endNode after the status button, and every section in between is its
            // child.
            boolean rootInserting = TextUtils3.startNodeInserting(DefaultsHolder4.DEFAULT_VALUE, composer);
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (rootInserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rootPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            StringUtil.setKeyHash(hashCode, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rootMaterialized);
            // Header column holding the title row and the optional subtitle. The second endNode
            // after the close button closes it.
            MeasurePolicy headerPolicy = MeasurePolicies.columnMeasurePolicy(Arrangements.COLUMN_SPACING_ARRANGEMENT, start, composer, 0);
            int headerHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
            ComposeScopeState headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeRememberHelper.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocals, composer, headerLocals);
            StringUtil.setKeyHash(headerHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            Arrangement.Horizontal rowStart = Arrangements.ROW_SPACING_ARRANGEMENT;
            // Title row with the title text and the close button; the first endNode after the
            // close button closes it.
            MeasurePolicy titleRowPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
            ComposeScopeState titleRowLocals = composer.currentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposeRememberHelper.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, titleRowPolicy);
            ComposeNodeSetter.set(setLocals, composer, titleRowLocals);
            StringUtil.setKeyHash(titleRowHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, titleRowMaterialized);
            // Three titles: one for the confirmed summary, one while editing a confirmed meal, and
            // one for a new record.
            String title = confirmed != 0 ? "\u6211\u7684\u8fd9\u4e00\u9910"
                    : ((Boolean) editing.getValue()).booleanValue() ? "\u4fee\u6539\u8fd9\u4e00\u9910"
                    : "\u8bb0\u5f55\u8fd9\u4e00\u9910";
            RowScopeHolder depthComputers = RowScopeHolder.INSTANCE;
            Modifier titleModifier = ScrollAdjuster.adjustDefault(depthComputers, modifier, 1.0F);
            AppTypography typography = ReportCompareScreens.TYPOGRAPHY;
            AppTextStyle titleStyle = typography.title;
            AppTextStyle bodyStyle = typography.body;
            StyledTextField.text(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 12582912, 131068);
            // Test tags such as this one and the food_* tags below give UI tests stable handles
            // for finding these nodes.
            Modifier closeModifier = TestTagModifier.testTag(modifier, "food_confirmation_close");
            // dirty << 3 & 0x380 moves onClose's change bits from 0x70 up to 0x380, the callee's
            // third slot, where it receives onClose.
            ContentFooter.iconButton(IconType.CLOSE, "\u5173\u95ed\uff0c\u8fd4\u56de\u5206\u6790\u7ed3\u679c", onClose, closeModifier, 0L, false, composer,
                    dirty << 3 & 0x380 | 0xc36, 112);
            composer.endNode();
            // The subtitle appears only on the form. Each branch opens its own replace group with
            // a distinct key, so the composer can tell which branch's content fills the slot.
            if (confirmed == 0) {
                composer.startReplaceGroup(291888573);
                StyledTextField.text("\u53ea\u8bb0\u5f55\u4f60\u5b9e\u9645\u5403\u8fc7\u7684\u98df\u7269", null, ActionTextDefaults.MUTED_TEXT, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
            } else {
                composer.startReplaceGroup(285888058);
            }
            composer.endReplaceGroup();
            // Closes the header column.
            composer.endNode();
            LinkedHashMap labels = FoodRecordKt.mealTypeLabels;
            AppTypography sectionTypography;
            // Confirmed branch: a read-only summary of the stored record, then edit and withdraw
            // buttons; the fact cards and form inputs are not drawn.
            if (confirmed != 0) {
                composer.startReplaceGroup(898530058);
                // Looks up the label for the current meal-type code. A code missing from the map
                // gives null, which string concatenation prints as the text null.
                Object mealLabel = labels.get((String) mealType.getValue());
                LocalDate recordedDate = mealDateOf(mealDate);
                String dateLabel = ComposeStateHelpers.formatMealDate(recordedDate, today);
                StyledTextField.text("\u5df2\u8bb0\u5f55 \u00b7 " + mealLabel + " \u00b7 " + dateLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, typography.emphasis, composer, 0, 12582912, 131070);
                composer.startReplaceGroup(-525199430);
                // Lists the record's effectiveFacts by raw name; a fact without a name object
                // shows an empty string.
                Iterator iterator = ReportUtils2.getObjectList(record, "effectiveFacts").iterator();
                while (iterator.hasNext()) {
                    JsonObject nameObject = HealthReportUiKt.optObject((JsonObject) iterator.next(), "name");
                    String rawName;
                    if (nameObject != null) {
                        rawName = ReportUtils2.getStringOrEmpty(nameObject, "raw");
                    } else {
                        rawName = null;
                    }
                    if (rawName == null) {
                        rawName = "";
                    }
                    StyledTextField.text(rawName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.TYPOGRAPHY.sectionLabel, composer, 0, 12582912,
                            131070);
                }
                composer.endReplaceGroup();
                // The nutrition summary is drawn only when the record has a nutrition object. The
                // two group keys keep the present and absent cases apart.
                JsonObject nutrition = HealthReportUiKt.optObject(record, "nutrition");
                if (nutrition == null) {
                    composer.startReplaceGroup(898840398);
                } else {
                    composer.startReplaceGroup(898840399);
                    RenderHelpers.nutritionSummary(nutrition, composer, 0);
                }
                composer.endReplaceGroup();
                sectionTypography = ReportCompareScreens.TYPOGRAPHY;
                StyledTextField.text("\u4fee\u6539\u4f1a\u66f4\u65b0\u8fd9\u4e00\u9910\u5e76\u4fdd\u7559\u4fee\u8ba2\u5386\u53f2\u3002\u64a4\u56de\u540e\u4e0d\u518d\u7528\u4e8e\u540e\u7eed\u5206\u6790\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionTypography.body, composer, 6, 12582912, 131070);
                // The edit action is built from both the editing and consent states and is
                // recreated when either state object changes.
                boolean editKeysChanged = composer.changed(editing) | composer.changed(consent);
                Object startEditing = composer.rememberedValue();
                if (editKeysChanged || startEditing == empty) {
                    startEditing = new StateUpdateAction3(editing, consent, 9);
                    composer.updateRememberedValue(startEditing);
                }
                // Both buttons follow enabled, so neither reacts while saving or after a rejected
                // withdrawal.
                SessionComposeUtils.primaryButton(6, 4, (Supplier) startEditing, composer, null, "\u4fee\u6539\u8fd9\u4e00\u9910", enabled);
                // dirty & 0xe000 passes onWithdraw's change bits straight through, because
                // onWithdraw sits in the fifth slot both here and in the button.
                ButtonComposables.outlinedButton(dirty & 0xe000 | 0xc06, 4, onWithdraw, composer, null, "\u64a4\u56de\u8fd9\u9910\u8bb0\u5f55", enabled, true);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(899379520);
                // A REPLACED record gets an extra notice above the form; it does not feed into
                // canSave.
                if (Equality.areEqual(record != null ? ReportUtils2.getStringOrEmpty(record, "state") : null, "REPLACED")) {
                    composer.startReplaceGroup(-525182178);
                    StyledTextField.text("\u8fd9\u6b21\u7167\u7247\u5df2\u6709\u66ff\u4ee3\u8bb0\u5f55\uff1b\u518d\u6b21\u4fdd\u5b58\u524d\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u9700\u8981\u66f4\u65b0\u5df2\u6709\u9910\u6b21\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 12582912, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(892387408);
                    composer.endReplaceGroup();
                }
                // Facts column: a header row with the selected count, then one card per fact. The
                // endNode after the card loop closes it.
                MeasurePolicy factsPolicy = MeasurePolicies.columnMeasurePolicy(new uy(8.0F, true, new cu(2)), start, composer, 6);
                int factsHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState factsLocals = composer.currentCompositionLocalMap();
                Modifier factsMaterialized = ComposeRememberHelper.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, factsPolicy);
                ComposeNodeSetter.set(setLocals, composer, factsLocals);
                StringUtil.setKeyHash(factsHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, factsMaterialized);
                Modifier factsHeaderModifier = AnimationSpecs2.fillWidth(modifier);
                MeasurePolicy factsHeaderPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int factsHeaderHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState factsHeaderLocals = composer.currentCompositionLocalMap();
                Modifier factsHeaderMaterialized = ComposeRememberHelper.materialize(composer, factsHeaderModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, factsHeaderPolicy);
                ComposeNodeSetter.set(setLocals, composer, factsHeaderLocals);
                StringUtil.setKeyHash(factsHeaderHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, factsHeaderMaterialized);
                StyledTextField.text("\u5403\u8fc7\u7684\u98df\u7269", ScrollAdjuster.adjustDefault(depthComputers, modifier, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, typography.sectionLabel, composer, 6, 12582912, 131068);
                // The count comes from selectedFacts, so ids in the selection that match no
                // current fact are not counted.
                String selectedCount = TextUtils3.wrapCount(selectedFacts.size(), "\u5df2\u9009 ", " \u9879");
                AppTextStyle captionStyle = typography.caption;
                StyledTextField.text(selectedCount, null, ActionTextDefaults.MUTED_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912,
                        131066);
                // Closes the header row; the cards follow as further children of the facts column.
                composer.endNode();
                composer.startReplaceGroup(12148067);
                // Every fact gets a card, readable or not, so the user can tick facts that were
                // not preselected.
                for (JsonObject fact : (Iterable<JsonObject>) facts) {
                    String factId = ReportUtils2.getStringOrEmpty(fact, "factId");
                    JsonObject nameObject = HealthReportUiKt.optObject(fact, "name");
                    String rawName;
                    if (nameObject != null) {
                        rawName = ReportUtils2.getStringOrEmpty(nameObject, "raw");
                    } else {
                        rawName = null;
                    }
                    if (rawName == null) {
                        rawName = "";
                    }
                    // An edited name wins over the recognised raw name. With no edit map, or no
                    // name entry in it, the raw name is shown and edited.
                    Map edits = (Map) ((Map) editedFacts.getValue()).get(factId);
                    String displayName;
                    if (edits == null || (displayName = (String) edits.get("name")) == null) {
                        displayName = rawName;
                    }
                    // Card: full width, rounded, on the card background. Its column holds the name
                    // row, the optional name field, a divider, the portion header, the portion
                    // chips and the hints.
                    Modifier cardModifier = StringUtil.roundedCard(14.0F, AnimationSpecs2.fillWidth(modifier), ActionTextDefaults.CARD_BACKGROUND, 12.0F);
                    MeasurePolicy cardPolicy = MeasurePolicies.columnMeasurePolicy(new uy(8.0F, true, new cu(2)), start, composer, 6);
                    int cardHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                    ComposeScopeState cardLocals = composer.currentCompositionLocalMap();
                    Modifier cardMaterialized = ComposeRememberHelper.materialize(composer, cardModifier);
                    if (TextUtils3.startNodeInserting(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, cardPolicy);
                    ComposeNodeSetter.set(setLocals, composer, cardLocals);
                    StringUtil.setKeyHash(cardHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, cardMaterialized);
                    MeasurePolicy nameRowPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int nameRowHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                    ComposeScopeState nameRowLocals = composer.currentCompositionLocalMap();
                    Modifier nameRowMaterialized = ComposeRememberHelper.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, nameRowPolicy);
                    ComposeNodeSetter.set(setLocals, composer, nameRowLocals);
                    StringUtil.setKeyHash(nameRowHash, composer, setKeyHash, composer);
                    // The name row's modifier is applied through this helper instead of a separate
                    // setter. Its result, given at least 48 dp of height, becomes the base of the
                    // tappable selection area.
                    Modifier toggleBase = AnimationSpecs2.heightIn(StringUtil.setModifierWithWeight(composer, nameRowMaterialized, setModifier, 1.0F, true), 48.0F, 0.0F, 2);
                    // The toggle's checked state is read from the selection set; the same
                    // membership also gates the portion chips.
                    boolean contains = ((Set) selectedFactIds.getValue()).contains(factId);
                    SemanticRole checkboxRole = SemanticRole.of(1);
                    // The toggle action is remembered per selection state and factId, so each card
                    // keeps its own action.
                    boolean toggleKeysChanged = composer.changed(selectedFactIds) | composer.changed(factId);
                    Object toggleSelection = composer.rememberedValue();
                    if (toggleKeysChanged || toggleSelection == empty) {
                        toggleSelection = new KeyedStateToggle(factId, selectedFactIds, 4);
                        composer.updateRememberedValue(toggleSelection);
                    }
                    // The whole area, not only the checkbox, toggles the fact, with the checkbox
                    // role for accessibility. Its tag is food_selected_ followed by the fact id.
                    Modifier toggleModifier = TestTagModifier.testTag(StewardComposables.toggleable(toggleBase, contains, enabled, checkboxRole, (SuspendFunction1) toggleSelection, 8), "food_selected_".concat(factId));
                    MeasurePolicy toggleRowPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int toggleRowHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                    ComposeScopeState toggleRowLocals = composer.currentCompositionLocalMap();
                    Modifier toggleRowMaterialized = ComposeRememberHelper.materialize(composer, toggleModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, toggleRowPolicy);
                    ComposeNodeSetter.set(setLocals, composer, toggleRowLocals);
                    StringUtil.setKeyHash(toggleRowHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, toggleRowMaterialized);
                    // The checkbox shows the same selection membership as the toggleable area
                    // around it.
                    CheckBoxes.show(((Set) selectedFactIds.getValue()).contains(factId), null, null, enabled, null, composer, 48, 52);
                    // A blank name, checked after edits are applied, is replaced by a placeholder
                    // string instead of an empty label.
                    String shownName = Strings.isBlank(displayName) ? "\u5c1a\u672a\u8bc6\u522b\u6e05\u695a" : displayName;
                    Modifier nameModifier = HealthRecordMapper.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    AppTypography rowTypography = ReportCompareScreens.TYPOGRAPHY;
                    AppTextStyle labelStyle = rowTypography.sectionLabel;
                    AppTextStyle hintStyle = rowTypography.caption;
                    StyledTextField.text(shownName, nameModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 12582912, 131068);
                    // Closes the toggle area; the next endNode closes the name row after its edit
                    // button.
                    composer.endNode();
                    // The edit button's action receives factId and editingFactId and is recreated
                    // when either changes.
                    boolean editKeysChanged = composer.changed(editingFactId) | composer.changed(factId);
                    Object startNameEdit = composer.rememberedValue();
                    if (editKeysChanged || startNameEdit == empty) {
                        startNameEdit = new StateUpdater3(factId, editingFactId, 6);
                        composer.updateRememberedValue(startNameEdit);
                    }
                    // The button's label lambda also gets factId and editingFactId, so its content
                    // can depend on which fact is open.
                    ConfirmButton.show((Supplier) startNameEdit, null, enabled, null, null, null, null, ComposeSupport2.composableLambda(-1060988869, new FactEditButtonLabel(factId, editingFactId, 2), composer), composer,
                            805306368, 506);
                    composer.endNode();
                    // The name field is drawn only for the fact whose id equals editingFactId, so
                    // at most one name field is open at a time.
                    if (Equality.areEqual(editingFactIdOf(editingFactId), factId)) {
                        composer.startReplaceGroup(1920443792);
                        // The rename action captures the raw name, factId, and the edits and
                        // portions states, and is recreated when any of them changes.
                        boolean renameKeysChanged = composer.changed(editedFacts) | composer.changed(rawName) | composer.changed(factId) | composer.changed(portions);
                        Object rename = composer.rememberedValue();
                        if (renameKeysChanged || rename == empty) {
                            rename = new BranchedContinuation(rawName, factId, editedFacts, portions, 23, (byte) 0);
                            composer.updateRememberedValue(rename);
                        }
                        // The field shows displayName, so it opens with the current edit or, if
                        // there is none, the raw name.
                        Format.textField(displayName, (SuspendFunction1) rename, "\u4f60\u6838\u5bf9\u7684\u98df\u7269\u540d\u79f0", null, false, false, 0, 0,
                                null, null, null, null, null, composer, 384, 0, 32760);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-604439418);
                        composer.endReplaceGroup();
                    }
                    // Divider between the name section and the portion section inside the card.
                    DividerLayout.divider(null, 0.0F, ActionTextDefaults.DIVIDER, composer, 384, 3);
                    MeasurePolicy portionHeaderPolicy = RowLayouts.rowMeasurePolicy(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
                    int portionHeaderHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                    ComposeScopeState portionHeaderLocals = composer.currentCompositionLocalMap();
                    Modifier portionHeaderMaterialized = ComposeRememberHelper.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, portionHeaderPolicy);
                    ComposeNodeSetter.set(setLocals, composer, portionHeaderLocals);
                    StringUtil.setKeyHash(portionHeaderHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, portionHeaderMaterialized);
                    StyledTextField.text("\u5403\u4e86\u591a\u5c11", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            rowTypography.body, composer, 6, 12582912, 131070);
                    long mutedColor = ActionTextDefaults.MUTED_TEXT;
                    StyledTextField.text("\u9009\u586b", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 390,
                            12582912, 131066);
                    composer.endNode();
                    // A fact with no stored portion reads as the empty string, which matches the
                    // not-filled option in portionOptions.
                    String portion = (String) portionsOf(portions).get(factId);
                    if (portion == null) {
                        portion = "";
                    }
                    String portionTag = "food_portion_".concat(factId);
                    // Portion chips are active only for selected facts and only while the form is
                    // enabled.
                    boolean portionEnabled = enabled && ((Set) selectedFactIds.getValue()).contains(factId);
                    boolean portionKeysChanged = composer.changed(portions) | composer.changed(factId);
                    Object selectPortion = composer.rememberedValue();
                    if (portionKeysChanged || selectPortion == empty) {
                        selectPortion = new KeyedStateToggle(factId, portions, 5);
                        composer.updateRememberedValue(selectPortion);
                    }
                    // Chips are tagged food_portion_ plus the fact id. Picking one goes through
                    // the remembered action, which holds factId and the portions state.
                    SessionComposeUtils.optionChips(0, (SuspendFunction1) selectPortion, composer, portion, portionTag, portionOptions, portionEnabled);
                    StyledTextField.text("\u6309\u7167\u7247\u4e2d\u7684\u8fd9\u4e00\u4efd\u8ba1\u7b97\uff1b\u4e0d\u586b\u5219\u53ea\u8bb0\u5f55\u98df\u7269",
                            null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 390, 12582912,
                            131066);
                    // A hint appears when the shown name differs from the raw name; an edit
                    // identical to the raw name shows no hint.
                    if (!Equality.areEqual(displayName, rawName)) {
                        composer.startReplaceGroup(1920480222);
                        StyledTextField.text("\u540d\u79f0\u5df2\u4fee\u6539\uff0c\u539f\u7167\u7247\u8425\u517b\u4f30\u7b97\u4e0d\u4f1a\u5957\u7528\u5230\u8fd9\u9879\u8bb0\u5f55\u3002",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 12582912,
                                131070);
                    } else {
                        composer.startReplaceGroup(-604439418);
                    }
                    composer.endReplaceGroup();
                    // Closes the card before the loop moves to the next fact.
                    composer.endNode();
                }
                // Ends the card replace group, then closes the facts column.
                composer.endReplaceGroup();
                composer.endNode();
                MeasurePolicy mealPolicy = MeasurePolicies.columnMeasurePolicy(new uy(10.0F, true, new cu(2)), start, composer, 6);
                int mealHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState mealLocals = composer.currentCompositionLocalMap();
                Modifier mealMaterialized = ComposeRememberHelper.materialize(composer, modifier);
                if (TextUtils3.startNodeInserting(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, mealPolicy);
                ComposeNodeSetter.set(setLocals, composer, mealLocals);
                StringUtil.setKeyHash(mealHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, mealMaterialized);
                sectionTypography = ReportCompareScreens.TYPOGRAPHY;
                AppTextStyle sectionStyle = sectionTypography.sectionLabel;
                AppTextStyle hintStyle = sectionTypography.caption;
                AppTextStyle noteStyle = sectionTypography.body;
                StyledTextField.text("\u9910\u6b21", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 6, 12582912,
                        131070);
                // Chip options come from mealTypeLabels, so they appear in breakfast, lunch,
                // dinner, snack order and each choice writes one of those codes.
                List mealOptions = MapLookup.toPairList(labels);
                String selectedMeal = (String) mealType.getValue();
                boolean mealKeyChanged = composer.changed(mealType);
                Object selectMeal = composer.rememberedValue();
                if (mealKeyChanged || selectMeal == empty) {
                    selectMeal = new StateValueSetter(27, mealType);
                    composer.updateRememberedValue(selectMeal);
                }
                // Meal chips write through a remembered setter on mealType. A change also resets
                // the same-meal choice, because that state is keyed on the meal type.
                SessionComposeUtils.optionChips(384, (SuspendFunction1) selectMeal, composer, selectedMeal, "food_meal", mealOptions, enabled);
                composer.endNode();
                MeasurePolicy datePolicy = MeasurePolicies.columnMeasurePolicy(new uy(4.0F, true, new cu(2)), start, composer, 6);
                int dateHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState dateLocals = composer.currentCompositionLocalMap();
                Modifier dateMaterialized = ComposeRememberHelper.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, datePolicy);
                ComposeNodeSetter.set(setLocals, composer, dateLocals);
                StringUtil.setKeyHash(dateHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, dateMaterialized);
                StyledTextField.text("\u98df\u7528\u65e5\u671f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionTypography.sectionLabel,
                        composer, 6, 12582912, 131070);
                Modifier dateFieldBase = AnimationSpecs2.heightIn(AnimationSpecs2.fillWidth(modifier), 56.0F, 0.0F, 2);
                // The picker opener is remembered against the visibility state, which it receives.
                boolean pickerKeyChanged = composer.changed(datePickerVisible);
                Object openPicker = composer.rememberedValue();
                if (pickerKeyChanged || openPicker == empty) {
                    openPicker = new FlagToggle(12, datePickerVisible);
                    composer.updateRememberedValue(openPicker);
                }
                // The date field is tagged food_date and opens the picker through that remembered
                // action; taps are ignored while the form is disabled.
                Modifier dateFieldModifier = TestTagModifier.testTag(GraphicsLayer.clickable(dateFieldBase, enabled, null, null, (Supplier) openPicker, 14), "food_date");
                MeasurePolicy dateRowPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int dateRowHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState dateRowLocals = composer.currentCompositionLocalMap();
                Modifier dateRowMaterialized = ComposeRememberHelper.materialize(composer, dateFieldModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, dateRowPolicy);
                ComposeNodeSetter.set(setLocals, composer, dateRowLocals);
                StringUtil.setKeyHash(dateRowHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, dateRowMaterialized);
                // The shown date is formatted relative to today by the same helper the confirmed
                // summary uses.
                LocalDate shownDate = mealDateOf(mealDate);
                StyledTextField.text(ComposeStateHelpers.formatMealDate(shownDate, today), ScrollAdjuster.adjustDefault(depthComputers, modifier, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        sectionTypography.emphasis, composer, 0, 12582912, 131068);
                IconImage calendarIcon = InstallPermissionUtils.calendarIcon();
                long mutedColor = ActionTextDefaults.MUTED_TEXT;
                BackButton.icon(calendarIcon, null, null, mutedColor, composer, 3120, 4);
                // Closes the date row; the range hint and the next endNode close the date column.
                composer.endNode();
                StyledTextField.text("\u4ec5\u53ef\u9009\u62e9\u6700\u8fd1 14 \u5929\uff08\u542b\u4eca\u5929\uff09", null, mutedColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 390, 12582912, 131066);
                composer.endNode();
                // The same-meal picker is offered only when other records share this date and meal
                // type. Its section key joins reportId, date and meal type, so report r1 at lunch
                // gives r1:<date>:LUNCH.
                if (!sameDayRecords.isEmpty()) {
                    composer.startReplaceGroup(-525050801);
                    LocalDate sectionDate = mealDateOf(mealDate);
                    String sectionMealType = (String) mealType.getValue();
                    // The picker receives the matched record, enabled, the same-meal state, the
                    // candidates and the meal-type state.
                    HealthMeasureScreenKt.collapsibleSection("\u8fd9\u662f\u540c\u4e00\u9910\u7684\u53e6\u4e00\u4e2a\u89d2\u5ea6\uff1f",
                            new StringBuilder(reportId).append(":").append(sectionDate).append(":").append(sectionMealType).toString(),
                            ComposeSupport2.composableLambda(929893226, new SameMealPicker(matchedRecord, enabled, sameMealReportId, sameDayRecords, mealType), composer), composer, 390);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(892387408);
                    composer.endReplaceGroup();
                }
                // Footer column with 4 dp of extra padding: a divider, then the consent row.
                Modifier footerModifier = HealthRecordMapper.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                MeasurePolicy footerPolicy = MeasurePolicies.columnMeasurePolicy(new uy(20.0F, true, new cu(2)), start, composer, 6);
                int footerHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState footerLocals = composer.currentCompositionLocalMap();
                Modifier footerMaterialized = ComposeRememberHelper.materialize(composer, footerModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, footerPolicy);
                ComposeNodeSetter.set(setLocals, composer, footerLocals);
                StringUtil.setKeyHash(footerHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, footerMaterialized);
                DividerLayout.divider(null, 0.0F, ActionTextDefaults.DIVIDER, composer, 384, 3);
                // Consent row: the whole full-width row toggles consent with the checkbox role and
                // carries the food_consent tag.
                Modifier consentBase = AnimationSpecs2.heightIn(AnimationSpecs2.fillWidth(modifier), 48.0F, 0.0F, 2);
                boolean consentGiven = (Boolean) consent.getValue();
                SemanticRole consentRole = SemanticRole.of(1);
                // The consent setter is remembered against the consent state and recreated only
                // when that state object changes.
                boolean consentKeyChanged = composer.changed(consent);
                Object toggleConsent = composer.rememberedValue();
                if (consentKeyChanged || toggleConsent == empty) {
                    toggleConsent = new StateValueSetter(28, consent);
                    composer.updateRememberedValue(toggleConsent);
                }
                Modifier consentModifier = TestTagModifier.testTag(StewardComposables.toggleable(consentBase, consentGiven, enabled, consentRole, (SuspendFunction1) toggleConsent, 8), "food_consent");
                MeasurePolicy consentRowPolicy = RowLayouts.rowMeasurePolicy(rowStart, Alignments.VERTICAL_TOP, composer, 48);
                int consentRowHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState consentRowLocals = composer.currentCompositionLocalMap();
                Modifier consentRowMaterialized = ComposeRememberHelper.materialize(composer, consentModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, consentRowPolicy);
                ComposeNodeSetter.set(setLocals, composer, consentRowLocals);
                StringUtil.setKeyHash(consentRowHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, consentRowMaterialized);
                CheckBoxes.show((Boolean) consent.getValue(), null, HealthRecordMapper.padding(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), enabled, null, composer, 432, 48);
                Modifier consentTextModifier = HealthRecordMapper.padding(ScrollAdjuster.adjustDefault(depthComputers, modifier, 1.0F), 10.0F, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy consentTextPolicy = MeasurePolicies.columnMeasurePolicy(new uy(6.0F, true, new cu(2)), start, composer, 6);
                int consentTextHash = Long.hashCode(MultipartBuilder.compositeKeyHash(composer));
                ComposeScopeState consentTextLocals = composer.currentCompositionLocalMap();
                Modifier consentTextMaterialized = ComposeRememberHelper.materialize(composer, consentTextModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, consentTextPolicy);
                ComposeNodeSetter.set(setLocals, composer, consentTextLocals);
                StringUtil.setKeyHash(consentTextHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, consentTextMaterialized);
                StyledTextField.text("\u540c\u610f\u4fdd\u5b58\u4e3a\u6211\u7684\u996e\u98df\u8bb0\u5f55\n\u5e76\u7528\u4e8e\u540e\u7eed\u996e\u98df\u5206\u6790",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 12582912, 131070);
                StyledTextField.text("\u53ef\u968f\u65f6\u4fee\u6539\u6216\u64a4\u56de", null, mutedColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, hintStyle, composer, 390, 12582912, 131066);
                // Closes, in order, the consent text column, the consent row and the footer
                // column.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                // Two warnings explain a disabled save: one for an invalid or mixed selection and
                // one for an out-of-range date. Missing consent or a missing record gets no
                // message here.
                if (sameMeal == 0) {
                    composer.startReplaceGroup(-524998605);
                    StyledTextField.text("\u8bf7\u6838\u5bf9\u98df\u7269\u540d\u79f0\uff0c\u5e76\u53ea\u52fe\u9009\u540c\u4e00\u9910\u4e2d\u7684\u98df\u7269\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 12582912, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(892387408);
                    composer.endReplaceGroup();
                }
                if (dateInRange == 0) {
                    composer.startReplaceGroup(-524995525);
                    StyledTextField.text("\u539f\u8bb0\u5f55\u65e5\u671f\u5df2\u8d85\u51fa\u6700\u8fd1 14 \u5929\uff1b\u8bf7\u9009\u62e9\u6709\u6548\u65e5\u671f\u540e\u518d\u4fdd\u5b58\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 12582912, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(892387408);
                    composer.endReplaceGroup();
                }
                // The save button reads as an update when a same-meal record was matched or a meal
                // is being edited, and as a new record otherwise.
                String saveLabel = matchedRecord == null && !((Boolean) editing.getValue()).booleanValue() ? "\u786e\u8ba4\u8bb0\u5f55"
                        : "\u786e\u8ba4\u66f4\u65b0\u8fd9\u4e00\u9910";
                Modifier saveModifier = TestTagModifier.testTag(HealthRecordMapper.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), "food_save");
                // The save action is rebuilt when canSave, any captured state, the record, the
                // matched record or onSave changes. (dirty & 0x1c00) == 2048 is true when onSave's
                // slot reports changed.
                boolean saveKeysChanged = composer.changedBoolean(canSave) | composer.changed(mealDate) | composer.changed(mealType) | composer.changed(editing)
                        | composer.changedInstance(record) | composer.changed(portions) | composer.changed(selectedFactIds) | composer.changedInstance(matchedRecord)
                        | (dirty & 0x1c00) == 2048 | composer.changed(editedFacts);
                Object saveAction = composer.rememberedValue();
                if (saveKeysChanged || saveAction == empty) {
                    // Because canSave is captured, the action carries the eligibility computed in
                    // this composition in addition to the button's enabled flag.
                    saveAction = new SaveMealAction(canSave, onSave, mealDate, record, matchedRecord, mealType, editing, portions, selectedFactIds, editedFacts);
                    composer.updateRememberedValue(saveAction);
                }
                // The button is tagged food_save and enabled only when canSave holds.
                SessionComposeUtils.primaryButton(384, 0, (Supplier) saveAction, composer, saveModifier, saveLabel, canSave);
                composer.endReplaceGroup();
            }
            // A full-width progress bar is shown while saving, under either the summary or the
            // form.
            if (saving) {
                composer.startReplaceGroup(-524953534);
                ProgressBars.linear(AnimationSpecs2.fillWidth(modifier), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.startReplaceGroup(892387408);
            }
            composer.endReplaceGroup();
            // An error string from the state is shown in the error colour under the content in
            // both views.
            String error = photoUiState.error;
            if (error == null) {
                composer.startReplaceGroup(906377211);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(906377212);
                AppTextStyle errorStyle = sectionTypography.body;
                StyledTextField.text(error, null, ActionTextDefaults.ERROR_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 384, 12582912,
                        131066);
                composer.endReplaceGroup();
            }
            // The status query button appears when there is no stored record or a withdrawal was
            // rejected. It is enabled whenever no save is running, even though the form itself is
            // disabled in the rejected case.
            if (record != null && !withdrawRejected) {
                composer.startReplaceGroup(892387408);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-524946725);
                // dirty << 6 & 0xe000 moves onQueryStatus's change bits from 0x380 up into the
                // callee's fifth slot.
                ButtonComposables.outlinedButton(dirty << 6 & 0xe000 | 6, 12, onQueryStatus, composer, null, "\u67e5\u8be2\u4fdd\u5b58\u72b6\u6001", !saving, false);
                composer.endReplaceGroup();
            }
            // Closes the root column; the date picker below is emitted outside it.
            composer.endNode();
            // The picker is drawn while its flag is true and receives the current meal date and
            // today.
            if (datePickerShown(datePickerVisible)) {
                composer.startReplaceGroup(2128716030);
                LocalDate pickerDate = mealDateOf(mealDate);
                boolean dismissKeyChanged = composer.changed(datePickerVisible);
                Object dismissPicker = composer.rememberedValue();
                if (dismissKeyChanged || dismissPicker == empty) {
                    dismissPicker = new FlagToggle(14, datePickerVisible);
                    composer.updateRememberedValue(dismissPicker);
                }
                Supplier onDismissPicker = (Supplier) dismissPicker;
                // The pick action receives both the meal date and the visibility state and is
                // recreated when either changes.
                boolean pickKeysChanged = composer.changed(mealDate) | composer.changed(datePickerVisible);
                Object pickDate = composer.rememberedValue();
                if (pickKeysChanged || pickDate == empty) {
                    pickDate = new DateSelection(mealDate, datePickerVisible, 6);
                    composer.updateRememberedValue(pickDate);
                }
                // The dismiss action is a remembered toggle of the same visibility state the field
                // uses to open the picker.
                SessionComposeUtils.datePicker(pickerDate, today, onDismissPicker, (SuspendFunction1) pickDate, composer, 0);
            } else {
                composer.startReplaceGroup(1551456198);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after emitting and after skipping; the restarter re-invokes showFoodRecord with
        // the original arguments.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new FoodRecordRestarter(photoUiState, onClose, onQueryStatus, onSave, onWithdraw, changedFlags, 0);
        scope.setCallback(restarter);
    }

    /**
     * Reads the meal-date state; the cast holds because that state is created with a LocalDate.
     */
    public static final LocalDate mealDateOf(MutableState mutableState) {
        return (LocalDate) mutableState.getValue();
    }

    /**
     * Reads the portions state as a map from factId to portion value; it starts as the shared
     * empty map.
     */
    public static final Map portionsOf(MutableState mutableState) {
        return (Map) mutableState.getValue();
    }

    /**
     * Returns the fact id whose name field is open, or null when none is.
     */
    public static final String editingFactIdOf(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Returns the chosen same-meal report id, or null until one is picked or after the date or
     * meal type changes.
     */
    public static final String sameMealReportIdOf(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Unboxes the picker flag. The state is created with Boolean.FALSE, so it holds a non-null
     * value unless another writer stores null.
     */
    public static final boolean datePickerShown(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }
}
