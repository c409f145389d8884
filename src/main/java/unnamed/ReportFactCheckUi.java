/*
 * Renders the screen for checking one lab-result row read from a printed report, where the user
 * compares the row with the report, corrects fields and confirms. renderFactCheckCard builds the
 * editable state from the row and any earlier ConfirmedFact. On each composition it rebuilds a
 * ConfirmedFact from the edits, applies it through ReportMerger to get a preview row and its
 * status, and enables the confirm button only when that status is null. renderItemSelector is
 * embedded in the card to link the row to a catalogue ItemRecord by code, searching records by
 * normalized names. renderFactCheckSheet places content in a modal sheet, and isValueChanged
 * decides whether an edited field differs from the row as read.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and constants; being abstract, it cannot be instantiated directly.
 */
public abstract class ReportFactCheckUi {
    /**
     * Text styles shared by every Text call here, for example caption for hints and emphasis for
     * warnings.
     */
    public static final PanelStyle textStyles = PanelStyles.DEFAULT;
    /**
     * The methods call getClass() on this palette before reading static Color2 fields, so a null
     * palette fails at that point.
     */
    public static final Color2 colors = Color2.DEFAULT_COLORS;
    /**
     * Maps each field key the card can list to its label for the text field, in insertion order;
     * the card reads labels with MapUtils.getValue, so every field that can appear in the card's
     * field list needs an entry here.
     */
    public static final Map fieldLabels = MapUtils.mapOf(new Pair2("itemName", "项目名称"), new Pair2("value", "结果"), new Pair2("unit", "单位"), new Pair2("referenceRange", "参考范围"), new Pair2("abnormalFlag", "报告上的标记"), new Pair2("originalConclusion", "结论原文"), new Pair2("specimen", "样本"), new Pair2("method", "检测方法"));

    /**
     * Draws a panel that shows which catalogue record the row is linked to, with a button that
     * expands or collapses a search area. When expanded, the typed query or, failing that,
     * itemName is normalized and matched against records of the same numeric kind as itemValue,
     * and up to eight results are listed; tapping one hands it to onSelect. The changed argument
     * carries one three-bit slot per parameter, from item in the lowest slot to onSelect in the
     * sixth.
     */
    public static final void renderItemSelector(LabResultItem item, List records, String selectedCode, String itemName, String itemValue, ValueCallback onSelect, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        Alignment.Horizontal start = AlignmentCompanion.START;
        composer.startRestartGroup(1592198118);
        int dirty;
        // A slot of zero means the caller did not know whether the argument changed, so the
        // composer is asked and the slot gets 4 if it changed or 2 if not; e.g. changed = 0 with
        // an unchanged item gives dirty = 2 in its slot. Slots the caller already filled are kept
        // as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(records) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedCode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(itemName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(itemValue) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the pattern with every slot reporting "unchanged" and bit 0 clear; if
        // the masked flags equal it and shouldExecute agrees, the whole body is skipped and its
        // previous output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            Object empty = SharedCacheHolder.sharedCache;
            boolean itemChanged = composer.changed(item);
            Object expandedValue = composer.rememberedValue();
            // Both remembered states are recreated when item changes, so moving to another row
            // collapses the panel and clears the query instead of carrying over the last row's
            // search.
            if (itemChanged || expandedValue == empty) {
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            boolean itemChanged2 = composer.changed(item);
            Object queryValue = composer.rememberedValue();
            String searchText = "";
            if (itemChanged2 || queryValue == empty) {
                queryValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            MutableState query = (MutableState) queryValue;
            // Finds the first record whose code equals selectedCode, leaving selected null when
            // none matches; a null selectedCode never matches because equals is called on the
            // record's code.
            Iterator iterator = records.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ItemRecord) found).code.equals(selectedCode));
            ItemRecord selected = (ItemRecord) found;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            colors.getClass();
            // The panel is full width with the card background and rounded shape, then 14 of inner
            // padding; padding is applied after background so the colour extends under the
            // padding.
            Modifier panelModifier = Padding2.padding(OnboardingUtils.background(fillWidth, Color2.cardBackground, Dimensions.roundedCard), 14.0F);
            MeasurePolicy panelPolicy = ColumnLayout.measurePolicy(new uy(8.0F, true, new cu(2)), start, composer, 6);
            int panelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = ComposeUtils.materializeModifier(composer, panelModifier);
            UiNode.COMPANION.getClass();
            // Each layout node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set measure policy, composition locals,
            // key hash and modifier. Each such node is closed later by composer.end(true).
            composer.startReusableNode();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, panelPolicy);
            ComposeNodeSetter.set(setLocals, composer, panelLocals);
            CollectionsUtil.setComposeHash(panelHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, panelMaterialized);
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(new uy(10.0F, true, new cu(2)), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeUtils.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocals, composer, headerLocals);
            CollectionsUtil.setComposeHash(headerHash, composer, setKeyHash, composer);
            // The returned weighted modifier, weight 1 with fill, becomes the label column's
            // modifier below, so the label column and the toggle button share this header row.
            WeightModifier headerWeighted = CollectionsUtil.setModifierWithWeight(composer, headerMaterialized, setModifier, 1.0F, true);
            MeasurePolicy labelPolicy = ColumnLayout.measurePolicy(new uy(2.0F, true, new cu(2)), start, composer, 6);
            int labelHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap labelLocals = composer.currentCompositionLocalMap();
            Modifier labelMaterialized = ComposeUtils.materializeModifier(composer, headerWeighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, labelPolicy);
            ComposeNodeSetter.set(setLocals, composer, labelLocals);
            CollectionsUtil.setComposeHash(labelHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, labelMaterialized);
            PanelStyle panelStyle = textStyles;
            LongTextStyle captionStyle = panelStyle.caption;
            long secondaryColor = Color2.textSecondary;
            Text.text("对应的指标", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912, 131066);
            String selectedLabel;
            if (selected != null) {
                String name = selected.name;
                String shortName = selected.shortName;
                // Lists the short name (or the name when the short name is blank), then the name,
                // drops nulls and duplicates and joins with " · "; e.g. short name "ALT" with name
                // "Alanine aminotransferase" gives "ALT · Alanine aminotransferase", while a blank
                // short name leaves just the name.
                selectedLabel = CollectionUtils.joinToString(CollectionUtils.distinct(CollectionUtils.filterNotNull(ListUtils.listOf(new String[]{StringUtils.isBlank(shortName) ? name : shortName, name}))), " · ", null, null, null, 62);
            } else {
                selectedLabel = "还没有对应到指标";
            }
            // The secondary colour marks the "not linked yet" placeholder, and primary text is
            // used once a record is selected.
            Text.text(selectedLabel, null, selected == null ? secondaryColor : Color2.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, panelStyle.subtitle, composer, 0, 12582912, 131066);
            // Closes the label column; the following end(true) closes the header row after the
            // toggle button is added.
            composer.end(true);
            // When expanded the button offers to collapse; otherwise it reads "choose" if nothing
            // is linked and "change" if a record is already selected.
            String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "收起" : selected == null ? "选择" : "更换";
            boolean expandedChanged = composer.changed(expanded);
            Object toggleHandler = composer.rememberedValue();
            // The handler is remembered and rebuilt only when the expanded state object changes,
            // so the button does not get a new lambda on every recomposition.
            if (expandedChanged || toggleHandler == empty) {
                toggleHandler = new ToggleHandler(22, expanded);
                composer.updateRememberedValue(toggleHandler);
            }
            ActionSecondaryButton.secondaryButton(toggleLabel, (Function0) toggleHandler, null, false, false, false, composer, 0, 124);
            composer.end(true);
            // The collapsed and expanded branches open replace groups with different keys, and
            // each is closed with end(false), so the composer can tell the two layouts apart when
            // the panel toggles.
            if (!(Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-1646017931);
                Text.text("对应上以后，这一项才能和以前的结果连成曲线。不确定可以不选。", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1645885127);
                String queryText = (String) query.getValue();
                boolean queryChanged = composer.changed(query);
                Object queryHandler = composer.rememberedValue();
                if (queryChanged || queryHandler == empty) {
                    queryHandler = new ValueSetter(28, query);
                    composer.updateRememberedValue(queryHandler);
                }
                // The search field shows the query state and writes every edit back into it
                // through the remembered ValueSetter; the test tag lets UI tests find the field.
                ActionSecondaryButton.textField(queryText, (ValueCallback) queryHandler, "输入指标名称查找", null, false, false, 0, 0, "report_fact_check_item_search", null, null, null, null, composer, 100663680, 0, 32504);
                // Only records whose numeric flag matches whether itemValue parses as a number are
                // considered, so a text result such as a conclusion is never offered numeric
                // indicators, and the reverse.
                boolean numeric = ReferenceRangeParser.parseNumber(itemValue) != null;
                String typed = (String) query.getValue();
                typed.getClass();
                // Without a typed query, search by the item's own name
                if (StringUtils.isBlank(typed)) {
                    if (itemName != null) {
                        searchText = itemName;
                    }
                } else {
                    searchText = typed;
                }
                // An empty normalized needle, e.g. no typed text and a null itemName, yields no
                // matches at all rather than listing every record.
                String needle = TextNormalizer.normalize(searchText);
                List matches;
                if (needle.length() == 0) {
                    matches = EmptyList.INSTANCE;
                } else {
                    ArrayList candidates = new ArrayList<>();
                    Iterator recordIterator = records.iterator();
                    while (recordIterator.hasNext()) {
                        Object record = recordIterator.next();
                        if (((ItemRecord) record).numeric == numeric) {
                            candidates.add(record);
                        }
                    }
                    ArrayList ranked = new ArrayList<>();
                    int candidateCount = candidates.size();
                    int index = 0;
                    while (index < candidateCount) {
                        ItemRecord candidate = (ItemRecord) candidates.get(index);
                        index++;
                        // Each candidate is searchable by name, short name, code and every alias;
                        // all are normalized the same way as the needle, and those that normalize
                        // to an empty string are dropped before matching.
                        ArrayList names = CollectionUtils.plus(ListUtils.listOf(new String[]{candidate.name, candidate.shortName, candidate.code}), candidate.aliases);
                        ArrayList normalized = new ArrayList<>(ListUtils.sizeHint(names));
                        int nameCount = names.size();
                        for (int n = 0; n < nameCount; n++) {
                            normalized.add(TextNormalizer.normalize((String) names.get(n)));
                        }
                        ArrayList keys = new ArrayList<>();
                        int normalizedCount = normalized.size();
                        for (int n = 0; n < normalizedCount; n++) {
                            Object key = normalized.get(n);
                            if (((String) key).length() > 0) {
                                keys.add(key);
                            }
                        }
                        // Rank: 0 exact, 1 prefix, 2 contains, 3 the query contains a name (only without typed text)
                        int rank = -1;
                        // The checks run from strongest to weakest and stop at the first that
                        // hits, so a record gets its best rank only. With normalized needle "alt",
                        // key "alt" gives 0, "alt2" gives 1 and "sgalt" gives 2.
                        for (Object key : keys) {
                            if (Objects2.nullSafeEquals((String) key, needle)) {
                                rank = 0;
                                break;
                            }
                        }
                        if (rank < 0) {
                            for (Object key : keys) {
                                if (StringMatch.startsWith((String) key, needle, false)) {
                                    rank = 1;
                                    break;
                                }
                            }
                        }
                        if (rank < 0) {
                            for (Object key : keys) {
                                if (StringUtils.contains((String) key, needle, false)) {
                                    rank = 2;
                                    break;
                                }
                            }
                        }
                        // Rank 3 reverses the test, looking for a key of two or more characters
                        // inside the needle; it applies only when the needle came from itemName.
                        // For example a row named "serum alt" can still find a record whose key is
                        // "alt", but a typed query never matches this way.
                        if (rank < 0 && StringUtils.isBlank(typed)) {
                            for (Object key : keys) {
                                String keyText = (String) key;
                                if (keyText.length() >= 2 && StringUtils.contains(needle, keyText, false)) {
                                    rank = 3;
                                    break;
                                }
                            }
                        }
                        // Candidates that reach no rank are left out, and the rank travels with
                        // the record in a pair for sorting.
                        if (rank >= 0) {
                            ranked.add(new Pair2(Integer.valueOf(rank), candidate));
                        }
                    }
                    // The ranked pairs are ordered by the comparator built from the two selectors,
                    // unwrapped back to records, and cut to the first eight, so at most eight rows
                    // are drawn.
                    Iterable sorted = CollectionUtils.sortedWith(ranked, ComposeNodeSetter.compareBy(new MatchSelector(1), new MatchSelector(2)));
                    ArrayList sortedRecords = new ArrayList<>(ListUtils.sizeHint(sorted));
                    for (Pair2 pair : (Iterable<Pair2>) sorted) {
                        sortedRecords.add((ItemRecord) pair.second);
                    }
                    matches = CollectionUtils.take(sortedRecords, 8);
                }
                // The loop runs inside its own replace group, so a change in how many matches are
                // shown is handled inside that group only.
                composer.startReplaceGroup(1748031611);
                for (ItemRecord record : (List<ItemRecord>) matches) {
                    Modifier rowWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    String shown = record.shortName;
                    String code = record.code;
                    String name = record.name;
                    if (StringUtils.isBlank(shown)) {
                        shown = name;
                    }
                    String clickLabel = "选择".concat(shown);
                    // The pick handler is rebuilt if onSelect's slot reports "changed", the record
                    // instance differs, or the expanded state object changes; any of these would
                    // leave the old handler holding stale values.
                    boolean pickChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(record) | composer.changed(expanded);
                    Object pickHandler = composer.rememberedValue();
                    if (pickChanged || pickHandler == empty) {
                        pickHandler = new ItemPickHandler(onSelect, record, expanded, 17);
                        composer.updateRememberedValue(pickHandler);
                    }
                    // The whole full-width row is clickable, with "选择" plus the shown name as its
                    // click label; the clickable modifier is applied before the padding.
                    Modifier rowModifier = Padding2.paddingAxes(Clickables.clickable(rowWidth, false, clickLabel, null, (Function0) pickHandler, 13), 0.0F, 12.0F, 1);
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeSetter.set(setLocals, composer, rowLocals);
                    CollectionsUtil.setComposeHash(rowHash, composer, setKeyHash, composer);
                    WeightModifier rowWeighted = CollectionsUtil.setModifierWithWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                    MeasurePolicy textsPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
                    int textsHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap textsLocals = composer.currentCompositionLocalMap();
                    Modifier textsMaterialized = ComposeUtils.materializeModifier(composer, rowWeighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, textsPolicy);
                    ComposeNodeSetter.set(setLocals, composer, textsLocals);
                    CollectionsUtil.setComposeHash(textsHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, textsMaterialized);
                    String title = record.shortName;
                    if (StringUtils.isBlank(title)) {
                        title = name;
                    }
                    Text.text(title, null, Color2.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, panelStyle.body, composer, 384, 12582912, 131066);
                    // The second line lists the record's name, a description of its kind and its
                    // code, with nulls and duplicates removed and joined by " · ".
                    String details = CollectionUtils.joinToString(CollectionUtils.distinct(CollectionUtils.filterNotNull(ListUtils.listOf(new String[]{name, ItemFormatting.describe(record.kind), code}))), " · ", null, null, null, 62);
                    Text.text(details, null, Color2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912, 131066);
                    composer.end(true);
                    // Only the record whose code equals selectedCode gets the "selected" marker;
                    // the other branch opens an empty group so both paths close with the same
                    // end(false).
                    if (code.equals(selectedCode)) {
                        composer.startReplaceGroup(684793040);
                        Text.text("已选", null, Color2.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390, 12582912, 131066);
                    } else {
                        composer.startReplaceGroup(673104893);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                composer.end(false);
                // When the search gives nothing, a hint suggests another name or leaving the row
                // unlinked; the empty else group keeps the group structure the same in both cases.
                if (matches.isEmpty()) {
                    composer.startReplaceGroup(-1644883331);
                    Text.text("没有找到。换个名称试试，或者先不选。", null, Color2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, panelStyle.emphasis, composer, 390, 12582912, 131066);
                } else {
                    composer.startReplaceGroup(-1656682458);
                }
                composer.end(false);
                // Checks whether onSelect's three-bit slot, bits 16 to 18, holds exactly the
                // "changed" value.
                boolean callbackChanged = (dirty & 0x70000) == 131072;
                boolean clearChanged = composer.changed(expanded) | callbackChanged;
                Object clearHandler = composer.rememberedValue();
                if (clearChanged || clearHandler == empty) {
                    clearHandler = new ClearItemHandler(onSelect, expanded, 4);
                    composer.updateRememberedValue(clearHandler);
                }
                // Offers to link the row to no record at all through the remembered clear handler,
                // which is built from onSelect and the expanded state.
                ActionSecondaryButton.secondaryButton("不对应任何指标", (Function0) clearHandler, null, false, false, false, composer, 6, 124);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; it stores every argument
        // plus the original changed flags, not dirty, in its callback.
        cn7 scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.callback = new SelectorUpdater(item, records, selectedCode, itemName, itemValue, onSelect, changed, 9);
        }
    }

    /**
     * Shows content for one row inside a modal sheet. The list and the three callbacks are checked
     * with getClass(), which throws at once on null. The sheet state is remembered here, and the
     * content lambda captures the row, the earlier confirmation, the callbacks and the record
     * list.
     */
    public static final void renderFactCheckSheet(int i, final Function0 onSkip, final Function0 onDismiss, final ValueCallback onConfirm, Composer composer, final LabResultItem labResultItem, final ConfirmedFact confirmedFact, final List<ItemRecord> list) {
        list.getClass();
        onConfirm.getClass();
        onSkip.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1683549936);
        // Unlike renderItemSelector, every parameter is checked with changedInstance regardless of
        // what the caller passed in i, and the answers are merged with i into one flag word.
        int i2 = i | (composer.changedInstance(labResultItem) ? 4 : 2) | (composer.changedInstance(confirmedFact) ? 32 : 16) | (composer.changedInstance(list) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024) | (composer.changedInstance(onSkip) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            ModalSheetState modalSheetStateD = ModalSheetKt.rememberSheetState(null, composer, 2);
            colors.getClass();
            // ((i2 >> 15) & 14) moves onDismiss's slot, bits 16 to 18, down into bits 1 to 3, the
            // first slot of modalSheet, whose first argument is onDismiss; the content lambda is
            // remembered under its own key.
            ModalSheetKt.modalSheet(onDismiss, null, modalSheetStateD, 0.0f, false, null, Color2.sheetBackground, 0L, 0L, null, null, null, ComposableLambdas.rememberComposableLambda(-681968430, new ReportContent(labResultItem, confirmedFact, onConfirm, onSkip, list, onDismiss, 7), composer), composer, ((i2 >> 15) & 14) | 1572864, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.callback = new ToggleUpdater(labResultItem, confirmedFact, list, onConfirm, onSkip, onDismiss, i);
        }
    }

    /**
     * Builds the editable check card for one row. The field list, edit values, "printed as is"
     * flag, per-field "read correctly" ticks and chosen item code are all remembered and recreated
     * when the row or its earlier confirmation changes. Every composition turns the current state
     * into a ConfirmedFact, previews it through ReportMerger, and uses the preview's status to
     * choose warnings and to enable the confirm button. onCancel is the only callback that may be
     * null.
     */
    public static final void renderFactCheckCard(int i, Function0 onSkip, Function0 onCancel, ValueCallback onConfirm, Composer composer, LabResultItem labResultItem, ConfirmedFact confirmedFact, List<ItemRecord> list) {
        Map mapM;
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        String itemCode = labResultItem.itemCode;
        Alignment.Horizontal start = AlignmentCompanion.START;
        String value = labResultItem.value;
        Set uncertainFields = labResultItem.uncertainFields;
        // onConfirm and onSkip are checked for null up front; onCancel is not, since a null
        // onCancel only hides the "不改了" button near the end.
        onConfirm.getClass();
        onSkip.getClass();
        composer.startRestartGroup(1718181496);
        // The six parameter slots, lowest first, hold labResultItem, confirmedFact, onConfirm,
        // onSkip, list and onCancel; later code shifts these slots to pass them on to child calls.
        int i2 = i | (composer.changedInstance(labResultItem) ? 4 : 2) | (composer.changedInstance(confirmedFact) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onSkip) ? 2048 : 1024) | (composer.changedInstance(list) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 131072 : 65536);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x12493) != 74898)) {
            boolean itemChanged = composer.changed(labResultItem);
            Object objectValue = composer.rememberedValue();
            Object objEmpty = SharedCacheHolder.sharedCache;
            // The field list depends only on the row. A row with no value but an original
            // conclusion is checked by its conclusion alone; other rows use the five standard
            // fields. Uncertain fields are then appended in ALL_FIELDS order unless already
            // listed, e.g. a valued row with uncertain {"unit", "specimen"} gets the five fields
            // plus "specimen".
            if (itemChanged || objectValue == objEmpty) {
                List listListOf;
                // A row that only has a conclusion is checked by its original text
                if (value == null && labResultItem.originalConclusion != null) {
                    listListOf = ListUtils.singletonListOf("originalConclusion");
                } else {
                    listListOf = ListUtils.listOf(new String[]{"itemName", "value", "unit", "referenceRange", "abnormalFlag"});
                }
                Iterable iterable = LabResultItem.ALL_FIELDS;
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : iterable) {
                    String str = (String) obj;
                    if (uncertainFields.contains(str) && !listListOf.contains(str)) {
                        arrayList.add(obj);
                    }
                }
                objectValue = CollectionUtils.plus(listListOf, arrayList);
                composer.updateRememberedValue(objectValue);
            }
            List list2 = (List) objectValue;
            boolean zChanged = composer.changed(labResultItem) | composer.changed(confirmedFact);
            Object objectValue2 = composer.rememberedValue();
            // Each listed field starts from the earlier confirmed value when there is one, else
            // from the row's own value, else "", so a reopened card shows the user's last answers.
            if (zChanged || objectValue2 == objEmpty) {
                SnapshotStateMap snapshotStateMap = new SnapshotStateMap();
                for (String str2 : (Iterable<String>) list2) {
                    String fieldValue;
                    if (confirmedFact == null || (fieldValue = (String) confirmedFact.values.get(str2)) == null) {
                        fieldValue = labResultItem.fieldValue(str2);
                        if (fieldValue == null) {
                            fieldValue = "";
                        }
                    }
                    snapshotStateMap.put(str2, fieldValue);
                }
                composer.updateRememberedValue(snapshotStateMap);
                objectValue2 = snapshotStateMap;
            }
            SnapshotStateMap snapshotStateMap2 = (SnapshotStateMap) objectValue2;
            boolean zChanged2 = composer.changed(labResultItem) | composer.changed(confirmedFact);
            Object objectValue3 = composer.rememberedValue();
            if (zChanged2 || objectValue3 == objEmpty) {
                // The flag starts ticked only when an earlier confirmation exists and says the row
                // was printed as is.
                objectValue3 = Strings.rememberFlag(confirmedFact != null && confirmedFact.printedAsIs, composer);
            }
            final MutableState mutableState = (MutableState) objectValue3;
            boolean zChanged3 = composer.changed(labResultItem) | composer.changed(confirmedFact);
            Object objectValue4 = composer.rememberedValue();
            // For each uncertain field the tick starts as true when the earlier confirmed value,
            // trimmed, equals the row's value (or "" when it has none). For example a confirmed "
            // 5.2 " against a read value "5.2" reopens ticked, and no earlier confirmation leaves
            // every tick false.
            if (zChanged3 || objectValue4 == objEmpty) {
                SnapshotStateMap snapshotStateMap3 = new SnapshotStateMap();
                for (String str3 : (Set<String>) uncertainFields) {
                    String str4;
                    String confirmedValue;
                    if (confirmedFact != null && (confirmedValue = (String) confirmedFact.values.get(str3)) != null) {
                        str4 = StringUtils.trim(confirmedValue).toString();
                    } else {
                        str4 = null;
                    }
                    String strB = labResultItem.fieldValue(str3);
                    snapshotStateMap3.put(str3, Objects2.nullSafeEquals(str4, strB == null ? "" : strB));
                }
                composer.updateRememberedValue(snapshotStateMap3);
                objectValue4 = snapshotStateMap3;
            }
            SnapshotStateMap snapshotStateMap4 = (SnapshotStateMap) objectValue4;
            boolean zChanged4 = composer.changed(labResultItem) | composer.changed(confirmedFact);
            Object objectValue5 = composer.rememberedValue();
            if (zChanged4 || objectValue5 == objEmpty) {
                // Starts from the item code stored in the earlier confirmation, or null when there
                // is none; null later means "keep the row's own code".
                objectValue5 = StateFactory.mutableStateOf(confirmedFact != null ? (String) confirmedFact.values.get("itemCode") : null);
                composer.updateRememberedValue(objectValue5);
            }
            final MutableState mutableState2 = (MutableState) objectValue5;
            // Keep edited fields and uncertain fields the user marked as read correctly
            ArrayList arrayList2 = new ArrayList<>();
            // A field is kept when its edit differs from the read value, or when it is uncertain
            // and its tick is exactly TRUE; an unedited field that was read with confidence is
            // left out.
            for (Object obj2 : list2) {
                String str5 = (String) obj2;
                if (!isValueChanged(snapshotStateMap2, labResultItem, str5)) {
                    if (!uncertainFields.contains(str5)) {
                        continue;
                    }
                    if (!Objects2.nullSafeEquals(snapshotStateMap4.get(str5), Boolean.TRUE)) {
                        continue;
                    }
                }
                arrayList2.add(obj2);
            }
            int capacity = MapSizing.mapCapacity(ListUtils.sizeHint(arrayList2));
            // The map keeps the field order of the filtered list, with at least 16 buckets, and
            // stores each edit trimmed; a field missing from the edit map is stored as "".
            Map linkedHashMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object obj3 : arrayList2) {
                String str6 = (String) obj3;
                String str7 = (String) snapshotStateMap2.get(str6);
                if (str7 == null) {
                    str7 = "";
                }
                linkedHashMap.put(obj3, StringUtils.trim(str7).toString());
            }
            String str8 = (String) mutableState2.getValue();
            if (str8 != null) {
                // An unchanged item code is not stored again
                if (str8.length() != 0 && str8.equals(itemCode == null ? "" : itemCode)) {
                    str8 = null;
                }
                mapM = str8 != null ? Collections.singletonMap("itemCode", str8) : EmptyMap.INSTANCE;
            } else {
                mapM = EmptyMap.INSTANCE;
            }
            // The edited fact is rebuilt on every composition from the current state and applied
            // to the row, and the result is both the preview used for the conflict box and the
            // value passed to the confirm handler.
            ConfirmedFact edited = new ConfirmedFact(MapUtils.plus(linkedHashMap, mapM), (Boolean) mutableState.getValue());
            LabResultItem rs1A = ReportMerger.applyConfirmation(labResultItem, edited);
            MergeStatus hk = ReportMerger.checkStatus(rs1A);
            // A conflict the user has marked as printed as is no longer blocks the card, so a null
            // status here enables the confirm button further down.
            if (hk == MergeStatus.CONFLICT && ((Boolean) mutableState.getValue()).booleanValue()) {
                hk = null;
            }
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The full-width column carries the test tag "report_fact_check" so UI tests can find
            // the card.
            Modifier modifier2C = TestTagModifier.testTag(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), "report_fact_check");
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(14.0F, true, new cu(2)), start, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier2E = ComposeUtils.materializeModifier(composer, modifier2C);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, compositionLocalMapCurrentCompositionLocalMap);
            CollectionsUtil.setComposeHash(currentCompositeKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, modifier2E);
            String str9 = "核对：".concat(labResultItem.displayName());
            PanelStyle panelStyle = textStyles;
            LongTextStyle longTextStyle = panelStyle.title;
            LongTextStyle longTextStyle2 = panelStyle.emphasis;
            LongTextStyle longTextStyle3 = panelStyle.caption;
            colors.getClass();
            long j = Color2.textPrimary;
            Text.text(str9, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle, composer, 384, 12582912, 131066);
            // The intro text is chosen from the status of the row as read, not the edited preview,
            // so it stays the same while the user edits. A null status gives the general prompt,
            // and the three mapped cases explain misread text, a value/range/flag conflict, or a
            // missing item name.
            MergeStatus mergeStatusD = ReportMerger.checkStatus(labResultItem);
            int i3;
            if (mergeStatusD == null) {
                i3 = -1;
            } else {
                i3 = WhenMappings.$SwitchMap$unnamed$MergeStatus[mergeStatusD.ordinal()];
            }
            String str10;
            if (i3 == -1) {
                str10 = "对照报告看一下，有不对的地方可以改。";
            } else if (i3 == 1) {
                str10 = "这一行有的字没读准。请对照报告看一下，不对的改过来，对的不用动。";
            } else if (i3 == 2) {
                str10 = "报告上的数值、参考范围和标记对不上。可能是读错了，也可能报告就是这样印的。";
            } else if (i3 == 3) {
                str10 = "这一行没读到项目名称。报告上有的话请补上。";
            } else {
                WhenErrors.noWhenBranchMatched();
                return;
            }
            LongTextStyle longTextStyle4 = panelStyle.body;
            long j2 = Color2.textSecondary;
            Text.text(str10, null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle4, composer, 384, 12582912, 131066);
            String str11 = labResultItem.rawLine;
            // The row as read is shown in a muted box only when the reader kept that line; the
            // empty group on the null branch keeps the group structure the same as the other
            // branch.
            if (str11 == null) {
                composer.startReplaceGroup(-1276080452);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1276080451);
                Modifier modifier2Q = Padding2.padding(OnboardingUtils.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), Color2.mutedBackground, Dimensions.roundedCard), 14.0f);
                MeasurePolicy rawLinePolicy = ColumnLayout.measurePolicy(new uy(4.0F, true, new cu(2)), start, composer, 6);
                int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier modifier2E2 = ComposeUtils.materializeModifier(composer, modifier2Q);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, rawLinePolicy);
                ComposeNodeSetter.set(setLocals, composer, compositionLocalMapCurrentCompositionLocalMap2);
                CollectionsUtil.setComposeHash(currentCompositeKeyHash2, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, modifier2E2);
                Text.text("读到的这一行", null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle3, composer, 390, 12582912, 131066);
                Text.text(str11, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle2, composer, 384, 12582912, 131066);
                composer.end(true);
                composer.end(false);
            }
            composer.startReplaceGroup(-1565172953);
            // Each field gets its own column with a text field whose label comes from fieldLabels
            // and whose test tag is "report_fact_check_" plus the field key. Only
            // originalConclusion allows up to three lines; abnormalFlag gets a hint showing sample
            // flags, and every other field a hint to leave it empty if the report has nothing.
            for (String str12 : (Iterable<String>) list2) {
                MeasurePolicy fieldPolicy = ColumnLayout.measurePolicy(new uy(4.0F, true, new cu(2)), start, composer, 6);
                int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier modifier2E3 = ComposeUtils.materializeModifier(composer, modifierCompanion);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, fieldPolicy);
                ComposeNodeSetter.set(setLocals, composer, compositionLocalMapCurrentCompositionLocalMap3);
                CollectionsUtil.setComposeHash(currentCompositeKeyHash3, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, modifier2E3);
                String str13 = (String) snapshotStateMap2.get(str12);
                if (str13 == null) {
                    str13 = "";
                }
                String hint = Objects2.nullSafeEquals(str12, "abnormalFlag") ? "如 ↑ ↓ H L，没有就留空" : "报告上没有就留空";
                boolean singleLine = !Objects2.nullSafeEquals(str12, "originalConclusion");
                int maxLines = Objects2.nullSafeEquals(str12, "originalConclusion") ? 3 : 1;
                String label = (String) MapUtils.getValue(str12, fieldLabels);
                String tag = HashUtil.concat("report_fact_check_", str12);
                boolean editChanged = composer.changed(snapshotStateMap2) | composer.changed(str12);
                Object editHandler = composer.rememberedValue();
                if (editChanged || editHandler == objEmpty) {
                    // The edit handler writes into the shared edit map under this field's key, and
                    // is rebuilt only when the map or the key changes.
                    editHandler = new FieldEditHandler(snapshotStateMap2, str12, 2);
                    composer.updateRememberedValue(editHandler);
                }
                ActionSecondaryButton.textField(str13, (ValueCallback) editHandler, hint, null, false, singleLine, maxLines, 0, tag, label, null, null, null, composer, 0, 0, 31896);
                // Uncertain fields get extra feedback. Once the edit differs from the read value a
                // "corrected" note replaces the warning. Until then a warning row asks for a
                // correction and offers a "read correctly, no change needed" tick, which
                // ToggleRunner flips in the tick map for this field.
                if (uncertainFields.contains(str12)) {
                    composer.startReplaceGroup(-805427669);
                    if (isValueChanged(snapshotStateMap2, labResultItem, str12)) {
                        composer.startReplaceGroup(-805400916);
                        Text.text("已改正", null, Color2.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle3, composer, 390, 12582912, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-805319634);
                        Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                        MeasurePolicy warningPolicy = RowLayout.measurePolicy(new uy(10.0F, true, new cu(2)), centerVertically, composer, 54);
                        int currentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                        Modifier modifier2E4 = ComposeUtils.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, warningPolicy);
                        ComposeNodeSetter.set(setLocals, composer, compositionLocalMapCurrentCompositionLocalMap4);
                        CollectionsUtil.setComposeHash(currentCompositeKeyHash4, composer, setKeyHash, composer);
                        WeightModifier weighted = CollectionsUtil.setModifierWithWeight(composer, modifier2E4, setModifier, 1.0F, true);
                        LongTextStyle warningStyle = panelStyle.caption;
                        Text.text("这一项没读准，请改正", weighted, Color2.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 390, 12582912, 131064);
                        boolean zBooleanValue = Objects2.nullSafeEquals(snapshotStateMap4.get(str12), Boolean.TRUE);
                        boolean zChanged5 = composer.changed(snapshotStateMap4) | composer.changed(str12);
                        Object objectValue6 = composer.rememberedValue();
                        if (zChanged5 || objectValue6 == objEmpty) {
                            objectValue6 = new ToggleRunner(snapshotStateMap4, str12, 1);
                            composer.updateRememberedValue(objectValue6);
                        }
                        ButtonComponents.checkboxRow("读对了，不用改", zBooleanValue, (Function0) objectValue6, panelStyle, null, false, 0, false, composer, 3078, 496);
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-812005094);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            // The unit hint appears only for rows that have a value and a blank unit edit; its
            // wording depends on whether the row is marked unitless.
            if (value != null) {
                CharSequence charSequence = (CharSequence) snapshotStateMap2.get("unit");
                if (charSequence == null || StringUtils.isBlank(charSequence)) {
                    composer.startReplaceGroup(-1274589444);
                    Text.text(labResultItem.unitless ? "这项指标无需单位，可按原文存入。" : "原报告没有单位时可以留空，按原文存入。能否和往次比较，以两份报告的记录为准。", null, Color2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle3, composer, 384, 12582912, 131066);
                } else {
                    composer.startReplaceGroup(-1281747840);
                }
            } else {
                composer.startReplaceGroup(-1281747840);
            }
            composer.end(false);
            // The selector is shown only when the catalogue has records. Its current code is the
            // chosen code if any, else the row's code, else "", and its search uses the edited
            // name and value.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-1565131123);
                String chosenCode = (String) mutableState2.getValue();
                String str18 = chosenCode == null ? itemCode == null ? "" : itemCode : chosenCode;
                String str19 = (String) snapshotStateMap2.get("itemName");
                String str20 = (String) snapshotStateMap2.get("value");
                boolean zChanged6 = composer.changed(mutableState2);
                Object objectValue7 = composer.rememberedValue();
                if (zChanged6 || objectValue7 == objEmpty) {
                    objectValue7 = new ValueSetter(27, mutableState2);
                    composer.updateRememberedValue(objectValue7);
                }
                // (i2 & 14) passes the row's slot through unchanged, and ((i2 >> 9) & 112) moves
                // list's slot, bits 13 to 15, into the selector's records slot, bits 4 to 6; the
                // other slots stay zero so the selector asks the composer itself.
                renderItemSelector(labResultItem, list, str18, str19, str20, (ValueCallback) objectValue7, composer, (i2 & 14) | ((i2 >> 9) & 112));
            } else {
                composer.startReplaceGroup(-1281747840);
            }
            composer.end(false);
            // The conflict box is driven by the edited preview. It evaluates the preview's value
            // against its reference range and maps the verdict's ordinal 0, 1 and 2 to high, low
            // and in range. When both a verdict word and a printed flag exist, the message names
            // them, e.g. "偏高" against a printed "L"; otherwise a general mismatch message is
            // shown.
            if (rs1A.hasConflict()) {
                composer.startReplaceGroup(-1565126357);
                Modifier modifier2Q2 = Padding2.padding(OnboardingUtils.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), Color2.warningBackground, Dimensions.roundedCard), 14.0f);
                MeasurePolicy conflictPolicy = ColumnLayout.measurePolicy(new uy(10.0F, true, new cu(2)), start, composer, 6);
                int currentCompositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                Modifier modifier2E5 = ComposeUtils.materializeModifier(composer, modifier2Q2);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, conflictPolicy);
                ComposeNodeSetter.set(setLocals, composer, compositionLocalMapCurrentCompositionLocalMap5);
                CollectionsUtil.setComposeHash(currentCompositeKeyHash5, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, modifier2E5);
                RangeCheck rangeCheck = ReferenceRangeParser.DEFAULT_CHECK;
                int ordinal = ReferenceRangeParser.evaluate(rs1A.value, rs1A.referenceRange, null).verdict.ordinal();
                String str23;
                if (ordinal == 0) {
                    str23 = "偏高";
                } else if (ordinal == 1) {
                    str23 = "偏低";
                } else if (ordinal == 2) {
                    str23 = "在范围内";
                } else {
                    str23 = null;
                }
                String str24 = rs1A.abnormalFlag;
                String str25 = (str23 == null || str24 == null) ? "这一行的数值、参考范围和标记互相对不上。如果是读错了，请在上面改正。" : "按参考范围算，这个结果" + str23 + "，但报告上印的标记是「" + str24 + "」。如果是读错了，请在上面改正。";
                LongTextStyle longTextStyle5 = panelStyle.emphasis;
                long j3 = Color2.textPrimary;
                Text.text(str25, null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle5, composer, 384, 12582912, 131066);
                MeasurePolicy printedPolicy = RowLayout.measurePolicy(Arrangements.START, AlignmentCompanion.TOP, composer, 0);
                int currentCompositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap6 = composer.currentCompositionLocalMap();
                Modifier modifier2E6 = ComposeUtils.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, printedPolicy);
                ComposeNodeSetter.set(setLocals, composer, compositionLocalMapCurrentCompositionLocalMap6);
                CollectionsUtil.setComposeHash(currentCompositeKeyHash6, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, modifier2E6);
                // Ticking this stores the row exactly as printed; the caption explains that such a
                // row is then not used for high/low judgement or change comparisons.
                boolean printedAsIs = (Boolean) mutableState.getValue();
                boolean printedChanged = composer.changed(mutableState);
                Object printedHandler = composer.rememberedValue();
                if (printedChanged || printedHandler == objEmpty) {
                    printedHandler = new ToggleHandler(21, mutableState);
                    composer.updateRememberedValue(printedHandler);
                }
                ButtonComponents.checkboxRow("报告就是这样印的", printedAsIs, (Function0) printedHandler, panelStyle, null, false, 0, false, composer, 3078, 496);
                composer.end(true);
                Text.text("选了以后会照原样存入，但这一项不会用来判断高低，也不参与变化对比。", null, Color2.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, panelStyle.caption, composer, 390, 12582912, 131066);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1281747840);
            }
            composer.end(false);
            // The blocking status of the preview is spelled out under the fields: ordinal 0 for
            // unchecked misreadings, 1 for value and flag still disagreeing, 2 for a missing item
            // name.
            if (hk != null) {
                composer.startReplaceGroup(-1273742028);
                int i4 = hk.ordinal();
                String statusText;
                if (i4 == 0) {
                    statusText = "还有没读准的地方没有核对。";
                } else if (i4 == 1) {
                    statusText = "数值和标记还对不上：请改正，或者选「报告就是这样印的」。";
                } else if (i4 == 2) {
                    statusText = "还缺项目名称。";
                } else {
                    WhenErrors.noWhenBranchMatched();
                    return;
                }
                Text.text(statusText, null, Color2.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, longTextStyle2, composer, 384, 12582912, 131066);
            } else {
                composer.startReplaceGroup(-1281747840);
            }
            composer.end(false);
            // Checks whether onConfirm's slot, bits 7 to 9, holds exactly the "changed" value.
            boolean confirmChanged = (i2 & 896) == 256;
            // The confirm handler captures onConfirm, the edited fact, the preview and the
            // printed-as-is state, and is rebuilt when any of them changes.
            boolean zChanged8 = composer.changedInstance(edited) | confirmChanged | composer.changed(mutableState) | composer.changedInstance(rs1A);
            Object objectValue8 = composer.rememberedValue();
            if (zChanged8 || objectValue8 == objEmpty) {
                objectValue8 = new PairLambda(onConfirm, edited, rs1A, mutableState, 5);
                composer.updateRememberedValue(objectValue8);
            }
            // The confirm button is enabled only while the preview status is null.
            ButtonComponents.primaryButton("核对好了", (Function0) objectValue8, textStyles, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), hk == null, false, null, null, false, null, null, composer, 3462, 0, 2016);
            // A row whose status as read is not null may be left out of the save with onSkip;
            // other rows offer "不改了" only when onCancel is provided. ((i2 >> 6) & 112) and ((i2 >>
            // 12) & 112) move the onSkip and onCancel slots into the button's onClick slot.
            if (ReportMerger.checkStatus(labResultItem) != null) {
                composer.startReplaceGroup(-1565091646);
                ActionSecondaryButton.secondaryButton("这一项先不存入", onSkip, new ValueElement(AlignmentCompanion.CENTER_HORIZONTALLY), false, false, false, composer, ((i2 >> 6) & 112) | 6, 120);
                composer.end(false);
            } else {
                if (onCancel != null) {
                    composer.startReplaceGroup(-1565087457);
                    ActionSecondaryButton.secondaryButton("不改了", onCancel, new ValueElement(AlignmentCompanion.CENTER_HORIZONTALLY), false, false, false, composer, ((i2 >> 12) & 112) | 6, 120);
                } else {
                    composer.startReplaceGroup(-1281747840);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When this group can be recomposed alone, its callback holds every argument plus the
        // original flags i, not i2.
        cn7 scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.callback = new ToggleUpdater(labResultItem, confirmedFact, onConfirm, onSkip, list, onCancel, i);
        }
    }

    /**
     * Reports whether the user's edit for field, trimmed, differs from the value as read, with a
     * missing edit or missing read value both counted as "". A field absent from the row and left
     * empty counts as unchanged; the read value itself is not trimmed before the comparison.
     */
    public static final boolean isValueChanged(SnapshotStateMap snapshot, LabResultItem labResultItem, String field) {
        String str = (String) snapshot.get(field);
        if (str == null) {
            str = "";
        }
        String string = StringUtils.trim(str).toString();
        String strB = labResultItem.fieldValue(field);
        if (strB == null) {
            strB = "";
        }
        return !Objects2.nullSafeEquals(string, strB);
    }
}
