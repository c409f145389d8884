/*
 * Turns raw sleep history into per-day summaries and renders two sleep composables.
 * parseSleepHistory accepts only a sleep packet with the expected label, parses its items into
 * records and groups them by date in encounter order. Each group goes to buildDaySummary, which
 * checks the summary markers against minute-level calendar segments, collects issue messages, and
 * keeps totals and stage minutes only when no issue was found. SleepTimelineChart and
 * SleepStageLegend follow the Composer restart-group protocol, remembering derived objects until
 * their inputs change. toProto copies an AccessScope into a SleepHistoryProto through lite
 * builders.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class SleepSummaries {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty, starting at bit 0 for chainedStep, so
     * header's codes are 32 or 16. Code 4 means changed, 2 unchanged, and 6 is forced for a
     * parameter whose defaults bit is set (1 step, 2 header, 4 footer, 0x100 modifier).
     */
    public static final void SleepTimelineChart(Modifier chainedStep, BinaryOperation header, BinaryOperation footer, BinaryOperation leadingContent, BinaryOperation trailingContent, int variant, long color, long contentColor, Modifier modifier2, ComposableLambda10 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1211482744);
        int defaultStep = defaults & 1;
        int dirty;
        Modifier step;
        if (defaultStep != 0) {
            dirty = changed | 6;
            step = chainedStep;
        } else if ((changed & 6) == 0) {
            step = chainedStep;
            dirty = (composer.changed(chainedStep) ? 4 : 2) | changed;
        } else {
            step = chainedStep;
            dirty = changed;
        }
        int defaultHeader = defaults & 2;
        BinaryOperation headerSlot;
        if (defaultHeader != 0) {
            dirty |= 0x30;
            headerSlot = header;
        } else if ((changed & 0x30) == 0) {
            headerSlot = header;
            dirty |= composer.changedInstance(header) ? 32 : 16;
        } else {
            headerSlot = header;
        }
        int defaultFooter = defaults & 4;
        BinaryOperation footerSlot;
        if (defaultFooter != 0) {
            dirty |= 0x180;
            footerSlot = footer;
        } else if ((changed & 0x180) == 0) {
            footerSlot = footer;
            dirty |= composer.changedInstance(footer) ? 256 : 128;
        } else {
            footerSlot = footer;
        }
        // Adds fixed codes to the slots of leadingContent, trailingContent, variant and
        // contentColor instead of asking the composer, so only step, header, footer and modifier
        // are compared here.
        int dirtyWithDefaults = dirty | 0x416c00;
        int modifierBits;
        Modifier modifier;
        if ((defaults & 0x100) == 0) {
            modifier = modifier2;
            if (composer.changed(modifier2)) {
                modifierBits = 67108864;
            } else {
                modifierBits = 33554432;
            }
        } else {
            modifier = modifier2;
            modifierBits = 33554432;
        }
        int dirtyAll = dirtyWithDefaults | modifierBits;
        boolean unchangedFallback = false;
        BinaryOperation leadingSlot;
        BinaryOperation trailingSlot;
        // The mask tests bit 0 and the code-2 bit of every slot. The comparison is false only when
        // bit 0 is clear and each slot has that bit, meaning no slot reported code 4 alone or 0;
        // otherwise the composer is asked to run the body.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int flags;
            // With bit 0 of changed set and the composer's defaults still valid, default
            // evaluation is skipped and the passed arguments are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                leadingSlot = leadingContent;
                trailingSlot = trailingContent;
                flags = (defaults & 0x100) != 0 ? dirtyAll & 0xf038ffff : dirtyAll & 0xfe38ffff;
            } else {
                if (defaultStep != 0) {
                    step = EmptyChainedStep.INSTANCE;
                }
                if (defaultHeader != 0) {
                    headerSlot = SleepTimelineDefaults.defaultHeader;
                }
                if (defaultFooter != 0) {
                    footerSlot = SleepTimelineDefaults.defaultFooter;
                }
                // contentColor is recomputed from color whenever defaults are evaluated, replacing
                // the value passed in.
                contentColor = ColorTokens.resolveColor(color, composer);
                flags = dirtyAll & 0xfe38ffff;
                // On this path leadingContent, trailingContent and variant (set to 2) are replaced
                // whatever the caller passed; modifier is replaced only when its defaults bit
                // 0x100 is set.
                ComposableLambda10 defaultLeading = SleepTimelineDefaults.defaultLeadingContent;
                ComposableLambda10 defaultTrailing = SleepTimelineDefaults.defaultTrailingContent;
                if ((defaults & 0x100) != 0) {
                    WeakHashMap cache = Binder2.cache;
                    ThemeValue primary = ThemeAccess.current(composer).primary;
                    ThemeValue secondary = ThemeAccess.current(composer).secondary;
                    ModifierWrapper wrapper = new ModifierWrapper(primary, secondary);
                    // This mask also clears the whole modifier slot, so the modifier test below
                    // falls back to composer.changed.
                    flags = dirtyAll & 0xf038ffff;
                    leadingSlot = defaultLeading;
                    trailingSlot = defaultTrailing;
                    variant = 2;
                    modifier = wrapper;
                } else {
                    leadingSlot = defaultLeading;
                    trailingSlot = defaultTrailing;
                    variant = 2;
                }
            }
            composer.endDefaults();
            // Traces the modifier slot: if cleared, the XOR gives 0x6000000, above 67108864, so
            // composer.changed decides. Code 4 gives 0x2000000 and the second test matches. Code 2
            // gives 0x4000000 and both tests fail, leaving the modifier unchanged.
            int modifierFlags = 0xe000000 & flags ^ 0x6000000;
            int modifierChanged = modifierFlags > 67108864 && composer.changed(modifier) || (flags & 0x6000000) == 67108864 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The measurable is remembered per modifier and rebuilt only when the modifier changed
            // or nothing is stored yet.
            if (modifierChanged != 0 || remembered == empty) {
                remembered = new LazyIntrinsicMeasurable(modifier);
                composer.updateRememberedValue(remembered);
            }
            LazyIntrinsicMeasurable measurable = (LazyIntrinsicMeasurable) remembered;
            // rememberedValue reads slots by position, so this second remember must stay after the
            // first; it rebuilds the action when either the measurable or the modifier changed.
            boolean invalid = composer.changed(measurable) | (modifierFlags > 67108864 && composer.changed(modifier) || (flags & 0x6000000) == 67108864 ? true : unchangedFallback);
            Object rememberedAction = composer.rememberedValue();
            if (invalid || rememberedAction == empty) {
                rememberedAction = new SmsMessage2(8, measurable, modifier);
                composer.updateRememberedValue(rememberedAction);
            }
            SuspendFunction1 action = (SuspendFunction1) rememberedAction;
            // The action is attached to step through FunctionWrapper, and the content lambda
            // captures every resolved slot, so the surface renders with any substituted defaults.
            SurfaceFactory.surface(step.then(new FunctionWrapper(action)), null, color, contentColor, 0.0f, 0.0f, null,
                    ComposeSupport2.rememberLambda(848889571, new Updater(variant, headerSlot, content, leadingSlot, trailingSlot, measurable, footerSlot), composer), composer, 12583296, 114);
        } else {
            composer.skipToGroupEnd();
            leadingSlot = leadingContent;
            trailingSlot = trailingContent;
        }
        // When a restart handle exists, a later recomposition reruns through
        // SleepTimelineChartRestart with the values resolved here and the original changed and
        // defaults flags.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new SleepTimelineChartRestart(step, headerSlot, footerSlot, leadingSlot, trailingSlot, variant, color, contentColor, modifier, content, changed, defaults);
        }
    }

    public static final void SleepStageLegend(int variant, BinaryOperation header, ComposableLambda10 content, BinaryOperation leadingContent, BinaryOperation trailingContent, Modifier modifier2, BinaryOperation footer, Composer composer, int changed) {
        composer.startRestartGroup(-280287501);
        // All seven parameters are compared on every call, each slot getting 4 if changed or 2 if
        // not; when all are 2 and bit 0 is clear, the test below lets the body be skipped.
        int dirty = changed | (composer.changedInt(variant) ? 4 : 2) | (composer.changedInstance(header) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(leadingContent) ? 2048 : 1024) | (composer.changedInstance(trailingContent) ? 16384 : 8192) | (composer.changed(modifier2) ? 131072 : 65536) | (composer.changedInstance(footer) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // StatefulPadding has no key, so it is created on first composition only and then
            // survives every recomposition.
            if (remembered == empty) {
                remembered = new StatefulPadding();
                composer.updateRememberedValue(remembered);
            }
            StatefulPadding padding = (StatefulPadding) remembered;
            // Any slot coded 4 forces a new legend lambda; for example a changed content gives
            // (dirty & 0x380) == 256. padding is not tested because the same remembered object is
            // reused.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | (((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0));
            Object rememberedContent = composer.rememberedValue();
            if (invalid != 0 || rememberedContent == empty) {
                rememberedContent = new LegendLambda(modifier2, header, leadingContent, trailingContent, variant, footer, padding, content);
                composer.updateRememberedValue(rememberedContent);
            }
            LocalStorage.render(null, (BinaryOperation) rememberedContent, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            // A restart reruns the legend with the same arguments and the original changed flags.
            handle.callback = new Updater(variant, header, content, leadingContent, trailingContent, modifier2, footer, changed);
        }
    }

    public static DaySummary buildDaySummary(LocalDate date, List records, LocalDate today) {
        // Insertion order is kept for display, and repeated messages collapse, so adding the same
        // message twice still leaves one entry.
        LinkedHashSet issues = new LinkedHashSet();
        // A date after today is flagged, but the day is still summarised.
        if (date.compareTo(today) > 0) {
            issues.add("\u8bb0\u5f55\u65e5\u671f\u665a\u4e8e\u4eca\u5929");
        }
        ArrayList markers = new ArrayList();
        for (Object record : records) {
            SleepMarkers summary = ((RawHistoryRecord) record).summary;
            if (summary != null) {
                markers.add(summary);
            }
        }
        HashSet seenMarkers = new HashSet();
        ArrayList distinctMarkers = new ArrayList();
        for (Object candidate : markers) {
            SleepMarkers marker = (SleepMarkers) candidate;
            // Markers are deduplicated on their five time fields, so two records that repeat the
            // same summary count once.
            if (seenMarkers.add(MembershipOrderUiKt.listOf(new Long[]{marker.startMinute, marker.endMinute, marker.stageTwoMinutes, marker.stageOneMinutes, marker.stageThreeMinutes}))) {
                distinctMarkers.add(candidate);
            }
        }
        // Conflicting summaries are flagged, yet the first distinct one is still used for the span
        // and stage minutes below.
        if (distinctMarkers.size() > 1) {
            issues.add("同一日期返回了不同的睡眠汇总");
        }
        SleepMarkers first = (SleepMarkers) CollectionUtils.firstOrNull(distinctMarkers);
        LinkedHashMap summaryStages = new LinkedHashMap();
        Long total = null;
        if (first != null) {
            List durations = MembershipOrderUiKt.listOf(new Long[]{Long.valueOf(first.stageOneMinutes), Long.valueOf(first.stageTwoMinutes), Long.valueOf(first.stageThreeMinutes)});
            long start = first.startMinute;
            long end = first.endMinute;
            // Both ends must lie in 0 to 1439 and differ. The span wraps midnight: start 1380 and
            // end 420 give (420 - 1380 + 1440) % 1440 = 480 minutes.
            Long span = (start < 0 || start >= 1440) ? null : (end < 0 || end >= 1440) ? null : start == end ? null : Long.valueOf(((end - start) + 1440) % 1440);
            if (span == null) {
                issues.add("睡眠开始或结束时间无效");
            }
            // The list always holds three values. The loop stops at the first out-of-range
            // duration, so one bad value adds the message once.
            if (!durations.isEmpty()) {
                Iterator it = durations.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    long minutes = ((Number) it.next()).longValue();
                    if (minutes < 0 || minutes >= 1440) {
                        issues.add("睡眠时长超出可用范围");
                        break;
                    }
                }
            }
            // The sum is stored as total even when an issue was raised; a zero sum adds the
            // no-duration message, which a later check may add again without duplication.
            long sum = CollectionUtils.sumOfLongs(durations);
            if (sum == 0) {
                issues.add("未返回有效睡眠时长");
            }
            total = Long.valueOf(sum);
            // Keys 1 to 3 hold the summary's stage minutes and are used only when no calendar
            // segments exist.
            summaryStages.put(1, Long.valueOf(first.stageOneMinutes));
            summaryStages.put(2, Long.valueOf(first.stageTwoMinutes));
            summaryStages.put(3, Long.valueOf(first.stageThreeMinutes));
        }
        // Segments from every calendar record of the day are pooled before deduplication.
        ArrayList calendars = new ArrayList();
        for (Object record : records) {
            CalendarSleep calendar = ((RawHistoryRecord) record).calendar;
            if (calendar != null) {
                calendars.add(calendar);
            }
        }
        ArrayList segments = new ArrayList();
        Iterator calendarIterator = calendars.iterator();
        while (calendarIterator.hasNext()) {
            ListUtils.addAll(segments, ((CalendarSleep) calendarIterator.next()).segments);
        }
        HashSet seenSegments = new HashSet();
        ArrayList distinctSegments = new ArrayList();
        for (Object candidate : segments) {
            CalendarSegment segment = (CalendarSegment) candidate;
            // Deduplicated on start, end, duration and stage, so a segment repeated across records
            // is counted once.
            if (seenSegments.add(MembershipOrderUiKt.listOf(new Long[]{Long.valueOf(segment.startMinute), Long.valueOf(segment.endMinute), Long.valueOf(segment.durationMinutes), Long.valueOf(segment.stage)}))) {
                distinctSegments.add(candidate);
            }
        }
        // one flag per minute of the day, used to detect overlapping segments
        boolean[] coveredMinutes = new boolean[1440];
        // Stage to summed minutes, in first-seen stage order.
        LinkedHashMap stageTotals = new LinkedHashMap();
        for (Object candidate : distinctSegments) {
            CalendarSegment segment = (CalendarSegment) candidate;
            long start = segment.startMinute;
            int stage = segment.stage;
            long end = segment.endMinute;
            // A segment needs both ends in 0 to 1439 and unequal; otherwise it only adds an issue
            // and covers no minutes.
            if (0 <= start && start < 1440 && 0 <= end && end < 1440 && start != end) {
                // Wraps midnight the same way as the summary span: start 1430 and end 10 give 20
                // minutes.
                long length = ((end - start) + 1440) % 1440;
                if (segment.durationMinutes != length) {
                    issues.add("分段时长与起止时间不一致");
                }
                // An out-of-range stage is flagged but still marks minutes and is still totalled.
                if (stage < 0 || stage >= 6) {
                    issues.add("");
                }
                int minuteCount = (int) length;
                // Marks each minute from start, wrapping at 1440, so the 1430 to 10 segment covers
                // 1430 to 1439 and 0 to 9. A minute already marked by an earlier segment adds an
                // issue.
                for (int offset = 0; offset < minuteCount; offset++) {
                    int minute = (int) ((offset + start) % 1440);
                    if (coveredMinutes[minute]) {
                        issues.add("");
                    }
                    coveredMinutes[minute] = true;
                }
                Integer stageKey = Integer.valueOf(stage);
                Long previous = (Long) stageTotals.get(Integer.valueOf(stage));
                stageTotals.put(stageKey, Long.valueOf((previous != null ? previous.longValue() : 0L) + length));
            } else {
                issues.add("睡眠分段起止时间无效");
            }
        }
        // Scans minutes 0 to 1439 for the first covered minute whose offset from the summary start
        // is at least the summary span, adds one issue for it, then stops; finishing the scan
        // leaves the block without adding anything.
        overlapCheck:
        if (first != null) {
            long start = first.startMinute;
            if (!distinctSegments.isEmpty() && 0 <= start && start < 1440) {
                long end = first.endMinute;
                if (0 <= end && end < 1440 && start != end) {
                    // With start 1380 and span 480, covered minute 100 has offset 160 and is
                    // inside, while covered minute 450 has offset 510 and is outside.
                    int summarySpan = (int) (((end - start) + 1440) % 1440);
                    IntSpan dayMinutes = new IntRange(0, 1439, 1);
                    if (!(dayMinutes instanceof Collection) || !((Collection) dayMinutes).isEmpty()) {
                        Iterator minuteIterator = dayMinutes.iterator();
                        int minute;
                        do {
                            IntIterator intIterator = (IntIterator) minuteIterator;
                            if (!intIterator.hasMore) {
                                break overlapCheck;
                            }
                            minute = intIterator.nextInt();
                        } while (!coveredMinutes[minute] || ((minute - (int) start) + 1440) % 1440 < summarySpan);
                        issues.add("睡眠分段超出汇总时段");
                    }
                }
            }
        }
        // Without segments the summary's stage map stands in for the segment totals.
        if (distinctSegments.isEmpty()) {
            stageTotals = summaryStages;
        }
        Long totalMinutes = total;
        // With segments, the total is the sum of stages 1 to 4 only: {1: 120, 2: 200, 0: 30} gives
        // 320, and the summary total is ignored.
        if (!distinctSegments.isEmpty()) {
            Iterator stageIterator = new IntRange(1, 4, 1).iterator();
            long sum = 0;
            while (true) {
                IntIterator intIterator = (IntIterator) stageIterator;
                if (!intIterator.hasMore) {
                    break;
                }
                Long stageTotal = (Long) stageTotals.get(Integer.valueOf(intIterator.nextInt()));
                sum += stageTotal != null ? stageTotal.longValue() : 0L;
            }
            totalMinutes = Long.valueOf(sum);
        }
        // A missing or zero total adds the no-duration message.
        if (totalMinutes == null || totalMinutes.longValue() == 0) {
            issues.add("未返回有效睡眠时长");
        }
        // Set only when a summary exists, no segments exist and nothing else is wrong. It then
        // adds a message itself, so such a day always ends with a null total and an empty stage
        // map.
        boolean needsReview = first != null && distinctSegments.isEmpty() && issues.isEmpty();
        if (needsReview) {
            issues.add("已读到睡眠时段，详细时长待核对");
        }
        // Any issue at all discards the total, so only a fully consistent day reports minutes.
        if (totalMinutes == null || !issues.isEmpty()) {
            totalMinutes = null;
        }
        Map stages;
        if (issues.isEmpty()) {
            LinkedHashMap filtered = new LinkedHashMap();
            stages = filtered;
            for (Object entryObject : stageTotals.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                int stage = ((Number) entry.getKey()).intValue();
                // Only stages 1 to 4 are reported, matching the keys summed into the total.
                if (1 <= stage && stage < 5) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            stages = EmptyMapHolder.INSTANCE;
        }
        // Start and end come from the first summary even when issues emptied the totals.
        return new DaySummary(date, totalMinutes, stages, first != null ? Long.valueOf(first.startMinute) : null, first != null ? Long.valueOf(first.endMinute) : null, CollectionUtils.toList(issues), needsReview);
    }

    public static SleepDisplay parseSleepHistory(WatchPacket packet, LocalDate today) {
        SleepDisplay result;
        // Returns null unless the packet is a sleep packet whose label equals the exact expected
        // string.
        if (packet == null || packet.header != MetricType.SLEEP || !packet.label.equals("hryfine-sdk-1.2.4-history-v1")) {
            return null;
        }
        try {
            // Any RuntimeException from item parsing, record parsing, a cast, LocalDate.parse or
            // summary building is caught below and turned into an empty list with a message to
            // resync.
            List parsedItems = HistoryRecordParser.parseHistoryItems(packet);
            ArrayList arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(parsedItems));
            Iterator it = parsedItems.iterator();
            while (it.hasNext()) {
                arrayList.add(HistoryRecordParser.parseRecord((JsonObject) it.next()));
            }
            // Groups records by calendar date in encounter order, creating a bucket on first sight
            // of each date.
            Map recordsByDate = new LinkedHashMap();
            for (Object record : arrayList) {
                LocalDate recordDate = LocalDate.parse((String) ((RawHistoryRecord) record).meta.date);
                Object bucket = recordsByDate.get(recordDate);
                if (bucket == null) {
                    bucket = new ArrayList();
                    recordsByDate.put(recordDate, bucket);
                }
                ((List) bucket).add(record);
            }
            Iterable<Map.Entry<LocalDate, List<RawHistoryRecord>>> entrySet = recordsByDate.entrySet();
            ArrayList summaries = new ArrayList(recordsByDate.size());
            for (Map.Entry<LocalDate, List<RawHistoryRecord>> entry : entrySet) {
                summaries.add(buildDaySummary(entry.getKey(), entry.getValue(), today));
            }
            // Summaries are sorted with SortKeyComparator(28), and the error field is null on
            // success.
            result = new SleepDisplay(CollectionUtils.sortedWith(summaries, new SortKeyComparator(28)), null);
        } catch (RuntimeException e) {
            result = new SleepDisplay(EmptyListHolder.INSTANCE, "这次睡眠记录内容未能识别，请重新同步。");
        }
        return result;
    }

    public static final SleepHistoryProto toProto(AccessScope accessScope) {
        // Each write to a builder's instance is preceded by copyOnWrite, as the lite builder
        // pattern requires before mutating.
        ProtoBuilder builder = SleepHistoryProto.newBuilder();
        ProtoDate date = SurfaceLayout.toProtoDate(accessScope.policy);
        builder.copyOnWrite();
        ((SleepHistoryProto) builder.instance).setDate(date);
        // Every role becomes a tag holding only its name, in iteration order.
        Iterable roles = (Iterable) accessScope.roles;
        ArrayList tags = new ArrayList(MembershipOrderUiKt.sizeHint(roles));
        Iterator it = roles.iterator();
        while (it.hasNext()) {
            SleepTag sleepTag = (SleepTag) it.next();
            ProtoBuilder tagBuilder = SleepTagProto.newBuilder();
            String name = sleepTag.name;
            tagBuilder.copyOnWrite();
            ((SleepTagProto) tagBuilder.instance).setName(name);
            tags.add((SleepTagProto) tagBuilder.build());
        }
        builder.copyOnWrite();
        ((SleepHistoryProto) builder.instance).addAllTags(tags);
        // Every grant becomes a segment with its label and the code of its kind.
        Iterable grants = (Iterable) accessScope.grants;
        ArrayList segments = new ArrayList(MembershipOrderUiKt.sizeHint(grants));
        Iterator it2 = grants.iterator();
        while (it2.hasNext()) {
            RawSegment rawSegment = (RawSegment) it2.next();
            ProtoBuilder segmentBuilder = SleepSegmentProto.newBuilder();
            String label = rawSegment.label;
            segmentBuilder.copyOnWrite();
            ((SleepSegmentProto) segmentBuilder.instance).setLabel(label);
            String kind = rawSegment.kind.code;
            segmentBuilder.copyOnWrite();
            ((SleepSegmentProto) segmentBuilder.instance).setKind(kind);
            String note = rawSegment.note;
            // A null note is skipped, leaving that field unset.
            if (note != null) {
                segmentBuilder.copyOnWrite();
                ((SleepSegmentProto) segmentBuilder.instance).setNote(note);
            }
            segments.add((SleepSegmentProto) segmentBuilder.build());
        }
        builder.copyOnWrite();
        ((SleepHistoryProto) builder.instance).addAllSegments(segments);
        return (SleepHistoryProto) builder.build();
    }
}
