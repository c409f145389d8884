/*
 * Renders one of thirty UI blocks, chosen by kind, from the two payloads captured at construction.
 * Kinds 0 to 28 each have their own branch, and any other kind runs the default statistics block.
 * Most branches cast state and extra to the types they expect, read the Composer and dirty bits
 * from the second and third arguments, emit a Compose block and return Unit.INSTANCE. Kinds 1, 7,
 * 8 and 20 also read a layout scope from the first argument. Kind 10 sets a typeface span on a
 * Spannable instead, and kind 11 returns a pointer-input modifier.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/** Composable content blocks; {@link #kind} selects which one runs. */
public final class ContentRenderer5 implements cy2 {
    /**
     * Selects the branch in d. Values 0 to 28 each pick their own branch, and any other value
     * falls to the default block, which casts state to StatsSummary. If the kind and the payload
     * types do not match, the cast in that branch throws ClassCastException on the first call.
     */
    public final int kind;
    /**
     * First payload, cast by the selected branch to its own type, for example an ArrayList of
     * report changes for kind 0 or a Spannable for kind 10. It may be null only where the branch
     * checks for it, as kinds 8, 24 and 28 do.
     */
    public final Object state;
    /**
     * Second payload, usually a callback or state holder that the block needs. Kind 19 accepts
     * null here and shows a dash. Kinds 14 and 18 check it for null before reading its list, and
     * the other branches dereference or cast it directly.
     */
    public final Object extra;

    /**
     * Stores the three values as given; nothing is checked until d casts them.
     */
    public ContentRenderer5(int kind, Object state, Object extra) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Shows a centered notice that the feature in state cannot be used yet. It draws an icon, a
     * title made from feature.label plus a fixed suffix, a hint line, and a button that calls the
     * lx2 callback from extra. The outer column is tagged "detection_unavailable" so it can be
     * found by that label.
     */
    private final Object renderDetectionUnavailable(Object v1, Object v2, Object v3) {
        FeatureType feature = (FeatureType) this.state;
        lx2 onOk = (lx2) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        // The body runs only when composer.shouldExecute accepts these bits, where bit 1 is forced
        // and 0x11 masks the argument-change bits. For example, dirty 16 passes false as the
        // second argument because 16 & 0x11 equals 16, while dirty 17 passes true. When the call
        // is skipped, skipToGroupEnd keeps the output of the previous composition.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            Modifier root = Modifier.Companion;
            // Modifiers wrap in call order: full width first, then a clip to the current shape,
            // then the symmetric 24 padding, then 16 in the fourth slot of paddingEach, and
            // finally the label.
            Modifier modifier = TimeFormatUtils.withLabel(HealthRecordMapper.paddingEach(HealthRecordMapper.paddingSymmetric(
                    ModifierBuilder.clip(AnimationSpecs2.fillMaxWidth(root, 1.0F), ModifierBuilder.currentShape(composer), true, true),
                    24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), "detection_unavailable");
            Alignment.Horizontal horizontalAlignment = Alignments.VERTICAL_CENTER;
            // The measure policy is built from the space-around arrangement and the
            // vertical-center alignment constant, and it is remembered through the composer, so it
            // is not rebuilt on every pass.
            MeasurePolicy measurePolicy = BoxLayout.rememberBox(LayoutHelper.SPACE_AROUND_ARRANGEMENT, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            zl6 localMap = composer.compositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
            // Opens a reusable layout node. It must be closed by the endGroup(true) at the end of
            // the block, or the composer's group stack goes out of balance.
            composer.startReusableNode();
            // On first composition the composer is inserting, so a node is created with the shared
            // constructor. On later passes the existing node is reused, and the setters below only
            // update it.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.nodeConstructor);
            } else {
                composer.useNode();
            }
            // Four properties are written into the node in a fixed order: the measure policy, the
            // composition-local map, the compound key hash (followed by applyKeyHash) and the
            // materialized modifier. The other layout blocks in this class repeat the same order.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            HealthMeasureScreenKt.showIcon(R.drawable.companion_waiting, 48, composer, AnimationSpecs2.size(root, 140.0F));

            // The title is the feature label followed by a fixed suffix, so an empty label leaves
            // only the suffix.
            String wholeTitle = feature.label.concat("暂未开放");
            Modifier titleModifier = HealthRecordMapper.paddingEach(root, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            long textPrimary = ThemeTokens.textPrimary;
            TextStyle textSm = ThemeTokens.textSm;
            StyledTextField.show(wholeTitle, titleModifier, textPrimary, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, textSm, composer, 432, 12582912, 130040);

            Modifier hintModifier = HealthRecordMapper.paddingEach(root, 0.0F, 6.0F, 0.0F, 20.0F, 5);
            long textTertiary = ThemeTokens.textTertiary;
            TextStyle textXs = ThemeTokens.textXs;
            StyledTextField.show("准备好后，会在这里开放。", hintModifier, textTertiary, 0L, null, null, 0L,
                    new TextLayout2(3), 0L, 0, false, 0, 0, null, textXs, composer, 438, 12582912, 130040);
            // The button is tagged "detection_unavailable_ok", and pressing it calls onOk. This
            // block does not change any state itself.
            HealthMeasureScreenKt.showFilledButton("知道了", "detection_unavailable_ok", onOk, null, 0L, 0L, false, composer, 54, 120);
            // Closes the node opened by startReusableNode; true marks it as a node group rather
            // than a plain group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits two day-range chips, one for 7 and one for 30. A chip is selected when
     * category.rangeDays equals its day. Each chip gets its own remembered click action built from
     * the day and the callback in extra.
     */
    private final Object renderReminderDays(Object v1, Object v2, Object v3) {
        RecordCategory category = (RecordCategory) this.state;
        nx2 onToggle = (nx2) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            // The fixed order 7 then 30 also fixes the order of the remembered slots. Adding or
            // reordering days changes which slot each chip reads on the next pass.
            Iterator iterator = ListUtils.listOf(new Integer[]{7, 30}).iterator();
            while (iterator.hasNext()) {
                int day = ((Number) iterator.next()).intValue();
                // For example, rangeDays 30 marks the second chip as selected, and a value such as
                // 14 leaves both chips unselected.
                boolean selected = category.rangeDays == day;
                // The non-short-circuit | makes both changed calls run every time, so the
                // composer's slot reads stay in step between passes.
                boolean changed = composer.changed(onToggle) | composer.changed(day);
                Object action = composer.nextSlot();
                // The action is rebuilt only when the callback or day changed or the slot is still
                // empty. Otherwise the instance stored in the slot is reused, so the chip sees a
                // stable lambda.
                if (changed || action == SharedCacheHolder.sharedCache) {
                    action = new ActionLambda5(day, 8, onToggle);
                    composer.updateValue(action);
                }
                ChipGroup.chip(selected, (lx2) action, ComposableLambdas.rememberLambda(720679420, new DayLabelLambda(day, 11), composer),
                        AnimationSpecs2.heightIn(Modifier.Companion, 48.0F, 0.0F, 2), false, null, null, null, null, null, null, null,
                        composer, 3456, 16368);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists why records were left out of a summary. It shows the excluded count and a note that
     * reasons overlap, then each reason with its count, the optional extra reasons from extra, and
     * finally the plain notes from state.
     */
    private final Object renderMergeNotes(Object v1, Object v2, Object v3) {
        ListNote note = (ListNote) this.state;
        MergeInfo mergeInfo = (MergeInfo) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            // The count comes from note.excludedCount with a fixed suffix. StringUtil.withSuffix
            // builds the text, so a count of 0 still produces the line.
            DeviceDetailScreen.HintText(StringUtil.withSuffix(note.excludedCount, " 条记录未计入汇总。"), null, false, composer, 0, 6);
            DeviceDetailScreen.TitleText("同一条记录可能有多个原因，以下原因数不相加。", null, composer, 6, 2);
            // The variable-length reason list sits in its own replaceable group, so a change in
            // its length does not shift the slots of the blocks that follow.
            composer.startReplaceableGroup(249763485);
            for (ExpiringKey key : (List<ExpiringKey>) note.reasons) {
                String reasonMessage = MetricFormatter.reasonMessage(key.key);
                // key.expiry is used as the count. For example, count 3 gives the reason text
                // followed by " · 3 条".
                long count = key.expiry;
                DeviceDetailScreen.TitleText(new StringBuilder(reasonMessage).append(" · ").append(count).append(" 条").toString(),
                        null, composer, 0, 2);
            }
            composer.endGroup(false);
            Iterable extraReasons;
            // A null extra and a MergeInfo with null extraReasons both lead to the empty branch.
            if (mergeInfo != null) {
                extraReasons = mergeInfo.extraReasons;
            } else {
                extraReasons = null;
            }
            // The two branches open groups with different keys, so switching between having extra
            // reasons and not having them replaces the group instead of reusing mismatched slots.
            if (extraReasons == null) {
                composer.startReplaceableGroup(-847145532);
            } else {
                composer.startReplaceableGroup(-847145531);
                for (String reason : (Iterable<String>) extraReasons) {
                    DeviceDetailScreen.TitleText(MetricFormatter.reasonMessage(reason), null, composer, 0, 2);
                }
            }
            composer.endGroup(false);
            // Notes are rendered after the reason lists, through the same reasonMessage lookup,
            // with no group around them.
            Iterator iterator = note.notes.iterator();
            while (iterator.hasNext()) {
                DeviceDetailScreen.TitleText(MetricFormatter.reasonMessage((String) iterator.next()), null, composer, 0, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists sleep segments a batch at a time. Each shown segment gets a title, a start-to-end line
     * and a duration line, with a divider before every segment except the first. A button to show
     * more appears while segments remain hidden.
     */
    private final Object renderSegments(Object v1, Object v2, Object v3) {
        SleepRecordInfo info = (SleepRecordInfo) this.state;
        MutableIntState visibleCount = (MutableIntState) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            composer.startReplaceableGroup(-638487500);
            // Only the part of info.segments chosen with visibleCount.getIntValue() is iterated. The button
            // further down appears while visibleCount.getIntValue() is below the full segment count.
            Iterator iterator = CollectionUtils.plus(info.segments, visibleCount.getIntValue()).iterator();
            // index counts the segments shown so far and picks the divider branch; nextIndex is
            // computed first so the counter advances even though the loop body reads the old
            // value.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only become negative after the int counter wraps past
                // Integer.MAX_VALUE. In that case throwIndexOverflow is called, and throw null is
                // never reached unless that call returns.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Segment segment = (Segment) item;
                // Segments after the first open a group that draws a divider, and the first opens
                // an empty group with another key. Three segments therefore get two dividers.
                if (index > 0) {
                    composer.startReplaceableGroup(-673011888);
                    DividerLayout.divider(null, 0.0F, ButtonStyleDefaults.dividerColor, composer, 384, 3);
                } else {
                    composer.startReplaceableGroup(604605918);
                }
                composer.endGroup(false);
                HealthReportUiKt.showBodyText(segment.title, composer, 0);
                // Start and end are joined with a line break and a fixed word, so each segment
                // takes two lines of hint text.
                DeviceDetailScreen.HintText(Strings.concat3(segment.start, "\n至 ", segment.end), null, false, composer, 0, 6);
                // Durations under 60 seconds show only seconds. Otherwise minutes and seconds are
                // shown: 45 gives "45 秒", 125 gives "2 分 5 秒", and 60 gives "1 分 0 秒".
                long g = segment.durationSeconds;
                DeviceDetailScreen.TitleText("时段长度 "
                        .concat(g < 60L ? StringUtil.withSuffix(g, " 秒") : g / 60L + " 分 " + g % 60L + " 秒"), null, composer,
                        0, 2);
                index = nextIndex;
            }
            composer.endGroup(false);
            // The button shows only while fewer segments are visible than exist. Once visibleCount
            // reaches info.segments.size(), the empty group is opened instead.
            if (visibleCount.getIntValue() < info.segments.size()) {
                composer.startReplaceableGroup(-638474897);
                // The button action is remembered with info alone as its key, and visibleCount is
                // captured when the action is built.
                boolean changed = composer.changedInstance(info);
                Object action = composer.nextSlot();
                if (changed || action == SharedCacheHolder.sharedCache) {
                    action = new ViewModelActionRunner(0, info, visibleCount);
                    composer.updateValue(action);
                }
                StatusBadge.textButton("继续查看分段", false, 0L, (lx2) action, composer, 6, 6);
            } else {
                composer.startReplaceableGroup(1674923109);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one clickable row per day in state, newest last in the list and shown first. Each
     * row has the date, a value text that depends on category.metricType, a summary status line
     * when the day has records, and any reason messages for that day.
     */
    private final Object renderDailyRecords(Object v1, Object v2, Object v3) {
        List days = (List) this.state;
        RecordCategory category = (RecordCategory) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            HealthReportUiKt.showBodyText("每日记录", composer, 6);
            // Walks the days from last to first.
            Iterator iterator = new MatchGroupList(days).iterator();
            while (true) {
                // Reads the ListIterator behind the adapter so the loop can step backwards with
                // hasPrevious and previous. The cast requires MatchGroupList's iterator to be an
                // IteratorAdapter wrapping a ListIterator.
                ListIterator delegate = (ListIterator) ((IteratorAdapter) iterator).delegate;
                if (!delegate.hasPrevious()) {
                    break;
                }
                DailySummary day = (DailySummary) delegate.previous();
                Modifier rowModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
                // This semantics object is remembered once, with no keys, and is never rebuilt for
                // the row.
                Object semantics = composer.nextSlot();
                if (semantics == SharedCacheHolder.sharedCache) {
                    semantics = new MutableStateHolder2(21);
                    composer.updateValue(semantics);
                }
                // The row is made clickable with enabled set to true and the remembered nx2
                // object, then laid out as a column whose policy is remembered like the others.
                Modifier modifier = ArrowIcons.clickable(rowModifier, true, (nx2) semantics);
                MeasurePolicy measurePolicy = BoxLayout.rememberBox(LayoutHelper.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                zl6 localMap = composer.compositionContext();
                Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
                Integer keyHash = compositeKeyHash;
                ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
                ComposeNodeSetter.applyKeyHash(composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
                LocalDate localDate = day.date;
                SummaryState summaryState = day.state;
                // Formats the date as month and day without leading zeros, each followed by its
                // Chinese unit character.
                String date = localDate.format(DateTimeFormatter.ofPattern("M月d日"));
                DeviceDetailScreen.TitleText(date, null, composer, 0, 2);
                MetricType metricType = category.metricType;
                AlertRecord record = day.record;
                SummaryState noRecord = SummaryState.NO_RECORD;
                String valueText;
                // The labeled block picks the value text. Metric ordinal 0 shows steps, 1 shows a
                // heart-rate range, and 2 shows a formatted duration. Breaking out skips the
                // fallback. If record is null or the chosen field is null, the fallback shows
                // "无记录" for NO_RECORD and "暂不能汇总" for any other state.
                valueBlock: {
                    if (record != null) {
                        int ordinal = metricType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any metric ordinal above 2 calls Exhaustive.fail, and this
                                    // method returns null instead of Unit.INSTANCE.
                                    Exhaustive.fail();
                                    return null;
                                }
                                Number duration = (Long) record.duration;
                                if (duration != null) {
                                    valueText = RecordFormatter.formatDuration(duration.longValue());
                                } else {
                                    valueText = null;
                                }
                            } else {
                                Number minRate = (Integer) record.minHeartRate;
                                if (minRate != null) {
                                    // For example, a minimum of 55 and a maximum of 90 give "55–90
                                    // 次/分". Only the minimum is checked for null before the text
                                    // is built.
                                    valueText = minRate.intValue() + "–" + (Integer) record.maxHeartRate + " 次/分";
                                } else {
                                    valueText = null;
                                }
                            }
                        } else {
                            Number steps = (Long) record.steps;
                            if (steps != null) {
                                valueText = StringUtil.withSuffix(steps.longValue(), " 步");
                            } else {
                                valueText = null;
                            }
                        }
                        // A non-null text leaves the block here. A null text falls through to the
                        // state-based fallback below, just as a missing record does.
                        if (valueText != null) {
                            break valueBlock;
                        }
                    }
                    if (summaryState == noRecord) {
                        valueText = "无记录";
                    } else {
                        valueText = "暂不能汇总";
                    }
                }
                long fontSize = TextUnits.fromSp(18);
                long lineHeight = TextUnits.fromSp(28);
                FontWeight weight = FontWeights.MEDIUM;
                // The value text is drawn at 18sp with 28sp line height, medium weight and the
                // surface color.
                StyledTextField.show(valueText, null, ButtonStyleDefaults.surfaceColor, fontSize, weight, null, 0L, null, lineHeight, 0,
                        false, 0, 0, null, null, composer, 1597824, 48, 260010);
                // Days with NO_RECORD get no status line. UNSUMMARIZED_RECORDS gets a fixed
                // phrase, and any other state gets a summarized/total line built from
                // day.summarizedCount and day.recordCount.
                if (summaryState != noRecord) {
                    composer.startReplaceableGroup(1336071963);
                    DeviceDetailScreen.TitleText(summaryState == SummaryState.UNSUMMARIZED_RECORDS ? "有记录，暂未汇总"
                            : HashUtils.formatPair(day.summarizedCount, day.recordCount, "部分记录 · ", "/", " 条已汇总"),
                            null, composer, 0, 2);
                } else {
                    composer.startReplaceableGroup(-1542673560);
                }
                composer.endGroup(false);
                // Reasons sit in a keyed group of their own, so a change in their number between
                // passes stays inside it.
                composer.startReplaceableGroup(1336078064);
                Iterator reasonIterator = day.reasons.iterator();
                while (reasonIterator.hasNext()) {
                    DeviceDetailScreen.TitleText(RecordFormatter.reasonMessage((String) reasonIterator.next()), null, composer, 0, 2);
                }
                composer.endGroup(false);
                // Closes the row node opened for this day; the endGroup(false) just above closes
                // the reason group, and that order is required.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a blood-pressure style reading. It draws the status note, then the measured values
     * when detail.complete is true, then a notice that is marked for attention when
     * detail.attention is true. An advice line follows for incomplete records, then an extra hint
     * if it differs from the note, then the recorded and saved times.
     */
    private final Object renderBloodPressure(Object v1, Object v2, Object v3) {
        String status = (String) this.state;
        ReadingDetail detail = (ReadingDetail) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            RecordPageComponents.NoteText(status, composer, 0);
            Modifier root = Modifier.Companion;
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 14.0F));
            boolean complete = detail.complete;
            String note = detail.note;
            List rows = detail.rows;
            // For complete records, detail.kind picks the layout. Ordinal 0 needs at least three
            // rows: a label from row 0 and a value pair from rows 1 and 2. Ordinal 1 needs two
            // rows plus the mmHg hint. Any other ordinal uses the first row's value alone. Too few
            // rows makes rows.get throw.
            if (complete) {
                composer.startReplaceableGroup(1338977937);
                int ordinal = detail.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceableGroup(458851227);
                        RecordPageComponents.LabelText(0, 2, composer, ((RowItem) CollectionUtils.first(rows)).value, false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1339305173);
                        RecordPageComponents.ValueRow((RowItem) rows.get(0), (RowItem) rows.get(1), false, composer, 0, 4);
                        DeviceDetailScreen.HintText("mmHg", HealthRecordMapper.paddingEach(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(1339042138);
                    RecordPageComponents.LabelText(0, 2, composer, ((RowItem) rows.get(0)).value, false);
                    ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 16.0F));
                    RecordPageComponents.ValueRow((RowItem) rows.get(1), (RowItem) rows.get(2), true, composer, 384, 0);
                    composer.endGroup(false);
                }
                // The 16 spacer follows every complete layout, and the incomplete branch has no
                // spacer.
                HashUtils.verticalSpace(root, 16.0F, composer, false);
            } else {
                composer.startReplaceableGroup(1332744054);
                composer.endGroup(false);
            }
            // The notice always shows detail.note, even when the values above were skipped.
            StatusBadge.notice(note, detail.attention ? NoticeKind.ATTENTION : NoticeKind.NEUTRAL, composer, 0);
            if (!detail.complete) {
                composer.startReplaceableGroup(458859528);
                DeviceDetailScreen.HintText("先查看记录说明，再参考其他测量。",
                        HealthRecordMapper.paddingEach(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            } else {
                composer.startReplaceableGroup(1332744054);
            }
            composer.endGroup(false);
            String hint = detail.hint;
            String extraHint = null;
            // The hint is shown only when it is non-null and not equal to the note. For example,
            // if hint and note hold the same text, the line is left out so it is not shown twice.
            if (hint != null && !hint.equals(note)) {
                extraHint = hint;
            }
            if (extraHint == null) {
                composer.startReplaceableGroup(1339858305);
            } else {
                composer.startReplaceableGroup(1339858306);
                DeviceDetailScreen.HintText(extraHint, HealthRecordMapper.paddingEach(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            }
            composer.endGroup(false);
            // The two time rows come after a 12 spacer and are always shown, whatever the
            // completeness.
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 12.0F));
            RecordPageComponents.LabelValueText("记录时间", detail.recordedAt, composer, 6);
            RecordPageComponents.LabelValueText("保存时间", detail.savedAt, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Describes the data source of a report card. It shows the source's display name, a caveat
     * that the source record cannot identify a specific watch, every label/value row of every
     * channel when a report is present, and a closing note about how time ordering works.
     */
    private final Object renderSourceInfo(Object v1, Object v2, Object v3) {
        ReportCard card = (ReportCard) this.state;
        WatchDataReport report = (WatchDataReport) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            DeviceDetailScreen.HintText(card.source.displayName, null, false, composer, 0, 6);
            DeviceDetailScreen.HintText("这里显示所选来源保存的记录，来源登记不能确认具体是哪块手表。",
                    null, false, composer, 6, 6);
            Iterable channels;
            if (report != null) {
                channels = report.channels;
            } else {
                channels = null;
            }
            // A null report or null channel list gives an empty group. Otherwise each channel's
            // rows are wrapped in their own inner group, so channels with different row counts do
            // not disturb each other's slots.
            if (channels == null) {
                composer.startReplaceableGroup(1623272523);
            } else {
                composer.startReplaceableGroup(1623272524);
                for (ChannelText channel : (Iterable<ChannelText>) channels) {
                    composer.startReplaceableGroup(329459408);
                    for (RowItem row : (List<RowItem>) channel.rows) {
                        DeviceDetailScreen.DetailRow(row.label, row.value, false, composer, 0, 4);
                    }
                    composer.endGroup(false);
                }
            }
            composer.endGroup(false);
            DeviceDetailScreen.HintText("按记录时间排序依据上传时提供的时间，不代表手表时钟已经核对。",
                    null, false, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a title and a heart-rate value with its unit. The value text and unit are combined by
     * ValueText.withUnit, with the unit at 12sp.
     */
    private final Object renderValueUnit(Object v1, Object v2, Object v3) {
        String title = (String) this.state;
        Integer value = (Integer) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            TextStyle titleStyle = TypeScale.current.titleSmall;
            StyledTextField.show(title, null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 12582912, 131066);
            String text;
            // A null value shows "—" with an empty unit. For example, 72 shows "72" followed by
            // "次/分", and null shows only the dash.
            if (value == null || (text = value.toString()) == null) {
                text = "—";
            }
            String unitText = value == null ? "" : "次/分";
            ValueText.showAnnotated(ValueText.withUnit(text, TextUnits.fromSp(12), unitText, ThemeColors.onSurface(composer)),
                    HealthRecordScreens.valueStyle(), null, ThemeColors.onSurfaceVariant(composer), 0.0F, composer, 0, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out hour labels across the available width. The float taken from scope.constraints via
     * kk1.h goes to buildHourLabels together with a remembered label-width mapper, and each
     * returned hour is drawn as "<hour>时" in a full-width row.
     */
    private final Object renderHourTicks(Object v1, Object v2, Object v3) {
        he9 measurer = (he9) this.state;
        TextStyle labelStyle = (TextStyle) this.extra;
        ConstraintsHolder scope = (ConstraintsHolder) v1;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        // Scope bits are filled in only when the caller left them unset. For example, dirty 16
        // with an unchanged scope becomes 18, and since 18 & 0x13 equals 18 the block may skip. A
        // changed scope gives 20, which runs the body.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float width = kk1.h(scope.constraints);
            // The mapper is rebuilt whenever the measurer or the label style changes, so the label
            // positions follow the current text metrics.
            boolean changed = composer.changed(measurer) | composer.changed(labelStyle);
            Object labelWidth = composer.nextSlot();
            if (changed || labelWidth == SharedCacheHolder.sharedCache) {
                labelWidth = new StringToIntMapper(measurer, labelStyle, 1);
                composer.updateValue(labelWidth);
            }
            List labels = HealthRecordScreens.buildHourLabels(width, (nx2) labelWidth);
            Modifier modifier = AnimationSpecs2.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = DateFormatter2.rememberRow(LayoutHelper.OFFSET_MODIFIER, Alignments.HORIZONTAL_START, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            zl6 localMap = composer.compositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.applyKeyHash(composer);
            // Receives the row's materialized modifier, its setter and the group key 991062715.
            // The endGroup(false) after the loop is the matching close, and it comes before
            // endGroup(true) ends the row node.
            Iterator iterator = StringUtil.setModifierAndIterate(composer, materialized, NodeSetters.scoreFactory27, 991062715, labels);
            while (iterator.hasNext()) {
                StyledTextField.show(HashUtils.formatIntUnit(((Number) iterator.next()).intValue(), "时"), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 27648, 106494);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a retry prompt for archive records that could not be read, with a title that includes
     * item.title and a retry button colored with item.accentColor that calls onRetry.
     */
    private final Object renderRetryArchive(Object v1, Object v2, Object v3) {
        ArchiveItem item = (ArchiveItem) this.state;
        lx2 onRetry = (lx2) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            HealthRecordScreens.sectionTitle("档案里的" + item.title, composer, 0);
            HealthRecordScreens.bodyNote("档案里的记录暂时读不到。", composer, 6);
            StatusBadge.textButton("再试一次", false, item.accentColor, onRetry, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the latest waveform. The title is followed by a rounded, background-filled box holding
     * either a waiting message or the chart of samples. A hint picked from the warming state and
     * the sample list comes after the box, and the last-update time is shown only when samples
     * exist.
     */
    private final Object renderWaveform(Object v1, Object v2, Object v3) {
        WatchEcgState ecg = (WatchEcgState) this.state;
        List samples = (List) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            long fontSize = TextUnits.fromSp(16);
            long lineHeight = TextUnits.fromSp(25);
            FontWeight weight = FontWeights.SEMI_BOLD;
            StyledTextField.show("这次的波形", null, ButtonStyleDefaults.surfaceColor, fontSize, weight, null, 0L, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 1597830, 48, 260010);
            Modifier root = Modifier.Companion;
            Modifier withBackground = OnboardingUtils.withBackground(HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(root, 1.0F),
                    0.0F, 14.0F, 0.0F, 0.0F, 13), WatchUiKt.SurfaceColor, CornerShapes.cornerRadius(14.0F));
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            zl6 localMap = composer.compositionContext();
            Modifier materialized = ComposeRememberHelper.materialize(composer, withBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            // An empty sample list shows a message chosen in this order: a CLOSED state means the
            // waveform was cleared, WARMING means it will appear when ready, an INVALID_PAYLOAD or
            // UNSUPPORTED_SCHEMA report means it could not be read, and anything else means it is
            // waiting for the watch.
            boolean empty = samples.isEmpty();
            WarmingState warming = WarmingState.WARMING;
            if (empty) {
                composer.startReplaceableGroup(-606903760);
                WarmingState warmingState = ecg.warmingState;
                // The message box keeps the chart's 190 minimum height, so the card does not jump
                // in size when samples arrive.
                DeviceDetailScreen.HintText(warmingState == WarmingState.CLOSED ? "当前波形已清空"
                        : warmingState == warming ? "准备好后会显示波形"
                        : ArrayUtils.setOf(new DeviceReportState[]{DeviceReportState.INVALID_PAYLOAD, DeviceReportState.UNSUPPORTED_SCHEMA})
                                .contains(ecg.reportState)
                        ? "这次波形暂无法识别"
                        : "等待手表发来波形",
                        HealthRecordMapper.paddingAll(AnimationSpecs2.wrapContentSize(
                                AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(root, 1.0F), 190.0F, 0.0F, 2)), 18.0F),
                        true, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1405033657);
                Modifier chartModifier = HealthRecordMapper.paddingAll(AnimationSpecs2.height(AnimationSpecs2.fillMaxWidth(root, 1.0F), 190.0F), 12.0F);
                // The semantics object is remembered once, while the draw lambda is rebuilt
                // whenever a different samples list instance is passed. Both are needed by the
                // clickable chart.
                Object semantics = composer.nextSlot();
                Object emptyMarker = SharedCacheHolder.sharedCache;
                if (semantics == emptyMarker) {
                    semantics = new LabelFormatter(23);
                    composer.updateValue(semantics);
                }
                Modifier clickable = ArrowIcons.clickable(chartModifier, false, (nx2) semantics);
                boolean changed = composer.changedInstance(samples);
                Object draw = composer.nextSlot();
                // changedInstance compares by identity, so only a new list object rebuilds the
                // draw lambda. For example, adding items to the same list leaves the old lambda in
                // place.
                if (changed || draw == emptyMarker) {
                    draw = new ActionDispatcher13(13, samples);
                    composer.updateValue(draw);
                }
                DividerKt.drawChart(clickable, (nx2) draw, composer, 0);
                composer.endGroup(false);
            }
            // Closes the background box node, so the hint after it sits below the box rather than
            // inside it.
            composer.endGroup(true);
            // The hint checks the warming state before the samples: WARMING wins even when samples
            // exist, and otherwise non-empty samples get the "latest segment only" text.
            DeviceDetailScreen.HintText(ecg.warmingState == warming ? "波形清不清楚，以手表为准。"
                    : !samples.isEmpty() ? "只显示最近的一段。"
                    : "没有收到时，不会补画曲线。",
                    HealthRecordMapper.paddingEach(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            Instant updatedAt = ecg.updatedAt;
            // The update time is dropped when there are no samples, so a stale timestamp is never
            // shown next to an empty chart.
            if (updatedAt == null || samples.isEmpty()) {
                updatedAt = null;
            }
            if (updatedAt == null) {
                composer.startReplaceableGroup(327965374);
            } else {
                composer.startReplaceableGroup(327965375);
                DeviceDetailScreen.HintText("最近更新 ".concat(MeasureScreenKt.formatElapsed(updatedAt)),
                        HealthRecordMapper.paddingEach(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a heart-rate reading. It has an optional note with a 12 spacer, the bpm value or a
     * fallback line when bpm is null, the recorded and saved times, the summary note, and a
     * neutral notice whose text depends on whether bpm was present.
     */
    private final Object renderReadingInfo(Object v1, Object v2, Object v3) {
        String note = (String) this.state;
        ReadingSummary summary = (ReadingSummary) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            Modifier root = Modifier.Companion;
            // A null note opens and closes an empty group so the slots that follow keep the same
            // positions as when the note is present.
            if (note == null) {
                composer.startReplaceableGroup(49984175);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(49984176);
                HealthReportUiKt.showBodyText(note, composer, 0);
                HashUtils.verticalSpace(root, 12.0F, composer, false);
            }
            Integer value = summary.bpm;
            if (value == null) {
                composer.startReplaceableGroup(1387088821);
                HealthReportUiKt.showBodyText("这条记录暂不能显示数值", composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1387090159);
                HealthReportUiKt.showSubtitle(0, 2, composer, value + " 次/分", false);
                composer.endGroup(false);
            }
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 12.0F));
            HealthReportUiKt.showCaptionLine("记录时间", summary.recordedAt, composer, 6);
            HealthReportUiKt.showCaptionLine("保存时间", summary.savedAt, composer, 6);
            DeviceDetailScreen.TitleText(summary.note, HealthRecordMapper.paddingEach(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 12.0F));
            // A missing bpm gives the notice saying the reading still needs checking, and a
            // present bpm gives the one saying the measurement state is unconfirmed.
            StatusBadge.notice(value == null ? "读数信息待核对" : "测量状态待确认", NoticeKind.NEUTRAL, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the profile data used before a measurement. A row holds a column with a heading and
     * one detail line, and a confirm button calls onStart. The detail line is built from height,
     * weight, profileState.age, the gender label, and optionally the usual pair and the heart
     * rate.
     */
    private final Object renderMeasurementInfo(Object v1, Object v2, Object v3) {
        lx2 onStart = (lx2) this.state;
        ActionBarState profileState = (ActionBarState) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            Alignment.Vertical verticalAlignment = Alignments.HORIZONTAL_CENTER;
            MeasurePolicy rowPolicy = DateFormatter2.rememberRow(LayoutHelper.ROW_SPACING_ARRANGEMENT, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            zl6 localMap = composer.compositionContext();
            Modifier root = Modifier.Companion;
            Modifier materialized = ComposeRememberHelper.materialize(composer, root);
            composer.startReusableNode();
            // The node constructor and setters are kept in locals because the same ones are used
            // again for the nested column below.
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, keyHash);
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            // Is handed the row's materialized modifier and its setter, with 1.0F and true, and
            // returns the modifier the nested column materializes.
            Modifier weighted = StringUtil.layoutWithPadding(composer, materialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = BoxLayout.rememberBox(LayoutHelper.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            zl6 localMap2 = composer.compositionContext();
            Modifier materialized2 = ComposeRememberHelper.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, localMap2);
            // Does in one call what the other blocks do with set and applyKeyHash for the compound
            // key hash.
            StringUtil.setKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized2);
            long fontSize = TextUnits.fromSp(14);
            long lineHeight = TextUnits.fromSp(22);
            FontWeight weight = FontWeights.MEDIUM;
            StyledTextField.show("测量前信息", null, ButtonStyleDefaults.surfaceColor, fontSize, weight, null, 0L, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 1597830, 48, 260010);
            int heightCm = profileState.heightCm;
            int weightKg = profileState.weightKg;
            int birthYear = profileState.age;
            String genderLabel = profileState.profile.genderLabel;
            // For example, height 170, weight 60 and age 40 give the height, weight and age pieces
            // with their units, joined by " · " and followed by the gender label.
            String summaryText = StringUtil.formatSize(heightCm, weightKg, "身高 ", " 厘米 · 体重 ", " 公斤 · ")
                    .append(birthYear).append(" 岁 · ").append(genderLabel).toString();
            StringBuilder detailText = new StringBuilder(summaryText);
            Integer resting = profileState.usualHigh;
            // The usual pair is appended only when both values are present. For example, 120 and
            // 80 add " · 平时 120/80", and a heart rate of 70 then adds " · 心率 70".
            if (resting != null) {
                Integer restingText = profileState.usualLow;
                if (restingText != null) {
                    detailText.append(" · 平时 " + resting + "/" + restingText);
                }
            }
            Number heartRate = profileState.heartRate;
            if (heartRate != null) {
                detailText.append(" · 心率 " + heartRate.intValue());
            }
            DeviceDetailScreen.HintText(detailText.toString(), null, false, composer, 0, 6);
            // The first endGroup(true) closes the column and the one after the button closes the
            // row, so the button is a sibling of the column inside the row.
            composer.endGroup(true);
            ConfirmButton.render(onStart, HealthRecordMapper.paddingEach(AnimationSpecs2.heightIn(root, 48.0F, 0.0F, 2), 8.0F, 0.0F, 0.0F, 0.0F, 14),
                    false, null, null, null, null, ConfirmButtonContent.label, composer, 805306416, 508);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a fixed note that this measurement is not saved and that leaving the page asks the
     * watch to stop. Below it come config.message and notice.message, each shown only when
     * non-null and each in its own keyed group.
     */
    private final Object renderNotice(Object v1, Object v2, Object v3) {
        WatchConfig config = (WatchConfig) this.state;
        ReportNotice notice = (ReportNotice) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            DeviceDetailScreen.HintText("这里只显示这次测量，不会保存到健康档案。离开这一页时，手机会请手表停止测量，请同时留意手表。",
                    null, false, composer, 6, 6);
            String configMessage = config.message;
            Modifier root = Modifier.Companion;
            if (configMessage == null) {
                composer.startReplaceableGroup(1813389844);
            } else {
                composer.startReplaceableGroup(1813389845);
                DeviceDetailScreen.HintText(configMessage, HealthRecordMapper.paddingEach(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            }
            composer.endGroup(false);
            String noticeMessage = notice.message;
            if (noticeMessage == null) {
                composer.startReplaceableGroup(1813469204);
            } else {
                composer.startReplaceableGroup(1813469205);
                DeviceDetailScreen.HintText(noticeMessage, HealthRecordMapper.paddingEach(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the heart-rate range for this record. The title depends on range.partial, and the two
     * value slots are remembered lambdas that differ only in their first argument, 0 or 1, over
     * the same values. A fixed note says the range is not a whole-day range.
     */
    private final Object renderRangeInfo(Object v1, Object v2, Object v3) {
        ReadingRange range = (ReadingRange) this.state;
        df4 values = (df4) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            RecordHelpers.title(range.partial ? "部分记录范围" : "本次记录范围", composer, 0);
            // Each lambda is remembered under its own key, so the two slots stay apart even though
            // they share one lambda class.
            RecordHelpers.rangeRow(ComposableLambdas.rememberLambda(1160275893, new RangeLabelLambda(0, values), composer),
                    ComposableLambdas.rememberLambda(893226102, new RangeLabelLambda(1, values), composer), composer, 54);
            RecordHelpers.note("仅展示本次可识别的心率记录，不代表全天范围。", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows notes for the records of the day. When records is present, it shows the summary, a
     * note about phone time zone and unsaved records, a note when the range was cut short, and a
     * count of hidden entries when there are any. The save status is always shown last.
     */
    private final Object renderTimeZoneNote(Object v1, Object v2, Object v3) {
        DayRecords records = (DayRecords) this.state;
        SaveState saveState = (SaveState) this.extra;
        Composer composer = (Composer) v2;
        int dirty = (Integer) v3;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            if (records == null) {
                composer.startReplaceableGroup(-457240662);
            } else {
                int hiddenCount = records.hiddenCount;
                composer.startReplaceableGroup(-457240661);
                RecordHelpers.note(records.summary, composer, 0);
                RecordHelpers.note("时间按手机时区显示。这里的记录还没有存进健康档案。", composer, 6);
                ReadingRange range = records.range;
                // A range that is missing or not partial skips the truncation note, which speaks
                // of the first 500 returned entries.
                if (range != null && range.partial) {
                    composer.startReplaceableGroup(-1744544981);
                    RecordHelpers.note("本次记录较多，目前仅整理前 500 条返回内容。", composer, 6);
                } else {
                    composer.startReplaceableGroup(1748956349);
                }
                composer.endGroup(false);
                // Only a positive hiddenCount adds a line. For example, 4 gives the line with " 4
                // " inserted, and 0 adds nothing.
                if (hiddenCount > 0) {
                    composer.startReplaceableGroup(-1744542148);
                    RecordHelpers.note("已整理的内容中，另有 " + hiddenCount + " 条暂不能显示。", composer, 0);
                } else {
                    composer.startReplaceableGroup(1748956349);
                }
                composer.endGroup(false);
            }
            // Closes the outer group whichever key it was opened with, so both the null and
            // non-null paths stay balanced.
            composer.endGroup(false);
            // saveState.status is turned into text by RecordHelpers.saveStatusText and shown
            // whether or not records is null.
            RecordHelpers.note(RecordHelpers.saveStatusText(saveState.status), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind. The switch casts the payloads and either renders inline or
     * delegates to a private render method with the same three arguments. Most branches return
     * Unit.INSTANCE, while kind 11 returns a Modifier and the path that calls Exhaustive.fail
     * returns null.
     */
    @Override
    public final Object d(Object v1, Object v2, Object v3) {
        int kind = this.kind;
        // These locals are read by several cases. score and repeatCount start as null on each call
        // and are set only by cases 4 and 2, where null means the optional part is hidden.
        ColumnSpacing columnSpacing = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
        NodeConstructor nodeFactory = ComposeCompositionKey.nodeConstructor;
        Modifier root = Modifier.Companion;
        Object emptyMarker = SharedCacheHolder.sharedCache;
        String score = null;
        Integer repeatCount = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        switch (kind) {
            // Lists report changes, with a separator inside a padded column before every item
            // except the first, and a change row for each item using the neutral tier and the
            // onShow callback.
            case 0:
                {
                    ArrayList reportChanges = (ArrayList) state;
                    nx2 onShow = (nx2) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        // The size is read once before the loop, and items are fetched by position
                        // from the ArrayList.
                        int size = reportChanges.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = reportChanges.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            ReportChange change = (ReportChange) item;
                            // For example, three changes produce a row, a separator, a row, a
                            // separator and a row. The first item opens an empty group with a
                            // different key, so the slots stay aligned.
                            if (index > 0) {
                                composer.startReplaceableGroup(2070802271);
                                Modifier modifier = HealthRecordMapper.paddingSymmetric(root, 20.0F, 0.0F, 2);
                                MeasurePolicy measurePolicy = BoxLayout.rememberBox(columnSpacing, Alignments.VERTICAL_TOP, composer, 0);
                                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                                zl6 localMap = composer.compositionContext();
                                Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
                                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
                                Integer keyHash = compositeKeyHash;
                                ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
                                ComposeNodeSetter.applyKeyHash(composer);
                                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
                                ReportUiKt.separator(0, composer);
                                composer.endGroup(true);
                            } else {
                                composer.startReplaceableGroup(-261954336);
                            }
                            composer.endGroup(false);
                            ReportComposables.changeRow(change, UserTier.NEUTRAL, onShow, composer, 48);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws a header row, made of weighted muted text and a 20 chevron icon, and then runs
            // the content slot in the same scope. The scope bits are set as in the other
            // scope-taking blocks.
            case 1:
                {
                    ContentSlot content = (ContentSlot) state;
                    String header = (String) extra;
                    ComposeModifier scope = (ComposeModifier) v1;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        Alignment.Vertical verticalAlignment = Alignments.HORIZONTAL_CENTER;
                        MeasurePolicy rowPolicy = DateFormatter2.rememberRow(LayoutHelper.ROW_SPACING_ARRANGEMENT, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        zl6 localMap = composer.compositionContext();
                        Modifier materialized = ComposeRememberHelper.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
                        ComposeNodeSetter.applyKeyHash(composer);
                        Modifier weighted = StringUtil.layoutWithPadding(composer, materialized, NodeSetters.scoreFactory27, 1.0F, true);
                        TextStyle bodyStyle = ReportComposables.textStyles.bodyStyle;
                        StyledTextField.show(header, weighted, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composer, 384, 12582912, 131064);
                        Modifier iconModifier = AnimationSpecs2.size(root, 20.0F);
                        long iconColor = ActionTextDefaults.secondaryColor;
                        IconButtonLayout.render(IconType.CHEVRON_RIGHT, iconModifier, null, iconColor, false, composer, 3126, 20);
                        composer.endGroup(true);
                        // Only the scope bits (dirty & 0xe) are passed on. For example, dirty 20
                        // passes 4, which tells the content that the scope changed.
                        content.d(scope, composer, dirty & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the tags for one report history entry: urgency advice when present, origin,
            // backfill, and a same-day count when more than one report of the same kind falls on
            // that date.
            case 2:
                {
                    ReportHistoryEntry entry = (ReportHistoryEntry) state;
                    Map sameDayCounts = (Map) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        Urgency urgency = entry.urgency;
                        UserTier neutral = UserTier.NEUTRAL;
                        if (urgency == null) {
                            composer.startReplaceableGroup(-1512783292);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1512783291);
                            String adviceLabel = ReportComposables.adviceLabel(urgency);
                            int ordinal = urgency.ordinal();
                            // Urgency ordinals 0 and 1 map to ATTENTION, 3 maps to GOOD, and 2 or
                            // anything above 3 maps to NEUTRAL.
                            ReportUiKt.tag(adviceLabel, ordinal != 0 && ordinal != 1 ? ordinal != 3 ? neutral : UserTier.GOOD : UserTier.ATTENTION, null,
                                    composer, 0, 4);
                            composer.endGroup(false);
                        }
                        // Origin ordinal 0 shows no tag, 2 shows the family-report tag, and any
                        // other ordinal shows the not-yet-archived tag.
                        int originOrdinal = entry.origin.ordinal();
                        if (originOrdinal != 0) {
                            if (originOrdinal != 2) {
                                composer.startReplaceableGroup(-2126999268);
                                ReportUiKt.tag("还没存入档案", neutral, null, composer, 54, 4);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-2127004165);
                                ReportUiKt.tag("家人的报告", neutral, null, composer, 54, 4);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceableGroup(-2127000743);
                            composer.endGroup(false);
                        }
                        if (entry.backfilled) {
                            composer.startReplaceableGroup(-2126995496);
                            ReportUiKt.tag("补录", neutral, null, composer, 54, 4);
                        } else {
                            composer.startReplaceableGroup(-1525106163);
                        }
                        composer.endGroup(false);
                        LocalDate date = entry.date;
                        String reportKind = entry.reportKind;
                        // The map is looked up by date and report kind together. A missing key
                        // counts as 0, and a tag appears only for counts above 1. For example, 3
                        // gives a tag reading "同一天 3 份".
                        Integer num = (Integer) sameDayCounts.get(new Pair2(date, reportKind));
                        int count;
                        if (num != null) {
                            count = num;
                        } else {
                            count = 0;
                        }
                        Integer boxedCount = count;
                        if (count > 1) {
                            repeatCount = boxedCount;
                        }
                        if (repeatCount == null) {
                            composer.startReplaceableGroup(-1512217542);
                        } else {
                            composer.startReplaceableGroup(-1512217541);
                            ReportUiKt.tag(Strings.concatIntStrings(repeatCount.intValue(), "同一天 ", " 份"), neutral, null, composer, 48, 4);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the state of a report view in priority order: the needs-newer-version card
            // first, then the load-failure card with a retry action, and otherwise a centered
            // progress indicator with 96 vertical padding.
            case 3:
                {
                    CallUiState reportState = (CallUiState) state;
                    ReportReviewController controller = (ReportReviewController) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        if (reportState.needsUpdate) {
                            composer.startReplaceableGroup(58275705);
                            NoticeCards.show(ErrorKind.INCOMPLETE,
                                    "这份报告需要新版本才能查看",
                                    "请更新到最新版本后再打开。",
                                    null, null, null, null, 0.0F, false, null, false, composer, 438, 0, 2040);
                            composer.endGroup(false);
                        } else if (reportState.loadFailed) {
                            composer.startReplaceableGroup(58279040);
                            ErrorKind networkError = ErrorKind.NETWORK;
                            boolean changed = composer.changedInstance(controller);
                            Object refresh = composer.nextSlot();
                            if (changed || refresh == emptyMarker) {
                                // The retry action is a remembered reference to the controller's
                                // refresh method. It is rebuilt only when a different controller
                                // instance arrives, and it is wrapped as the action of the retry
                                // card.
                                refresh = new RefreshReference(0, controller, ReportReviewController.class, "refresh", "refresh()V", 0, 5);
                                composer.updateValue(refresh);
                            }
                            lx2 onRetry = (lx2) (MemberReference) refresh;
                            NoticeCards.show(networkError, "这次没有读取成功",
                                    "请重新查询这份报告的最新状态。",
                                    null, new StateAction2("再试一次", onRetry), null, null, 0.0F, false, null, false,
                                    composer, 438, 0, 2024);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(58283262);
                            Modifier modifier = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillMaxWidth(root, 1.0F), 0.0F, 96.0F, 1);
                            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                            zl6 localMap = composer.compositionContext();
                            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
                            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
                            Integer keyHash = compositeKeyHash;
                            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHash);
                            ComposeNodeSetter.applyKeyHash(composer);
                            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
                            CircularProgress.show(null, ActionTextDefaults.accentColor, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                            // The first endGroup(true) closes the spinner box node and the second
                            // closes the replaceable group of this branch, so their order matters.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a report header. A weighted column holds the label, the title and the date,
            // and a score follows when the report has one.
            case 4:
                {
                    JsonRecord report = (JsonRecord) state;
                    String label = (String) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        Modifier modifier = AnimationSpecs2.fillMaxWidth(root, 1.0F);
                        Alignment.Vertical verticalAlignment = Alignments.HORIZONTAL_CENTER;
                        MeasurePolicy rowPolicy = DateFormatter2.rememberRow(LayoutHelper.OFFSET_MODIFIER, verticalAlignment, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        zl6 localMap = composer.compositionContext();
                        Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.scoreFactory29;
                        ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.scoreFactory28;
                        ComposeNodeSetter.set(setLocals, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeSetter setKeyHash = NodeSetters.zeroCounter;
                        ComposeNodeSetter.set(setKeyHash, composer, keyHash);
                        ComposeNodeSetter.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.scoreFactory27;
                        Modifier weighted = StringUtil.layoutWithPadding(composer, materialized, setModifier, 1.0F, true);
                        MeasurePolicy columnPolicy = BoxLayout.rememberBox(columnSpacing, Alignments.VERTICAL_TOP, composer, 0);
                        int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                        zl6 localMap2 = composer.compositionContext();
                        Modifier materialized2 = ComposeRememberHelper.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                        ComposeNodeSetter.set(setLocals, composer, localMap2);
                        StringUtil.setKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, materialized2);
                        TypeScaleSet typography = TypeScale.current;
                        TextStyle labelStyle = typography.titleSmall;
                        long accentColor = ActionTextDefaults.accentColor;
                        StyledTextField.show(label, null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384,
                                12582912, 131066);
                        String title = JsonFields.string(report, "title");
                        // A blank or missing title falls back to the generic report title; the
                        // date is shown as read, without a fallback.
                        String shownTitle = StringChecks.isBlank(title) ? "健康报告" : title;
                        TextStyle titleStyle = typography.titleLarge;
                        StyledTextField.show(shownTitle, null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 384, 12582912, 131066);
                        String date = JsonFields.string(report, "date");
                        TextStyle dateStyle = typography.titleSmall;
                        StyledTextField.show(date, null, ActionTextDefaults.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                dateStyle, composer, 384, 12582912, 131066);
                        // Closes the nested column; the endGroup(true) at the end of the case
                        // closes the outer row.
                        composer.endGroup(true);
                        // The score appears only when a "score" object exists and its "value" is
                        // non-blank. For example, value "86" shows "86 分", and an empty string
                        // hides it.
                        JsonRecord scoreObject = JsonLookup.objectOrNull(report, "score");
                        if (scoreObject != null) {
                            String value = JsonLookup.stringOrNull(scoreObject, "value");
                            if (!StringChecks.isBlank(value)) {
                                score = value;
                            }
                        }
                        if (score == null) {
                            composer.startReplaceableGroup(1256288250);
                        } else {
                            composer.startReplaceableGroup(1256288251);
                            StyledTextField.show(score.concat(" 分"), null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    typography.valueLarge, composer, 384, 12582912, 131066);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows one overridden sleep night. It has the month and day, a title, and an optional
            // subtitle, numbers line, note, detail lines and related-dates line, then a manage
            // action that passes this section to the callback.
            case 5:
                {
                    ProfileSection section = (ProfileSection) state;
                    nx2 onManageOverride = (nx2) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(1 & dirty, (dirty & 0x11) != 16)) {
                        LocalDate night = section.night;
                        Collection otherOverriddenNights = section.otherOverriddenNights;
                        ArrayList displayNumbers = section.displayNumbers;
                        // The night text is built from month and day numbers with their Chinese
                        // units, without leading zeros.
                        String nightText = TextUtils3.concatMixed(night.getMonthValue(), "月", night.getDayOfMonth(), "日");
                        long primary = ProfileColors.primary;
                        TextStyle bodyStyle = ProfileTextStyles.body;
                        StyledTextField.show(nightText, null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                                12582912, 131066);
                        String title = section.title;
                        Modifier titleModifier = HealthRecordMapper.paddingEach(root, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        long secondary = ProfileColors.secondary;
                        StyledTextField.show(title, titleModifier, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ProfileTextStyles.caption,
                                composer, 432, 12582912, 131064);
                        String subtitle = section.subtitle;
                        if (subtitle == null) {
                            composer.startReplaceableGroup(-1064601541);
                        } else {
                            composer.startReplaceableGroup(-1064601540);
                            StyledTextField.show(subtitle, HealthRecordMapper.paddingEach(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), secondary, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, ProfileTextStyles.note, composer, 432, 12582912, 131064);
                        }
                        composer.endGroup(false);
                        // Empty lists open an empty group keyed -1074194056 instead of showing
                        // text. The numbers are joined with " · " and the other nights with "、".
                        if (!displayNumbers.isEmpty()) {
                            composer.startReplaceableGroup(-865621660);
                            StyledTextField.show(CollectionUtils.joinToString(displayNumbers, " · ", null, null, null, 62), null,
                                    ProfileColors.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ProfileTextStyles.numbers,
                                    composer, 384, 12582912, 131066);
                        } else {
                            composer.startReplaceableGroup(-1074194056);
                        }
                        composer.endGroup(false);
                        String note = section.note;
                        if (note == null) {
                            composer.startReplaceableGroup(-1064356517);
                        } else {
                            composer.startReplaceableGroup(-1064356516);
                            StyledTextField.show(note, HealthRecordMapper.paddingEach(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), primary, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 12582912, 131064);
                        }
                        composer.endGroup(false);
                        composer.startReplaceableGroup(-865614487);
                        Iterator iterator = section.details.iterator();
                        while (iterator.hasNext()) {
                            StyledTextField.show((String) iterator.next(), HealthRecordMapper.paddingEach(root, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                    ProfileColors.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ProfileTextStyles.body,
                                    composer, 432, 12582912, 131064);
                        }
                        composer.endGroup(false);
                        if (!otherOverriddenNights.isEmpty()) {
                            composer.startReplaceableGroup(-1064100642);
                            StyledTextField.show("相关日期：".concat(CollectionUtils.joinToString(otherOverriddenNights, "、", null, null, null, 62)),
                                    HealthRecordMapper.paddingEach(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), ProfileColors.tertiary, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, ProfileTextStyles.body, composer, 432, 12582912, 131064);
                        } else {
                            composer.startReplaceableGroup(-1074194056);
                        }
                        composer.endGroup(false);
                        // The tag uses the LocalDate's toString form, so every night in a list
                        // gets a distinct tag.
                        String testTag = "sleep_profile_manage_" + night;
                        // The action is rebuilt when the callback or the section instance changes,
                        // so it always passes the current section.
                        boolean changed = composer.changed(onManageOverride) | composer.changedInstance(section);
                        Object onManage = composer.nextSlot();
                        if (changed || onManage == emptyMarker) {
                            onManage = new ActionDispatcher12(8, onManageOverride, section);
                            composer.updateValue(onManage);
                        }
                        UiComponentsKt.labeledTextItem("管理这一晚", testTag, (lx2) onManage,
                                HealthRecordMapper.paddingEach(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, composer, 3078, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a heading for operations still waiting for confirmation, then one refresh
            // action per deferred query. Each action passes its query to the callback and is
            // tagged with query.key.
            case 6:
                {
                    ProfileUiState profileUiState = (ProfileUiState) state;
                    nx2 onQueryOverride = (nx2) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        StyledTextField.show("还在确认结果的操作（可能已经生效）",
                                null, ProfileColors.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ProfileTextStyles.subtitle,
                                composer, 390, 12582912, 131066);
                        for (ProfileQuery query : (List<ProfileQuery>) profileUiState.deferred) {
                            String testTag = "sleep_profile_query_".concat(query.key);
                            // Each query gets its own remembered action, read in list order.
                            // Reordering the list makes each position rebuild because the query
                            // instance there changed.
                            boolean changed = composer.changed(onQueryOverride) | composer.changedInstance(query);
                            Object onRefresh = composer.nextSlot();
                            if (changed || onRefresh == emptyMarker) {
                                onRefresh = new ActionDispatcher12(10, onQueryOverride, query);
                                composer.updateValue(onRefresh);
                            }
                            UiComponentsKt.labeledTextItem("刷新这一项", testTag, (lx2) onRefresh,
                                    HealthRecordMapper.paddingEach(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, composer, 3078, 16);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards the scope, view model and record id to the sleep record actions. 0xc00 is
            // added to the scope bits taken from dirty & 0xe.
            case 7:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) state;
                    SleepRecord sleepActionsRecord = (SleepRecord) extra;
                    ComposeModifier scope = (ComposeModifier) v1;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        SleepRecordUi.actions(scope, viewModel, sleepActionsRecord.id, null, composer, dirty & 0xe | 0xc00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Runs the optional summary slot in the same scope, then adds a delete chip with 28
            // top padding that acts through the remembered setter.
            case 8:
                {
                    cy2 summarySlot = (cy2) state;
                    MutableState deleteVisible = (MutableState) extra;
                    ComposeModifier scope = (ComposeModifier) v1;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        if (summarySlot == null) {
                            composer.startReplaceableGroup(-1328900223);
                        } else {
                            composer.startReplaceableGroup(1204058240);
                            summarySlot.d(scope, composer, dirty & 0xe);
                        }
                        composer.endGroup(false);
                        // The setter is remembered with no keys, so it keeps the deleteVisible
                        // instance it was first built with.
                        Object onDelete = composer.nextSlot();
                        if (onDelete == emptyMarker) {
                            onDelete = new StateSetter(5, deleteVisible);
                            composer.updateValue(onDelete);
                        }
                        UiComponentsKt.selectableChip(28086, 32, (lx2) onDelete, composer, HealthRecordMapper.paddingEach(Modifier.Companion, 0.0F, 28.0F, 0.0F, 0.0F, 13),
                                "删除这一晚", "sleep_delete", true, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a chip that opens the preference editor through a setter remembered once. The
            // chip is enabled only when preferences are present and the state is not busy.
            case 9:
                {
                    SleepSourcesUiState uiState = (SleepSourcesUiState) state;
                    MutableState preferenceEditor = (MutableState) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        Object onEdit = composer.nextSlot();
                        if (onEdit == emptyMarker) {
                            onEdit = new StateSetter(14, preferenceEditor);
                            composer.updateValue(onEdit);
                        }
                        UiComponentsKt.selectableChip(438, 24, (lx2) onEdit, composer, null, "首页先显示哪一条",
                                "sleep_sources_preference", false, uiState.preferences != null && !uiState.busy);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Applies a resolved typeface to a range of the Spannable. v1 is the span style and v2
            // and v3 are the start and end offsets. No Composer is used.
            case 10:
                {
                    Spannable spannable = (Spannable) state;
                    FontAdapter fontAdapter = (FontAdapter) extra;
                    tv8 spanStyle = (tv8) v1;
                    int start = (Integer) v2;
                    int end = (Integer) v3;
                    FontFamilies fontFamily = spanStyle.f;
                    FontWeight styleWeight = spanStyle.c;
                    FontWeight fontWeight = styleWeight == null ? FontWeights.NORMAL : styleWeight;
                    FontStylePlaceholder fontStyle = spanStyle.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    FontStretchSpec fontSynthesis = spanStyle.e;
                    // A span without synthesis passes 65535 to the resolver, a span without style
                    // passes 0, and a missing weight falls back to FontWeights.NORMAL.
                    int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                    FontHolder holder = (FontHolder) fontAdapter.holder;
                    FontDistance result = ((FontResolver) holder.resolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result that is not a BaseDistribution2 is pushed onto holder.typefaceCache
                    // as a new entry that links to the previous one, and its value is used.
                    // Otherwise the typeface stored in the result is used directly.
                    if (!(result instanceof BaseDistribution2)) {
                        TypefaceCache previous = holder.typefaceCache;
                        Object resolved = (holder.typefaceCache = new TypefaceCache(result, previous)).value;
                        // getClass() throws NullPointerException when the value is null, so a null
                        // typeface stops the call here instead of being set on the span.
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object immutable = ((BaseDistribution2) result).typeface;
                        immutable.getClass();
                        typeface = (Typeface) immutable;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of start..end does not take on the font.
                    spannable.setSpan(new StableFontSpan(1, typeface), start, end, 33);
                    return unit;
                }
            case 11:
                {
                    SeriesState series = (SeriesState) state;
                    ItemCallback callback = (ItemCallback) extra;
                    Composer composer = (Composer) v2;
                    // This kind has no skip check and returns the modifier chain instead of Unit.INSTANCE.
                    // Group -102778667 is opened and closed on every call, so the remembered slots
                    // inside keep the same positions.
                    composer.startReplaceableGroup(-102778667);
                    // The coroutine scope is created once and kept for as long as the group stays
                    // in composition.
                    Object scopeSlot = composer.nextSlot();
                    if (scopeSlot == emptyMarker) {
                        scopeSlot = Effects.rememberScope(composer);
                        composer.updateValue(scopeSlot);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
                    Object pressSlot = composer.nextSlot();
                    if (pressSlot == emptyMarker) {
                        // The press state starts as null and is shared by the effect and the
                        // gesture handler below.
                        pressSlot = StateFactory.mutableState(null);
                        composer.updateValue(pressSlot);
                    }
                    MutableState pressState = (MutableState) pressSlot;
                    // rememberUpdated lets the handler read the newest series without being
                    // rebuilt on every series change.
                    MutableState latestSeries = StateFactory.rememberUpdated(series, composer);
                    boolean changed = composer.changed(callback);
                    Object effect = composer.nextSlot();
                    if (changed || effect == emptyMarker) {
                        effect = new DispatchFunction2(25, pressState, callback);
                        composer.updateValue(effect);
                    }
                    // The disposable effect is keyed on the callback, so a new callback disposes
                    // the old effect and starts one built with the new callback.
                    Effects.disposableEffect(callback, (nx2) effect, composer);
                    // The handler is rebuilt when the scope, the callback or the updated-series
                    // holder changes, and pointerInput is keyed on the callback as well.
                    boolean handlerChanged = composer.changedInstance(coroutineScope) | composer.changed(callback) | composer.changed(latestSeries);
                    Object handler = composer.nextSlot();
                    if (handlerChanged || handler == emptyMarker) {
                        handler = new PointerGestureHandler(coroutineScope, pressState, callback, latestSeries);
                        composer.updateValue(handler);
                    }
                    Modifier chain = PointerInputModifiersKt.pointerInput(root, callback, (PointerInputEventHandler) handler);
                    composer.endGroup(false);
                    return chain;
                }
            case 12:
                return renderDetectionUnavailable(v1, v2, v3);
            case 13:
                return renderReminderDays(v1, v2, v3);
            case 14:
                return renderMergeNotes(v1, v2, v3);
            case 15:
                return renderSegments(v1, v2, v3);
            case 16:
                return renderDailyRecords(v1, v2, v3);
            case 17:
                return renderBloodPressure(v1, v2, v3);
            case 18:
                return renderSourceInfo(v1, v2, v3);
            case 19:
                return renderValueUnit(v1, v2, v3);
            case 20:
                return renderHourTicks(v1, v2, v3);
            // Shows the step count from the watch, in a highlight color when the dark theme local
            // is true and in the surface color otherwise, with the receive time formatted in the
            // given zone.
            case 21:
                {
                    CachedRecord record = (CachedRecord) state;
                    ZoneId zoneId = (ZoneId) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        HealthRecordScreens.label("手表当前步数", null, composer, 6, 2);
                        ValueText.show(HashUtils.formatIntUnit(record.steps, " 步"), HealthRecordScreens.stepValueStyle(), null,
                                ((Boolean) composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue() ? ActionTextDefaults.highlightColor
                                        : ButtonStyleDefaults.surfaceColor, 0.0F, composer, 0, 20);
                        DeviceDetailScreen.HintText(HashUtil.concat("接收于 ", HealthRecordScreens.formatReceivedTime(record.receivedAt, zoneId)),
                                null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                return renderRetryArchive(v1, v2, v3);
            case 23:
                return renderWaveform(v1, v2, v3);
            case 24:
                return renderReadingInfo(v1, v2, v3);
            case 25:
                return renderMeasurementInfo(v1, v2, v3);
            case 26:
                return renderNotice(v1, v2, v3);
            case 27:
                return renderRangeInfo(v1, v2, v3);
            case 28:
                return renderTimeZoneNote(v1, v2, v3);
            // Shows usage statistics. With no events it shows a message chosen from gaps and other
            // saved items. With events it shows the request count, a pending-confirmation notice
            // and the latest event. Both paths end with a 20 spacer and a button that calls
            // onPayload.
            default:
                {
                    StatsSummary summary = (StatsSummary) state;
                    lx2 onPayload = (lx2) extra;
                    Composer composer = (Composer) v2;
                    int dirty = (Integer) v3;
                    if (composer.shouldExecute(1 & dirty, (dirty & 0x11) != 16)) {
                        boolean empty = ((ArrayList) summary.events).isEmpty();
                        if (empty) {
                            composer.startReplaceableGroup(-1779459382);
                            HealthReportUiKt.showBodyText("这段时间没有可统计的操作", composer, 6);
                            // Non-empty gaps take priority. Next, otherCount above 0 points to the
                            // items below, and otherwise the default text is shown.
                            DeviceDetailScreen.HintText(!((ArrayList) summary.gaps).isEmpty()
                                    ? "部分记录的时间还不清楚。"
                                    : summary.otherCount > 0
                                    ? "其他已保存的信息可以在下方展开查看。"
                                    : "保存后的操作记录会显示在这里。",
                                    HealthRecordMapper.paddingEach(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1779141229);
                            DeviceDetailScreen.TitleText("所选日期内 · App发起的请求", null, composer, 6, 2);
                            // requestCount is cast to String and " 次" is appended, so the field
                            // must already hold text.
                            HealthReportUiKt.showSubtitle(0, 2, composer, ((String) summary.requestCount).concat(" 次"), false);
                            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 12.0F));
                            StatusBadge.notice("设备完成情况待确认", NoticeKind.NEUTRAL, composer, 54);
                            // The last event in the list is the one shown. A null result opens an
                            // empty group so the two branches stay balanced.
                            AttemptRecord lastEvent = (AttemptRecord) CollectionUtils.lastOrNull((ArrayList) summary.events);
                            if (lastEvent == null) {
                                composer.startReplaceableGroup(-1778874630);
                            } else {
                                // Receives the group key -1778874629 along with the 16 spacer. The
                                // first endGroup(false) after the event lines is its matching
                                // close, and the second closes the non-empty group.
                                StringUtil.emitGroup(composer, -1778874629, root, 16.0F, composer);
                                DividerLayout.divider(null, 0.0F, ButtonStyleDefaults.dividerColor, composer, 384, 3);
                                ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 16.0F));
                                HealthReportUiKt.showBodyText(lastEvent.title, composer, 0);
                                DeviceDetailScreen.TitleText(lastEvent.detail, null, composer, 0, 2);
                                // The count line is built by TextUtils4.formatCount from
                                // lastEvent.stats.count and its prefix and suffix, and it is
                                // placed under the event's title and detail.
                                DeviceDetailScreen.HintText(TextUtils4.formatCount(lastEvent.stats.count, "发起请求 ", " 次"),
                                        HealthRecordMapper.paddingEach(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                            }
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                        ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(root, 20.0F));
                        DeviceDetailScreen.ActionButton("查看使用记录", false, false, onPayload, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
