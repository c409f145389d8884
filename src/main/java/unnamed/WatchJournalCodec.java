/*
 * Strictly parses two kinds of JSON text from the watch, event records and command results, and
 * builds the activity payload for a day's record. Each parser caps the text length, demands an
 * exact key set and the right JSON type for every field, and throws IllegalArgumentException, or
 * the exception from an exact numeric conversion or enum lookup, on any mismatch. requireNumber,
 * requireString and optString are the shared field readers.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.CollectionsKt;

/** Canonical, size-bounded watch-side records. Unknown fields and malformed values are refused. */
public abstract class WatchJournalCodec {

    public static WatchEvent parseEvent(String text) {
        // Length is capped before parsing, so oversized input is refused without building a tree.
        if (text.length() > 8192) throw new IllegalArgumentException("Failed requirement.");
        JsonRecord obj = mgc.d(text).m();
        // intValueExact throws on fractions and out-of-range values, so 1.5 is refused instead of
        // truncated.
        if (requireNumber(obj, "version").intValueExact() != 1) throw new IllegalArgumentException("Failed requirement.");
        String run = requireString(obj, "run");
        // The run must be a UUID in the exact form UUID.toString prints; fromString also accepts
        // uppercase, which then fails this comparison.
        if (!UUID.fromString(run).toString().equals(run)) throw new IllegalArgumentException("Failed requirement.");
        MeasureType3 kind = MeasureType3.valueOf(requireString(obj, "kind"));
        long received = requireNumber(obj, "receivedNanos").longValueExact();
        if (received < 0) throw new IllegalArgumentException("Failed requirement.");
        String event = requireString(obj, "event");
        if (!iz.N(new String[]{"DATA", "EXIT"}).contains(event)) throw new IllegalArgumentException("Failed requirement.");
        boolean exit = event.equals("EXIT");
        // Allowed keys are the five base keys, plus total and values for DATA events or plus mc2.a
        // for EXIT.
        java.util.Set<String> allowed = if8.g(
                iz.N(new String[]{"version", "run", "kind", "receivedNanos", "event"}), (Iterable) (exit ? mc2.a : iz.N(new String[]{"total", "values"})));
        // Set equality rejects both missing and extra keys.
        if (!obj.a.keySet().equals(allowed)) throw new IllegalArgumentException("Failed requirement.");
        int total = exit ? 0 : requireNumber(obj, "total").intValueExact();
        // DATA totals must lie in 0 to 32768.
        if (!exit && (total < 0 || total >= 32769)) throw new IllegalArgumentException("Failed requirement.");
        List values;
        if (exit) {
            values = EmptyList.INSTANCE;
        } else {
            JsonArrayNode array = obj.w("values").l();
            values = new ArrayList<>(ListUtils.h(array));
            for (Object element : array.a) {
                JsonRecord o = ((JsonElement2) element).m();
                // Each entry must have exactly time and value, each a string or JSON null, and
                // must pass validEntry.
                if (!o.a.keySet().equals(iz.N(new String[]{"time", "value"}))) throw new IllegalArgumentException("Failed requirement.");
                String time = optString(o, "time");
                String value = optString(o, "value");
                FineMeasurementExchange.validEntry(time, value);
                values.add(new Pair2(time, value));
            }
        }
        // At most five values are carried: total 12 needs exactly 5 entries, total 3 needs 3, and
        // EXIT needs none.
        if (values.size() != Math.min(total, 5)) throw new IllegalArgumentException("Failed requirement.");
        return new WatchEvent(run, kind, received, exit, total, values);
    }

    /**
     * Returns null for an JsonNull2 element; any other non-string element is refused.
     */
    public static final String optString(JsonRecord o, String field) {
        JsonElement2 element = o.w(field);
        if (element instanceof JsonNull2) return null;
        if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) throw new IllegalArgumentException("Failed requirement.");
        return element.q();
    }

    public static final String requireString(JsonRecord o, String field) {
        JsonElement2 element = o.w(field);
        // A null element fails the instanceof test too, so an absent field is refused if the
        // lookup returns null.
        if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) throw new IllegalArgumentException("Failed requirement.");
        return element.q();
    }

    /** Parses a command result and checks it against the run, the action and the accepted time range. */
    public static FinderResultCheck parseActionResult(String text, String run, MeasurementState action, long lowerNanos, long upperNanos) {
        // Length cap of 1024 characters before parsing.
        if (text.length() > 1024) throw new IllegalArgumentException("Failed requirement.");
        MeasureType3 kind = MeasureTypeMappingKt.fromAction(action);
        // An action with no measure type is refused before the text is parsed.
        if (kind == null) throw new IllegalArgumentException("Required value was null.");
        JsonRecord obj = mgc.d(text).m();
        if (!obj.a.keySet().equals(iz.N(new String[]{"run", "action", "key", "success", "receivedNanos"}))) throw new IllegalArgumentException("Failed requirement.");
        if (!(obj.w("run").n().a instanceof String) || !obj.w("run").q().equals(run)) throw new IllegalArgumentException("Failed requirement.");
        if (!(obj.w("action").n().a instanceof String) || !obj.w("action").q().equals(action.name())) throw new IllegalArgumentException("Failed requirement.");
        // The key must match the key of the measure type mapped from the action.
        if (requireNumber(obj, "key").intValueExact() != kind.key) throw new IllegalArgumentException("Failed requirement.");
        if (!(obj.w("success").n().a instanceof Boolean)) throw new IllegalArgumentException("Failed requirement.");
        long nanos = requireNumber(obj, "receivedNanos").longValueExact();
        // Both bounds are inclusive: with 100 and 200, the values 100 and 200 pass and 201 fails.
        if (nanos < lowerNanos || nanos > upperNanos) throw new IllegalArgumentException("Failed requirement.");
        return new FinderResultCheck(nanos, obj.w("success").g());
    }

    public static JsonRecord buildActivityPayload(final PlanStep record, String source) {
        String zone = record.timeZone;
        java.time.LocalDate date = record.date;
        // The step counter source may lack activity data, must have no windows, and gets a
        // different time basis plus an extra gap reason.
        boolean counterOnly = source.equals("ANDROID_STEP_COUNTER");

        CaptureSource activity = record.activity;
        if (!counterOnly && activity == null) throw new IllegalArgumentException("Failed requirement.");

        // Windows are sorted, then rejected if malformed, overlapping or outside the day.
        Iterable<ActivityReadWindow> rawWindows = activity != null ? activity.windows : null;
        if (rawWindows == null) rawWindows = EmptyList.INSTANCE;
        List<ActivityReadWindow> windows = CollectionUtils.r0(rawWindows, new ReadWindowComparator(6));
        Set<String> activityOrigins = activity != null ? activity.origins : null;
        if (activityOrigins == null) activityOrigins = mc2.a;
        List<String> origins = CollectionsKt.sorted(activityOrigins);
        // Limits are 16 windows, 32 origins and 255 characters per origin.
        if (windows.size() > 16 || origins.size() > 32) throw new IllegalArgumentException("Failed requirement.");
        for (String origin : origins) {
            if (Strings.Q(origin) || origin.length() > 255) throw new IllegalArgumentException("Failed requirement.");
        }

        // Day bounds come from the record's own zone, so a day with a clock change spans 23 or 25
        // hours.
        java.time.Instant dayStart = date.atStartOfDay(ZoneId.of(zone)).toInstant();
        java.time.Instant dayEnd = date.plusDays(1).atStartOfDay(ZoneId.of(zone)).toInstant();
        int index = 0;
        java.time.Instant previousEnd = null;
        for (ActivityReadWindow window : windows) {
            if (index < 0) CollectionsKt.throwIndexOverflow();
            final java.time.Instant start = window.startAt;
            final java.time.Instant end = window.endAt;
            // Windows 08:00-09:00 then 08:30-10:00 fail because the previous end passes the next
            // start; a window starting exactly at 09:00 is allowed, since only a strictly later
            // end is refused.
            if (start.compareTo(end) >= 0
                    || start.compareTo(dayStart) < 0 || end.compareTo(dayEnd) > 0
                    || previousEnd != null && previousEnd.compareTo(start) > 0) throw new IllegalArgumentException("Failed requirement.");
            previousEnd = end;
            index++;
        }
        // Checked after validation, so a counter-only record with windows fails even when they are
        // well formed.
        if (counterOnly && !windows.isEmpty()) throw new IllegalArgumentException("Failed requirement.");
        JsonRecord o = JsonObjects.of("methodVersion", "phone-activity-v1");
        o.u("timeBasis", counterOnly ? "DEVICE_SENSOR_MONOTONIC_MAPPED"
                : "PROVIDER_QUERY");
        JsonArrayNode windowArray = new JsonArrayNode();
        for (ActivityReadWindow window : windows) {
            final JsonRecord item = new JsonRecord();
            item.u("startAt", window.startAt.toString());
            item.u("endAt", window.endAt.toString());
            windowArray.r(item);
        }
        o.r(windowArray, "readWindows");
        JsonArrayNode originArray = new JsonArrayNode();
        for (String origin : origins) originArray.t(origin);
        o.r(originArray, "dataOrigins");
        JsonArrayNode gaps = new JsonArrayNode();
        // Full-day coverage is always flagged as unproven.
        gaps.t("ALL_DAY_COVERAGE_UNPROVEN");
        if (counterOnly) gaps.t("BASELINE_HISTORY_EXCLUDED");
        o.r(gaps, "gapReasons");
        return o;
    }

    public static final w48 asSample(pn5 value) {
        Object m = value.B();
        // Returns null when the wrapped value is not a w48.
        return m instanceof w48 ? (w48) m : null;
    }

    public static final float valueOrZero(w48 sample) {
        // A missing sample reads as 0.
        if (sample == null)
            return 0F;
        return sample.a;
    }

    public static BigDecimal requireNumber(JsonRecord o, String field) {
        JsonElement2 element = o.w(field);
        if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof Number)) throw new IllegalArgumentException("Failed requirement.");
        // Returns the value as BigDecimal so callers can demand exact int or long conversions.
        return element.b();
    }
}
