/*
 * Renders, through a Compose-style composer passed into every call, a review screen for archived
 * health records. While the state has no detail dialog it shows a summary view; once one exists it
 * shows a detail view that picks one series, charts it per day and lists its records with actions.
 * Each composable method first folds the composer's change checks for its arguments into a flags
 * word, runs its body only when those flags show something may have changed, and on exit attaches
 * an updater to the restart scope so the composer can run it again with the same arguments. Every
 * group opened on the composer is closed in reverse order inside the same branch, which is why
 * even empty branches open and close a group. The class also carries small helpers for keyed
 * context elements and for writing object slots of an operation buffer.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.CoroutineContext;


import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Abstract and holding only static members, so the class is used without instances.
 */
public abstract class ArchiveReviewUi {
    /**
     * These twenty content holders are each built once in the static initializer and never
     * reassigned, so every composition sees the same instances.
     */
    public static final ComposableLambda10 lambdaSlot0;
    public static final ComposableLambda10 lambdaSlot1;
    public static final ComposableLambda10 lambdaSlot2;
    public static final ComposableLambda10 lambdaSlot3;
    public static final ComposableLambda10 lambdaSlot4;
    public static final ComposableLambda10 lambdaSlot5;
    public static final ComposableLambda10 lambdaSlot6;
    public static final ComposableLambda10 lambdaSlot7;
    public static final ComposableLambda10 lambdaSlot8;
    public static final ComposableLambda10 lambdaSlot9;
    public static final ComposableLambda10 lambdaSlot10;
    public static final ComposableLambda10 lambdaSlot11;
    public static final ComposableLambda10 lambdaSlot12;
    public static final ComposableLambda10 lambdaSlot13;
    public static final ComposableLambda10 lambdaSlot14;
    public static final ComposableLambda10 lambdaSlot15;
    public static final ComposableLambda10 lambdaSlot16;
    public static final ComposableLambda10 lambdaSlot17;
    public static final ComposableLambda10 lambdaSlot18;
    public static final ComposableLambda10 lambdaSlot19;

    /**
     * Composable entry for the review screen. The 13 arguments get three-bit change slots: the
     * first ten fill changedFlags (bits 1–30), and the last three (setDateRange, snapshot, value)
     * go in moreChangedFlags. The summary branch shows grouping chips, a loading bar or a retry
     * card, a back action and a help toggle. The detail branch filters the dialog's series by the
     * current metric type, picks one, and shows its title, a series picker, history, daily and
     * full-record toggles, and a range section.
     */
    public static final void ArchiveReviewContent(WatchDataUiState ui, boolean interactive, Callback1 persist,
            Callback1 scrollToPage, Callback0 clearWeekly, Callback0 clearState, Callback1 apply, Callback1 currentPage,
            Callback2 refresh, Callback2 retry, Callback0 setDateRange, Callback1 snapshot, UserDataItem value,
            Composer composer, int changedFlags, int moreChangedFlags) {
        // The fixed key identifies this function's restart group. Both exits below must end it
        // exactly once.
        composer.startRestartGroup(1045059175);
        // each argument takes bits in the flags: the higher bit marks it as changed, the lower as unchanged
        int dirtyFlags;
        // A slot the caller left at 0 is resolved here by asking the composer. Otherwise the
        // caller's bits are kept as they are. For example, a fresh ui instance sets 4 and an equal
        // one sets 2.
        if ((changedFlags & 6) == 0) {
            dirtyFlags = (composer.changedInstance(ui) ? 4 : 2) | changedFlags;
        } else {
            dirtyFlags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirtyFlags |= composer.changed(interactive) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirtyFlags |= composer.changedInstance(persist) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirtyFlags |= composer.changedInstance(scrollToPage) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirtyFlags |= composer.changedInstance(clearWeekly) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirtyFlags |= composer.changedInstance(clearState) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirtyFlags |= composer.changedInstance(apply) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirtyFlags |= composer.changedInstance(currentPage) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirtyFlags |= composer.changedInstance(refresh) ? 67108864 : 33554432;
        }
        // retry takes the last slot of the first word, bits 28–30, so its changed or unchanged
        // marks are 536870912 and 268435456.
        int dirty = (changedFlags & 0x30000000) == 0
                ? dirtyFlags | (composer.changedInstance(retry) ? 536870912 : 268435456) : dirtyFlags;
        int dirtyFlagsExtra;
        if ((moreChangedFlags & 6) == 0) {
            dirtyFlagsExtra = (composer.changedInstance(setDateRange) ? 4 : 2) | moreChangedFlags;
        } else {
            dirtyFlagsExtra = moreChangedFlags;
        }
        if ((moreChangedFlags & 0x30) == 0) {
            dirtyFlagsExtra |= composer.changedInstance(snapshot) ? 32 : 16;
        }
        // value is compared by its ordinal, with null counted as -1, so switching between null and
        // any constant counts as a change.
        int dirtyExtra = (moreChangedFlags & 0x180) == 0
                ? dirtyFlagsExtra | (composer.changed(value == null ? -1 : value.ordinal()) ? 256 : 128)
                : dirtyFlagsExtra;
        // 0x12492493 keeps bit 0 and the lower bit of each slot. The body is skipped only when the
        // masked words equal 0x12492492 and 0x92, meaning bit 0 is clear and no slot was marked
        // changed. A slot that reports only 4 (changed) leaves its lower bit clear, so the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
            // A null dialog selects the summary branch. A non-null one selects the detail branch
            // below.
            DialogState dialog = ui.dialog;
            // `dirty << 3 & 0x380` moves interactive's slot (0x70) into IconTextRow's third
            // argument slot. The 6 fills the slot of the literal title.
            StepGoalUi.IconTextRow("记录回顾", R.drawable.watch_archive_review_v1, interactive, composer,
                    dirty << 3 & 0x380 | 6, 0);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // This branch ends the restart group and returns on its own, so the shared exit at the
            // bottom is never reached from here.
            if (dialog == null) {
                // Every branch opens a replace group with its own key, so the composer can tell
                // which branch a previous composition took.
                composer.startReplaceGroup(-859353334);
                // The chip row's content lambda is remembered under a fixed key and built from ui
                // and persist with 8 dp gaps.
                FlowLayouts.WrapRow(null, new uy(8.0F, true, new cu(2)), null, null, 0, 0,
                        ComposeSupport2.rememberLambda(-1927669785, new UiRenderer5(13, ui, persist), composer),
                        composer, 1572912, 61);
                Spacers.addSpacer(composer, SizeModifiers.height(base, 12.0F));
                // While loading, a progress bar replaces the retry card. Any other status shows
                // the card, which gets scrollToPage, clearWeekly and ui.
                if (ui.status == LoadState.LOADING) {
                    composer.startReplaceGroup(-720448345);
                    StepGoalUi.LinearProgressIndicator(dirty & 0x70 | 6, composer, "正在整理已有记录", interactive);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-720439906);
                    DeviceDetailScreen.SectionCard(0L, 0, ComposeSupport2.rememberLambda(-1909040277,
                            new ArchiveRetryLambda(scrollToPage, clearWeekly, ui), composer), composer, 384, 3);
                    composer.end(false);
                }
                // setDateRange's slot, bits 1–3 of dirtyExtra, is shifted by 9 into 0x1c00,
                // InfoDialog's fourth argument slot where the callback sits.
                StepGoalUi.InfoDialog("返回记录", false, 0L, setDateRange, composer, dirtyExtra << 9 & 0x1c00 | 6, 6);
                StepGoalUi.ToggleButton("本次查看说明", interactive, false, ArchiveHelpContent.helpContent, composer,
                        dirty & 0x70 | 0xc06, 4);
                // Closes the replace group opened for this branch before the restart group is
                // ended.
                composer.end(false);
                cn7 scope = composer.endRestartGroup();
                if (scope != null) {
                    // The updater captures every argument and both original flag words. Its last
                    // argument is 1 here and 0 at the shared exit.
                    scope.callback = new ArchiveReviewUpdater(ui, interactive, persist, scrollToPage, clearWeekly,
                            clearState, apply, currentPage, refresh, retry, setDateRange, snapshot, value, changedFlags,
                            moreChangedFlags, 1);
                }
                return;
            }
            // This is an empty group under the key also used by the empty branches further down.
            composer.startReplaceGroup(-861057125);
            composer.end(false);
            // The value chip row uses 6 dp gaps and gets value, ui and apply.
            FlowLayouts.WrapRow(null, new uy(6.0F, true, new cu(2)), null, null, 0, 0,
                    ComposeSupport2.rememberLambda(-1191851230, new ComposableContentLambda2(value, ui, apply, 5),
                            composer), composer, 1572912, 61);
            // Only series whose metric type equals ui.theme are kept, in their original order.
            Iterable records = dialog.records;
            ArrayList matching = new ArrayList<>();
            for (Object record : records) {
                if (((ArchiveSeries) record).metricType == ui.theme) {
                    matching.add(record);
                }
            }
            // prefer the series whose key matches the remembered selection, else the first of this metric type
            int size = matching.size();
            int index = 0;
            Object found;
            // The loop stops at the first match or runs past the end with found set to null. For
            // example, with series keyed "x" and "y" and ui.shortcuts "y", it returns the second;
            // with "z" it returns null and the line below falls back to the first.
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = matching.get(index);
                index++;
            } while (!((ArchiveSeries) found).key().equals(ui.shortcuts));
            ArchiveSeries match = (ArchiveSeries) found;
            // An empty matching list leaves selected null, which leads to the empty card below.
            ArchiveSeries selected = match == null ? (ArchiveSeries) Iterables.firstOrNull(matching) : match;
            int rangeDays = dialog.rangeDays;
            // ZoneId.of throws for an id it cannot parse, so the dialog's time zone id must be
            // valid.
            ZoneId zone = ZoneId.of(dialog.timeZoneId);
            // The title joins the day count with the zone suffix. For example, rangeDays 7 puts 7
            // between the two literal parts.
            DeviceDetailScreen.TitleText(TextJoin.joinParts("近 ", rangeDays, " 天", TimeFormatUtils.localZoneSuffix(zone)),
                    PaddingModifiers.paddingSymmetric(base, 0.0F, 8.0F, 1), composer, 48, 0);
            // The series picker appears only when there is something to choose. With one or no
            // series an empty group is opened instead, so both cases produce the same group shape.
            if (matching.size() > 1) {
                composer.startReplaceGroup(-720399535);
                FlowLayouts.WrapRow(null, new uy(8.0F, true, new cu(2)), null, null, 0, 0,
                        ComposeSupport2.rememberLambda(1316633616,
                                new ComposableContentLambda2(matching, selected, currentPage, 6), composer),
                        composer, 1572912, 61);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-861057125);
                composer.end(false);
            }
            if (selected == null) {
                composer.startReplaceGroup(-720387572);
                // The empty content holder is static, so nothing needs remembering here.
                DeviceDetailScreen.SectionCard(0L, 0, ArchiveHelpContent.emptyContent, composer, 384, 3);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-861057125);
                // The movable group is keyed by the dialog and the series key, so its remembered
                // content stays tied to that series rather than to its position.
                composer.startMovableGroup(-720383097, composer.joinKey(dialog, selected.key()));
                // The history card and the daily toggle both use HistoryContent on the same
                // series, with mode 0 and mode 1.
                DeviceDetailScreen.SectionCard(0L, 0,
                        ComposeSupport2.rememberLambda(-916482699, new HistoryContent(selected, 0), composer),
                        composer, 384, 3);
                Spacers.addSpacer(composer, SizeModifiers.height(base, 12.0F));
                ComposableLambda10 dailyContent = ComposeSupport2.rememberLambda(-299643008,
                        new HistoryContent(selected, 1), composer);
                // interactive's slot is reused as the toggle's second argument slot. 0xc06 also
                // fills the slots of the literal title and of the fixed false.
                int interactiveFlags = dirty & 0x70;
                StepGoalUi.ToggleButton("逐日查看", interactive, false, dailyContent, composer, interactiveFlags | 0xc06, 4);
                Spacers.addSpacer(composer, SizeModifiers.height(base, 12.0F));
                // The full-record title is built from the record count of the selected series.
                String allTitle = StringHelpers.surround(selected.recordList.size(), "全部记录 · ", " 条");
                ComposeContentLambda3 allContent = new ComposeContentLambda3(selected, dialog, interactive, refresh,
                        retry, snapshot, 15);
                // The title here is computed, so only 0xc00 is added and the first slot is left
                // for the toggle to check itself.
                StepGoalUi.ToggleButton(allTitle, interactive, false,
                        ComposeSupport2.rememberLambda(-454392265, allContent, composer), composer,
                        interactiveFlags | 0xc00, 4);
                // Two ends close the movable group and then the replace group opened for the
                // non-null case.
                composer.end(false);
                composer.end(false);
            }
            Spacers.addSpacer(composer, SizeModifiers.height(base, 12.0F));
            // The range section gets the dialog and selected, and selected may be null here.
            StepGoalUi.ToggleButton("时间与统计范围", interactive, false,
                    ComposeSupport2.rememberLambda(710873631, new UiRenderer5(14, dialog, selected), composer),
                    composer, dirty & 0x70 | 0xc06, 4);
            // clearState's slot, bits 16–18 (0x70000), shifted right by 6 lands on InfoDialog's
            // callback slot 0x1c00.
            StepGoalUi.InfoDialog("调整查看范围", false, 0L, clearState, composer, dirty >> 6 & 0x1c00 | 6, 6);
        } else {
            // Nothing changed, so the composer keeps the previously emitted content.
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // This updater is reached on the detail branch and on the skip path.
            scope.callback = new ArchiveReviewUpdater(ui, interactive, persist, scrollToPage, clearWeekly,
                    clearState, apply, currentPage, refresh, retry, setDateRange, snapshot, value, changedFlags,
                    moreChangedFlags, 0);
        }
    }

    /**
     * Draws one caption line at font size 17 and line height 26 with the heading weight, in the
     * primary text colour. It re-runs only when the text changes or the caller forces it.
     */
    public static final void showCaption(String captionText, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1927999593);
        int flags;
        // The caller's bits are kept if set. Otherwise the text is compared, marking 4 when it
        // changed and 2 when it did not.
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composer.changed(captionText) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        // With a single argument, the body is skipped only when bits 0–1 read exactly 2: not
        // forced and unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            long fontSize = ReportComposables2.packInt(17);
            long lineHeight = ReportComposables2.packInt(26);
            TextWeight weight = TextWeight.heading;
            ComposeStyles.StyledTextField(captionText, null, ButtonStyleDefaults.primaryTextColor, fontSize, weight,
                    null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, flags & 0xe | 0x186180, 48,
                    260010);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater keeps the original changedFlags, so a restart repeats the caller's
            // marks.
            scope.callback = new CaptionUpdater(captionText, changedFlags, 16);
        }
    }

    /**
     * Lays out one archived record as a full-width column with 10 dp vertical padding. It shows
     * the start time, value rows, an optional end time, one line per tag and an optional
     * sleep-segment toggle. The actions are an open or manage button by record type and a
     * reference button that is always present. Unlike ArchiveReviewContent, every argument is
     * compared here, whatever the caller passed.
     */
    public static final void ArchiveRecordItem(ArchiveRecord record, ArchiveSeries series, String zoneId,
            boolean expanded, Callback2 onOpenRecord, Callback2 onManageRecord, Callback1 onOpenReference,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(41475459);
        // each argument takes bits in the flags: the higher bit marks it as changed, the lower as unchanged
        int flags = changedFlags | (composer.changedInstance(record) ? 4 : 2)
                | (composer.changedInstance(series) ? 32 : 16) | (composer.changed(zoneId) ? 256 : 128)
                | (composer.changed(expanded) ? 2048 : 1024) | (composer.changedInstance(onOpenRecord) ? 16384 : 8192)
                | (composer.changedInstance(onManageRecord) ? 131072 : 65536)
                | (composer.changedInstance(onOpenReference) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and each slot's lower bit. The body is skipped only when the masked
        // value equals 0x92492, so any argument reported as changed makes it run.
        if (composer.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            // The pattern gives month, day, hour and minute, formatted in the record's zone. An
            // invalid zoneId makes ZoneId.of throw.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("M月d日 HH:mm").withZone(ZoneId.of(zoneId));
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 10.0F, 1);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            // A node is created only on the first composition of this position. Later passes reuse
            // the existing node and only re-apply the setters below.
            if (composer.inserting) {
                composer.createNode(UiNodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            // applyPending runs after the key hash and before the modifier, the same order every
            // node in this file uses.
            ComposeNodeSetter.applyPending(composer);
            ComposeNodeSetter.set(NodeSetters.setModifier, composer, materialized);
            Instant start = record.start;
            SalesData sleep = record.sleep;
            String timeText;
            // A missing start shows fixed placeholder text in place of a formatted time.
            if (start != null) {
                String formatted = formatter.format(start);
                ZoneId zone = ZoneId.of(zoneId);
                timeText = TimeText.joinWithSuffix(formatted, TimeFormatUtils.localZoneSuffix(zone));
            } else {
                timeText = "时间待确认";
            }
            // Passing 0 leaves showCaption to compare the text itself.
            showCaption(timeText, composer, 0);
            composer.startReplaceGroup(551545631);
            Number heartRate = record.average;
            Iterable rows;
            // The checks come in order: an average value wins over sleep data, and sleep data wins
            // over an entry. A record with both an average and sleep data therefore shows only the
            // average row.
            if (heartRate != null) {
                rows = StringHelpers.labeledValueList("心率", NumberText.withSuffix(heartRate.intValue(), " 次/分"));
            } else if (sleep != null) {
                // A missing total turns into placeholder text, while the record-length row is
                // still shown.
                Integer duration = sleep.totalPages;
                rows = StringHelpers.labeledValueList("记录时长",
                        duration != null ? RecordFormatter.formatDuration(duration.intValue()) : "时长待确认");
            } else {
                FormatKey entry = record.entry;
                if (entry != null) {
                    SliderNode sliderNode = entry.sliderNode;
                    LimitWindow pressureWindow = sliderNode.end;
                    LimitWindow activityWindow = sliderNode.start;
                    // The series' primary and secondary are compared once and passed to every
                    // formatter call.
                    boolean sameSource = series.primary.equals(series.secondary);
                    // The state's ordinal picks the rows: 0 gives three values from the start
                    // window (steps, metres, kilocalories), 1 gives two values from the end window
                    // (mmHg), and 2–4 give one decimal each, with %, ℃ and a per-minute rate. A
                    // missing window or decimal passes null to the formatter.
                    switch (sliderNode.state.ordinal()) {
                        case 0:
                            rows = ListHelpers.listOfAll(new ValuePair[]{
                                    MetricFormatter.formatValue(sameSource, "单条步数",
                                            activityWindow != null ? activityWindow.source : null, "步"),
                                    MetricFormatter.formatValue(sameSource, "距离",
                                            activityWindow != null ? activityWindow.sink : null, "米"),
                                    MetricFormatter.formatValue(sameSource, "消耗",
                                            activityWindow != null ? activityWindow.operation : null, "千卡")});
                            break;
                        case 1:
                            rows = ListHelpers.listOfAll(new ValuePair[]{
                                    MetricFormatter.formatValue(sameSource, "同次高压",
                                            pressureWindow != null ? pressureWindow.source : null, "mmHg"),
                                    MetricFormatter.formatValue(sameSource, "同次低压",
                                            pressureWindow != null ? pressureWindow.sink : null, "mmHg")});
                            break;
                        case 2:
                            DecimalValue oxygen = sliderNode.startIcon;
                            rows = ListHelpers.listOfOne(MetricFormatter.formatValue(sameSource, "血氧",
                                    oxygen != null ? oxygen.value : null, "%"));
                            break;
                        case 3:
                            DecimalValue temperature = sliderNode.endIcon;
                            rows = ListHelpers.listOfOne(MetricFormatter.formatValue(sameSource, "体温",
                                    temperature != null ? temperature.value : null, "℃"));
                            break;
                        case 4:
                            DecimalValue breathing = sliderNode.trackIcon;
                            rows = ListHelpers.listOfOne(MetricFormatter.formatValue(sameSource, "呼吸",
                                    breathing != null ? breathing.value : null, "次/分"));
                            break;
                        default:
                            // Any ordinal outside 0–4 goes to noMatchingBranch.
                            WhenErrors.noMatchingBranch();
                            return;
                    }
                } else {
                    // A record with no average, no sleep and no entry shows no rows.
                    rows = NoItems.INSTANCE;
                }
            }
            Iterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                ValuePair row = (ValuePair) rowIterator.next();
                // Each pair's first element is the label and its second the value.
                DeviceDetailScreen.showLabeledValue((String) row.first, (String) row.second, false, composer, 0, 4);
            }
            composer.end(false);
            Instant end = record.end;
            // Both branches open and close a group with adjacent keys, so the slot table keeps the
            // same shape whether or not the end time exists.
            if (end == null) {
                composer.startReplaceGroup(-81880253);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-81880252);
                String formatted = formatter.format(end);
                ZoneId zone = ZoneId.of(zoneId);
                DeviceDetailScreen.TitleText(
                        StringHelpers.concat("记录结束 · ", formatted, TimeFormatUtils.localZoneSuffix(zone)), null,
                        composer, 0, 2);
                composer.end(false);
            }
            composer.startReplaceGroup(551551467);
            // Each tag becomes one line, with its text produced by reasonMessage.
            Iterator tagIterator = record.tags.iterator();
            while (tagIterator.hasNext()) {
                DeviceDetailScreen.TitleText(MetricFormatter.reasonMessage((String) tagIterator.next()), null,
                        composer, 0, 2);
            }
            composer.end(false);
            if (sleep == null) {
                composer.startReplaceGroup(-81664679);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-81664678);
                // `flags >> 6 & 0x70` moves expanded's slot (0x1c00) into the toggle's second
                // argument slot.
                StepGoalUi.ToggleButton("查看睡眠分段", expanded, false,
                        ComposeSupport2.rememberLambda(177430763,
                                new ComposeHealthContentLambda(record, sleep, formatter, zoneId, 19), composer),
                        composer, flags >> 6 & 0x70 | 0xc06, 4);
                composer.end(false);
            }
            PatternType type = record.type;
            Object empty = SharedCacheHolder.sharedCache;
            // METRIC records get the open action with onOpenRecord. Every other type gets the
            // manage action with onManageRecord.
            if (type == PatternType.METRIC) {
                composer.startReplaceGroup(551578648);
                // onOpenRecord's slot is bits 13–15 (0xe000). It equals 16384 only when that
                // callback was marked changed.
                boolean callbackChanged = (flags & 0xe000) == 16384;
                boolean changed = composer.changedInstance(record) | callbackChanged;
                Object openAction = composer.rememberedValue();
                // The action is rebuilt when the record instance or the callback changed, or when
                // the slot is still empty. Otherwise the remembered object is reused, so the
                // button gets the same callback across passes.
                if (changed || openAction == empty) {
                    openAction = new RecordActionLambda(onOpenRecord, record, 0);
                    composer.updateRememberedValue(openAction);
                }
                StepGoalUi.InfoDialog("查看这条记录", false, 0L, (Callback0) openAction, composer, 6, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(551581507);
                // onManageRecord's slot is bits 16–18 (0x70000), and 131072 is its changed mark.
                boolean callbackChanged = (flags & 0x70000) == 131072;
                boolean changed = composer.changedInstance(record) | callbackChanged;
                Object manageAction = composer.rememberedValue();
                if (changed || manageAction == empty) {
                    manageAction = new RecordActionLambda(onManageRecord, record, 1);
                    composer.updateRememberedValue(manageAction);
                }
                StepGoalUi.InfoDialog("管理这条记录", false, 0L, (Callback0) manageAction, composer, 6, 6);
                composer.end(false);
            }
            // onOpenReference's slot is bits 19–21 (0x380000), and 1048576 is its changed mark.
            boolean referenceCallbackChanged = (flags & 0x380000) == 1048576;
            boolean referenceChanged = composer.changedInstance(record) | referenceCallbackChanged;
            Object referenceAction = composer.rememberedValue();
            if (referenceChanged || referenceAction == empty) {
                referenceAction = new ActionDispatcher12(29, onOpenReference, record);
                composer.updateRememberedValue(referenceAction);
            }
            StepGoalUi.InfoDialog("查看本次参考", false, 0L, (Callback0) referenceAction, composer, 6, 6);
            // Passing true closes the column node started by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater keeps the original flags, so a restart compares every argument again.
            scope.callback = new PortraitLambda(record, series, zoneId, expanded, onOpenRecord, onManageRecord,
                    onOpenReference, changedFlags);
        }
    }

    /**
     * Draws a horizontally scrolling row with one fixed-width column per daily entry. Each column
     * holds a 90 dp bar canvas, a value label and an M/d date. A list of low/high pairs, one per
     * entry, sets a shared vertical scale. Bit 2 of defaultFlags means the caller omitted
     * useAlternate, which then becomes false.
     */
    public static final void RecordRangeChart(ArchiveSeries series, boolean useAlternate, Composer composer,
            int changedFlags, int defaultFlags) {
        // The four node setters are read once and reused for the row node and for every column
        // node.
        PropertySetter setModifier = NodeSetters.setModifier;
        DispatchLambda setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        PropertySetter setLocalMap = NodeSetters.setLocalMap;
        PropertySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Iterable entries = series.entries;
        composer.startRestartGroup(-436788321);
        int flags = changedFlags | (composer.changedInstance(series) ? 4 : 2);
        // When useAlternate was omitted, its slot is filled with 0x30 rather than compared, since
        // the passed value is ignored.
        int alternateDefaulted = defaultFlags & 2;
        if (alternateDefaulted != 0) {
            flags |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(useAlternate) ? 32 : 16;
        }
        // With two slots, 0x13 keeps bit 0 and each slot's lower bit. The value 18 means neither
        // argument changed and nothing is forced.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (alternateDefaulted != 0) {
                useAlternate = false;
            }
            MetricType metricType = series.metricType;
            // The list is sized from entries up front and gets exactly one element per entry.
            ArrayList ranges = new ArrayList<>(ListHelpers.sizeOrDefault(entries));
            Iterator iterator = entries.iterator();
            MetricType sleepType;
            while (true) {
                boolean hasNext = iterator.hasNext();
                sleepType = MetricType.SLEEP;
                if (!hasNext) {
                    break;
                }
                DailyValues values = ((DailyEntry) iterator.next()).current;
                ValuePair range;
                if (values != null) {
                    // Sleep series use one value as both low and high, for example 28800 divided
                    // by 3600.0 gives the pair (8.0, 8.0). Other series take the pair from the
                    // alternate fields or from sample and metric.
                    if (metricType == sleepType) {
                        Long sleepMinutes = values.sleepMinutes;
                        if (sleepMinutes != null) {
                            double hours = sleepMinutes.longValue() / 3600.0;
                            Double low = hours;
                            Double high = hours;
                            range = new ValuePair(low, high);
                        } else {
                            range = null;
                        }
                    } else if (useAlternate) {
                        BigDecimal trend = values.activityTrend;
                        if (trend != null) {
                            Double low = trend.doubleValue();
                            BigDecimal remaining = values.remaining;
                            // Once a low value is present, its high value must be present too,
                            // otherwise failRequired is called. A missing low yields a null pair
                            // instead.
                            if (remaining == null) {
                                MergedLambda.failRequired("Required value was null.");
                                return;
                            }
                            Double high = remaining.doubleValue();
                            range = new ValuePair(low, high);
                        } else {
                            range = null;
                        }
                    } else {
                        BigDecimal sample = values.sample;
                        if (sample != null) {
                            Double low = sample.doubleValue();
                            BigDecimal metric = values.metric;
                            if (metric == null) {
                                MergedLambda.failRequired("Required value was null.");
                                return;
                            }
                            Double high = metric.doubleValue();
                            range = new ValuePair(low, high);
                        } else {
                            range = null;
                        }
                    }
                } else {
                    range = null;
                }
                // Entries without data still add null, so each index in ranges matches the
                // position of its entry. The bar lambda relies on this when it looks up its day by
                // index.
                ranges.add(range);
            }
            ArrayList lows = new ArrayList<>();
            int size = ranges.size();
            int lowIndex = 0;
            while (lowIndex < size) {
                Object item = ranges.get(lowIndex);
                lowIndex++;
                ValuePair range = (ValuePair) item;
                Double low;
                if (range != null) {
                    low = (Double) range.first;
                } else {
                    low = null;
                }
                if (low != null) {
                    lows.add(low);
                }
            }
            // Null pairs are skipped. With no lows at all, the scale starts from 0.
            Double minLow = Iterables.minOrNull(lows);
            double minValue;
            if (minLow != null) {
                minValue = minLow;
            } else {
                minValue = 0.0;
            }
            ArrayList highs = new ArrayList<>();
            int size1 = ranges.size();
            int highIndex = 0;
            while (highIndex < size1) {
                Object item = ranges.get(highIndex);
                highIndex++;
                ValuePair range = (ValuePair) item;
                Double high;
                if (range != null) {
                    high = (Double) range.second;
                } else {
                    high = null;
                }
                if (high != null) {
                    highs.add(high);
                }
            }
            // With no highs at all, the top defaults to 1, so an empty chart still has a non-zero
            // range.
            Double maxHigh = Iterables.maxOrNull(highs);
            double maxValue;
            if (maxHigh != null) {
                maxValue = maxHigh;
            } else {
                maxValue = 1.0;
            }
            // pad the value range by a tenth of its width, at least 1
            double padding = Math.max((maxValue - minValue) * 0.1, 1.0);
            // For example, with no data, min 0 and max 1 give padding max(0.1, 1) = 1, so
            // rangeStart is -1 and rangeSpan is 3. With min 60 and max 120, padding is 6,
            // rangeStart 54 and rangeSpan 72.
            double rangeStart = minValue - padding;
            double rangeSpan = maxValue + padding - rangeStart;
            float density = ((DensityInfo) composer.consume(LocalKeys.DENSITY)).density();
            // Density below 1 is treated as 1, so a column is at least 64 dp wide.
            float clampedDensity = density < 1.0F ? 1.0F : density;
            DpValue scaledWidth = new DpValue(clampedDensity * 64.0F);
            DpValue columnWidth = new DpValue(140.0F);
            // The column width is density × 64 capped at 140 dp. For example, density 2 gives 128
            // and density 3 gives 192, which is cut to 140.
            if (scaledWidth.compareTo(columnWidth) <= 0) {
                columnWidth = scaledWidth;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    ScrollModifiers.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                            ScrollModifiers.rememberScrollState(composer), false, 14), 0.0F, 16.0F, 1);
            // The block takes no keys, so it is created only when the slot is empty and kept
            // afterwards.
            Object rowBlock = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (rowBlock == empty) {
                rowBlock = new SemanticsLambda(15);
                composer.updateRememberedValue(rowBlock);
            }
            Modifier chartModifier = ModifierBlocks.withBlock(rowModifier, (Callback1) rowBlock);
            // Columns are spaced 6 dp apart and aligned to the top.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new uy(6.0F, true, new cu(2)),
                    Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, chartModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = UiNodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            ComposeNodeSetter.set(setCompositeKeyHash, composer, keyHash);
            ComposeNodeSetter.applyPending(composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // The replace group wraps the per-day loop, so the number of columns can change
            // between passes.
            composer.startReplaceGroup(611500436);
            int dayIndex = 0;
            for (Object element : entries) {
                int nextIndex = dayIndex + 1;
                // dayIndex goes negative only if the int counter overflows, and throwIndexOverflow
                // is called in that case.
                if (dayIndex < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                DailyEntry entry = (DailyEntry) element;
                Modifier columnModifier = SizeModifiers.width(base, columnWidth.value);
                Alignment.Horizontal center = Alignments.centerHorizontally;
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, center, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap columnLocalMap = composer.currentLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, columnLocalMap);
                ComposeNodeSetter.set(setCompositeKeyHash, composer, columnKeyHash);
                ComposeNodeSetter.applyPending(composer);
                ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                Modifier canvasModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 90.0F);
                // The bar drawer is rebuilt when the ranges list instance, this day's index or the
                // scale bounds change. Otherwise the remembered drawer is reused.
                boolean barChanged = composer.changedInstance(ranges) | composer.changed(dayIndex)
                        | composer.changed(rangeStart) | composer.changed(rangeSpan);
                Object barDrawer = composer.rememberedValue();
                if (barChanged || barDrawer == empty) {
                    barDrawer = new BarPositionLambda(ranges, dayIndex, rangeStart, rangeSpan);
                    composer.updateRememberedValue(barDrawer);
                }
                CanvasUi.DrawCanvas(canvasModifier, (Callback1) barDrawer, composer, 6);
                DailyValues values = entry.current;
                String label;
                // An entry without data shows a dash. Sleep labels require a non-null value, else
                // failRequired is called, and are formatted as a duration. Other labels show the
                // same low/high pair that was charted.
                if (values == null) {
                    label = "—";
                } else if (metricType == sleepType) {
                    Number sleepMinutes = values.sleepMinutes;
                    if (sleepMinutes == null) {
                        MergedLambda.failRequired("Required value was null.");
                        return;
                    }
                    label = RecordFormatter.formatDuration(sleepMinutes.longValue());
                } else {
                    label = useAlternate ? MetricFormatter.formatRange(values.activityTrend, values.remaining)
                            : MetricFormatter.formatRange(values.sample, values.metric);
                }
                long labelFontSize = ReportComposables2.packInt(11);
                long labelLineHeight = ReportComposables2.packInt(18);
                ComposeStyles.StyledTextField(label, null, ButtonStyleDefaults.primaryTextColor, labelFontSize, null,
                        null, 0L, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                // The date is formatted with a month/day pattern.
                String dateText = entry.date.format(DateTimeFormatter.ofPattern("M/d"));
                long dateFontSize = ReportComposables2.packInt(11);
                long dateLineHeight = ReportComposables2.packInt(18);
                ComposeStyles.StyledTextField(dateText, null, ButtonStyleDefaults.secondaryTextColor, dateFontSize,
                        null, null, 0L, null, dateLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                // Closes this day's column node.
                composer.end(true);
                dayIndex = nextIndex;
            }
            // The first end closes the loop's replace group, and the second closes the row node.
            composer.end(false);
            composer.end(true);
            DeviceDetailScreen.TitleText("可左右滑动查看日期；完整数值也可逐日阅读。", null, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater carries both flag words, so a restart again honours an omitted
            // useAlternate.
            scope.callback = new RangeChartUpdate(series, useAlternate, changedFlags, defaultFlags, 2);
        }
    }

    /**
     * Maps a value onto the canvas height, with rangeStart at the bottom and rangeStart +
     * rangeSpan at the top, and returns the offset from the top. For example, with start -1, span
     * 3 and value 0.5, the fraction is 1.5 / 3 = 0.5, so the result is half the height. rangeSpan
     * is at least 2 when it comes from the chart's padding.
     */
    public static final float scaledBarPosition(double rangeStart, double rangeSpan, DrawingScope scope, double value) {
        // the low 32 bits of the packed size hold the height
        return (float) ((1.0 - (value - rangeStart) / rangeSpan)
                * Float.intBitsToFloat((int) (scope.packedSize() & 0xffffffffL)));
    }

    static {
        // Each slot pairs a fixed group key with a content instance. All of them are created once
        // when the class loads.
        lambdaSlot0 = new ComposableLambda10(1574824195, false, new ComposeDialogContent(8));
        lambdaSlot1 = new ComposableLambda10(629373187, false, new ComposeBlock3(29));
        lambdaSlot2 = new ComposableLambda10(-379863701, false, new ComposeDialogContent(10));
        lambdaSlot3 = new ComposableLambda10(-1002823006, false, new ComposeDialogContent(11));
        lambdaSlot4 = new ComposableLambda10(-952138013, false, new ComposeDialogContent(12));
        lambdaSlot5 = new ComposableLambda10(-1585725664, false, new PhotoPageAction(0));
        lambdaSlot6 = new ComposableLambda10(-875452627, false, new PhotoPageAction(1));
        lambdaSlot7 = new ComposableLambda10(2108236596, false, new ComposeDialogContent(13));
        lambdaSlot8 = new ComposableLambda10(1582937621, false, new PhotoPageAction(2));
        lambdaSlot9 = new ComposableLambda10(-751621564, false, new PhotoPageAction(3));
        lambdaSlot10 = new ComposableLambda10(-2052784178, false, new PhotoPageAction(4));
        lambdaSlot11 = new ComposableLambda10(-842842057, false, new PhotoPageAction(5));
        lambdaSlot12 = new ComposableLambda10(-1257889642, false, new PhotoPageAction(6));
        lambdaSlot13 = new ComposableLambda10(-548799149, false, new PhotoPageAction(7));
        lambdaSlot14 = new ComposableLambda10(1483050620, false, new PhotoPageAction(8));
        lambdaSlot15 = new ComposableLambda10(-1385326345, false, new PhotoPageAction(9));
        lambdaSlot16 = new ComposableLambda10(1844034428, false, new PhotoPageAction(10));
        lambdaSlot17 = new ComposableLambda10(-2005205152, false, new PhotoPageAction(11));
        lambdaSlot18 = new ComposableLambda10(-1852014491, false, new PhotoPageAction(12));
        lambdaSlot19 = new ComposableLambda10(-1573264619, false, new ComposeDialogContent(9));
    }

    /**
     * Returns the element itself when its key equals the given key, null-safely, and null
     * otherwise. This fits a context that holds just this one element.
     */
    public static KeyedEntry findMatchingElement(KeyedEntry element, LoggingSink key) {
        if (Objects2.nullSafeEquals(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Removing the element's own key leaves the empty context. Any other key leaves the element
     * unchanged.
     */
    public static CoroutineContext removeMatchingElement(KeyedEntry element, LoggingSink key) {
        return Objects2.nullSafeEquals(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    /**
     * Adding to the empty context yields the element alone. Otherwise the context is folded
     * starting from the element with a DispatchLambda.
     */
    public static CoroutineContext plusElement(KeyedEntry element, CoroutineContext context) {
        if (context == EmptyContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new DispatchLambda(1));
    }

    /**
     * The slot index is measured from the last operation: objectCount minus that operation's
     * objectBase, plus offset. For example, objectCount 10, objectBase 3 and offset 1 write index
     * 8. opCount must be at least 1, or reading ops[opCount - 1] throws.
     */
    public static final void setSlot(OperationBuffer buffer, int offset, Object value) {
        buffer.objects[buffer.objectCount - buffer.ops[buffer.opCount - 1].objectBase + offset] = value;
    }

    /**
     * Computes the same base as setSlot once and writes two values relative to it.
     */
    public static final void setTwoSlots(OperationBuffer buffer, int offset, Object value, int offset2, Object value2) {
        int base = buffer.objectCount - buffer.ops[buffer.opCount - 1].objectBase;
        Object[] objects = buffer.objects;
        objects[offset + base] = value;
        objects[base + offset2] = value2;
    }
}
