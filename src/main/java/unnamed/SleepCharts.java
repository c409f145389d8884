/*
 * Builds the sleep-report UI on a Compose composer: a row of label/value pairs, an hour axis under
 * a night, stage icons, a thin session strip, a bar chart of nights with hour and day labels, a
 * detailed night band and a quality badge, plus text helpers, a hatch-fill drawing routine and a
 * stage colour lookup. Each composable caches its drawing lambda or measure policy in the
 * composer's slots. It rebuilds that object when an input check reports a change or the slot still
 * holds SharedCacheHolder.sharedCache, and it ends by registering a restart callback that carries
 * its own arguments. SleepNightDetail composes SleepTimeline and formatClockTime for its start and
 * end, and formatSlotDuration goes through formatDuration.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members and no instance state, so every composable and helper here is called
 * through the class.
 */
public abstract class SleepCharts {
    /**
     * Palette values shared by the drawing code. colorGridLine is also returned by stageColor for
     * ordinal 3 and fills the stripes in drawHatchPattern.
     */
    public static final long colorDeepSleep = lsb.c(4282820768L);
    public static final long colorLightSleep = lsb.c(4281304960L);
    public static final long colorGridLine = lsb.c(4286366654L);
    public static final long colorRemSleep = lsb.c(4282158985L);
    public static final long colorAwake = lsb.c(4288320466L);
    public static final long colorInBed = lsb.c(4286214838L);
    public static final long colorOutOfBed = lsb.c(4281286214L);
    public static final long colorAxisLabel = lsb.c(4282076245L);
    public static final long colorHighlight = lsb.c(4294110169L);
    public static final long colorBackground = lsb.c(4291419376L);
    /**
     * All three formatters are pinned to Locale.CHINA, so day and weekday text does not follow the
     * device locale. "M/d" prints month and day without zero padding.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("M/d", Locale.CHINA);
    /**
     * Short weekday form. SleepWeekChart uses it for day labels unless the font scale is large.
     */
    public static final DateTimeFormatter weekdayFormatter = DateTimeFormatter.ofPattern("EEE", Locale.CHINA);
    /**
     * Narrow weekday form. SleepWeekChart picks it instead of weekdayFormatter when
     * UiComponentsKt.isLargeFontScale reports a large font scale, which keeps the per-night cells
     * narrow.
     */
    public static final DateTimeFormatter narrowWeekdayFormatter = DateTimeFormatter.ofPattern("EEEEE", Locale.CHINA);

    /**
     * Emits one vertically centred row in which each StatItem contributes its label text followed
     * by its value text. The value colour falls back to labelColor when bit 0x20 of $default is
     * set.
     */
    public static final void StatPairsRow(List items, TextStyle labelStyle, TextStyle valueStyle, long labelColor, Modifier modifier, long valueColor, float spacing, Composer $composer, int $changed, int $default) {
        $composer.g0(-1108770729);
        // The low bits of $dirty record whether the items check reported a change (4) or not (2).
        // Later checks OR in their own bits only when the caller's $changed leaves those bits at
        // zero.
        int $dirty = ($composer.i(items) ? 4 : 2) | $changed;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(valueStyle) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            // valueColor is compared only when the caller supplied it. When the default bit is
            // set, the value is ignored, because it is replaced below.
            $dirty |= ($default & 0x20) == 0 && $composer.f(valueColor) ? 131072 : 65536;
        }
        if ($composer.W($dirty & 1, (0x92493 & $dirty) != 599186)) {
            $composer.b0();
            if (($changed & 1) != 0 && !$composer.E()) {
                $composer.Z();
                // On this branch the existing composition is reused. The colour bits are still
                // cleared so the defaulted colour is not treated as a compared argument.
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
            } else if (($default & 0x20) != 0) {
                $dirty &= ~0x70000;
                // The value color defaults to the label color
                valueColor = labelColor;
            }
            $composer.r();
            Alignment.Vertical centerVertically = r03.n;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, $composer, 48);
            int h = Long.hashCode($composer.T);
            zl6 curScope = $composer.m();
            Modifier mod = a0c.e($composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            if ($composer.S) {
                $composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                $composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, $composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer, curScope);
            Integer hashKey = h;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashKey);
            gub.h($composer);
            // tl0.q receives the row modifier, the modifier setter, a group key and the items, and
            // it returns the iterator the loop walks.
            Iterator it$iv = tl0.q($composer, mod, NodeSetters.SET_MODIFIER, 808048933, items);
            int index = 0;
            while (it$iv.hasNext()) {
                Object item = it$iv.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow on a list with more than
                // Integer.MAX_VALUE items. It is checked before use so that the index-based
                // padding below never sees a wrapped value.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element is cast to StatItem, so a list holding any other type fails here
                // with ClassCastException.
                StatItem stat = (StatItem) item;
                String label = stat.label;
                ms3 baseline = sc.a;
                xd9.b(label, new nza(baseline), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, $composer, 384, 12610560,
                        106488);
                // The value text gets spacing/2 as its first offset and 2*spacing as its third,
                // except for the last item, where the third offset is 0. For example, with spacing
                // 8 and three items, the first two values get 4 and 16 and the last gets 4 and 0.
                xd9.b(stat.value, pac.p(new nza(baseline), spacing / 2.0F, 0.0F, index < items.size() - 1 ? 2.0F * spacing : 0.0F, 0.0F, 10), valueColor,
                        0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, valueStyle, $composer, $dirty >> 9 & 0x380,
                        $dirty << 15 & 0x1c00000 | 0x6c00, 106488);
                index = nextIndex;
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.Z();
        }
        // The restart callback captures every argument plus the original $changed and $default, so
        // a re-run applies the same default rule for valueColor.
        cn7 tmp1_endRestartGroup = $composer.v();
        if (tmp1_endRestartGroup != null) {
            tmp1_endRestartGroup.callback = new StatRowRestart(items, labelStyle, valueStyle, labelColor, modifier, valueColor, spacing, $changed, $default);
        }
    }

    /**
     * Draws a full-width strip with hour tick marks between bedTime and wakeTime. Below it goes a
     * label row holding the bed time, the wake time and the hour labels for every mark chosen for
     * labelling.
     */
    public static final void SleepTimeline(final Instant bedTime, final Instant wakeTime, final ZoneId zone, Composer $composer, final int $changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        $composer.g0(1103051151);
        // All three inputs are compared on each call. Their results occupy bit pairs 4/2, 32/16
        // and 256/128 of $dirty.
        int $dirty = $changed | ($composer.i(bedTime) ? 4 : 2) | ($composer.i(wakeTime) ? 32 : 16) | ($composer.i(zone) ? 256 : 128);
        if ($composer.W($dirty & 1, ($dirty & 0x93) != 146)) {
            // getSeconds truncates toward negative infinity, so a span under one second counts as
            // 0 and takes the empty branch.
            long totalSecs = Duration.between(bedTime, wakeTime).getSeconds();
            List marks;
            // When wakeTime is not after bedTime, no marks are built and EmptyList.INSTANCE is used instead.
            if (totalSecs > 0L) {
                ArrayList axis = new ArrayList<>();
                marks = axis;
                // The cursor starts at the first full hour strictly after bedTime in the given
                // zone. A bedTime of exactly 23:00 starts at 00:00, and 23:10 also starts at
                // 00:00.
                ZonedDateTime cursor = bedTime.atZone(zone).withMinute(0).withSecond(0).withNano(0).plusHours(1L);
                // Full hours, skipping those within 22 minutes of the start or 20 minutes of the end
                while (true) {
                    // Worked example: bed 23:10 and wake 06:40 give totalSecs 27000. At 00:00,
                    // since is 3000, which is at least 1320, so a mark is added at 3000/27000 ≈
                    // 0.111. It is unlabelled because since does not exceed 3600. 01:00 (since
                    // 6600) is labelled because hour 1 is odd and both ends are more than an hour
                    // away. 06:00 (since 24600) is added but unlabelled because only 2400 seconds
                    // remain. At 07:00 since reaches 28200, which is at least 25800, so the loop
                    // ends.
                    long since = Duration.between(bedTime, cursor.toInstant()).getSeconds();
                    // The exit test comes first and since grows by 3600 per pass, so the loop
                    // always terminates once the cursor passes wakeTime minus 20 minutes.
                    if (since >= totalSecs - 1200L) {
                        break;
                    }
                    if (since >= 1320L) {
                        boolean awayFromEnds = since > 3600L && totalSecs - since > 3600L;
                        // The first HourMark argument is the mark's fractional position along the
                        // span, between 0 and 1. Labels go only on odd clock hours that lie more
                        // than an hour from both ends.
                        axis.add(new HourMark((float) since / totalSecs, cursor.getHour(),
                                awayFromEnds && cursor.getHour() % 2 == 1));
                    }
                    cursor = cursor.plusHours(1L);
                }
            } else {
                marks = EmptyList.INSTANCE;
            }
            Modifier companion = Modifier.Companion;
            Modifier p = pac.p(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int h = Long.hashCode($composer.T);
            zl6 curScope = $composer.m();
            Modifier mod1 = a0c.e($composer, p);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            boolean inserting = $composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            gub.i(setPolicy, $composer, boxPolicy);
            gub.i(setLocals, $composer, curScope);
            tl0.s(h, $composer, setHash, $composer);
            gub.i(setModifier, $composer, mod1);
            Modifier p2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 5.0F);
            // The strip's drawing lambda wraps marks and is rebuilt only when the marks check
            // reports a change or the slot is still empty.
            boolean $composer3 = $composer.i(marks);
            Object otherwise$iv = $composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if ($composer3 || otherwise$iv == empty) {
                otherwise$iv = new ActionDispatcher13(10, marks);
                $composer.o0(otherwise$iv);
            }
            rnb.a(p2, (nx2) otherwise$iv, $composer, 6);
            // Only labelled marks reach the label row. Its measure policy is built from this same
            // filtered list, so the policy and the hour texts emitted below stay one-to-one.
            ArrayList labelledMarks = new ArrayList<>();
            Iterator it$iv = marks.iterator();
            while (it$iv.hasNext()) {
                Object element$iv = it$iv.next();
                if (((HourMark) element$iv).labelled) {
                    labelledMarks.add(element$iv);
                }
            }
            Modifier p3 = pac.p(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            boolean $composer4 = $composer.i(labelledMarks);
            Object otherwise$iv2 = $composer.T();
            if ($composer4 || otherwise$iv2 == empty) {
                // TaggedMeasurePolicy is cached like the drawing lambda and rebuilt when the
                // labelledMarks check reports a change.
                otherwise$iv2 = new TaggedMeasurePolicy(1, labelledMarks);
                $composer.o0(otherwise$iv2);
            }
            MeasurePolicy labelPolicy = (MeasurePolicy) otherwise$iv2;
            int h2 = Long.hashCode($composer.T);
            zl6 curScope2 = $composer.m();
            Modifier mod2 = a0c.e($composer, p3);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            gub.i(setPolicy, $composer, labelPolicy);
            gub.i(setLocals, $composer, curScope2);
            tl0.s(h2, $composer, setHash, $composer);
            gub.i(setModifier, $composer, mod2);
            // Children of the label row are emitted in a fixed order: bed time, wake time, then
            // one "点" label per labelled mark in list order. The row's policy receives them in
            // that order.
            String formatClockTime = formatClockTime(bedTime, zone);
            long base = AppColors.textPrimary;
            TextStyle nano = TextStyles.nano;
            FontWeight mid = FontWeights.MEDIUM;
            xd9.b(formatClockTime, null, base, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    TextStyleFactory.copy(nano, 0L, 0L, mid, null, 0L, 0L, null, null, 0, 16777211), $composer, 384, 24576, 114682);
            xd9.b(formatClockTime(wakeTime, zone), null, base, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    TextStyleFactory.copy(nano, 0L, 0L, mid, null, 0L, 0L, null, null, 0, 16777211), $composer, 384, 24576, 114682);
            $composer.f0(1202466631);
            int size = labelledMarks.size();
            // An indexed loop over labelledMarks. Each label is the mark's hour followed by " 点",
            // drawn in the secondary text colour.
            for (int index = 0; index < size; index++) {
                xd9.b(p39.o(((HourMark) labelledMarks.get(index)).hour, " 点"), null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1,
                        0, null, TextStyles.nano, $composer, 384, 12607488, 114682);
            }
            tl0.v($composer, false, true, true);
        } else {
            $composer.Z();
        }
        cn7 tmp2_endRestartGroup = $composer.v();
        if (tmp2_endRestartGroup != null) {
            // ContentLambda12 is shared with SleepWeekChart (tag 8) and SleepNightDetail (tag 6).
            // Tag 7 together with the three captured arguments is what this restart passes.
            tmp2_endRestartGroup.callback = new ContentLambda12($changed, 7, bedTime, wakeTime, zone);
        }
    }

    /**
     * Draws a small marker for a sleep stage. A null stage gives a 4 by 12 marker drawn by
     * RecordDecoder(28), and a non-null stage gives a 10 by 10 marker drawn by TaggedFunction(22,
     * stage).
     */
    public static final void SleepStageIcon(SleepSource stage, Modifier m, Composer $composer, final int $changed) {
        $composer.g0(-1289984768);
        // The stage is compared by ordinal, with null encoded as -1 so that it never equals a real
        // ordinal.
        int $dirty = ($composer.e(stage == null ? -1 : stage.ordinal()) ? 4 : 2) | $changed;
        cn7 tmp1_endRestartGroup;
        if ($composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            Object sharedCache = SharedCacheHolder.sharedCache;
            if (stage == null) {
                $composer.f0(1431254768);
                Modifier p = SizeModifiers.size(m, 4.0F, 12.0F);
                Object otherwise$iv = $composer.T();
                // The null-stage drawing does not depend on any argument, so it is stored once and
                // reused while the slot holds it.
                if (otherwise$iv == sharedCache) {
                    otherwise$iv = new RecordDecoder(28);
                    $composer.o0(otherwise$iv);
                }
                rnb.a(p, (nx2) otherwise$iv, $composer, 48);
                $composer.q(false);
                // The null path registers its own restart callback (tag 0) and returns early, so
                // the shared callback at the bottom, which uses tag 1, is reached only by the
                // non-null and skipped paths.
                tmp1_endRestartGroup = $composer.v();
                if (tmp1_endRestartGroup != null) {
                    tmp1_endRestartGroup.callback = new EstimateHandler(stage, m, $changed, 0);
                }
                return;
            }
            $composer.f0(1423225954);
            $composer.q(false);
            Modifier p2 = SizeModifiers.size(m, 10.0F);
            // The value (dirty & 0xe) == 4 means the stage-ordinal check reported a change on this
            // call, which forces a new TaggedFunction for the new stage.
            boolean $composer3 = ($dirty & 0xe) == 4;
            Object otherwise$iv2 = $composer.T();
            if ($composer3 || otherwise$iv2 == sharedCache) {
                otherwise$iv2 = new TaggedFunction(22, stage);
                $composer.o0(otherwise$iv2);
            }
            rnb.a(p2, (nx2) otherwise$iv2, $composer, 0);
        } else {
            $composer.Z();
        }
        tmp1_endRestartGroup = $composer.v();
        if (tmp1_endRestartGroup != null) {
            tmp1_endRestartGroup.callback = new EstimateHandler(stage, m, $changed, 1);
        }
    }

    /**
     * Draws a full-width strip 6 high, clipped to a rounded shape of radius 3, with
     * SleepSegmentRenderer variant 0. SleepNightDetail uses variants 1 to 3 of the same renderer.
     */
    public static final void SessionSummary(final SleepRecord rec, Modifier m, Composer $composer, final int $changed) {
        $composer.g0(812375815);
        int $dirty = ($composer.i(rec) ? 4 : 2) | $changed;
        if ($composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier p = wrb.c(SizeModifiers.height(SizeModifiers.fillMaxWidth(m, 1.0F), 6.0F), s48.b(3.0F));
            boolean $composer3 = $composer.i(rec);
            Object otherwise$iv = $composer.T();
            if ($composer3 || otherwise$iv == SharedCacheHolder.sharedCache) {
                // The renderer is rebuilt when the rec check reports a change, or when the stored
                // value is SharedCacheHolder.sharedCache.
                otherwise$iv = new SleepSegmentRenderer(rec, 0);
                $composer.o0(otherwise$iv);
            }
            rnb.a(p, (nx2) otherwise$iv, $composer, 0);
        } else {
            $composer.Z();
        }
        cn7 tmp1_endRestartGroup = $composer.v();
        if (tmp1_endRestartGroup != null) {
            // Restart callback with tag 23, carrying the record and modifier.
            tmp1_endRestartGroup.callback = new ReportUiLambda(rec, m, $changed, 23);
        }
    }

    /**
     * Draws a bar chart of nights: a 170-high box holding the bars painter and the hour axis
     * labels, then a row with one equally weighted label cell per night.
     */
    public static final void SleepWeekChart(final List nights, final String todayLabel, Modifier m, Composer $composer, final int $changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        $composer.g0(-1168970834);
        int $dirty = $changed | ($composer.i(nights) ? 4 : 2) | ($composer.g(todayLabel) ? 32 : 16);
        if ($composer.W($dirty & 1, ($dirty & 0x93) != 146)) {
            // An empty list ends the call through vb7.s() before anything is emitted.
            Iterator it$iv$iv = nights.iterator();
            if (!it$iv$iv.hasNext()) {
                vb7.s();
                return;
            }
            // Finds the largest duration, counting a null seconds value as 0. For example, nights
            // of 25200, null and 32400 seconds give 32400.
            Long durSecs$iv$iv = ((NightBarData) it$iv$iv.next()).seconds;
            long maxOrNull$iv$iv;
            if (durSecs$iv$iv != null) {
                maxOrNull$iv$iv = durSecs$iv$iv;
            } else {
                maxOrNull$iv$iv = 0L;
            }
            while (it$iv$iv.hasNext()) {
                Long durSecs$iv$iv2 = ((NightBarData) it$iv$iv.next()).seconds;
                long min$iv$iv2;
                if (durSecs$iv$iv2 != null) {
                    min$iv$iv2 = durSecs$iv$iv2;
                } else {
                    min$iv$iv2 = 0L;
                }
                if (maxOrNull$iv$iv < min$iv$iv2) {
                    maxOrNull$iv$iv = min$iv$iv2;
                }
            }
            // The scale covers at least 10 hours
            long yScaleMax = Math.max(36000L, maxOrNull$iv$iv);
            // With more than ten nights the painter gets the flag, and day labels thin out to one
            // date per week.
            boolean manyNights = nights.size() > 10;
            // The column modifier is passed through xcc.c with the string "sleep_bars".
            Modifier p = xcc.c(SizeModifiers.fillMaxWidth(m, 1.0F), "sleep_bars");
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, $composer, 0);
            int h = Long.hashCode($composer.T);
            zl6 curScope = $composer.m();
            Modifier mod1 = a0c.e($composer, p);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            boolean inserting = $composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            gub.i(setPolicy, $composer, columnPolicy);
            gub.i(setLocals, $composer, curScope);
            tl0.s(h, $composer, setHash, $composer);
            gub.i(setModifier, $composer, mod1);
            Modifier companion = Modifier.Companion;
            Modifier p2 = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 170.0F);
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int h2 = Long.hashCode($composer.T);
            zl6 curScope2 = $composer.m();
            Modifier mod2 = a0c.e($composer, p2);
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            gub.i(setPolicy, $composer, boxPolicy);
            gub.i(setLocals, $composer, curScope2);
            tl0.s(h2, $composer, setHash, $composer);
            gub.i(setModifier, $composer, mod2);
            Modifier p3 = SizeModifiers.fillMaxSize(companion, 1.0F);
            // SleepBarsPainter is recreated when any of the scale, list or flag checks reports a
            // change, or when the stored value is SharedCacheHolder.sharedCache.
            boolean $composer3 = $composer.f(yScaleMax) | $composer.i(nights) | $composer.h(manyNights);
            Object otherwise$iv = $composer.T();
            if ($composer3 || otherwise$iv == SharedCacheHolder.sharedCache) {
                otherwise$iv = new SleepBarsPainter(yScaleMax, nights, manyNights);
                $composer.o0(otherwise$iv);
            }
            rnb.a(p3, (nx2) otherwise$iv, $composer, 6);
            $composer.f0(-817315072);
            // Axis labels at 8, 4 and 0 hours
            Iterator it$iv = ListUtils.n(new Integer[]{8, 4, 0}).iterator();
            while (it$iv.hasNext()) {
                int hour = ((Number) it$iv.next()).intValue();
                String hourLabel = p39.o(hour, " 小时");
                Alignment topEnd = r03.e;
                xd9.b(hourLabel,
                        pac.p(BoxScopeInstance.INSTANCE.align(companion, topEnd), 0.0F,
                        ((c62) kcc.d(new c62((1.0F - hour * 3600.0F / yScaleMax) * 170.0F - 18.0F), new c62(0.0F))).a,
                        0.0F, 0.0F, 13), AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        TextStyleFactory.copy(TextStyles.nano, 0L, tm5.d(11), null, null, 0L, 0L, null, null, 0, 16777213), $composer, 384, 24576,
                        114680);
            }
            $composer.q(false);
            $composer.q(true);
            DateTimeFormatter fmt;
            // Large font scale switches weekday text to the narrow form, so each night's
            // equal-width cell can still fit its label.
            if (UiComponentsKt.isLargeFontScale($composer)) {
                fmt = narrowWeekdayFormatter;
            } else {
                fmt = weekdayFormatter;
            }
            Modifier p5 = pac.p(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 6.0F, 54.0F, 0.0F, 9);
            MeasurePolicy rowPolicy = x48.a(qe4.c, r03.l, $composer, 0);
            int h3 = Long.hashCode($composer.T);
            zl6 curScope3 = $composer.m();
            Modifier mod3 = a0c.e($composer, p5);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            gub.i(setPolicy, $composer, rowPolicy);
            gub.i(setLocals, $composer, curScope3);
            tl0.s(h3, $composer, setHash, $composer);
            Iterator it$iv2 = tl0.q($composer, mod3, setModifier, -1866473526, nights);
            int index$iv$iv = 0;
            while (it$iv2.hasNext()) {
                Object item$iv = it$iv2.next();
                int next$iv = index$iv$iv + 1;
                if (index$iv$iv < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NightBarData night = (NightBarData) item$iv;
                // The last list element is labelled with todayLabel by position alone, whatever
                // its date.
                boolean isToday = index$iv$iv == nights.size() - 1;
                // With many nights only every seventh date, counted back from the last night, gets a label
                String label;
                if (isToday) {
                    label = todayLabel;
                } else if (manyNights) {
                    // Counting back from the last night, every seventh one gets a "M/d" date. With
                    // 30 nights, index 29 is today and indexes 22, 15, 8 and 1 get dates, while
                    // the rest get empty strings.
                    if ((nights.size() - 1 - index$iv$iv) % 7 == 0) {
                        label = night.night.format(dateFormatter);
                    } else {
                        label = "";
                    }
                } else {
                    label = night.night.format(fmt);
                }
                // Every cell has weight 1 with fill set, so all nights share the row width
                // equally.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy cellPolicy = xc0.c(r03.g, false);
                int h4 = Long.hashCode($composer.T);
                zl6 curScope4 = $composer.m();
                Modifier mod4 = a0c.e($composer, weight);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                $composer.i0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.r0();
                }
                gub.i(setPolicy, $composer, cellPolicy);
                gub.i(setLocals, $composer, curScope4);
                tl0.s(h4, $composer, setHash, $composer);
                gub.i(setModifier, $composer, mod4);
                Alignment.Horizontal verticalCenter = r03.p;
                Intrinsics.areEqual(verticalCenter, verticalCenter);
                Intrinsics.areEqual(verticalCenter, r03.o);
                npa wrapAlign = new npa(2, verticalCenter);
                i42 horizontal = i42.Horizontal;
                // The today label uses AppColors.highlight and semi-bold weight. All other labels
                // use the secondary colour and normal weight.
                xd9.b(label, new pza(horizontal, true, wrapAlign, verticalCenter), isToday ? AppColors.highlight : AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                        1, 0, null,
                        TextStyleFactory.copy(TextStyles.nano, 0L, 0L, isToday ? FontWeights.SEMI_BOLD : FontWeights.NORMAL, null, 0L, 0L, null, null, 0, 16777211), $composer, 48,
                        27648, 106488);
                $composer.q(true);
                index$iv$iv = next$iv;
            }
            tl0.v($composer, false, true, true);
        } else {
            $composer.Z();
        }
        cn7 tmp2_endRestartGroup = $composer.v();
        if (tmp2_endRestartGroup != null) {
            tmp2_endRestartGroup.callback = new ContentLambda12($changed, 8, nights, todayLabel, m);
        }
    }

    /**
     * Lays out one night as a column: an optional asleep band, an optional companions strip, the
     * main 44-high stage band and the hour timeline.
     */
    public static final void SleepNightDetail(final SleepRecord rec, final List companions, Modifier m, Composer $composer, final int $changed) {
        // epochCount and startTime are read before the composer group starts, so rec must be
        // non-null even on a skipped call.
        final int totalEpochs = rec.epochCount;
        final Instant bedTime = rec.startTime;
        $composer.g0(1959559159);
        int $dirty = $changed | ($composer.i(rec) ? 4 : 2) | ($composer.i(companions) ? 32 : 16);
        if ($composer.W($dirty & 1, ($dirty & 0x93) != 146)) {
            // ZoneId.of throws for an unknown zone id, so rec.zoneId must hold a valid region or
            // offset id.
            final ZoneId zone = ZoneId.of(rec.zoneId);
            List $this$any$iv = rec.stageRuns;
            // hasAsleep becomes true only if some StageRun has stage ASLEEP. An empty list leaves
            // it false without iterating.
            boolean hasAsleep = !$this$any$iv.isEmpty();
            if (hasAsleep) {
                Iterator it$iv = $this$any$iv.iterator();
                while (true) {
                    if (!it$iv.hasNext()) {
                        hasAsleep = false;
                        break;
                    } else {
                        if (((StageRun) it$iv.next()).stage == SleepStage2.ASLEEP) {
                            hasAsleep = true;
                            break;
                        }
                    }
                }
            }
            String formatClockTime = formatClockTime(bedTime, zone);
            // The end time is the instant after the last epoch, the same value later passed to
            // SleepTimeline as its wake time.
            String timeRange = formatClockTime(rec.instantAt(totalEpochs), zone);
            ArrayList presentSources = new ArrayList<>();
            ff2 entries = SleepSource.entries;
            u0 entryIterator = new u0(entries);
            while (entryIterator.hasNext()) {
                // Collects, in SleepSource.entries order, every source with at least one epoch in
                // the record. These become the parts of the breakdown text.
                Object source = entryIterator.next();
                if (rec.epochsOf((SleepSource) source) > 0) {
                    presentSources.add(source);
                }
            }
            boolean $composer3 = $composer.i(rec);
            Object otherwise$iv = $composer.T();
            Object sharedCache = SharedCacheHolder.sharedCache;
            if ($composer3 || otherwise$iv == sharedCache) {
                otherwise$iv = new SleepSegmentRenderer(rec, 1);
                $composer.o0(otherwise$iv);
            }
            // The present sources are joined with "，". Each one is turned into text by
            // SleepSegmentRenderer variant 1, which is cached against rec like the other variants.
            String breakdown = CollectionUtils.V(presentSources, "，", null, null, (nx2) otherwise$iv, 30);
            // The description reads "从 start 到 end 的记录：" followed by the breakdown. It feeds
            // OperationHandler, which is rebuilt only when the description text changes.
            String description = dn1.t("从 ", formatClockTime, " 到 ", timeRange, " 的记录：").append(breakdown).toString();
            Modifier p = SizeModifiers.fillMaxWidth(m, 1.0F);
            boolean $composer4 = $composer.g(description);
            Object otherwise$iv2 = $composer.T();
            if ($composer4 || otherwise$iv2 == sharedCache) {
                otherwise$iv2 = new OperationHandler(description, 25);
                $composer.o0(otherwise$iv2);
            }
            // The column modifier is passed through mc8.b with that handler and then through xcc.c
            // with "sleep_night_band".
            Modifier p2 = xcc.c(mc8.b(p, false, (nx2) otherwise$iv2), "sleep_night_band");
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, $composer, 0);
            int h = Long.hashCode($composer.T);
            zl6 curScope = $composer.m();
            Modifier mod = a0c.e($composer, p2);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            if ($composer.S) {
                $composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                $composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, $composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer, curScope);
            Integer hashKey = h;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashKey);
            gub.h($composer);
            gub.i(NodeSetters.SET_MODIFIER, $composer, mod);
            Modifier companion = Modifier.Companion;
            // The "估计睡着" caption, the 10-high strip drawn by renderer variant 2 and an 8-high
            // spacer appear only when some run is ASLEEP.
            if (hasAsleep) {
                $composer.f0(1726845298);
                xd9.b("估计睡着", pac.p(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7), AppColors.textSecondary, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, TextStyles.nano, $composer, 438, 12582912, 131064);
                Modifier p4 = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 10.0F);
                boolean $composer5 = $composer.i(rec);
                Object otherwise$iv3 = $composer.T();
                if ($composer5 || otherwise$iv3 == sharedCache) {
                    otherwise$iv3 = new SleepSegmentRenderer(rec, 2);
                    $composer.o0(otherwise$iv3);
                }
                rnb.a(p4, (nx2) otherwise$iv3, $composer, 6);
                xc0.a(SizeModifiers.height(companion, 8.0F), $composer, 6);
            } else {
                $composer.f0(1716041953);
            }
            $composer.q(false);
            // The 18-high companions strip is drawn only for a non-null, non-empty list. Its
            // DispatchFunction2 captures both companions and rec, so a change to either rebuilds
            // it.
            if (companions != null && !companions.isEmpty()) {
                $composer.f0(1727718723);
                Modifier p5 = pac.p(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 18.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                boolean $composer6 = $composer.i(companions) | $composer.i(rec);
                Object otherwise$iv4 = $composer.T();
                if ($composer6 || otherwise$iv4 == sharedCache) {
                    otherwise$iv4 = new DispatchFunction2(19, companions, rec);
                    $composer.o0(otherwise$iv4);
                }
                rnb.a(p5, (nx2) otherwise$iv4, $composer, 6);
            } else {
                $composer.f0(1716041953);
            }
            $composer.q(false);
            RoundedCornerShape cornerRadius = s48.b(12.0F);
            long base2 = colorDeepSleep;
            // The main band is 44 high and clipped to a radius-12 rounded shape. Before the clip
            // it goes through qfc.c with 14, the same shape and colorDeepSleep passed twice.
            Modifier p6 = wrb.c(qfc.c(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 44.0F), 14.0F, cornerRadius, base2, base2, 4), cornerRadius);
            boolean $composer8 = $composer.i(rec);
            Object otherwise$iv5 = $composer.T();
            if ($composer8 || otherwise$iv5 == sharedCache) {
                otherwise$iv5 = new SleepSegmentRenderer(rec, 3);
                $composer.o0(otherwise$iv5);
            }
            rnb.a(p6, (nx2) otherwise$iv5, $composer, 0);
            // The timeline gets the same start, end and zone used for the description, so the axis
            // and the text cover the same span. Passing 0 makes SleepTimeline run all of its own
            // input checks.
            SleepTimeline(bedTime, rec.instantAt(totalEpochs), zone, $composer, 0);
            $composer.q(true);
        } else {
            $composer.Z();
        }
        cn7 tmp2_endRestartGroup = $composer.v();
        if (tmp2_endRestartGroup != null) {
            tmp2_endRestartGroup.callback = new ContentLambda12($changed, 6, rec, companions, m);
        }
    }

    /**
     * Draws a rounded badge, radius 18, over a two-colour vertical gradient. It shows the band's
     * icon when one exists and heavy text otherwise.
     */
    public static final void SleepQualityBadge(SleepSound band, Modifier m, Composer $composer, final int $changed) {
        $composer.g0(-1591768745);
        int $dirty;
        // The band ordinal is compared only when the caller's $changed leaves its bits unset. Null
        // is encoded as -1, as in SleepStageIcon.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.e(band == null ? -1 : band.ordinal()) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer.W($dirty & 1, ($dirty & 0x13) != 18)) {
            Integer iconRes;
            if (band != null) {
                iconRes = band.iconResId;
            } else {
                iconRes = null;
            }
            Modifier p = wrb.c(m, s48.b(18.0F));
            t31[] colors = new t31[2];
            long top = lsb.c(4279775802L);
            colors[0] = new t31(top);
            long bottom = lsb.c(4279182378L);
            colors[1] = new t31(bottom);
            List gradient = ListUtils.n(colors);
            Modifier painter$iv = ig4.e(p, new sx4(gradient, null, 0L, 9187343241974906880L), null, 6);
            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
            int h = Long.hashCode($composer.T);
            zl6 curScope = $composer.m();
            Modifier mod = a0c.e($composer, painter$iv);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.i0();
            if ($composer.S) {
                $composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                $composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, $composer, boxPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer, curScope);
            Integer hashKey = h;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, hashKey);
            gub.h($composer);
            gub.i(NodeSetters.SET_MODIFIER, $composer, mod);
            // Only when the band has no icon, or there is no band, is text drawn: band.title
            // through Strings.h0, or "安静" when band is null.
            if (iconRes != null) {
                $composer.f0(-40698710);
                // The icon fills the whole badge.
                gfc.a(sfc.f(iconRes, $composer, 0), null, SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F), null, el1.a, 0.0F, null, $composer, 25016, 104);
                $composer.q(false);
            } else {
                $composer.f0(-40537448);
                String it = band != null ? Strings.h0(2, band.title) : "安静";
                long base = AppColors.textPrimary;
                long fontSize = tm5.d(26);
                long lineHeight = tm5.d(32);
                FontWeight heavy = FontWeights.f;
                long spacing = tm5.d(5);
                // The text uses primary colour, size 26, line height 32 and spacing 5, with a
                // heavy weight.
                xd9.b(it, null, base, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyles.create(0L, fontSize, heavy, null, spacing, null, 0, 0, lineHeight, null, 0, 16646009), $composer, 384, 0, 131066);
                $composer.q(false);
            }
            $composer.q(true);
        } else {
            $composer.Z();
        }
        cn7 tmp1_endRestartGroup = $composer.v();
        if (tmp1_endRestartGroup != null) {
            // Restart callback with tag 25, carrying band and modifier.
            tmp1_endRestartGroup.callback = new ComposeLambda7(band, m, $changed, 25);
        }
    }

    /**
     * Formats an instant as 24-hour "HH:mm" in the given zone. For example, an instant at 22:05
     * local time in that zone gives "22:05". A new formatter is built on every call.
     */
    public static final String formatClockTime(Instant $this$formatClockTime, ZoneId zone) {
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("HH:mm", Locale.CHINA).withZone(zone);
        String timestamp = fmt.format($this$formatClockTime);
        return timestamp;
    }

    /**
     * Whole minutes come from integer division, so 119 seconds counts as 1 minute. Any value under
     * 60 seconds, including a negative one, returns "不到 1 分钟". Under an hour only minutes are
     * shown, and on an exact hour only hours are shown.
     */
    public static final String formatDuration(long seconds) {
        long totalMinutes = seconds / 60;
        if (totalMinutes < 1) {
            return "不到 1 分钟";
        }
        if (totalMinutes < 60) {
            String k = tl0.k(totalMinutes, " 分钟");
            return k;
        }
        long remMinutes = totalMinutes % 60;
        if (remMinutes == 0) {
            String k2 = tl0.k(totalMinutes / 60, " 小时");
            return k2;
        }
        String str = " 小时 ";
        String str2 = " 分";
        // Mixed case: 5400 seconds gives 90 minutes, which is 1 hour and 30 minutes, returned as
        // "1 小时 30 分".
        return totalMinutes / 60 + str + remMinutes + str2;
    }

    public static final String describeSleepCompanion(Profile2 state) {
        // Maps the state by ordinal. Ordinals 0 to 2 return fixed strings; any other ordinal calls
        // cn1.n() and then returns null.
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            return "一个人睡";
        }
        if (ordinal == 1) {
            return "有人同床";
        }
        if (ordinal == 2) {
            return "不确定";
        }
        cn1.n();
        return null;
    }

    // Clips to the rectangle and fills it with diagonal stripes
    public static final void drawHatchPattern(e82 $this$drawHatchPattern, long topLeft, long size, float spacing) {
        // topLeft and size each pack two floats: the high 32 bits hold x or width and the low 32
        // bits hold y or height.
        float left$iv = Float.intBitsToFloat((int) (topLeft >> 32));
        float top$iv = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        float right$iv = left$iv + Float.intBitsToFloat((int) (size >> 32));
        float bottom$iv = top$iv + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        fw drawContext$iv = $this$drawHatchPattern.v0();
        long size$iv = drawContext$iv.H();
        // The draw context's size is read before drawing so the finally block can hand it back to
        // dn1.w, even if drawing throws.
        drawContext$iv.A().i();
        try {
            ((rva) drawContext$iv.b).f(left$iv, top$iv, right$iv, bottom$iv, 1);

            // Stripes start one rectangle-height left of the left edge, so the slanted stripes
            // also cover the lower-left corner, and they stop at the right edge. The step is
            // 2*spacing, so spacing must be positive for the loop to advance. For example, left 0,
            // width 100, height 20 and spacing 4 give xx = -20, -12, ..., 92, which is 15 stripes.
            for (float xx = Float.intBitsToFloat((int) (topLeft >> 32)) - Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)); xx < Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)); xx += 2 * spacing) {
                ij path = lj.a();
                // Each stripe is a parallelogram running from the bottom edge at xx to the top
                // edge at xx+height, spacing wide, which slants it at 45 degrees. The clip trims
                // the parts outside the rectangle.
                path.i(xx, Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.h(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + xx, Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)));
                path.h(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + xx + spacing, Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)));
                path.h(xx + spacing, Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.e();
                e82.Q0($this$drawHatchPattern, path, colorGridLine, 0.0f, null, 60);
            }
        } finally {
            dn1.w(drawContext$iv, size$iv);
        }
    }

    /**
     * Maps a stage by ordinal to a colour. Ordinals 1 and 2 share one value and ordinal 3 reuses
     * colorGridLine. Any other ordinal calls cn1.n() and then returns 0.
     */
    public static final long stageColor(SleepSource stage) {
        int ordinal = stage.ordinal();
        if (ordinal == 0) {
            return lsb.c(4287530696L);
        }
        if (ordinal == 1) {
            return lsb.c(4283786863L);
        }
        if (ordinal == 2) {
            return lsb.c(4283786863L);
        }
        if (ordinal == 3) {
            return colorGridLine;
        }
        if (ordinal == 4) {
            return lsb.c(4282162325L);
        }
        cn1.n();
        return 0L;
    }

    // One slot lasts 30 seconds
    public static final String formatSlotDuration(int i) {
        // Multiplying by the long 30L keeps the product in long arithmetic. For example, 5 slots
        // are 150 seconds, which is 2 minutes, and 1 slot is 30 seconds, which falls in the
        // under-a-minute branch.
        return formatDuration(i * 30L);
    }
}
