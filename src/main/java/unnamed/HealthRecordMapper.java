/*
 * Maps several kinds of health input to DisplayRecord rows: events, clock-synced history items,
 * legacy overviews and metric records. Each row's items are built by createMetricItem or by
 * formatDuration, which all the mappers share. toDisplayRecord checks the event's fields in a
 * fixed order and either hands off to the metric or synced mapper with no overview, or builds
 * heart or sleep rows itself. The class also holds padding helpers that build PaddingValuesImpl
 * values or chain padding elements onto a Modifier. It also holds an XML font-family parser that
 * uses skipElement and readBase64Arrays, and a coroutine helper that dispatches a task or runs it
 * inline.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
* Provides mapping functions from internal data models to standardized display records.
* Handles formatting for various health metrics including duration conversion.
 */
public abstract class HealthRecordMapper {
    // Set bits of mask make the matching parameter fall back to zero.
    public static PaddingValuesImpl symmetricPadding(float horizontal, float vertical, final int mask) {
        // Bit 0 zeroes horizontal and bit 1 zeroes vertical. Horizontal fills the first and third
        // slots and vertical the second and fourth. Example: mask 2 with (8, 4) gives (8, 0, 8,
        // 0).
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0F;
        }
        return new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
    }
    // Set bits of mask make the matching parameter fall back to zero.
    public static PaddingValuesImpl insetsOf(final float left, final float top, final float right, final float bottom, final int mask) {
        // Bits 0 to 3 match the four sides in parameter order. Example: mask 5 sets bits 0 and 2,
        // so left and right become 0 and top and bottom are kept.
        final float resolvedLeft = (mask & 1) != 0 ? 0.0F : left;
        final float resolvedTop = (mask & 2) != 0 ? 0.0F : top;
        final float resolvedRight = (mask & 4) != 0 ? 0.0F : right;
        final float resolvedBottom = (mask & 8) != 0 ? 0.0F : bottom;
        return new PaddingValuesImpl(resolvedLeft, resolvedTop, resolvedRight, resolvedBottom);
    }
    /**
     * For Ltr the start value comes from getFocusOffsetY, otherwise from getFocusOffsetX.
     * calculateEndPadding uses the opposite pairing, so start and end swap when the direction
     * flips.
     */
    public static final float calculateStartPadding(final ZoomRange $this$calculateStartPadding, final Continuation4 layoutDirection) {
        return layoutDirection == Continuation4.Ltr ? $this$calculateStartPadding.getFocusOffsetY(layoutDirection) : $this$calculateStartPadding.getFocusOffsetX(layoutDirection);
    }
    public static final float calculateEndPadding(final ZoomRange $this$calculateEndPadding, final Continuation4 layoutDirection) {
        return layoutDirection == Continuation4.Ltr ? $this$calculateEndPadding.getFocusOffsetX(layoutDirection) : $this$calculateEndPadding.getFocusOffsetY(layoutDirection);
    }
    /**
     * Checks badge, then fallbackImage, then rights, then licence, and maps the first one that
     * applies; the later fields are ignored once one matches. Returns null when none applies. The
     * event name is used only in the heart and sleep branches built here.
     */
    public static DisplayRecord toDisplayRecord(final PortraitCandidate event) {
        final String deviceId = event.name;
        final MenuModel measuredHealth = event.badge;
        if (measuredHealth != null) {
            // The payload is cast to MetricRecord, and a different type throws ClassCastException.
            // With a null overview, the delegate appends its null clock offset as the text null in
            // the key.
            return toMetricDisplayRecord((MetricRecord)measuredHealth.payload, null);
        }
        final MenuModel synced = event.fallbackImage;
        if (synced != null) {
            return toSyncedDisplayRecord((FlowFailure)synced.payload, null);
        }
        final HeartRateSample availableHr = event.rights;
        // A heart row needs both an AVAILABLE status and a reading. Otherwise control falls
        // through to the sleep check.
        if (availableHr != null && availableHr.status == SourceAvailability.AVAILABLE) {
            final CacheChecker heartReading = availableHr.reading;
            if (heartReading != null) {
                // The cast assumes the reading's timestamp holds an Instant.
                final Instant recordedAt = (Instant)heartReading.timestamp;
                // A single reading has no end time. The bpm value goes through createMetricItem
                // with unit code bpm, so a null bpm shows the placeholder text.
                return new DisplayRecord(deviceId, VitalSignType.HEART, "", "UNKNOWN", recordedAt, null, MembershipOrderUiKt.singletonListOf(createMetricItem("\u5fc3\u7387", "bpm", heartReading.bpm)), "\u6d4b\u91cf\u72b6\u6001\u5f85\u786e\u8ba4", null, null, null, 7936);
            }
        }
        final SleepSummary sleepSegment = event.licence;
        if (sleepSegment != null) {
            // A null duration makes formatDuration return its placeholder and picks the first
            // status label. Any non-null duration, even zero, picks the second.
            final Integer duration = sleepSegment.durationSeconds;
            final SleepPayload payload = sleepSegment.payload;
            final Instant start = payload.start;
            final Instant end = payload.end;
            final String formatDuration = formatDuration(duration);
            // Built from the formatted duration alone rather than through createMetricItem, so no
            // unit label is attached.
            final List listOf = MembershipOrderUiKt.singletonListOf(new Pair4(formatDuration));
            String statusLabel;
            if (duration == null) {
                statusLabel = "\u65f6\u957f\u5f85\u786e\u8ba4";
            }
            else {
                statusLabel = "\u4ec5\u53cd\u6620\u8bb0\u5f55\u65f6\u957f";
            }
            // payload and payload.zone must both be non-null. The zone id fills the last string
            // slot.
            return new DisplayRecord(deviceId, VitalSignType.SLEEP, "", "UNKNOWN", start, end, listOf, statusLabel, null, null, payload.zone.getId(), 3840);
        }
        return null;
    }
    /**
     * metricType ordinal 0, 1 or 2 selects ACTIVITY, HEART or SLEEP, and any other ordinal reaches
     * Unreachable.fail and returns null. The item list and status label switch on the same
     * ordinal, so all three always agree. overview may be null, and every field read from it then
     * becomes null.
     */
    public static DisplayRecord toSyncedDisplayRecord(final FlowFailure item, final OverviewSnapshot overview) {
        final SleepSession local = item.source;
        final MetricType2 metricType = local.metricType;
        final SleepPeriod cursorPeriod = local.period;
        final Provenance totalDuration = local.provenance;
        final SessionMetric stepCursor = local.metric;
        final int n = metricType.ordinal();
        VitalSignType type2;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    Unreachable.fail();
                    return null;
                }
                type2 = VitalSignType.SLEEP;
            }
            else {
                type2 = VitalSignType.HEART;
            }
        }
        else {
            type2 = VitalSignType.ACTIVITY;
        }
        final int n2 = metricType.ordinal();
        String s = "\u8be5\u65f6\u6bb5";
        List singletonListOf;
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 != 2) {
                    Unreachable.fail();
                    return null;
                }
                Number seconds;
                String formatDuration;
                // Duration text needs a provenance and a non-null total from
                // RecordFormatter.totalSeconds. Otherwise the placeholder is used.
                if (totalDuration != null && (seconds = RecordFormatter.totalSeconds(totalDuration)) != null) {
                    formatDuration = RecordFormatter.formatDuration(seconds.longValue());
                }
                else {
                    formatDuration = "\u2014";
                }
                singletonListOf = MembershipOrderUiKt.singletonListOf(new Pair4(formatDuration));
            }
            else {
                // Heart rows read the item's value directly, with the fixed unit code bpm.
                singletonListOf = MembershipOrderUiKt.singletonListOf(createMetricItem("\u5fc3\u7387", "bpm", local.value));
            }
        }
        else {
            int ordinal;
            // A null period becomes -1 and keeps the generic period label. Mapped values 1 and 2
            // from PeriodSwitchMap pick their own labels, and any other mapped value goes to
            // Unreachable.fail.
            if (cursorPeriod == null) {
                ordinal = -1;
            }
            else {
                ordinal = PeriodSwitchMap.$SwitchMap$unnamed$SleepPeriod[cursorPeriod.ordinal()];
            }
            String periodLabel;
            if (ordinal != -1) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Unreachable.fail();
                        return null;
                    }
                    periodLabel = "\u534a\u5c0f\u65f6";
                }
                else {
                    periodLabel = "1\u5c0f\u65f6";
                }
            }
            else {
                periodLabel = "\u8be5\u65f6\u6bb5";
            }
            final String string = periodLabel + "\u6b65\u6570";
            Long steps;
            // A missing metric gives null for all three activity values, which createMetricItem
            // shows as its placeholder. Present values are cast to Long for source and to
            // BigDecimal for target and unit.
            if (stepCursor != null) {
                steps = (Long)stepCursor.source;
            }
            else {
                steps = null;
            }
            final Pair4 metricItem = createMetricItem(string, "count", steps);
            BigDecimal bigDecimal;
            if (stepCursor != null) {
                bigDecimal = (BigDecimal)stepCursor.target;
            }
            else {
                bigDecimal = null;
            }
            final Pair4 metricItem2 = createMetricItem("\u8ddd\u79bb", "m", bigDecimal);
            BigDecimal bigDecimal2;
            if (stepCursor != null) {
                bigDecimal2 = (BigDecimal)stepCursor.unit;
            }
            else {
                bigDecimal2 = null;
            }
            // Activity rows always list the step, distance and kcal items in this order, with unit
            // codes count, m and kcal.
            singletonListOf = MembershipOrderUiKt.listOf(new Pair4[] { metricItem, metricItem2, createMetricItem("\u6d88\u8017", "kcal", bigDecimal2) });
        }
        String clockId;
        // Each overview field is read behind its own null guard, so a null overview is allowed
        // throughout.
        if (overview != null) {
            clockId = overview.clockId;
        }
        else {
            clockId = null;
        }
        String clockSource;
        if (overview != null) {
            clockSource = overview.clockSource;
        }
        else {
            clockSource = null;
        }
        Long value;
        if (overview != null) {
            value = overview.clockOffset;
        }
        else {
            value = null;
        }
        // The offset is appended after joinParts with StringBuilder.append. Offset 120 ends the
        // key in 120, and a null offset ends it in the text null.
        final StringBuilder append = HashUtil.joinParts("clock:", clockId, ":", clockSource, ":");
        append.append(value);
        final String string2 = append.toString();
        String clockId2;
        if (overview != null) {
            clockId2 = overview.clockId;
        }
        else {
            clockId2 = null;
        }
        String s3;
        // A missing clock id becomes an empty string here, while the key above receives it as
        // null.
        if (clockId2 == null) {
            s3 = "";
        }
        else {
            s3 = clockId2;
        }
        // metricType is appended through its toString.
        final String s4 = "CLOCK_SYNCED_HISTORY:" + metricType;
        final Instant start = local.start;
        final Instant end = local.end;
        final int n4 = metricType.ordinal();
        String s5;
        if (n4 != 0) {
            if (n4 != 1) {
                if (n4 != 2) {
                    Unreachable.fail();
                    return null;
                }
                Number s6;
                // totalSeconds is computed again here rather than reused from the item-list step.
                // Only whether it returns null decides the status label.
                if (totalDuration != null) {
                    s6 = RecordFormatter.totalSeconds(totalDuration);
                }
                else {
                    s6 = null;
                }
                String s7;
                if (s6 == null) {
                    s7 = "\u65f6\u957f\u5f85\u786e\u8ba4";
                }
                else {
                    s7 = "\u4ec5\u53cd\u6620\u8bb0\u5f55\u65f6\u957f";
                }
                s5 = s7;
            }
            else {
                s5 = "\u6d4b\u91cf\u72b6\u6001\u5f85\u786e\u8ba4";
            }
        }
        else {
            // s starts as the generic period label and is replaced only for mapped periods 1 and
            // 2. A fixed suffix is then appended.
            int ordinal2;
            if (cursorPeriod == null) {
                ordinal2 = -1;
            }
            else {
                ordinal2 = PeriodSwitchMap.$SwitchMap$unnamed$SleepPeriod[cursorPeriod.ordinal()];
            }
            if (ordinal2 != -1) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        Unreachable.fail();
                        return null;
                    }
                    s = "\u534a\u5c0f\u65f6";
                }
                else {
                    s = "1\u5c0f\u65f6";
                }
            }
            s5 = s + "\u589e\u91cf";
        }
        String clockBadge;
        if (overview != null) {
            clockBadge = overview.clockBadge;
        }
        else {
            clockBadge = null;
        }
        // local.detail must be non-null because its zoneId fills the last slot. The overview
        // object itself is not passed on, unlike in toMetricDisplayRecord.
        return new DisplayRecord(string2, type2, s3, s4, start, end, singletonListOf, s5, clockBadge, null, local.detail.zoneId, 1536);
    }
    /**
     * Splits a second count into hours (n / 3600), leftover minutes and leftover seconds, and adds
     * a part only when its count is positive. Example: 3725 gives counts 1, 2 and 5, each followed
     * by its unit label. 3600 gives only the hour part. Null or negative input returns the
     * placeholder, and zero returns its own fixed text.
     */
    public static String formatDuration(final Integer n) {
        if (n == null || n < 0) {
            return "\u2014";
        }
        if (n == 0) {
            return "0 \u5206\u949f";
        }
        // Parts collect in a buffer, which finalizeBuffer turns into the list joined with single
        // spaces below.
        final ContentList collection = MembershipOrderUiKt.newBuffer();
        final int n2 = n / 3600;
        if (n2 > 0) {
            final StringBuilder sb = new StringBuilder();
            collection.add(sb.append(n2).append(" \u5c0f\u65f6").toString());
        }
        final int n3 = n % 3600 / 60;
        if (n3 > 0) {
            final StringBuilder sb2 = new StringBuilder();
            collection.add(sb2.append(n3).append(" \u5206\u949f").toString());
        }
        final int n4 = n % 60;
        if (n4 > 0) {
            final StringBuilder sb3 = new StringBuilder();
            collection.add(sb3.append(n4).append(" \u79d2").toString());
        }
        return CollectionUtils.joinToString(MembershipOrderUiKt.finalizeBuffer(collection), " ", null, null, null, 62);
    }
    /**
     * Category exactly SLEEP (case-sensitive) gives a sleep row, and any other category a heart
     * row. category must be non-null. Duration is formatted only when the unit is s, so other
     * units show the placeholder. The status label checks only whether durationSeconds is null.
     */
    public static DisplayRecord toLegacyDisplayRecord(final LegacyOverview legacyOverview) {
        final Integer durationSeconds = legacyOverview.durationSeconds;
        final String unit = legacyOverview.unit;
        final boolean equals = legacyOverview.category.equals("SLEEP");
        final String deviceId = legacyOverview.deviceId;
        final String sourceName = legacyOverview.sourceName;
        final long recordedAt = legacyOverview.recordedAt;
        // The key is built from the device id, source name and recordedAt. Example: recordedAt
        // 1000 makes the key end in 1000.
        final StringBuilder append = HashUtil.joinParts("legacy:", deviceId, ":", sourceName, ":");
        append.append(recordedAt);
        final String string = append.toString();
        VitalSignType sleep;
        if (equals) {
            sleep = VitalSignType.SLEEP;
        }
        else {
            sleep = VitalSignType.HEART;
        }
        final String concat3 = Strings.concat3(legacyOverview.prefix, ":", unit);
        final Instant start = legacyOverview.start;
        final Instant end = legacyOverview.end;
        List singletonListOf;
        if (equals) {
            String formatDuration;
            if (unit.equals("s")) {
                formatDuration = formatDuration(durationSeconds);
            }
            else {
                formatDuration = "\u2014";
            }
            singletonListOf = MembershipOrderUiKt.singletonListOf(new Pair4(formatDuration));
        }
        else {
            // Heart rows pass the legacy unit straight through, so a code outside
            // createMetricItem's list shows its fallback unit label.
            singletonListOf = MembershipOrderUiKt.singletonListOf(createMetricItem("\u5fc3\u7387", unit, legacyOverview.value));
        }
        String statusLabel;
        if (equals) {
            if (durationSeconds == null) {
                statusLabel = "\u65f6\u957f\u5f85\u786e\u8ba4";
            }
            else {
                statusLabel = "\u4ec5\u53cd\u6620\u8bb0\u5f55\u65f6\u957f";
            }
        }
        else {
            statusLabel = "\u6d4b\u91cf\u72b6\u6001\u5f85\u786e\u8ba4";
        }
        // Unlike in the synced mapper, the device id fills the third slot, and the badge and
        // detailKey come from the legacy overview.
        return new DisplayRecord(string, sleep, deviceId, concat3, start, end, singletonListOf, statusLabel, legacyOverview.badge, null, legacyOverview.detailKey, 2560);
    }
    /**
     * State ordinals 0 to 4 select ACTIVITY, BLOOD_PRESSURE, OXYGEN, TEMPERATURE or RESPIRATORY,
     * and anything else fails and returns null. Unit codes come from the record's labels. The
     * optional overview supplies the clock fields and is also passed whole into the record.
     */
    public static DisplayRecord toMetricDisplayRecord(final MetricRecord metricRecord, final OverviewV2 overviewV2) {
        final SliderNode derived = metricRecord.node;
        final AlertTimes thresholds = metricRecord.labels;
        // The cast assumes pressureUnit holds a String. It is reused for both pressure items.
        final String pressureUnit = (String)thresholds.pressureUnit;
        final MetricKind state = derived.state;
        final SessionMetric range = derived.range;
        final SessionMetric activity = derived.start;
        final SessionMetric pressure = derived.end;
        VitalSignType type2;
        switch (state.ordinal()) {
            case 0: {
                type2 = VitalSignType.ACTIVITY;
                break;
            }
            case 1: {
                type2 = VitalSignType.BLOOD_PRESSURE;
                break;
            }
            case 2: {
                type2 = VitalSignType.OXYGEN;
                break;
            }
            case 3: {
                type2 = VitalSignType.TEMPERATURE;
                break;
            }
            case 4: {
                type2 = VitalSignType.RESPIRATORY;
                break;
            }
            default:
                Unreachable.fail();
                return null;
        }
        List records;
        switch (state.ordinal()) {
            case 0: {
                Long steps;
                if (activity != null) {
                    steps = (Long)activity.source;
                }
                else {
                    steps = null;
                }
                // Steps use the record's stepsUnit rather than the fixed count code of the synced
                // mapper.
                final Pair4 stepsItem = createMetricItem("\u6b65\u6570", thresholds.stepsUnit, steps);
                BigDecimal distance;
                if (activity != null) {
                    distance = (BigDecimal)activity.target;
                }
                else {
                    distance = null;
                }
                final Pair4 distanceItem = createMetricItem("\u8ddd\u79bb", (String) thresholds.distanceUnit, distance);
                BigDecimal target;
                if (activity != null) {
                    target = (BigDecimal)activity.unit;
                }
                else {
                    target = null;
                }
                records = MembershipOrderUiKt.listOf(new Pair4[] { stepsItem, distanceItem, createMetricItem("\u6d88\u8017", (String) thresholds.energyUnit, target) });
                break;
            }
            case 1: {
                BigDecimal startIcon;
                // Both pressure values come from the end metric's source and target. Its unit is
                // read again below as the PressureTag.
                if (pressure != null) {
                    startIcon = (BigDecimal)pressure.source;
                }
                else {
                    startIcon = null;
                }
                final Pair4 metricItem = createMetricItem("\u9ad8\u538b\uff08\u6536\u7f29\u538b\uff09", pressureUnit, startIcon);
                BigDecimal target2;
                if (pressure != null) {
                    target2 = (BigDecimal)pressure.target;
                }
                else {
                    target2 = null;
                }
                records = MembershipOrderUiKt.listOf(new Pair4[] { metricItem, createMetricItem("\u4f4e\u538b\uff08\u8212\u5f20\u538b\uff09", pressureUnit, target2) });
                break;
            }
            case 2: {
                // Oxygen, temperature and respiratory each read one DecimalValue field and yield a
                // single item. The value is null when that field is null.
                final DecimalValue startIcon2 = derived.startIcon;
                BigDecimal value;
                if (startIcon2 != null) {
                    value = startIcon2.value;
                }
                else {
                    value = null;
                }
                records = MembershipOrderUiKt.singletonListOf(createMetricItem("\u8840\u6c27", (String) thresholds.oxygenUnit, value));
                break;
            }
            case 3: {
                final DecimalValue endIcon = derived.endIcon;
                BigDecimal value2;
                if (endIcon != null) {
                    value2 = endIcon.value;
                }
                else {
                    value2 = null;
                }
                records = MembershipOrderUiKt.singletonListOf(createMetricItem("\u4f53\u6e29", (String) thresholds.temperatureUnit, value2));
                break;
            }
            case 4: {
                final DecimalValue trackIcon = derived.trackIcon;
                BigDecimal value3;
                if (trackIcon != null) {
                    value3 = trackIcon.value;
                }
                else {
                    value3 = null;
                }
                records = MembershipOrderUiKt.singletonListOf(createMetricItem("\u547c\u5438\u9891\u7387", (String) thresholds.respirationUnit, value3));
                break;
            }
            default: {
                Unreachable.fail();
                return null;
            }
        }
        String clockId;
        if (overviewV2 != null) {
            clockId = overviewV2.clockId;
        }
        else {
            clockId = null;
        }
        String clockSource;
        if (overviewV2 != null) {
            clockSource = overviewV2.clockSource;
        }
        else {
            clockSource = null;
        }
        Long value4;
        if (overviewV2 != null) {
            value4 = overviewV2.clockOffset;
        }
        else {
            value4 = null;
        }
        final StringBuilder append = HashUtil.joinParts("metric:", clockId, ":", clockSource, ":");
        append.append(value4);
        final String string = append.toString();
        String clockId2;
        if (overviewV2 != null) {
            clockId2 = overviewV2.clockId;
        }
        else {
            clockId2 = null;
        }
        String s2;
        if (clockId2 == null) {
            s2 = "";
        }
        else {
            s2 = clockId2;
        }
        PressureTag pressureTag;
        if (pressure != null) {
            pressureTag = (PressureTag)pressure.unit;
        }
        else {
            pressureTag = null;
        }
        // The second string slot joins the pressure tag (null when there is no end metric) and the
        // list of all seven unit codes with a colon.
        final List listOf3 = MembershipOrderUiKt.listOf(new String[] { thresholds.stepsUnit, (String) thresholds.distanceUnit, (String) thresholds.energyUnit, (String) thresholds.pressureUnit, (String) thresholds.oxygenUnit, (String) thresholds.temperatureUnit, (String) thresholds.respirationUnit });
        final String string2 = pressureTag + ":" + listOf3;
        // range must be non-null. Its source and target are cast to Instant for start and end, and
        // its unit to String for the last slot.
        final Instant instant = (Instant)range.source;
        final Instant instant2 = (Instant)range.target;
        // Compared by declaration position within VitalSignType.
        final int typeOrdinal = type2.ordinal();
        String s5;
        // Positions 2 and 3 each get their own status label. Every other type gets the label that
        // heart rows also use.
        if (typeOrdinal != 2) {
            if (typeOrdinal != 3) {
                s5 = "\u6d4b\u91cf\u72b6\u6001\u5f85\u786e\u8ba4";
            }
            else {
                s5 = "\u5355\u6761\u6d3b\u52a8\u8bb0\u5f55";
            }
        }
        else {
            s5 = "\u53c2\u8003\u6761\u4ef6\u5f85\u786e\u8ba4";
        }
        String clockBadge;
        if (overviewV2 != null) {
            clockBadge = overviewV2.clockBadge;
        }
        else {
            clockBadge = null;
        }
        // The overview object is passed whole here, where every other mapper passes null in that
        // slot.
        return new DisplayRecord(string, type2, s2, string2, instant, instant2, records, s5, clockBadge, overviewV2, (String)range.unit, 3072);
    }
    /*
 * Builds a labelled display item with a formatted value and a localized unit.
 */
    public static Pair4 createMetricItem(final String key, final String unitCode, final Object value) {
        String plainString;
        // Null shows the placeholder and non-BigDecimal values use toString. BigDecimal drops
        // trailing zeros and prints without an exponent, so 12.50 becomes 12.5 and 1E+2 becomes
        // 100.
        if (value == null) {
            plainString = "\u2014";
        }
        else if (value instanceof BigDecimal) {
            final BigDecimal bigDecimal = (BigDecimal)value;
            BigDecimal bigDecimal2;
            // Zero is rebuilt with scale 0 so that values such as 0.000 always print as 0.
            if (bigDecimal.signum() == 0) {
                bigDecimal2 = new BigDecimal(BigInteger.ZERO, 0);
            }
            else {
                bigDecimal2 = bigDecimal.stripTrailingZeros();
            }
            plainString = bigDecimal2.toPlainString();
        }
        else {
            plainString = value.toString();
        }
        String unit;
        if (unitCode != null) {
            // A null code and any unknown code give the same fallback label. bpm and /min share
            // one label.
            switch (unitCode) {
                case "%":
                    unit = "%";
                    break;
                case "m":
                    unit = "\u7c73";
                    break;
                case "Cel":
                    unit = "\u2103";
                    break;
                case "bpm":
                    unit = "\u6b21/\u5206";
                    break;
                case "/min":
                    unit = "\u6b21/\u5206";
                    break;
                case "kcal":
                    unit = "\u5343\u5361";
                    break;
                case "mmHg":
                    unit = "mmHg";
                    break;
                case "count":
                    unit = "\u6b65";
                    break;
                default:
                    unit = "\u5355\u4f4d\u5f85\u786e\u8ba4";
                    break;
            }
        }
        else {
            unit = "\u5355\u4f4d\u5f85\u786e\u8ba4";
        }
        return new Pair4(key, plainString, unit);
    }

    /**
     * then keeps the earlier modifiers ahead of the NodeElement2 that holds the ZoomRange.
     */
    public static final Modifier paddingWithValues(final Modifier chainedStep, final ZoomRange zoomRange) {
        return chainedStep.then(new NodeElement2(zoomRange));
    }

    /**
     * Uses n for all four sides, so paddingAll(m, 8) matches paddingEach(m, 8, 8, 8, 8).
     */
    public static final Modifier paddingAll(final Modifier chainedStep, final float n) {
        return chainedStep.then(new PaddingElement(n, n, n, n));
    }

    public static final Modifier paddingSymmetric(final Modifier chainedStep, final float horizontal, final float vertical) {
        return chainedStep.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    // Set bits of mask make the matching parameter fall back to zero.
    public static Modifier paddingSymmetricWithDefaults(final Modifier chainedStep, final float horizontal, final float vertical, final int mask) {
        // Example: mask 1 with (16, 4) pads with horizontal 0 and vertical 4.
        return paddingSymmetric(chainedStep, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    // The callers' form of paddingEachWithDefaults and paddingSymmetricWithDefaults (mask last).
    public static Modifier paddingEach(final Modifier chainedStep, final float left, final float top, final float right, final float bottom, final int mask) {
        return paddingEachWithDefaults(chainedStep, left, top, right, bottom, mask);
    }

    /**
     * This masked overload forwards to paddingSymmetricWithDefaults. The unmasked three-float form
     * applies its values as given.
     */
    public static Modifier paddingSymmetric(final Modifier chainedStep, final float horizontal, final float vertical, final int mask) {
        return paddingSymmetricWithDefaults(chainedStep, horizontal, vertical, mask);
    }

    public static final Modifier paddingEach(final Modifier chainedStep, final float left, final float top, final float right, final float bottom) {
        return chainedStep.then(new PaddingElement(left, top, right, bottom));
    }

    // Set bits of mask make the matching parameter fall back to zero.
    public static Modifier paddingEachWithDefaults(final Modifier chainedStep, final float left, final float top, final float right, final float bottom, final int mask) {
        // Example: mask 12 sets bits 2 and 3, so left and top are kept and right and bottom become
        // 0.
        return paddingEach(chainedStep, (mask & 1) != 0 ? 0.0F : left, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : right,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Advances to the first start tag and requires it to be font-family. Returns a provider family
     * when the required strings are present, otherwise a FontEntry family built from its font
     * children, or null when there are none. Throws XmlPullParserException when there is no start
     * tag or the tag has another name.
     */
    public static FontFamilyResult parseFontFamily(final XmlResourceParser xmlResourceParser, final Resources resources) throws XmlPullParserException, IOException {
        int next;
        // In XmlPullParser, event 2 is START_TAG and 1 is END_DOCUMENT, so the loop stops at the
        // first tag or at the end of input.
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        xmlResourceParser.require(2, null, "font-family");
        if (xmlResourceParser.getName().equals("font-family")) {
            // The indices are positions in ResourceAttributes.secondaryAttrIds. The array is
            // recycled right after, so every value must be read before that.
            final TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet((XmlPullParser)xmlResourceParser), ResourceAttributes.secondaryAttrIds);
            final String string = obtainAttributes.getString(0);
            final String string2 = obtainAttributes.getString(5);
            final String string3 = obtainAttributes.getString(6);
            final String string4 = obtainAttributes.getString(2);
            final int resourceId = obtainAttributes.getResourceId(1, 0);
            final int integer = obtainAttributes.getInteger(3, 1);
            final int integer2 = obtainAttributes.getInteger(4, 500);
            final String string5 = obtainAttributes.getString(7);
            obtainAttributes.recycle();
            // Indices 0, 5 and 6 must all be set for the provider form. Index 2 is optional and,
            // when set, builds a second FontProvider in place of index 6. The two ints default to
            // 1 and 500.
            if (string != null && string2 != null && string3 != null) {
                // Event 3 is END_TAG. Skipping children this way leaves the parser on the
                // font-family end tag.
                while (xmlResourceParser.next() != 3) {
                    skipElement(xmlResourceParser);
                }
                // Resource id 0 (index 1 unset) gives an empty list, and both providers share the
                // list.
                final List base64Arrays = readBase64Arrays(resources, resourceId);
                FontProvider provider = null;
                if (string4 != null) {
                    provider = new FontProvider(string, string2, string4, base64Arrays);
                }
                return new ProviderFontFamily(new FontProvider(string, string2, string3, base64Arrays), provider, integer, integer2, string5);
            }
            final ArrayList<FontEntry> list = new ArrayList<FontEntry>();
            while (xmlResourceParser.next() != 3) {
                // Only start tags are examined, and every other event is stepped past.
                if (xmlResourceParser.getEventType() != 2) {
                    continue;
                }
                if (xmlResourceParser.getName().equals("font")) {
                    final TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet((XmlPullParser)xmlResourceParser), ResourceAttributes.emptyAttrIdsA);
                    int n;
                    // Each font attribute prefers one index and falls back to another when it has
                    // no value. Example: the first int is read from index 8 if set, otherwise from
                    // index 1, with default 400.
                    if (obtainAttributes2.hasValue(8)) {
                        n = 8;
                    }
                    else {
                        n = 1;
                    }
                    final int int1 = obtainAttributes2.getInt(n, 400);
                    int n2;
                    if (obtainAttributes2.hasValue(6)) {
                        n2 = 6;
                    }
                    else {
                        n2 = 2;
                    }
                    // The flag is true only when the chosen int is exactly 1.
                    final boolean b = 1 == obtainAttributes2.getInt(n2, 0);
                    int n3;
                    if (obtainAttributes2.hasValue(9)) {
                        n3 = 9;
                    }
                    else {
                        n3 = 3;
                    }
                    int n4;
                    if (obtainAttributes2.hasValue(7)) {
                        n4 = 7;
                    }
                    else {
                        n4 = 4;
                    }
                    final String string6 = obtainAttributes2.getString(n4);
                    final int int2 = obtainAttributes2.getInt(n3, 0);
                    int n5;
                    if (obtainAttributes2.hasValue(5)) {
                        n5 = 5;
                    }
                    else {
                        n5 = 0;
                    }
                    // The same chosen index supplies both the resource id and the string form.
                    final int resourceId2 = obtainAttributes2.getResourceId(n5, 0);
                    final String string7 = obtainAttributes2.getString(n5);
                    obtainAttributes2.recycle();
                    // Skipping the font's children means the next pass starts after its end tag.
                    while (xmlResourceParser.next() != 3) {
                        skipElement(xmlResourceParser);
                    }
                    list.add(new FontEntry(int1, int2, resourceId2, string7, string6, b));
                }
                else {
                    skipElement(xmlResourceParser);
                }
            }
            // A family with no font children returns null rather than an empty family.
            if (list.isEmpty()) {
                return null;
            }
            return new FontFamilyEntries(list.toArray(new FontEntry[0]));
        }
        else {
            skipElement(xmlResourceParser);
            return null;
        }
    }

    /**
     * Reads a typed-array resource into a list of lists of decoded bytes. Id 0 or an empty array
     * gives an empty list. If the first item is a reference (TypedValue type 1), each non-zero
     * referenced string array becomes one inner list. Otherwise the resource itself is read as one
     * string array, giving a single inner list.
     */
    public static List readBase64Arrays(final Resources resources, final int n) {
        if (n == 0) {
            return Collections.emptyList();
        }
        final TypedArray obtainTypedArray = resources.obtainTypedArray(n);
        ArrayList<ArrayList<byte[]>> list;
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<ArrayList<byte[]>>();
            if (obtainTypedArray.getType(0) == 1) {
                for (int i = 0; i < obtainTypedArray.length(); ++i) {
                    final int resourceId = obtainTypedArray.getResourceId(i, 0);
                    if (resourceId != 0) {
                        final String[] stringArray = resources.getStringArray(resourceId);
                        final ArrayList<byte[]> list2 = new ArrayList<byte[]>();
                        for (int length = stringArray.length, j = 0; j < length; ++j) {
                            // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                            // IllegalArgumentException, and the finally block still runs.
                            list2.add(Base64.decode(stringArray[j], 0));
                        }
                        list.add(list2);
                    }
                }
            }
            else {
                final String[] stringArray2 = resources.getStringArray(n);
                final ArrayList<byte[]> list3 = new ArrayList<byte[]>();
                for (int length2 = stringArray2.length, k = 0; k < length2; ++k) {
                    list3.add(Base64.decode(stringArray2[k], 0));
                }
                list.add(list3);
            }
        }
        finally {
            // Recycles the typed array on every exit, including the early empty return.
            obtainTypedArray.recycle();
        }
        return list;
    }

    /**
     * Call this with the parser on a start tag. Depth starts at 1, rises on each nested start tag
     * and falls on each end tag, so it returns on the matching end tag. Example: from a in
     * <a><b/></a>, start b gives 2, end b gives 1 and end a gives 0.
     */
    public static void skipElement(final XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int i = 1;
        while (i > 0) {
            final int next = xmlPullParser.next();
            if (next == 2) {
                ++i;
            }
            else if (next == 3) {
                --i;
            }
        }
    }

    /**
     * If the continuation's interceptor is a DispatchedTask, its result is set to Unit and its
     * label to 1 before it goes to its dispatcher. Otherwise Unit is returned at once.
     * COROUTINE_SUSPENDED tells the caller to wait for the dispatched task.
     */
    public static final Object dispatchOrSuspend(final Continuation3 continuation3) {
        final CoroutineContext context = continuation3.getContext();
        Checks2.checkContext(context);
        final Continuation2 cachedInterceptor = SessionEvaluator.cachedInterceptor(continuation3);
        final DispatchedTask dispatchedTask = (cachedInterceptor instanceof DispatchedTask) ? ((DispatchedTask)cachedInterceptor) : null;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Unit instance = Unit.INSTANCE;
        Object outcome;
        if (dispatchedTask != null) {
            final CoroutineTaskDispatcher dispatcher = dispatchedTask.dispatcher;
            // When dispatch is needed for this context, the task is dispatched and the caller
            // suspends.
            if (RenderHelpers.isDispatchNeeded(dispatcher, context)) {
                dispatchedTask.result = instance;
                dispatchedTask.label = 1;
                dispatcher.dispatch(context, dispatchedTask);
                outcome = coroutine_SUSPENDED;
            }
            else {
                // Otherwise the task is dispatched with a marker added to the context. If the
                // marker's undispatched flag is then set, the thread's queue decides the outcome;
                // if not, the caller suspends.
                final UndispatchedMarker undispatchedMarker = new UndispatchedMarker(UndispatchedMarker.DEFAULT_STATE);
                final CoroutineContext markedContext = context.plus(undispatchedMarker);
                dispatchedTask.result = instance;
                dispatchedTask.label = 1;
                dispatcher.dispatch(markedContext, dispatchedTask);
                if (undispatchedMarker.undispatched) {
                    final RefCountedTaskQueue current = ThreadContextHolder.current();
                    final TaskQueue taskQueue = current.taskQueue;
                    // An absent or empty queue returns Unit without running the task.
                    if (taskQueue != null ? taskQueue.isEmpty() : true) {
                        outcome = instance;
                    }
                    else if (current.refCount < 4294967296L) {
                        // Run the task inline and drain the queue.
                        current.acquire(true);
                        // acquire and release bracket the inline run. release happens on the
                        // normal path, and also before rethrowing when handleException itself
                        // throws.
                        try {
                            dispatchedTask.run();
                            while (current.runNext()) {}
                        }
                        catch (final Throwable t) {
                            try {
                                // A throw from the task or the queue goes to the task's
                                // handleException. Only a throw from that handler propagates.
                                dispatchedTask.handleException(t);
                            }
                            catch (final Throwable t2) {
                                current.release(true);
                                throw t2;
                            }
                        }
                        current.release(true);
                        outcome = instance;
                    }
                    else {
                        // If the refCount check fails, the task is queued rather than run and the
                        // caller suspends.
                        dispatchedTask.result = instance;
                        dispatchedTask.label = 1;
                        current.enqueue(dispatchedTask);
                        outcome = coroutine_SUSPENDED;
                    }
                }
                else {
                    outcome = coroutine_SUSPENDED;
                }
            }
        }
        else {
            outcome = instance;
        }
        // Every non-suspended outcome collapses to Unit.
        if (outcome == coroutine_SUSPENDED) {
            return outcome;
        }
        return instance;
    }
}
