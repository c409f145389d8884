/*
 * Holds four captured objects, an int and a case selector, and when invoked with a composer and an
 * Integer change mask it switches on caseIndex to one composable body. Most cases cast the
 * captured objects to the types their target function expects and call it with a flag word derived
 * from the stored int by BitOps.spreadBits. Cases 20 and 21 instead build a column layout node
 * inline and draw rows or record details inside it. Each constructor decides which field receives
 * which argument, and the matching case reads the fields in that same arrangement, so a
 * constructor and its case have to change together.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composable lambda shared by several screens; {@code caseIndex} selects which body runs.
 */
public final class ComposeLambda3 implements BinaryOperation {
    /**
     * Branch selector for invoke: 0 to 23 have their own cases, and any other value falls to the
     * default branch, which draws ChoiceListUi.ChoiceList.
     */
    public final int caseIndex;
    /**
     * The next five fields are untyped slots whose meaning depends on caseIndex; the casts in
     * invoke give them their types.
     */
    public final Object state;
    /**
     * Extra int per case: most cases turn it into the callee's flag word, case 18 passes it as a
     * separate argument, case 20 prints it as a count, and case 21 compares it with the expanded
     * row index.
     */
    public final int changed;
    public final Object theme;
    public final Object content;
    public final Object scope;

    /**
     * Fixed to case 22, which reads content as the product, scope as the tutorial, theme as the
     * modifier and state as the callback.
     */
    public ComposeLambda3(WatchProductPresentation product, WatchTutorial tutorial, Modifier modifier, Supplier onAction, int flags) {
        this.caseIndex = 22;
        this.content = product;
        this.scope = tutorial;
        this.theme = modifier;
        this.state = onAction;
        this.changed = flags;
    }

    /**
     * The caller picks the case; arguments land in state, content, scope, theme, then changed.
     */
    public ComposeLambda3(Object $this$group, Object index, Object composition, Modifier x, int localMap, int i) {
        this.caseIndex = i;
        this.state = $this$group;
        this.content = index;
        this.scope = composition;
        this.theme = x;
        this.changed = localMap;
    }

    /**
     * The caller picks the case; arguments land in theme, content, state, scope, then changed.
     */
    public ComposeLambda3(Object $this$group, Object modifier, Supplier index, SuspendFunction1 composition, int localMap, int i) {
        this.caseIndex = i;
        this.theme = $this$group;
        this.content = modifier;
        this.state = index;
        this.scope = composition;
        this.changed = localMap;
    }

    /**
     * The caller picks the case; every parameter goes to the field of the same name.
     */
    public ComposeLambda3(Object theme, Supplier state, Object content, Supplier scope, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.theme = theme;
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.changed = changed;
    }

    /**
     * Same field mapping as the constructor above, with the two ints placed first.
     */
    public ComposeLambda3(int changed, int caseIndex, Object state, Object theme, Object content, Object scope) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.theme = theme;
        this.content = content;
        this.scope = scope;
        this.changed = changed;
    }

    /**
     * Fixed to case 1, whose body reads state, content, theme and scope in the order
     * CameraPreviewEffect.run takes them.
     */
    public ComposeLambda3(SheetStateHolder $this$group, MutableState index, Modifier modifier, ComposableLambda10 composition, int localMap) {
        this.caseIndex = 1;
        this.state = $this$group;
        this.content = index;
        this.theme = modifier;
        this.scope = composition;
        this.changed = localMap;
    }

    /**
     * The caller picks the case through year; the remaining arguments fill state, theme, content
     * and scope, and localMap goes to changed.
     */
    public ComposeLambda3(int localMap, int year, Supplier index, Object modifier, Object x, Object y) {
        this.caseIndex = year;
        this.state = index;
        this.theme = modifier;
        this.content = x;
        this.scope = y;
        this.changed = localMap;
    }

    /**
     * Fixed to case 21; x becomes the row index that is compared with the expanded-index state to
     * decide whether details are shown.
     */
    public ComposeLambda3(SleepRecord2 $this$group, AzState index, MetricPreviewSession modifier, int x, MutableState y) {
        this.caseIndex = 21;
        this.state = $this$group;
        this.theme = index;
        this.content = modifier;
        this.changed = x;
        this.scope = y;
    }

    /**
     * Fixed to case 4: the lambda goes into scope and the other three objects shift into state,
     * theme and content, which case 4 hands back to that lambda in that order.
     */
    public ComposeLambda3(ComposableLambda10 index, Object theme, Object content, Object scope, int localMap) {
        this.caseIndex = 4;
        this.scope = index;
        this.state = theme;
        this.theme = content;
        this.content = scope;
        this.changed = localMap;
    }

    /**
     * Fixed to case 20; year is stored in changed and appears in the heading as the entry count.
     */
    public ComposeLambda3(String $this$group, int year, String x, List index, MutableState modifier) {
        this.caseIndex = 20;
        this.state = $this$group;
        this.changed = year;
        this.theme = x;
        this.content = index;
        this.scope = modifier;
    }

    /**
     * Fixed to case 18; only localMap is kept as the int that case 18 passes through.
     */
    public ComposeLambda3(String $this$group, AppTypography index, BinaryOperation modifier, TextStyle composition, int year, int localMap) {
        this.caseIndex = 18;
        this.state = $this$group;
        this.theme = index;
        this.content = modifier;
        this.scope = composition;
        this.changed = localMap;
    }

    /**
     * Every branch expects composerObject to be a Composer and changedObject to be an Integer; a
     * wrong type throws ClassCastException, and a null Integer throws from getClass or intValue.
     * All branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.caseIndex;
        // Factory used by cases 20 and 21 when the composer is inserting and a fresh layout node
        // has to be created.
        NodeConstructor defaultProvider = ComposeCompositionKey.NODE_FACTORY;
        // Vertical arrangement that cases 20 and 21 pass to Layout2.measure for their columns.
        Arrangement.Vertical arrangementPlacer = Arrangements.SPACE_AROUND_ARRANGEMENT;
        Object theme = this.theme;
        Object state = this.state;
        int changed = this.changed;
        Object scope = this.scope;
        Object content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // Taken for any caseIndex outside 0 to 23; theme is passed through uncast.
            default: {
                String title = (String) state;
                List items = (List) content;
                SuspendFunction1 onSelect = (SuspendFunction1) scope;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Bit 0 is set on the stored int before spreading. For example, a stored 4 becomes
                // 5 and then goes through BitOps.spreadBits.
                int flags = BitOps.spreadBits(changed | 1);
                ChoiceListUi.ChoiceList(title, this.theme, items, onSelect, composer, flags);
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Reads state and content as the two texts, scope as the item style and theme as
                // the modifier.
                DeviceDetailScreen.DetailTextItem((String) state, (String) content, (DetailItemStyle) scope, (Modifier) theme, composer, BitOps.spreadBits(changed | 1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Uses the layout from the case-22 constructor: content, scope, theme, then state.
                DeviceDetailScreen.MeasureResultItem((WatchProductPresentation) content, (WatchTutorial) scope, (Modifier) theme, (Supplier) state, composer, BitOps.spreadBits(changed | 1));
                return unit;
            }
            // Draws one record row in a padded column; the extra detail lines appear only when
            // this row's index matches the expanded index.
            case 21: {
                SleepRecord2 record = (SleepRecord2) state;
                AzState azState = (AzState) theme;
                MetricPreviewSession session = (MetricPreviewSession) content;
                MutableState expandedIndex = (MutableState) scope;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                // Passes bit 0 of the incoming flags and whether the low two bits differ from 2.
                // For example, flags 2 gives arguments 0 and false, and a false result leads to
                // skipToGroupEnd instead of drawing.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // 12-unit padding on every side of the column.
                    Modifier modifier = HealthRecordMapper.paddingAll(EmptyModifier.INSTANCE, 12.0f);
                    MeasurePolicy measurePolicy = Layout2.measure(arrangementPlacer, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    // Key hash of the current composition position, stored on the node at 187.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues = composer.currentLocalValues();
                    Modifier rememberedModifier = ComposeRememberHelper.rememberedModifier(composer, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Opens the node group: a new node is built from the factory while inserting,
                    // otherwise the existing node is reused. The setter calls below must run
                    // inside this group, before endGroup(true) at 236.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultProvider);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, local values, key hash and modifier to the node,
                    // in this order.
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localValues);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
                    ComposeNodeSetter.setNothing(composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rememberedModifier);
                    // Only a SleepRecordSummary gets an extra Long, looked up in session.listeners
                    // by its recordId; other record types pass null.
                    boolean isSummary = record instanceof SleepRecordSummary;
                    SleepRecordSummary summary;
                    if (isSummary) {
                        summary = (SleepRecordSummary) record;
                    } else {
                        summary = null;
                    }
                    HealthRecordContent.showRecordItem(record, azState, summary != null ? (Long) ((LinkedHashMap) session.listeners).get(summary.recordId) : null, composer, 0);
                    // A null index or a different row index opens an empty replace group, so the
                    // group structure stays balanced whether or not details are drawn.
                    Integer value = (Integer) expandedIndex.getValue();
                    if (value == null || value.intValue() != changed) {
                        composer.startReplaceGroup(-1572118284);
                    } else {
                        composer.startReplaceGroup(-1020174576);
                        // Caption made of a fixed prefix followed by the record's time text.
                        HealthRecordContent.showCaption("\u624b\u8868\u8bb0\u5f55\u65f6\u95f4 \u00b7 ".concat(HealthRecordContent.getRecordTimeText(record)), composer, 0);
                        // Heart records show distance and calories, each as a formatted number
                        // with a unit suffix, or as fallback text when the value is null.
                        if (record instanceof HeartRecord) {
                            composer.startReplaceGroup(-1560489967);
                            HeartRecord heartRecord = (HeartRecord) record;
                            Number distance = heartRecord.distanceMeters;
                            String distanceText = distance != null ? StringUtil.formatLong(distance.longValue(), " \u7c73") : "\u672a\u63d0\u4f9b";
                            Number calories = heartRecord.caloriesKcal;
                            HealthRecordContent.showCaption(StringUtil.join("\u8ddd\u79bb ", distanceText, " \u00b7 \u6d88\u8017 ",
                                    calories != null ? StringUtil.formatLong(calories.longValue(), " \u5343\u5361") : "\u672a\u63d0\u4f9b"), composer, 0);
                            Instant endTime = heartRecord.endTime;
                            // The end time is drawn only when it is present; each branch uses its
                            // own group key.
                            if (endTime == null) {
                                composer.startReplaceGroup(-1560299659);
                            } else {
                                composer.startReplaceGroup(-1560299658);
                                HealthRecordContent.showTimestamp("\u8bb0\u5f55\u7ed3\u675f", endTime, composer, 6);
                            }
                            // Closes the end-time group first and then the heart-record group
                            // opened at 205.
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else if (record instanceof HeartRateRecord) {
                            composer.startReplaceGroup(-1020159704);
                            HealthRecordContent.showCaption("\u5355\u4f4d\u4e0e\u6d4b\u91cf\u65b9\u5f0f\u5c1a\u5f85\u786e\u8ba4\u3002", composer, 6);
                            composer.endGroup(false);
                        } else if (isSummary) {
                            composer.startReplaceGroup(-1020157174);
                            HealthRecordContent.showTimestamp("\u9192\u6765", ((SleepRecordSummary) record).wakeTime, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1020155094);
                            HealthRecordContent.showCaption("\u672a\u6ce8\u660e\u9759\u606f\u3001\u8fd0\u52a8\u6216\u7761\u7720\u72b6\u6001\u3002", composer, 6);
                            composer.endGroup(false);
                        }
                    }
                    // Closes the expanded or empty group opened at 200 or 202, then ends the
                    // reusable column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a column with a heading, a subtitle, an optional list of at most 100 label and
            // value rows, and a toggle button that flips the expanded state.
            case 20: {
                String title = (String) state;
                String subtitle = (String) theme;
                List entries = (List) content;
                MutableState expanded = (MutableState) scope;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                // Same skip check as in case 21.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // 16-unit padding around the column; base is also reused as the starting
                    // modifier for the children below.
                    Modifier padded = HealthRecordMapper.paddingAll(base, 16.0f);
                    MeasurePolicy columnPolicy = Layout2.measure(arrangementPlacer, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues = composer.currentLocalValues();
                    Modifier columnModifier = ComposeRememberHelper.rememberedModifier(composer, padded);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localValues);
                    StringUtil.applyKeyHash(keyHash, composer, NodeSetters.zeroCounter, composer);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, columnModifier);
                    // The heading joins the title, a separator, the count held in changed and a
                    // unit suffix; with changed 5, the count part reads 5.
                    String heading = StringUtil.concat(new StringBuilder().append(title).append(" \u00b7 "), changed, " \u6761");
                    // On first composition rememberedValue returns the sharedCache marker, so a
                    // LabelFormatter(2) is created once and stored; later recompositions reuse it.
                    Object semantics = composer.rememberedValue();
                    Object empty = SharedCacheHolder.sharedCache;
                    if (semantics == empty) {
                        semantics = new LabelFormatter(2);
                        composer.updateRememberedValue(semantics);
                    }
                    Modifier headingModifier = ArrowIcons.createIcon(base, false, (SuspendFunction1) semantics);
                    AppTypography typography = DefaultTimeouts.timeoutInterceptor;
                    TextStyle headingStyle = typography.bodySmall;
                    FontWeight fontWeight = FontWeight.DEFAULT_WEIGHT;
                    long color = HealthRecordScreens.colorPrimary;
                    // The heading and subtitle both use the primary color; the heading also takes
                    // the semantics modifier, the default weight and the bodySmall style.
                    ComposeStyles.StyledTextField(heading, headingModifier, color, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 1573248, 12582912, 131000);
                    ComposeStyles.StyledTextField(subtitle, HealthRecordMapper.forPage(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.subtitle, composer, 432, 12582912, 131064);
                    // Rows are drawn only while expanded holds true; otherwise the empty group at
                    // 311 keeps the group count unchanged.
                    if ((Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(246697579);
                        // CollectionUtils.take caps the rows at 100. Each Pair2 must hold String
                        // first and second values, used as the label and the value text.
                        for (Pair2 entry : (List<Pair2>) CollectionUtils.take(entries, 100)) {
                            String label = (String) entry.first;
                            String valueText = (String) entry.second;
                            Modifier rowModifier = AnimationSpecs2.padding(AnimationSpecs2.fillMaxWidth(base, 1.0f), 40.0f, 0.0f, 2);
                            Alignment.Horizontal verticalAlignment = AlignmentCompanion.HORIZONTAL_CENTER;
                            // A row measure policy with the row-spacing arrangement and center
                            // alignment, one per entry.
                            MeasurePolicy rowPolicy = DateFormatter2.measure(Arrangements.ROW_SPACING_ARRANGEMENT, verticalAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap rowLocalValues = composer.currentLocalValues();
                            Modifier rememberedRowModifier = ComposeRememberHelper.rememberedModifier(composer, rowModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            // Each entry opens its own reusable row node, closed by endGroup(true)
                            // at 308.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(defaultProvider);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
                            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalValues);
                            StringUtil.applyKeyHash(rowKeyHash, composer, NodeSetters.zeroCounter, composer);
                            // The label's modifier comes back as a WeightElement built with weight
                            // 1.0 and fill true, while the value text gets no modifier.
                            WeightElement labelModifier = StringUtil.layoutModifier(composer, rememberedRowModifier, NodeSetters.scoreFactory27, 1.0f, true);
                            AppTypography rowTypography = DefaultTimeouts.timeoutInterceptor;
                            TextStyle labelStyle = rowTypography.subtitle;
                            long rowColor = HealthRecordScreens.colorPrimary;
                            ComposeStyles.StyledTextField(label, labelModifier, rowColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 12582912, 131064);
                            ComposeStyles.StyledTextField(valueText, null, rowColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, rowTypography.labelSmall, composer, 384, 12582912, 131066);
                            composer.endGroup(true);
                        }
                    } else {
                        composer.startReplaceGroup(202081480);
                    }
                    composer.endGroup(false);
                    // The toggle Supplier is rebuilt when the expanded state object changes or
                    // nothing has been remembered yet, so the button always writes to the current
                    // state.
                    boolean expandedChanged = composer.changed(expanded);
                    Object toggle = composer.rememberedValue();
                    if (expandedChanged || toggle == empty) {
                        toggle = new StateSetter(19, expanded);
                        composer.updateRememberedValue(toggle);
                    }
                    // The button is padded by 48 units, and its content is a remembered
                    // ToggleLambda that reads the same expanded state.
                    IconButtonLayout.show((Supplier) toggle, AnimationSpecs2.padding(base, 48.0f, 0.0f, 2), false, null, null, null, null,
                            ComposeSupport2.rememberLambda(56154621, new ToggleLambda(0, expanded), composer), composer, 805306416, 508);
                    // Ends the column node opened at 257.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Passes theme uncast; content and scope are the two callbacks.
                HealthRecordScreensKt.RecordList((List) state, this.theme, (SuspendFunction1) content, (SuspendFunction1) scope, composer, BitOps.spreadBits(changed | 1));
                return unit;
            }
            case 18: {
                String label = (String) state;
                AppTypography typography = (AppTypography) theme;
                BinaryOperation body = (BinaryOperation) content;
                TextStyle style = (TextStyle) scope;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Unlike the other delegating cases, the flag word is spreadBits(1) alone, and the
                // stored int goes in as a separate last argument.
                LabeledContentUi.LabeledContent(label, typography, body, style, composer, BitOps.spreadBits(1), this.changed);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                // theme is the date entry, content the map, scope the operation and state the
                // supplier.
                SourcesList.renderDaySection((DateEntry) theme, (Map) content, (BinaryOperation) scope, (Supplier) state, composer, flags);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                // scope is passed uncast.
                SleepRecordUi.SleepCloudEntry((ColumnScope) state, (SettingsViewModel) theme, (String) content, this.scope, composer, flags);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // theme holds the screen state, and the other three slots are suppliers.
                RecentRecordsKt.errorState((ScreenState) theme, (Supplier) state, (Supplier) content, (Supplier) scope, composer, BitOps.spreadBits(changed | 1));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PhotoReportUi.photoReportScreen((JsonObject) theme, (PhotoUiState) content, (Supplier) state, (SuspendFunction1) scope, composer, BitOps.spreadBits(changed | 1));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                MediaPickerUiKt.ShowQuestionSheet((PhotoUiState) theme, (ReportViewModel) content, (Supplier) state, (SuspendFunction1) scope, composer, BitOps.spreadBits(changed | 1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                ReportComponents.renderObservationCard((String) state, (ObservationGroup) theme, (Box) content, (SuspendFunction1) scope, composer, flags);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                ReportComponentsKt.ReportCard((String) state, (String) theme, (String) content, (SuspendFunction1) scope, composer, flags);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                HealthReportUiKt.showFactList((List) theme, (JsonObject) content, (List) scope, (Supplier) state, composer, flags);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                // state and theme are passed as untyped objects.
                LifecycleEffects.observeEvent(this.state, this.theme, (LifecycleOwner) content, (SuspendFunction1) scope, composer, flags);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                // state must be a Boolean here.
                LifecycleEffects.observeFlag((Boolean) state, this.theme, (LifecycleOwner) content, (SuspendFunction1) scope, composer, flags);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                HealthRecordSaver.showSaveStatus((PhotoInfo) state, (PhotoDetail) content, (PhotoCallbacks) scope, (Modifier) theme, composer, flags);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                HeartRateScreenKt.showMeasureError((ErrorCode4) theme, (Supplier) state, (String) content, (Supplier) scope, composer, flags);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                // content must be an Instant and scope a ZoneId.
                HealthStewardKt.StewardCard((HealthTabUiState) state, (ViewerState) theme, (Instant) content, (ZoneId) scope, composer, flags);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The only case that sets bit 0 after spreading instead of before; the three
                // stored objects go back to the captured lambda in state, theme, content order.
                int flags = BitOps.spreadBits(changed) | 1;
                ((ComposableLambda10) scope).invoke(this.state, this.theme, this.content, composer, flags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                // Draws the search screen from state and theme, with content and scope as
                // callbacks.
                CommunityScreens.renderSearchScreen((CommunityDirectoryState) state, (CommunityViewModel) theme, (SuspendFunction1) content, (SuspendFunction1) scope, composer, flags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(1 | changed);
                // Order read back: theme, content, scope, state.
                MerchantImageUi.showStatusBanner((StatusBannerInfo) theme, (CommunityComposerState) content, (CommunityComposerActions) scope, (Supplier) state, composer, flags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(1 | changed);
                // Mirrors the field layout of the case-1 constructor.
                CameraPreviewEffect.run((SheetStateHolder) state, (MutableState) content, (Modifier) theme, (ComposableLambda10) scope, composer, flags);
                return unit;
            }
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = BitOps.spreadBits(changed | 1);
                // content is cast to ComposeIntArray and scope to the composable lambda.
                ComposeSurface.render((Supplier) state, (Modifier) theme, (ComposeIntArray) content, (ComposableLambda10) scope, composer, flags);
                return unit;
            }
        }
    }
}
