/*
 * Turns JSON pages into report, metric, comparison and online-interface models, and checks
 * registration and source-configuration payloads strictly against fixed paths, versions and enum
 * names. It also condenses a web-search response into a bounded knowledge snapshot, and provides
 * pairwise-sum statistics, camera output setup with a retry policy, health-service availability
 * checks, and Compose text styling and rendering. The small static getters (getString, getInt,
 * getBoolean, getObject, getObjectList, parseLocalDate) are shared by every parser and decide how
 * absent or malformed fields fall back. The only shared state is the set of static instances built
 * in the static block and the lazily set instance field. buildKnowledgeReferences works on objects
 * that carry the same keys that buildWebSearchResult and unavailableKnowledge write.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each instance carries only a kind code. Most members are static helpers, and among the instance
 * methods only toString reads kind; the interface overrides behave the same for every kind.
 */
public class PayloadFactory implements PayloadMapper, LoggingSink, ValueBinder, NodeInitializer, ThemeProvider, IntQuadFunction, Transportable, LifecycleMarker, LayoutBridge, StateProvider {

    /**
     * One shared instance per kind code, built in the static block; the kind numbers are not
     * contiguous.
     */
    public static final PayloadFactory VARIANT_1;
    /**
     * Assigned only by getInstance, which creates a kind-0 object on the first call and keeps it.
     */
    public static PayloadFactory instance = null;

    public static final Preconditions2 SCALE_11;
    public static final PayloadFactory VARIANT_3;
    public static final PayloadFactory VARIANT_4;
    /**
     * Returned unchanged by getLayoutDirection and fixed to Continuation4.Ltr in the static block.
     */
    public static final Continuation4 layoutDirection;
    /**
     * Returned by a(); the static block builds it from 1.0f and 1.0f.
     */
    public static final UnitDensity unitSize;
    public static final PayloadFactory VARIANT_6;
    /**
     * mean, standardDeviation and dotProduct pass this as the receiver argument of
     * sumWithDefaults, which never reads it.
     */
    public static final PayloadFactory VARIANT_7;
    public static final PayloadFactory VARIANT_8;
    public static final PayloadFactory VARIANT_9;
    public static final PayloadFactory VARIANT_10;
    public static final PayloadFactory VARIANT_11;
    public static final PayloadFactory VARIANT_12;
    public static final PayloadFactory VARIANT_13;
    public static final PayloadFactory VARIANT_14;
    public static final PayloadFactory VARIANT_16;

    /**
     * Chooses the text returned by toString: 12 and 20 have their own strings, and any other value
     * falls back to Object.toString.
     */
    public final int kind;

    public PayloadFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The revision, receipt id and decision arguments are not stored. Only kind 20 is set, so
     * toString prints the redacted receipt label instead of any receipt content.
     */
    public PayloadFactory(Revision revision, String receiptId, ConsentDecision decision) {
        kind = 20;
    }

    /**
     * Builds one history page from the items array plus the nextCursor string. Items without a
     * usable reportId produce no entry, and every other field falls back to a default instead of
     * failing, so one odd item never aborts the page.
     */
    public static MetricFlow parseLabReportPage(JsonObject object) {
        ArrayList out = new ArrayList();
        // getObjectList has already dropped non-object array elements, so the cast is safe for
        // every element the loop sees.
        for (JsonObject o : (Iterable<JsonObject>) getObjectList(object, "items")) {
            ReportHistoryEntry entry = null;
            String reportId = getString(o, "reportId");
            if (reportId != null) {
                JsonObject co = getObject(o, "confirmation");
                JsonObject ex = getObject(o, "explanation");

                // Only the exact string BACKFILL sets the flag; a missing purpose, or any other
                // value, gives false.
                boolean backfill = EqualityChecks.nullSafeEquals(getString(o, "purpose"), "BACKFILL");
                String createdAt = getString(o, "createdAt");
                // A missing or rejected createdAt becomes the empty string, so the entry never
                // holds null here.
                if (createdAt == null) {
                    createdAt = "";
                }

                JsonObject header = getObject(o, "header");
                String reportType = header != null ? getString(header, "reportType") : null;

                JsonObject header2 = getObject(o, "header");
                String organization = header2 != null ? getString(header2, "institution") : null;

                // The confirmation state is matched against the enum constant names by exact
                // equality. For example, an absent confirmation object or the value "pending" in a
                // different case finds no constant and falls back to UNKNOWN.
                String confirmationState = co != null ? getString(co, "state") : null;
                VerificationStatus status = null;
                for (VerificationStatus s : VerificationStatus.values()) {
                    if (EqualityChecks.nullSafeEquals(s.name(), confirmationState)) {
                        status = s;
                        break;
                    }
                }
                if (status == null) {
                    status = VerificationStatus.UNKNOWN;
                }
                // parseLocalDate returns null on a missing or malformed date, so examDate may be
                // null in the entry.
                LocalDate examDate = parseLocalDate(co != null ? getString(co, "examDate") : null);

                // getInt returns 0 both for a missing count and for an unconvertible one, so the
                // two cases look the same downstream.
                int factCount = getInt(o, "factCount");
                int outOfRangeCount = getInt(o, "outOfRangeCount");
                String expStatus = ex != null ? getString(ex, "status") : null;
                // With no explanation object, or no status inside it, the status reads
                // NOT_STARTED.
                if (expStatus == null) {
                    expStatus = "NOT_STARTED";
                }

                // Urgency is filled only when the explanation status is COMPLETED and a level
                // string is present. A level that matches no constant becomes UNDETERMINED, while
                // a missing level leaves urgency null. For example, status IN_PROGRESS with level
                // HIGH still yields null.
                Urgency urgency = null;
                if (ex != null) {
                    JsonObject ex2 = EqualityChecks.nullSafeEquals(getString(ex, "status"), "COMPLETED") ? ex : null;
                    if (ex2 != null) {
                        String lvl = getString(ex2, "level");
                        if (lvl != null) {
                            // find matching enum
                            for (Urgency u : Urgency.values()) {
                                if (EqualityChecks.nullSafeEquals(u.name(), lvl)) {
                                    urgency = u;
                                    break;
                                }
                            }
                            if (urgency == null) {
                                urgency = Urgency.UNDETERMINED;
                            }
                        }
                    }
                }

                // The headline follows the same COMPLETED gate as urgency, so an unfinished
                // explanation never exposes a headline.
                String headline = null;
                if (ex != null) {
                    JsonObject ex3 = EqualityChecks.nullSafeEquals(getString(ex, "status"), "COMPLETED") ? ex : null;
                    if (ex3 != null) {
                        headline = getString(ex3, "headline");
                    }
                }

                entry = new ReportHistoryEntry(
                        reportId,
                        backfill,
                        createdAt,
                        reportType,
                        organization,
                        status,
                        examDate,
                        factCount,
                        outOfRangeCount,
                        expStatus,
                        urgency,
                        headline
                );
            }

            if (entry != null) {
                out.add(entry);
            }
        }

        // nextCursor goes through getString, so an absent cursor comes out as null in the page.
        return new MetricFlow(
                getString(object, "nextCursor"),
                out
        );
    }

    /**
     * Reads a required timestamp. An absent key fails through throwIllegalState("Missing string"),
     * a non-string value fails through throwIllegalArgument, and text that Instant.parse rejects
     * throws its DateTimeParseException to the caller.
     */
    public static Instant getInstant(JsonObject obj, String key) {
        JsonElement2 element = obj.w(key);
        if (element != null) {
            if (element instanceof JsonPrimitive && element.n().a instanceof String) {
                String text = element.q();
                return Instant.parse(text);
            }
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
        }
        Preconditions2.throwIllegalState("Missing string");
        return null;
    }

    /**
     * Reads an int leniently: an absent key, a non-primitive value, or any Throwable from the
     * primitive's conversion (caught and wrapped in FailureResult) all give 0.
     */
    public static int getInt(JsonObject obj, String key) {
        JsonElement2 element = obj.w(key);
        if (element != null) {
            JsonElement2 primitive = element instanceof JsonPrimitive ? element : null;
            if (primitive != null) {
                Object result;
                try {
                    result = primitive.k();
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                Integer value = (Integer) (!(result instanceof FailureResult) ? result : null);
                if (value != null) {
                    return value;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the object elements of an array field. Non-object elements are skipped silently, and
     * a missing or non-array field returns the shared EmptyList.a instead of null, so callers can
     * iterate without a null check.
     */
    public static List getObjectList(JsonObject obj, String key) {
        JsonElement2 element = obj.w(key);
        ArrayList result = null;
        if (element != null) {
            if (!(element instanceof JsonArray)) {
                element = null;
            }
            if (element != null) {
                JsonArray array = element.l();
                ArrayList objects = new ArrayList();
                // Filtering happens first, so the result list is sized from the count of objects
                // only.
                for (Object next : array.a) {
                    if (next instanceof JsonObject) {
                        objects.add(next);
                    }
                }
                result = new ArrayList(MembershipOrderUiKt.sizeHint(objects));
                for (Object item : objects) {
                    result.add(((JsonElement2) item).m());
                }
            }
        }
        if (result == null) {
            return EmptyList.a;
        }
        return result;
    }

    /**
     * Arithmetic mean. flags 8 sets neither the offset-reset bit nor the to-end bit, so
     * sumWithDefaults sums exactly length elements from index 0. An empty array gives 0.0 / 0,
     * which is NaN.
     */
    public static double mean(double[] array) {
        int length = array.length;
        return sumWithDefaults(VARIANT_7, array, 0, length, 8) / length;
    }

    /**
     * Parses a metrics page: the summary counts, nextCursor, and one ReportMetric per item that
     * has a metricKey; items without one are dropped.
     */
    public static ReportMetricsPage parseMetricPage(JsonObject object) {
        JsonObject summary = getObject(object, "summary");
        // A missing summary object leaves both counts at 0, the same value getInt gives for a
        // missing field.
        int metricCount = summary != null ? getInt(summary, "metricCount") : 0;
        int outOfRangeLatestCount = summary != null ? getInt(summary, "outOfRangeLatestCount") : 0;
        List items = getObjectList(object, "items");
        List entries = new ArrayList();

        for (Object itemObj : items) {
            JsonObject item = (JsonObject) itemObj;
            ReportMetric metric = null;

            String metricKey = getString(item, "metricKey");
            if (metricKey != null) {
                String itemCode = getString(item, "itemCode");

                String name = getString(item, "name");
                // Missing name, plainName and unit become empty strings, and a missing systemCode
                // becomes OTHER, so only itemCode among these can be null.
                if (name == null) name = "";

                String plainName = getString(item, "plainName");
                if (plainName == null) plainName = "";

                String systemCode = getString(item, "systemCode");
                if (systemCode == null) systemCode = "OTHER";

                String unit = getString(item, "unit");
                if (unit == null) unit = "";

                // A metric counts as numeric unless valueType is exactly TEXT, so an absent
                // valueType is treated as numeric.
                boolean numeric = !EqualityChecks.nullSafeEquals(getString(item, "valueType"), "TEXT");

                int pointCount = getInt(item, "pointCount");
                boolean pinned = getBoolean(item, "pinned");

                // getObject gives null for a missing latest field, and parseMetric passes that
                // null straight through, so latest may be null.
                MetricPoint latest = parseMetric(getObject(item, "latest"));

                // Sparkline points that parseMetric rejects (no value or no parseable date) are
                // left out, so latestSparkline can be shorter than the sparkline array.
                List spark = getObjectList(item, "sparkline");
                List<MetricPoint> latestSparkline = new ArrayList();
                for (Object s : spark) {
                    MetricPoint mp = parseMetric((JsonObject) s);
                    if (mp != null) {
                        latestSparkline.add(mp);
                    }
                }

                metric = new ReportMetric(
                        metricKey,
                        itemCode,
                        name,
                        plainName,
                        systemCode,
                        unit,
                        numeric,
                        pointCount,
                        pinned,
                        latest,
                        latestSparkline
                );
            }

            if (metric != null) {
                entries.add(metric);
            }
        }

        return new ReportMetricsPage(
                metricCount,
                outOfRangeLatestCount,
                getString(object, "nextCursor"),
                entries
        );
    }

    /**
     * Rebuilds knowledgeReferences so that it keeps only the references named in
     * knowledgeExcerptRefs, then sets knowledgeStatus from whether any survived. It works on
     * root.a() and returns that object, not root itself.
     */
    public static JsonObject buildKnowledgeReferences(JsonObject root) {
        JsonObject snapshot = root.a();
        Set allowed = null;
        // Only string primitives in knowledgeExcerptRefs count as allowed refs; other elements are
        // ignored. A missing or non-array field falls back to EmptyList2.a, which means no
        // reference is kept.
        JsonElement2 e1 = root.w("knowledgeExcerptRefs");
        if (e1 instanceof JsonArray) {
            Collection<Object> destination = new ArrayList<>();
            for (Object element : e1.l().a) {
                JsonElement2 ref = (JsonElement2) element;
                String name = (ref instanceof JsonPrimitive && ref.n().a instanceof String) ? ref.q() : null;
                if (name != null) {
                    destination.add(name);
                }
            }
            allowed = CollectionUtils.F0(destination);
        }
        if (allowed == null) {
            allowed = EmptyList2.a;
        }
        JsonArray out = new JsonArray();
        JsonElement2 e2 = root.w("knowledgeReferences");
        if (e2 instanceof JsonArray) {
            for (Object el : e2.l().a) {
                JsonElement2 entryEl = (JsonElement2) el;
                // A reference is kept only when it is an object and its knowledgeRef value passes
                // CollectionUtils.I against the allowed set. Each kept object is added through its
                // own a() result.
                if (entryEl instanceof JsonObject
                        && CollectionUtils.I((Iterable) allowed, FrozenRawOps.getStringValue(entryEl.m(), "knowledgeRef"))) {
                    out.r(((JsonObject) entryEl).a());
                }
            }
        }
        // The filtered array replaces the knowledgeReferences field of the returned object.
        snapshot.r(out, "knowledgeReferences");
        Collection values = out.a;
        // With no reference left, the status becomes UNAVAILABLE and the summary is blanked, so no
        // summary text remains without sources to back it. Otherwise the existing summary is left
        // as it is.
        snapshot.u("knowledgeStatus", values.size() == 0 ? "UNAVAILABLE" : "VERIFIED_SOURCES");
        if (values.size() == 0) {
            snapshot.u("knowledgeSummary", "");
        }
        return snapshot;
    }

    /**
     * Returns the nested object for key, or null when the key is absent or holds a non-object
     * value such as a string or an array.
     */
    public static JsonObject getObject(JsonObject obj, String key) {
        JsonElement2 element = obj.w(key);
        if (element != null) {
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            if (element != null) {
                return element.m();
            }
        }
        return null;
    }

    /**
     * Checks the declared online interfaces against a fixed table of five features. Each feature
     * must appear exactly once, with the exact collection, detail and report paths, contract
     * version and scope. Any mismatch fails with an IllegalArgumentException through
     * Preconditions2 instead of skipping the entry.
     */
    public static List parseOnlineInterfaces(JsonObject obj) {
        // An object without the onlineInterfaces key is allowed and yields an empty list. A key
        // that is present but not an array makes obj.x return null, and that fails below.
        if (!obj.a.containsKey("onlineInterfaces")) {
            return EmptyList.a;
        }
        // Each list holds, in order, the collection path suffix, the detail path suffix, the
        // report path suffix, the contract version and the scope. The code reads them by index 0
        // to 4, so the order must not change.
        Pair2[] pairArray = new Pair2[]{
                new Pair2("METRICS", MembershipOrderUiKt.listOf(new String[]{
                        "metric-records", "metric-records/{recordId}", "metric-latest",
                        "WATCH_METRIC_REPORTED_V1", "CLIENT_REPORTED_ARCHIVE_ONLY"})),
                new Pair2("WEAR", MembershipOrderUiKt.listOf(new String[]{
                        "wear-sessions", "wear-sessions/{recordId}", "wear-report",
                        "UNVERIFIED_NO_CONTINUATION_V1", "UNKNOWN_UNTIL_DEVICE_EVIDENCE"})),
                new Pair2("USAGE", MembershipOrderUiKt.listOf(new String[]{
                        "usage-records", "usage-records/{recordId}", "usage-report",
                        "WATCH_USAGE_CLIENT_REPORTED_V1", "OBSERVED_EVENTS_ONLY"})),
                new Pair2("STREAM", MembershipOrderUiKt.listOf(new String[]{
                        "stream-sessions", "stream-sessions/{recordId}", "stream-sessions/{recordId}",
                        "OWNER_OBSERVATION_ARCHIVE_V1", "BOUNDED_HTTP_CLIENT_SEQUENCE_ONLY"})),
                new Pair2("DEVICE_EVENTS", MembershipOrderUiKt.listOf(new String[]{
                        "device-events", "device-events/{recordId}", "device-events",
                        "UNCLASSIFIED_DEVICE_EVENT_V1", "NO_ANALYSIS_OR_NOTIFICATION"}))
        };

        Map expected = MapLookup.j(pairArray);
        JsonArray interfaces = obj.x("onlineInterfaces");
        if (interfaces == null) {
            Preconditions2.throwIllegalArgument("Required value was null.");
            return null;
        }

        List parsed = new ArrayList(MembershipOrderUiKt.sizeHint(interfaces));
        for (Object element : interfaces.a) {
            JsonObject iface = ((JsonElement2) element).m();
            String name = SleepParser.requireString(iface, "feature");
            // A feature name that is not in the table fails immediately.
            List requirement = (List) expected.get(name);
            if (requirement == null) {
                Preconditions2.throwIllegalArgument("Required value was null.");
                return null;
            }
            // getStringEquals returns the value only when it equals the expected full path. For
            // example, feature WEAR must send collectionPath
            // /api/v1/health/watch-sources/{id}/wear-sessions literally, with the {id} placeholder
            // unexpanded.
            String collection = getStringEquals(
                    iface, "collectionPath", "/api/v1/health/watch-sources/{id}/" + requirement.get(0)
            );
            String detail = getStringEquals(
                    iface, "detailPath", "/api/v1/health/watch-sources/{id}/" + requirement.get(1)
            );
            String report = getStringEquals(
                    iface, "reportPath", "/api/v1/health/watch-sources/{id}/" + requirement.get(2)
            );
            String contractVersion = SleepParser.requireString(iface, "contractVersion");
            if (!contractVersion.equals(requirement.get(3))) {
                Preconditions2.throwIllegalArgument("Failed requirement.");
                return null;
            }
            String scope = SleepParser.requireString(iface, "scope");
            if (!scope.equals(requirement.get(4))) {
                Preconditions2.throwIllegalArgument("Failed requirement.");
                return null;
            }
            parsed.add(new OnlineInterface(
                    name, collection, detail, report, contractVersion, scope
            ));
        }

        // The size check rejects missing features. The set comparison below rejects duplicates:
        // five entries with WEAR listed twice pass the size check, but they give a key set of
        // four, which differs from the five table keys.
        if (parsed.size() != expected.size()) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
        }

        List keys = new ArrayList(MembershipOrderUiKt.sizeHint(parsed));
        for (OnlineInterface iface : (Iterable<OnlineInterface>) parsed) {
            keys.add(iface.feature);
        }
        Set keysSet = CollectionUtils.F0(keys);
        if (!keysSet.equals(expected.keySet())) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
        }

        return parsed;
    }

    // Pairwise summation with eight accumulators to limit rounding error.
    public static double pairwiseSum(double[] array, int offset, int count) {
        // Fewer than eight values are summed directly. count 0 returns 0.0 without touching the
        // array.
        if (count < 8) {
            double sum = 0.0;
            int i = 0;
            while (i < count) {
                sum += array[i + offset];
                i++;
            }
            return sum;
        }

        // From 8 to 128 values, the first eight seed one partial each. Then whole blocks of eight
        // are added lane by lane, up to count minus count % 8.
        if (count <= 128) {
            double[] partial = new double[8];
            int j = 0;

            while (j < 8) {
                partial[j] = array[j + offset];
                j++;
            }

            int step = 8;
            // Example, count 20: 20 % 8 is 4, so the limit is 16. Block 8..15 is added, the loop
            // stops at step 16, and the tail loop below adds 16..19.
            for (; step < count - (count % 8); step += 8) {
                int i = 0;
                while (i < 8) {
                    partial[i] = partial[i] + array[step + i + offset];
                    i++;
                }
            }

            // The eight partials are combined in a fixed tree order before the leftover tail is
            // added one element at a time.
            double total = partial[0] + partial[1];
            double sum0 = partial[2] + partial[3] + total;
            double sum1 = partial[4] + partial[5];
            total = partial[6] + partial[7] + sum1 + sum0;

            while (step < count) {
                total += array[step + offset];
                step++;
            }
            return total;
        }

        // Above 128 values, the range splits near the middle at a multiple of eight. Example,
        // count 300: half 150, split 144. The left part is 144 values, and the right part of 156
        // values splits again at 72.
        int half = count / 2;
        int split = half - half % 8;
        double left = pairwiseSum(array, offset, split);
        return pairwiseSum(array, offset + split, count - split) + left;
    }

    /**
     * Turns a model response into a knowledge snapshot: up to three cited URLs as references, plus
     * short labelled excerpts joined into a summary capped at 4000 characters. Whenever the
     * response is not completed, has no completed web_search_call item, or yields no usable
     * reference, it returns unavailableKnowledge().
     */
    public static JsonObject buildWebSearchResult(JsonObject obj) {
        String status = FrozenRawOps.getStringValue(obj, "status");
        if (!EqualityChecks.nullSafeEquals(status, "completed")) {
            return unavailableKnowledge();
        }
        JsonArray output = obj.x("output");
        if (output == null) {
            return unavailableKnowledge();
        }

        // One completed web_search_call anywhere in output is required. Citations found only in
        // message text are ignored without it.
        boolean hasCompletedWebSearch = false;
        for (Object o : output.a) {
            JsonElement2 p0 = (JsonElement2) o;
            if (p0 instanceof JsonObject
                    && EqualityChecks.nullSafeEquals(FrozenRawOps.getStringValue(p0.m(), "type"), "web_search_call")
                    && EqualityChecks.nullSafeEquals(FrozenRawOps.getStringValue(p0.m(), "status"), "completed")) {
                hasCompletedWebSearch = true;
                break;
            }
        }
        if (!hasCompletedWebSearch) {
            return unavailableKnowledge();
        }

        // references holds the reference objects. citationIndexes holds the unique summary labels
        // in insertion order. outputTexts holds the refs that contributed an excerpt. excerpts
        // maps each accepted URL to its ref, so a repeated URL reuses the same ref.
        JsonArray references = new JsonArray();
        LinkedHashSet citationIndexes = new LinkedHashSet();
        LinkedHashSet outputTexts = new LinkedHashSet();
        LinkedHashMap excerpts = new LinkedHashMap();
        int totalChars = 0;
        for (Object o : output.a) {
            JsonArray content;
            String url;
            JsonElement2 p0 = (JsonElement2) o;
            // Only message items with a content array are scanned, and inside them only
            // output_text parts with an annotations array.
            if (p0 instanceof JsonObject && EqualityChecks.nullSafeEquals(FrozenRawOps.getStringValue(p0.m(), "type"), "message") && (content = p0.m().x("content")) != null) {
                for (Object obj2 : content.a) {
                    JsonObject text;
                    JsonElement2 p1 = (JsonElement2) obj2;
                    if (!(p1 instanceof JsonObject) || !EqualityChecks.nullSafeEquals(FrozenRawOps.getStringValue(text = p1.m(), "type"), "output_text")) continue;
                    JsonArray annotations = text.x("annotations");
                    if (annotations == null) continue;
                    for (Object obj3 : annotations.a) {
                        JsonObject citation;
                        JsonElement2 p2 = (JsonElement2) obj3;
                        if (!(p2 instanceof JsonObject) || !EqualityChecks.nullSafeEquals(FrozenRawOps.getStringValue(citation = p2.m(), "type"), "url_citation")) continue;
                        // When the citation has a nested url_citation object, fields are read from
                        // that object. Otherwise the annotation itself is used.
                        JsonElement2 p22 = citation.w("url_citation");
                        if (p22 != null) {
                            if (!(p22 instanceof JsonObject)) {
                                p22 = null;
                            }
                            if (p22 != null) {
                                citation = p22.m();
                            }
                        }
                        if ((url = FrozenRawOps.getStringValue(citation, "url")) == null) continue;
                        // The URL is parsed through HandOptionsBuilder. An
                        // IllegalArgumentException leaves parsed null, and the citation is skipped
                        // below.
                        HttpUrl parsed;
                        try {
                            final HandOptionsBuilder builder = new HandOptionsBuilder(1);
                            builder.f(null, url);
                            parsed = builder.c();
                        }
                        catch (IllegalArgumentException ignored) {
                            parsed = null;
                        }
                        // A citation is dropped when parsing failed, parsed.j is false, the URL is
                        // longer than 2048 characters, parsed.b or parsed.c is non-empty, or three
                        // distinct URLs are already held and this URL is not one of them. A fourth
                        // new URL is therefore ignored, but more excerpts for the first three
                        // still count.
                        if (parsed == null || !parsed.j || url.length() > 2048 || !parsed.b.isEmpty() || !parsed.c.isEmpty() || references.a.size() >= 3 && !excerpts.containsKey(url)) continue;
                        String ref = (String) excerpts.get(url);
                        if (ref == null) {
                            // A new URL gets a ref from TextUtils3.withPrefix with K and the next
                            // 1-based position, so refs follow the order in which URLs are first
                            // accepted.
                            ref = TextUtils3.withPrefix(references.a.size() + 1, "K");
                        }
                        if (!excerpts.containsKey(url)) {
                            excerpts.put(url, ref);
                            final JsonObject reference = new JsonObject();
                            reference.u("knowledgeRef", ref);
                            reference.u("toolResultRef", "GENERAL_OBSERVATION_KNOWLEDGE_V2");
                            final String title = FrozenRawOps.getStringValue(citation, "title");
                            // The title goes through Strings.h0 with 200. A citation without a
                            // title falls back to parsed.d.
                            reference.u("title", (title != null) ? Strings.h0(200, title) : parsed.d);
                            reference.u("url", url);
                            // The retrieval time is the moment of parsing, so the same response
                            // parsed twice gives different retrievedAt values.
                            reference.u("retrievedAt", Instant.now().toString());
                            references.r(reference);
                        }
                        // Excerpt sources are tried in a fixed order: a provider summary string
                        // first, then the cited span of the output text, then a markdown link on
                        // its own line. The first one that normalizeExcerpt accepts wins, and each
                        // choice carries its own source-type tag.
                        Pair2 selected = null;
                        JsonElement2 providerSummary = citation.w("summary");
                        if (providerSummary != null) {
                            if (!(providerSummary instanceof JsonPrimitive) || !(providerSummary.n().a instanceof String)) {
                                providerSummary = null;
                            }
                            if (providerSummary != null) {
                                String p3 = providerSummary.q();
                                if (p3 != null) {
                                    String normalized = normalizeExcerpt(p3);
                                    if (normalized != null) {
                                        selected = new Pair2("\u68c0\u7d22\u5de5\u5177\u63d0\u4f9b\u7684\u6765\u6e90\u6458\u8981", normalized);
                                    }
                                }
                            }
                        }
                        if (selected == null) {
                            String outputText = FrozenRawOps.getStringValue(text, "text");
                            if (outputText != null) {
                                Integer start = getInteger(citation, "start_index");
                                Integer end = getInteger(citation, "end_index");
                                // The span must have start >= 0, end > start and end <= text
                                // length. For example, start 5, end 5 fails, and end 120 on a
                                // 100-character text fails.
                                if (start != null && end != null && start >= 0 && end > start && end <= outputText.length()) {
                                    // Any surrogate anywhere in the text disables span extraction
                                    // for this citation entirely, and the markdown-link search
                                    // below is used instead.
                                    boolean hasSurrogate = false;
                                    for (int c = 0; c < outputText.length(); c++) {
                                        if (Character.isSurrogate(outputText.charAt(c))) {
                                            hasSurrogate = true;
                                            break;
                                        }
                                    }
                                    if (!hasSurrogate) {
                                        String beforeText = Strings.h0(start, outputText);
                                        // An empty prefix or suffix gives a null neighbour, which
                                        // always passes. So a span at the very start or end of the
                                        // text needs no boundary character on that side.
                                        Character before = beforeText.length() == 0 ? null : beforeText.charAt(beforeText.length() - 1);
                                        String afterText = Strings.G(end, outputText);
                                        Character after = afterText.length() == 0 ? null : afterText.charAt(0);
                                        // The character before the span must be a line break or
                                        // one of the listed full stops, exclamation or question
                                        // marks in ASCII or fullwidth form. The character after
                                        // may also be a space.
                                        boolean startsCorrectly = before == null || Strings.F("\n\r\u3002\uff01\uff1f.!?", before.charValue());
                                        boolean endsCorrectly = after == null || Strings.F("\n\r\u3002\uff01\uff1f.!? ", after.charValue());
                                        if (startsCorrectly && endsCorrectly) {
                                            String normalized = normalizeExcerpt(outputText.substring(start, end));
                                            if (normalized != null) {
                                                selected = new Pair2("\u8054\u7f51\u641c\u7d22\u751f\u6210\u6458\u8981", normalized);
                                            }
                                        }
                                    }
                                }
                                if (selected == null) {
                                    RegexWrapper regex = new RegexWrapper("\\[[^]\\r\\n]*]\\((https://[^\\s)]+)\\)");
                                    FileTreeIterable matchSequence = RegexWrapper.findAll(regex, outputText);
                                    IndexHolder2 iterator = new IndexHolder2(matchSequence);
                                    while (iterator.hasNext()) {
                                        RegexMatch match = (RegexMatch) iterator.next();
                                        String linkedRef = (String) ((MatchGroupList) match.a()).get(1);
                                        HttpUrl linkUrl = null;
                                        try {
                                            final HandOptionsBuilder builder = new HandOptionsBuilder(1);
                                            builder.f(null, linkedRef);
                                            linkUrl = builder.c();
                                        }
                                        catch (IllegalArgumentException ignored) {
                                        }
                                        HttpUrl referenceUrl = null;
                                        try {
                                            final HandOptionsBuilder builder = new HandOptionsBuilder(1);
                                            builder.f(null, url);
                                            referenceUrl = builder.c();
                                        }
                                        catch (IllegalArgumentException ignored) {
                                        }
                                        // A link counts only when it parses to the same HttpUrl as
                                        // the citation URL; two unparseable URLs both give null
                                        // and therefore also compare equal.
                                        if (!EqualityChecks.nullSafeEquals(linkUrl, referenceUrl)) continue;
                                        // The line around the link is bounded by the newline
                                        // before the match and the newline after it. When no later
                                        // newline exists, the line runs to the end of the text.
                                        int lineStart = Strings.R(outputText, '\n', match.b().a - 1, 4) + 1;
                                        int lineEndIndex = Strings.N(outputText, '\n', match.b().b + 1, 4);
                                        Integer lineEnd = lineEndIndex;
                                        if (lineEndIndex < 0) {
                                            lineEnd = null;
                                        }
                                        int n = lineEnd != null ? lineEnd : outputText.length();
                                        int matchingLinks = 0;
                                        FileTreeIterable seq = RegexWrapper.findAll(regex, outputText.substring(lineStart, n));
                                        IndexHolder2 seqIter = new IndexHolder2(seq);
                                        while (seqIter.hasNext()) {
                                            seqIter.next();
                                            // Counts the links on that line; the negative check
                                            // trips only if the int counter overflows.
                                            if (++matchingLinks >= 0) continue;
                                            MembershipOrderUiKt.throwCountOverflow();
                                            throw null;
                                        }
                                        // A line with two or more links is skipped, so an excerpt
                                        // is never assigned to the wrong citation.
                                        if (matchingLinks != 1) continue;
                                        // After the link, the rest of the line, passed through
                                        // Strings.k0, may contain only the listed sentence-ending
                                        // marks. A line such as "... (link) see also" is rejected.
                                        String after2 = Strings.k0(outputText.substring(match.b().b + 1, n)).toString();
                                        boolean afterAllowed = true;
                                        for (int k = 0; k < after2.length(); k++) {
                                            if (!Strings.F("\u3002\uff01\uff1f.!?", after2.charAt(k))) {
                                                afterAllowed = false;
                                                break;
                                            }
                                        }
                                        if (!afterAllowed) continue;
                                        String before2 = Strings.k0(outputText.substring(lineStart, match.b().a)).toString();
                                        // Removes one leading list marker (dash, asterisk, bullet,
                                        // or digits followed by a period, parenthesis or
                                        // ideographic comma) and the spaces after it. For example,
                                        // "2) Rest helps recovery" becomes "Rest helps recovery".
                                        before2 = Pattern.compile("^(?:[-*\u2022]|[0-9]+[.)\u3001])\\s*").matcher(before2).replaceAll("");
                                        before2 = Strings.k0(before2).toString();
                                        // After Strings.l0 with the same marks, any such mark
                                        // still present rejects the lead-in, so text spanning more
                                        // than one sentence is not used.
                                        String beforeNoPunct = Strings.l0(before2, '\u3002', '\uff01', '\uff1f', '.', '!', '?');
                                        boolean beforeAllowed = true;
                                        for (int k2 = 0; k2 < beforeNoPunct.length(); ++k2) {
                                            if (!Strings.F("\u3002\uff01\uff1f.!?", beforeNoPunct.charAt(k2))) continue;
                                            beforeAllowed = false;
                                            break;
                                        }
                                        // A lead-in that passes Strings.E for the https prefix, or
                                        // that normalizeExcerpt rejects, skips this link, and the
                                        // search moves to the next one.
                                        if (!beforeAllowed || Strings.E(before2, "https://", false) || (before2 = normalizeExcerpt(before2)) == null) continue;
                                        selected = new Pair2("\u8054\u7f51\u641c\u7d22\u751f\u6210\u6458\u8981", before2);
                                        break;
                                    }
                                }
                            }
                        }
                        if (selected != null) {
                            final String sourceType = (String) selected.first;
                            final String excerpt = (String) selected.second;
                            // The label wraps the ref and the source-type tag in brackets before
                            // the excerpt, so each summary line names its reference.
                            final String label = HashUtil.concatToBuilder("[", ref, "] \u3010", sourceType, "\uff0c\u975e\u539f\u6587\u3011").append(excerpt).toString();
                            // The extra 1 counts the newline separator used when labels are joined
                            // for the summary. Example: a first label of 120 characters gives a
                            // total of 120, and a second of 200 gives 120 + 1 + 200 = 321.
                            final int separatorLength = citationIndexes.isEmpty() ? 0 : 1;
                            final int candidateTotalChars = totalChars + separatorLength + label.length();
                            // An identical label is counted only once. A label that would push the
                            // total past 4000 is skipped, but later, shorter labels can still fit.
                            if (citationIndexes.contains(label) || candidateTotalChars > 4000) continue;
                            citationIndexes.add(label);
                            outputTexts.add(ref);
                            totalChars = candidateTotalChars;
                        }
                    }
                }
            }
        }
        // Excerpts alone never make the snapshot available; at least one reference object is
        // required.
        if (references.a.size() == 0) {
            return unavailableKnowledge();
        }
        // knowledgeReferences can list more refs than knowledgeExcerptRefs, because a URL is kept
        // even when no excerpt for it was accepted.
        final JsonObject result = HashUtil.jsonObjectWith("knowledgeStatus", "VERIFIED_SOURCES");
        result.u("knowledgeSummary", CollectionUtils.V(citationIndexes, "\n", null, null, null, 62));
        result.r(references, "knowledgeReferences");
        final JsonArray excerptRefs = new JsonArray();
        for (final Object aOutputText : outputTexts) {
            excerptRefs.t((String) aOutputText);
        }
        result.r(excerptRefs, "knowledgeExcerptRefs");
        return result;
    }

    /**
     * Requires key to hold a string exactly equal to expectedValue and returns it, so a successful
     * call always returns expectedValue. An absent key fails as an illegal state, and a non-string
     * or different value fails as an illegal argument.
     */
    public static String getStringEquals(JsonObject obj, String key, String expectedValue) {
        JsonElement2 element = obj.w(key);
        if (element == null) {
            Preconditions2.throwIllegalState("Missing string");
            return null;
        }

        if (element instanceof JsonPrimitive && element.n().a instanceof String) {
            final String value = element.q();
            if (!value.equals(expectedValue)) {
                Preconditions2.throwIllegalArgument("Failed requirement.");
                return null;
            }
            return value;
        }

        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Builds one data point, or returns null when the object is null, has no value, or has no
     * parseable examDate. The other fields are optional: missing booleans read false, and missing
     * strings stay null.
     */
    public static MetricPoint parseMetric(JsonObject metric) {
        if (metric == null) {
            return null;
        }

        String value = getString(metric, "value");
        if (value == null) {
            return null;
        }

        LocalDate examDate = parseLocalDate(getString(metric, "examDate"));
        if (examDate == null) {
            return null;
        }

        // An unrecognised or missing rangeStatus maps to RangeStatus.UNKNOWN instead of rejecting
        // the point.
        String rangeText = getString(metric, "rangeStatus");
        RangeStatus rangeStatus = null;
        for (RangeStatus status : RangeStatus.values()) {
            if (EqualityChecks.nullSafeEquals(status.name(), rangeText)) {
                rangeStatus = status;
                break;
            }
        }
        if (rangeStatus == null) {
            rangeStatus = RangeStatus.UNKNOWN;
        }

        String referenceRange = getString(metric, "referenceRange");
        String reportId = getString(metric, "reportId");
        String factId = getString(metric, "factId");
        String institution = getString(metric, "institution");

        boolean comparable = getBoolean(metric, "comparableToPrevious");
        boolean rangeConflict = getBoolean(metric, "rangeConflict");
        boolean sameDayConflict = getBoolean(metric, "sameDayConflict");
        // A point that is comparable to the previous one always counts as having a numeric trend,
        // even when numericTrendToPrevious is absent or false.
        boolean numericTrend = getBoolean(metric, "numericTrendToPrevious") || getBoolean(metric, "comparableToPrevious");
        String previousReason = getString(metric, "notComparableToPreviousReason");

        return new MetricPoint(
                value,
                examDate,
                rangeStatus,
                referenceRange,
                reportId,
                factId,
                institution,
                comparable,
                rangeConflict,
                sameDayConflict,
                numericTrend,
                previousReason
        );
    }

    /**
     * Linear interpolation at a fractional position across the array. The index works out to
     * fraction * (len - 1). Example: len 5, fraction 0.3 gives index 1.2, lower 1, weight 0.2, so
     * the result is array[1] + 0.2 * (array[2] - array[1]).
     */
    public static double interpolate(double[] array, double fraction) {
        int len = array.length;
        double index = fraction * -1.0 + 1.0 + len * fraction - 1.0;
        // Positions at or past the last element, and negative ones, clamp to the end values. An
        // empty array makes len - 1 negative, so array[-1] is read and throws.
        if (index >= len - 1) return array[len - 1];
        if (index < 0.0) return array[0];
        double floorIndex = Math.floor(index);
        double weight = index - floorIndex;
        int lower = (int) floorIndex;
        double low = array[lower];
        double high = array[lower + 1];
        double diff = high - low;
        // Both branches give the same value in exact arithmetic. The weight >= 0.5 branch works
        // back from the upper element instead.
        if (weight >= 0.5) {
            return high - (1.0 - weight) * diff;
        }
        return diff * weight + low;
    }

    /**
     * Accepts a session only when expiresAt parses as an Instant more than 10 seconds in the
     * future. A parsed time within that margin reports PROVIDER_AUTH_EXPIRED. A missing,
     * non-string or unparsable value reports PROVIDER_AUTH_INVALID, all through
     * Unreachable.throwAuthError.
     */
    public static void verifyProviderAuth(JsonObject session) {
        Instant now = Instant.now();
        JsonElement2 element = session.w("expiresAt");
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) {
                element = null;
            }
            if (element != null) {
                String text = element.q();
                if (text != null) {
                    Object parsed;
                    try {
                        parsed = Instant.parse(text);
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    Instant expiresAt = (Instant) (!(parsed instanceof FailureResult) ? parsed : null);
                    if (expiresAt != null) {
                        // Example: expiry 8 seconds from now is not after now + 10 s, so it is
                        // reported as expired, and a token that is about to lapse is refused
                        // early.
                        if (expiresAt.isAfter(now.plusSeconds(10L))) {
                            return;
                        }
                        Unreachable.throwAuthError("PROVIDER_AUTH_EXPIRED");
                        return;
                    }
                }
            }
        }
        Unreachable.throwAuthError("PROVIDER_AUTH_INVALID");
    }

    /**
     * True only on API levels 29 to 32, when isScoped is set, and for modes 1, 2 or 6.
     */
    public static boolean isResumeMode(int mode, boolean isScoped) {
        return 29 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 33 && isScoped
                && (mode == 1 || mode == 2 || mode == 6);
    }

    /**
     * Decides whether another attempt is allowed. First the elapsed time must not exceed a
     * ceiling: the larger constant in resume mode and the smaller one otherwise, optionally
     * lowered by customTimeout. Then a per-mode rule applies.
     */
    public static boolean shouldRetry(int mode, int currentTry, long elapsedTime, boolean limitRetries, boolean isScoped, DurationNs customTimeout) {
        boolean isResume = isResumeMode(mode, isScoped);
        if (isResume) {
            Log.d("CXCP", "shouldRetry: Active resume mode is activated");
        }
        // The resume ceiling is 180 times the normal one.
        long maxRetryTime = isResume
                ? 1_800_000_000_000L
                : 10_000_000_000L;
        // The custom timeout replaces the ceiling whenever compareDurations(maxRetryTime,
        // customDuration) is not -1. So it can lower the ceiling but not raise it above the mode's
        // value.
        if (customTimeout != null) {
            long customDuration = customTimeout.value;
            long comparison = DurationNs.compareDurations(maxRetryTime, customDuration);
            if (comparison != -1) {
                maxRetryTime = customDuration;
            }
        }
        // Elapsed time equal to the ceiling still passes; only strictly greater time stops
        // retries.
        if (DurationNs.compareDurations(elapsedTime, maxRetryTime) > 0) {
            return false;
        }
        // Modes 0, 8 and 11 allow only the first try. Mode 1 allows retries only from API 29 up.
        // Mode 3 allows one try when limitRetries is set. Modes 2 and 4 to 7 allow any try within
        // the time limit. Mode 10 never retries, and any other mode, such as 9, is logged and
        // refused. Example: mode 3 with limitRetries and currentTry 2 returns false.
        if (mode == 0) {
            if (currentTry > 1) {
                return false;
            }
        } else if (mode == 1) {
            if (Build.VERSION.SDK_INT < 29 && currentTry > 1) {
                return false;
            }
        } else if (mode != 2) {
            if (mode == 3) {
                if (limitRetries && currentTry > 1) {
                    return false;
                }
            } else if (mode != 4 && mode != 5 && mode != 6 && mode != 7) {
                if (mode == 8) {
                    if (currentTry > 1) {
                        return false;
                    }
                } else {
                    if (mode == 10) {
                        return false;
                    }
                    if (mode != 11) {
                        Log.e("CXCP", "Unexpected CameraError: " + CameraInteropFactory.errorLabel);
                        return false;
                    }
                    if (currentTry > 1) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Cleans a candidate excerpt through Strings.k0 and returns it, or returns null to reject it.
     */
    public static String normalizeExcerpt(String text) {
        String okResult;
        String result = Strings.k0(text).toString();
        // Text longer than 4000 characters is rejected outright; this matches the summary budget
        // in buildWebSearchResult, so no single excerpt can exceed it.
        if (result.length() > 4000) {
            okResult = null;
        } else {
            // Text with no letter at all, such as only digits and punctuation, is rejected.
            boolean linkHasLetter = false;
            for (int i = 0; i < result.length(); ++i) {
                if (!Character.isLetter(result.charAt(i))) continue;
                linkHasLetter = true;
                break;
            }
            if (!linkHasLetter) {
                okResult = null;
            } else {
                // Text that HandOptionsBuilder accepts as an HttpUrl is rejected, so a bare link
                // never stands in for an excerpt.
                HttpUrl parsed = null;
                try {
                    final HandOptionsBuilder builder = new HandOptionsBuilder(1);
                    builder.f(null, result);
                    parsed = builder.c();
                }
                catch (IllegalArgumentException ignored) {
                    parsed = null;
                }

                if (parsed != null) {
                    okResult = null;
                } else if (TextUtils4.matchesPattern("^(?:\\[[^]]*]|\u3010[^\u3011]*\u3011)+$", result)) {
                    okResult = null;
                } else {
                    okResult = result;
                }
            }
        }
        return okResult;
    }

    /**
     * Parses and checks a source registration. Any RuntimeException raised while doing so is
     * turned into ThrowHelpers.throwMalformedRegistration(): a missing field, an unknown enum
     * name, an epoch mismatch or a token mismatch. So callers see a single failure kind.
     */
    public static Account4 parseSourceRegistration(final long trustedEpoch, final JsonObject root, final String canonicalToken) {
        try {
            final String registrationId = SleepParser.requireString(root, "registrationId");
            final long scopeEpoch = SleepParser.requirePositiveLong(root, "scopeEpoch");
            final long revision = SleepParser.requirePositiveLong(root, "revision");
            final RegistrationStatus state = RegistrationStatus.valueOf(SleepParser.requireString(root, "state"));
            final ReportSource tariffSource = ReportSource.valueOf(SleepParser.requireString(root, "trust"));
            final Instant registeredAt = Objects.requireNonNull(getInstant(root, "registeredAt"));
            final Instant updatedAt = Objects.requireNonNull(getInstant(root, "updatedAt"));
            // Only an absent provider key falls back to LANROVIO_WATCH; a present but unknown
            // provider name still fails through valueOf.
            final WatchModel2 model = root.a.containsKey("provider")
                    ? WatchModel2.valueOf(SleepParser.requireString(root, "provider"))
                    : WatchModel2.LANROVIO_WATCH;
            final String modelId = SleepParser.optString(root, "modelId");
            final Account4 registration = new Account4(
                    registrationId, scopeEpoch, revision, state, tariffSource,
                    registeredAt, updatedAt, model, modelId
            );
            // The registration is built before these checks, so its constructor's own validation
            // runs first and is handled by the same catch.
            if (scopeEpoch != trustedEpoch) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A null canonicalToken skips the token comparison. Otherwise registration.token must
            // equal Checks.canonicalize(canonicalToken) exactly.
            if (canonicalToken != null) {
                String selectorToken = Checks.canonicalize(canonicalToken);
                if (!registration.token.equals(selectorToken)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            return registration;
        } catch (RuntimeException e) {
            ThrowHelpers.throwMalformedRegistration();
            return null;
        }
    }

    /**
     * Population standard deviation, dividing by count rather than count - 1. Example:
     * [2,4,4,4,5,5,7,9] has mean 5, squared deviations summing to 32, and 32 / 8 = 4, so the
     * result is 2. An empty array gives NaN.
     */
    public static double standardDeviation(double[] array) {
        int count = array.length;
        double mean = sumWithDefaults(VARIANT_7, array, 0, count, 8) / count;
        double[] squared = new double[count];
        for (int index = 0; index < count; index++) {
            double centered = array[index] - mean;
            squared[index] = centered * centered;
        }
        // flags 14 sets both the offset-reset and to-end bits, so the 0 offset and 0 length
        // arguments are ignored and the whole squared array is summed.
        double total = sumWithDefaults(VARIANT_7, squared, 0, 0, 14);
        return Math.sqrt(total / count);
    }

    /**
     * Returns the primitive's string form, or null when the key is absent, the value is not a
     * primitive, or the text is null or passes Strings.Q. Non-string primitives such as numbers
     * are returned as their text too.
     */
    public static String getString(JsonObject obj, String key) {
        JsonElement2 element = obj.w(key);
        if (element != null && element instanceof JsonPrimitive) {
            String value = element.q();
            if (value != null && !Strings.Q(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Requires an array of string primitives. A missing array fails as "Required value was null.",
     * and any non-string element fails the whole list rather than being skipped.
     */
    public static ArrayList getStringList(JsonObject obj, String key) {
        JsonArray array = obj.x(key);
        if (array != null) {
            ArrayList destination = new ArrayList(MembershipOrderUiKt.sizeHint(array));
            for (Object item : array.a) {
                JsonElement2 element = (JsonElement2) item;
                if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                    return null;
                }
                destination.add(element.q());
            }
            return destination;
        }
        Preconditions2.throwIllegalArgument("Required value was null.");
        return null;
    }

    /**
     * The receiver is never read. Bit 2 of flags forces offset 0, and bit 4 sums from offset to
     * the end of the array instead of using length. Example: flags 14 on a 6-element array sums
     * all 6 values.
     */
    public static double sumWithDefaults(PayloadFactory receiver, double[] array, int offset, int length, int flags) {
        if ((flags & 2) != 0) {
            offset = 0;
        }
        int count = (flags & 4) != 0 ? array.length - offset : length;
        // Adding 0.0 turns a -0.0 result from pairwiseSum into 0.0 and leaves every other sum
        // unchanged.
        return pairwiseSum(array, offset, count) + 0.0;
    }

    /**
     * The fallback snapshot, with status UNAVAILABLE, an empty summary and empty reference arrays,
     * matches the shape buildWebSearchResult writes on success. Consumers always find all four
     * keys.
     */
    public static JsonObject unavailableKnowledge() {
        JsonObject snapshot = TextUtils3.pairOf("knowledgeStatus", "UNAVAILABLE", "knowledgeSummary", "");
        snapshot.r(new JsonArray(), "knowledgeReferences");
        snapshot.r(new JsonArray(), "knowledgeExcerptRefs");
        return snapshot;
    }

    /**
     * Lazily creates the shared kind-0 instance. The method is synchronized, so concurrent first
     * calls create only one instance. It returns nothing; callers read the instance field
     * afterwards.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new PayloadFactory(0);
        }
    }

    /**
     * Validates a source configuration for either the sleep or the observation variant and returns
     * a ConfigBundle. Batch size, query paths, upload paths and enum lists must match exactly, and
     * any mismatch fails.
     */
    public static ConfigBundle buildSourceConfig(final JsonObject root, final boolean sleep) {
        String urlPath3 = "sleep-records";
        String urlPath;
        if (sleep) {
            urlPath = "sleep-records";
        } else {
            urlPath = "observations";
        }
        // The sleep variant uses sleep-records for both the plain and the registered-source paths.
        // The other variant uses observations for plain uploads and heart-rate-records for
        // registered sources.
        if (!sleep) {
            urlPath3 = "heart-rate-records";
        }
        // Math.toIntExact throws ArithmeticException when maxBatchItems does not fit in an int,
        // before the range check.
        final int batchItems = Math.toIntExact(SleepParser.requireLong(root, "maxBatchItems"));
        // Sleep configurations must declare exactly 20 batch items. The others accept 1 to 100, so
        // 101 fails and 100 passes.
        if (sleep ? batchItems == 20 : 1 <= batchItems && batchItems < 101) {
            final ArrayList queryPaths = getStringList(root, "queryPaths");
            // List.equals compares the query paths in order, so the same paths in a different
            // order are rejected.
            if (queryPaths.equals(sleep
                    ? MembershipOrderUiKt.listOf(new String[]{"/api/v1/health/sleep-records", "/api/v1/health/sleep-records/{id}"})
                    : MembershipOrderUiKt.listOf(new String[]{"/api/v1/health/records/{no}", "/api/v1/health/timeline",
                    "/api/v1/health/heart-rate/stats"}))) {
                final boolean implemented = SleepParser.requireBoolean(root, "serverImplemented");
                final ReportSource source = ReportSource.valueOf(SleepParser.requireString(root, "trust"));
                // Each path must match its expected string exactly; the registered-source paths
                // keep the literal {id} placeholder.
                final String uploadPath = getStringEquals(root, "uploadPath", "/api/v1/health/".concat(urlPath));
                final String batchPath = getStringEquals(root, "batchPath", "/api/v1/health/" + urlPath + "/batch-sync");
                final String registeredSourceUploadPath = getStringEquals(root, "registeredSourceUploadPath", "/api/v1/health/watch-sources/{id}/".concat(urlPath3));
                final String registeredSourceBatchPath = getStringEquals(root, "registeredSourceBatchPath", "/api/v1/health/watch-sources/{id}/" + urlPath3 + "/batch-sync");
                final ArrayList evidenceRequirements = getStringList(root, "evidenceRequirements");
                final List<EvidenceRequirement> requirements = new ArrayList<>(MembershipOrderUiKt.sizeHint(evidenceRequirements));
                for (Object requirement : evidenceRequirements) {
                    // Enum valueOf throws IllegalArgumentException for any unknown requirement or
                    // blocker name, so one unknown code rejects the whole configuration.
                    requirements.add(EvidenceRequirement.valueOf((String) requirement));
                }
                final ArrayList blockers = getStringList(root, "blockers");
                final List<BlockerCode> blockerCodes = new ArrayList<>(MembershipOrderUiKt.sizeHint(blockers));
                for (Object blocker : blockers) {
                    blockerCodes.add(BlockerCode.valueOf((String) blocker));
                }
                return new ConfigBundle(implemented, source, uploadPath, batchPath, batchItems, registeredSourceUploadPath, registeredSourceBatchPath, queryPaths, requirements, blockerCodes);
            }
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
        }
        Preconditions2.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Reads a small non-negative integer. The primitive must hold a Number whose text is 0 or 1 to
     * 8 digits without a leading zero. Example: 42 gives 42, while -1, 007, 1.5 and 123456789 give
     * null.
     */
    public static final Integer getInteger(JsonObject obj, String key) {
        JsonElement2 value = obj.w(key);
        if (value != null) {
            if (value instanceof JsonPrimitive && value.n().a instanceof Number) {
                String raw = value.q();
                // The eight-digit cap keeps values at or below 99,999,999, well inside int range,
                // so toIntOrNull cannot overflow here.
                Pattern pattern = Pattern.compile("(?:0|[1-9][0-9]{0,7})");
                if (!pattern.matcher(raw).matches()) {
                    value = null;
                }
            } else {
                value = null;
            }
            if (value != null) {
                String raw = value.q();
                if (raw != null) {
                    return StringExtensionsKt.toIntOrNull(raw);
                }
            }
        }
        return null;
    }

    /**
     * Lists reports that can be compared. Items need a reportId and a parseable examDate; the rest
     * are dropped.
     */
    public static ArrayList parseComparableReports(JsonObject object) {
        List entries = getObjectList(object, "items");
        ArrayList out = new ArrayList();

        for (Object entryObj : entries) {
            JsonObject entryObject = (JsonObject) entryObj;
            ReportComparisonCandidate candidate = null;

            String reportId = getString(entryObject, "reportId");
            if (reportId != null) {
                LocalDate examDate = parseLocalDate(getString(entryObject, "examDate"));
                if (examDate != null) {
                    int metrics = getInt(entryObject, "comparableMetricCount");
                    // The trendable count is never lower than the comparable count. Example:
                    // numericTrendMetricCount 3 and comparableMetricCount 5 give 5.
                    int trendable = Math.max(getInt(entryObject, "numericTrendMetricCount"), getInt(entryObject, "comparableMetricCount"));
                    candidate = new ReportComparisonCandidate(reportId, examDate, metrics, trendable);
                }
            }

            if (candidate != null) {
                out.add(candidate);
            }
        }

        return out;
    }

    /**
     * Builds a text style from the current theme and selection colors and overrides only the
     * supplied fields. Everything else stays Color2.UNSPECIFIED.
     */
    public static ScrollState buildTextStyle(long color, long textAlign, long lineHeight, long fontHeightOverride, long textIndent, long paragraphStyle, long platformStyle, Composer composer, int changedMask) {
        long unspecified = Color2.UNSPECIFIED;
        // changedMask bits 0x40, 0x100 and 0x2000 mark lineHeight, fontHeightOverride and
        // platformStyle as defaulted. Their passed values are then replaced with UNSPECIFIED.
        long resolvedLineHeight = (changedMask & 0x40) != 0 ? unspecified : lineHeight;
        long resolvedFontHeight = (changedMask & 0x100) != 0 ? unspecified : fontHeightOverride;
        long resolvedPlatformStyle = (changedMask & 0x2000) != 0 ? unspecified : platformStyle;
        // The theme and selection colors come from the composer through
        // SleepCardKt.LocalSleepProfile and DefaultSourceHolder.source. They feed
        // textStyleFromTheme, which caches the resulting style on the theme.
        ThemeSnapshot theme = (ThemeSnapshot) composer.k(SleepCardKt.LocalSleepProfile);
        SelectionColors selection = (SelectionColors) composer.k(DefaultSourceHolder.source);
        return textStyleFromTheme(theme.a, selection)
                .formatStyle(unspecified, unspecified, unspecified, unspecified, color, textAlign, resolvedLineHeight, unspecified, resolvedFontHeight, unspecified, null, textIndent, paragraphStyle, resolvedPlatformStyle, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
    }

    /**
     * Creates a camera OutputConfiguration for a ready surface, a deferred surface class, or an
     * image format. It then applies the optional settings, each gated on the API level that
     * supports it.
     */
    public static CameraOutputConfig createOutputConfiguration(final Surface surface, final Integer maxImages, final HealthDataProcessor outputType, final MirrorMode mirrorMode, final DynamicRangeProfile dynamicRangeProfile, final FlagSet streamUseCase, final List sensorPixelModesUsed, final Size physicalCameraSize, final boolean enableSurfaceSharing, final int groupId, final String physicalCameraId, final int defaultsMask) {
        final HealthDataProcessor surfaceType = HealthDataProcessor.SURFACE;
        // defaultsMask bits clear or default arguments: bit 2 drops maxImages, bit 4 forces the
        // SURFACE type, 0x200 turns sharing off, and 0x400 sets the group id to -1, meaning no
        // group.
        final Integer imageFormat = (defaultsMask & 2) != 0 ? null : maxImages;
        final HealthDataProcessor effectiveOutputType = (defaultsMask & 4) != 0 ? surfaceType : outputType;
        final boolean surfaceSharing = (defaultsMask & 0x200) != 0 ? false : enableSurfaceSharing;
        final int actualGroupId = (defaultsMask & 0x400) != 0 ? -1 : groupId;
        final OutputConfiguration outputConfiguration;
        // The image-format path is taken only on API 35 and up. Below that, IMAGE_FORMAT enters
        // the deferred branch, and with a size it ends in throwUnsupportedValue, because it is not
        // one of the listed classes.
        if (effectiveOutputType != HealthDataProcessor.IMAGE_FORMAT || Build.VERSION.SDK_INT < 35) {
            if (effectiveOutputType != surfaceType) {
                // Deferred configurations are created from a size and a surface class, so a size
                // is required for every non-SURFACE type.
                if (physicalCameraSize == null) {
                    Preconditions2.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.");
                    return null;
                }
                Class surfaceClass;
                if (effectiveOutputType == HealthDataProcessor.SURFACE_TEXTURE) {
                    surfaceClass = SurfaceTexture.class;
                }
                else if (effectiveOutputType == HealthDataProcessor.SURFACE_HOLDER) {
                    surfaceClass = SurfaceHolder.class;
                }
                else if (effectiveOutputType == HealthDataProcessor.MEDIA_CODEC) {
                    // The media codec and media recorder classes are accepted only from API 35.
                    if (Build.VERSION.SDK_INT < 35) {
                        Preconditions2.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.");
                        return null;
                    }
                    surfaceClass = MediaCodec.class;
                }
                else if (effectiveOutputType == HealthDataProcessor.MEDIA_RECORDER) {
                    if (Build.VERSION.SDK_INT < 35) {
                        Preconditions2.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                        return null;
                    }
                    surfaceClass = MediaRecorder.class;
                }
                else {
                    Unreachable.throwUnsupportedValue(effectiveOutputType, "Unsupported OutputType: ");
                    return null;
                }
                outputConfiguration = new OutputConfiguration(physicalCameraSize, surfaceClass);
            }
            else {
                // A ready SURFACE configuration needs the surface itself.
                if (surface == null) {
                    Preconditions2.throwIllegalState("non-null surface!");
                    return null;
                }
                try {
                    // A group id other than -1 uses the grouped constructor.
                    if (actualGroupId != -1) {
                        outputConfiguration = new OutputConfiguration(actualGroupId, surface);
                    } else {
                        outputConfiguration = new OutputConfiguration(surface);
                    }
                }
                catch (Throwable error) {
                    // Constructor failures are logged and turn into a null result, not an
                    // exception, so callers must handle null on this path.
                    Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", error);
                    return null;
                }
            }
        }
        else {
            // The image-format path needs both a format value (the maxImages argument, unless bit
            // 2 cleared it) and a size.
            if (imageFormat == null) {
                Preconditions2.throwIllegalState("Required value was null.");
                return null;
            }
            if (physicalCameraSize == null) {
                Preconditions2.throwIllegalState("Required value was null.");
                return null;
            }
            outputConfiguration = CameraConfigFactory.newOutputConfiguration(imageFormat, physicalCameraSize);
        }
        if (surfaceSharing) {
            outputConfiguration.enableSurfaceSharing();
        }
        // A physical camera id below API 28 fails through throwUnsupportedFeature instead of being
        // ignored.
        if (physicalCameraId != null) {
            final int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 28) {
                ThrowHelpers.throwUnsupportedFeature(Strings.concatIntStrings(sdkInt, "physicalCameraId is not supported on API ", " (requires API 28)"));
                return null;
            }
            if (sdkInt >= 28) {
                outputConfiguration.setPhysicalCameraId(physicalCameraId);
            }
        }
        // Below API 33 the mirror mode cannot be set. Only a non-default request (value other than
        // 0) is logged, and the configuration is still returned.
        if (mirrorMode != null) {
            final int mirrorModeValue = mirrorMode.a;
            final int sdkInt2 = Build.VERSION.SDK_INT;
            if (sdkInt2 >= 33) {
                outputConfiguration.setMirrorMode(mirrorModeValue);
            }
            else if (mirrorModeValue != 0) {
                Log.w("CXCP", TextUtils4.newBuilderWith(sdkInt2, "Cannot set mirrorMode to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append((Object) MirrorMode.a(mirrorModeValue)).toString());
            }
        }
        // The same rule applies to the dynamic range profile, where 1 is the default value that
        // needs no warning.
        if (dynamicRangeProfile != null) {
            final long dynamicRangeProfileValue = dynamicRangeProfile.a;
            final int sdkInt2 = Build.VERSION.SDK_INT;
            if (sdkInt2 >= 33) {
                outputConfiguration.setDynamicRangeProfile(dynamicRangeProfileValue);
            }
            else if (dynamicRangeProfileValue != 1L) {
                Log.w("CXCP", TextUtils4.newBuilderWith(sdkInt2, "Cannot set dynamicRangeProfile to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append((Object) DynamicRangeProfile.a(dynamicRangeProfileValue)).toString());
            }
        }
        // A stream use case below API 33 is dropped without any log.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
            outputConfiguration.setStreamUseCase(streamUseCase.a);
        }
        // Sensor pixel modes are added one by one from API 31 up. Below that, the whole list is
        // logged once and skipped.
        if (!sensorPixelModesUsed.isEmpty()) {
            final int sdkInt2 = Build.VERSION.SDK_INT;
            if (sdkInt2 >= 31) {
                final Iterator iterator = sensorPixelModesUsed.iterator();
                while (iterator.hasNext()) {
                    outputConfiguration.addSensorPixelModeUsed(((Number) iterator.next()).intValue());
                }
            }
            else {
                Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API " + sdkInt2 + ". This may result in unexpected behavior. Requested " + sensorPixelModesUsed);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            outputConfiguration.getMaxSharedSurfaceCount();
        }
        return new CameraOutputConfig(outputConfiguration);
    }

    /**
     * Parses the leading part of a date or date-time string, as passed through Strings.h0 with 10.
     * Null input, and any Throwable from parsing, give null rather than an exception.
     */
    public static LocalDate parseLocalDate(String s) {
        LocalDate r3;
        if (s == null) {
            r3 = null;
        } else {
            Object r5 = null;
            try {
                r5 = LocalDate.parse(Strings.h0(10, s));
            } catch (Throwable ignored) {
                r5 = null;
            }
            if (!(r5 instanceof FailureResult)) {
                r3 = (LocalDate) r5;
            } else {
                r3 = null;
            }
        }
        return r3;
    }

    /**
     * Returns null for a null or non-primitive element, a null text, or text that BigDecimal
     * rejects, such as "abc". Otherwise it returns the exact decimal value of the text.
     */
    public static BigDecimal parseBigDecimal(JsonElement2 ok) {
        if (ok == null) {
            return null;
        }

        if (!(ok instanceof JsonPrimitive)) {
            return null;
        }

        String raw = ok.q();
        if (raw == null) {
            return null;
        }

        Object result;
        try {
            result = new BigDecimal(raw);
        } catch (Throwable ignored) {
            result = null;
        }

        if (result instanceof FailureResult) {
            return null;
        }
        return (BigDecimal) result;
    }

    /**
     * Returns the style cached on w.l0 when its selection colors equal qe. When they differ, it
     * replaces the cache with ScrollState.c(existing, qe), so the color tokens are read only on
     * the first call for a given theme state.
     */
    public static ScrollState textStyleFromTheme(ThemeState w, SelectionColors qe) {
        ScrollState existing = w.l0;
        if (existing != null) {
            if (EqualityChecks.nullSafeEquals(existing.k, qe)) {
                return existing;
            }
            return w.l0 = ScrollState.c(existing, qe);
        }

        final int base = 17;
        final int sub = 18;
        final int ruby = 1;
        final int cjk = 25;
        final int heads = 38;

        // The first build reads five color tokens from the theme and uses translucent copies at
        // alpha 0.38 for several slots. The argument order follows the ScrollState constructor, so
        // a reordering would swap colors silently.
        final ScrollState style = new ScrollState(
                ColorTokens.colorByToken(w, base),
                ColorTokens.colorByToken(w, base),
                Color2.copy(0.38f, ColorTokens.colorByToken(w, base)),
                ColorTokens.colorByToken(w, base),

                ColorTokens.colorByToken(w, heads),
                ColorTokens.colorByToken(w, heads),
                ColorTokens.colorByToken(w, heads),
                ColorTokens.colorByToken(w, heads),
                ColorTokens.colorByToken(w, cjk),
                ColorTokens.colorByToken(w, ruby),
                qe,
                ColorTokens.colorByToken(w, cjk),

                ColorTokens.colorByToken(w, sub),
                Color2.copy(0.38f, ColorTokens.colorByToken(w, base)),
                ColorTokens.colorByToken(w, ruby),
                ColorTokens.colorByToken(w, sub),

                ColorTokens.colorByToken(w, sub),
                Color2.copy(0.38f, ColorTokens.colorByToken(w, base)),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),
                Color2.copy(0.38f, ColorTokens.colorByToken(w, base)),

                ColorTokens.colorByToken(w, ruby),
                ColorTokens.colorByToken(w, cjk),
                ColorTokens.colorByToken(w, sub),
                Color2.copy(0.38f, ColorTokens.colorByToken(w, base)),
                ColorTokens.colorByToken(w, ruby),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),

                Color2.copy(0.38f, ColorTokens.colorByToken(w, base)),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),

                Color2.copy(0.38f, ColorTokens.colorByToken(w, base)),
                ColorTokens.colorByToken(w, ruby),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),

                Color2.copy(0.38f, ColorTokens.colorByToken(w, sub)),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),
                ColorTokens.colorByToken(w, sub),

                Color2.copy(0.38f, ColorTokens.colorByToken(w, sub)),
                ColorTokens.colorByToken(w, sub)
        );

        // Caching here makes later calls for the same theme state reuse this object.
        w.l0 = style;
        return style;
    }

    /**
     * Multiplies the arrays element by element and sums the products with pairwise summation.
     * Length follows a: a shorter b throws ArrayIndexOutOfBoundsException, and extra elements of b
     * are ignored.
     */
    public static double dotProduct(double[] a, double[] b) {
        final int size = a.length;
        final double[] products = new double[size];
        int index = 0;

        while (index < products.length) {
            products[index] = a[index] * b[index];
            index++;
        }

        return sumWithDefaults(VARIANT_7, products, 0, 0, 14);
    }

    /**
     * Only a real JSON boolean counts. An absent key, the string "true", or the number 1 all give
     * false.
     */
    public static boolean getBoolean(final JsonObject obj, final String key) {
        JsonElement2 element = obj.w(key);
        if (element != null) {
            if (element instanceof JsonPrimitive) {
                if (element.n().a instanceof Boolean) {
                    boolean value = element.g();
                    return value;
                }
            }
        }
        return false;
    }

    /**
     * Picks a health data client from the service status. Status 1 fails as an unsupported
     * operation and status 2 as an illegal state; any other status returns a client, chosen by API
     * level.
     */
    public static ServiceCallbacks createHealthClient(Context context) {
        int packageState = getHealthServiceStatus(context, "com.google.android.apps.healthdata");
        if (packageState == 1) {
            ThrowHelpers.throwUnsupportedOperation("SDK version too low or running in a profile");
            return null;
        } else if (packageState == 2) {
            Preconditions2.throwIllegalState("Service not available");
            return null;
        } else {
            // From API 34 a DecoderState is returned. Earlier levels bind to the health data
            // package through BindCallback.
            if (Build.VERSION.SDK_INT >= 34) {
                return new DecoderState(context, 20);
            }

            return new BindCallback(context, "com.google.android.apps.healthdata");
        }
    }

    /**
     * Returns 1 for unsupported, 2 for unavailable, or 3 for available. API 34 and up defers to
     * AccessibilityServices.sdkStatus. API 28 to 33 inspects the package, and anything below 28
     * returns 1.
     */
    public static int getHealthServiceStatus(Context context, String packageName) {
        int sdk = Build.VERSION.SDK_INT;
        if (34 <= sdk) {
            return AccessibilityServices.sdkStatus(context);
        }

        // A package that is not installed counts as unavailable, not unsupported.
        if (28 <= sdk && sdk < 34) {
            PackageManager pm = context.getPackageManager();
            PackageInfo info;
            try {
                info = pm.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return 2;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // The package must be enabled. Only for the health data package itself, its long
            // version code must also be at least 68623; other package names skip the version
            // check.
            if (applicationInfo != null && applicationInfo.enabled
                    && (!packageName.equals("com.google.android.apps.healthdata")
                    || (sdk >= 28 ? PlatformCompat.getVersionCodeLong(info) : info.versionCode) >= 68623L)) {
                Intent intent = new Intent();
                intent.setPackage(packageName);
                intent.setAction("androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE");
                // Available only when some service in the package resolves for the bind action. An
                // enabled package without it still reports 2.
                Collection services = pm.queryIntentServices(intent, 0);
                if (!services.isEmpty()) {
                    return 3;
                }
            }
            return 2;
        }
        return 1;
    }

    /**
     * Builds the upload body for one heart-rate record: expectedSourceRevision and
     * sourceInstanceId at the top, and a nested record object holding the measurement fields.
     */
    public static JsonObject buildRecordPayload(final WatchHeartRateUpload request) {
        final Long expectedSourceRevision = request.timestamp;
        final Pair2 pair_r1 = new Pair2("expectedSourceRevision", expectedSourceRevision);
        final String sourceInstanceId = request.token;
        final Pair2 pair_n = new Pair2("sourceInstanceId", sourceInstanceId);
        final HeartRateMetrics value = request.request;
        JsonObject o = new JsonObject();
        // Each results entry becomes a string field of the results object, which is both measured
        // and sent.
        for (Map.Entry e : (Set<Map.Entry>) value.results.entrySet()) {
            o.u((String) e.getKey(), (String) e.getValue());
        }
        final JsonObject jsonObject = o;
        String resultsJson = jsonObject.toString();
        byte[] bytes = resultsJson.getBytes(Charsets.UTF_8);
        // The serialized results must fit in 32768 UTF-8 bytes. Larger results fail before any
        // other field is built.
        if (bytes.length > 32768) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final Pair2 m0 = new Pair2("clientRecordId", value.clientRecordId);
        final Pair2 m2 = new Pair2("kind", "HEART_RATE");
        final Pair2 m3 = new Pair2("observedAt", value.observedAt.toString());
        final Pair2 m4 = new Pair2("deviceSource", value.deviceSource);
        final Pair2 m5 = new Pair2("modelVersion", value.modelVersion);
        final Pair2 m6 = new Pair2("resultVersion", value.resultVersion);
        // fileIds is always sent as an empty array.
        final JsonArray arr = new JsonArray();
        final Pair2 m7 = new Pair2("fileIds", arr);
        final Pair2 m8 = new Pair2("results", jsonObject);
        final Pair2 m9 = new Pair2("heartRate", value.heartRate);
        final Pair2 m10 = new Pair2("expectedScopeEpoch", value.expectedScopeEpoch);
        final Pair2[] pairs = new Pair2[] {m0, m2, m3, m4, m5, m6, m7, m8, m9, m10};
        final JsonObject record = SleepParser.jsonObjectOf(pairs);
        final Pair2 pair_o = new Pair2("record", record);
        final Pair2[] topPairs = new Pair2[] {pair_r1, pair_n, pair_o};
        return SleepParser.jsonObjectOf(topPairs);
    }

    /**
     * Returns the shared unit density regardless of kind.
     */
    @Override
    public DensityScale a() {
        return unitSize;
    }

    /**
     * Returns the input unchanged after casting it to byte[]; any other type throws
     * ClassCastException.
     */
    @Override
    public Object apply(final Object t) {
        return (byte[]) t;
    }

    /**
     * b, c and d are no-ops, so calls through these interfaces have no effect.
     */
    @Override
    public void b(final Object style) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d(final Object key, final String reportId) {
    }

    @Override
    public Shape e() {
        return ShapeSpec.defaultSpec();
    }

    /**
     * A new empty snapshot is created on every call, so two calls never return the same object.
     */
    @Override
    public StateSnapshot getState() {
        return new EmptyStateSnapshot();
    }

    /**
     * Renders a clickable container whose visual state comes from scroll.a(enabled, false, border
     * state). Under the Compose calling convention, changed carries per-argument change bits, and
     * a restart callback replays the call with the same arguments.
     */
    public void renderContainer(boolean enabled, SharedEventFlow border, ScrollState scroll, ColorSpec color, Composer composer, int changed) {
        composer.g0(-818661242);
        // Each argument adds one of two bits, depending on whether the composer reports it
        // changed; the boolean slot is fixed to false.
        int bitmask = changed | (composer.h(enabled) ? 4 : 2) | (composer.h(false) ? 32 : 16) | (composer.g(border) ? 256 : 128)
                | (composer.g(scroll) ? 16384 : 8192) | (composer.g(color) ? 131072 : 65536);

        // When no argument changed and skipping is allowed, the body is skipped and composer.Z()
        // runs instead.
        if (composer.W(bitmask & 1, (0x2492493 & bitmask) != 38347922)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.r();

            Class<ValueProvider3> providerClass = ValueProvider3.class;
            // The state value is read through a property reference so that the click handler sees
            // the current value at click time, not the value at composition time.
            ValueProvider3 state = StateFactory.a(scroll.a(enabled, false, (Boolean) SleepGradientBackground.a(border, composer, bitmask >> 6 & 0x0E).getValue()),
                    UpdateManifest.selectCurrentSlot(4, composer), null, composer, 0, 12);
            final ProviderValue pv2 = new ProviderValue(0, 6, providerClass, state, "value", "getValue()Ljava/lang/Object;");
            final ValueAccessor sleepAccessor = new ValueAccessor(pv2);
            final DispatchFunction2 clickableHandler = new DispatchFunction2(22, color, sleepAccessor);
            BoxLayout.box(EditorInfoCompatUtils.bindKeyUp(EmptyModifier.INSTANCE, clickableHandler)
                    .then(new RenderActionLambda(enabled, border, scroll, color)), composer, 0);
        } else {
            composer.Z();
        }
        // When the composer returns a scope, its callback re-invokes renderContainer with the same
        // arguments; the 15 passed with them selects that behaviour in ComposeContentLambda.
        final cn7 end = composer.v();
        if (end != null) {
            end.callback = new ComposeContentLambda(this, enabled, border, scroll, color, changed, 15);
        }
    }

    /**
     * Always left-to-right, independent of kind.
     */
    @Override
    public Continuation4 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public long h() {
        return 9205357640488583168L;
    }

    /**
     * Delegates to the layout result of the given text at that offset.
     */
    @Override
    public long i(final SelectionInfo text, final int offset) {
        return text.layoutResult.k(offset);
    }

    /**
     * Returns the window area of the default display. When the activity is not in multi-window
     * mode, the navigation bar height is added back on whichever edge then matches the real screen
     * size.
     */
    @Override
    public Rect j(final Activity activity) {
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        // In multi-window mode the rect is returned as is, because a window need not touch the
        // screen edge.
        if (!activity.isInMultiWindowMode()) {
            Point realSize = new Point();
            display.getRealSize(realSize);
            Resources resources = activity.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight;
            // A missing navigation_bar_height resource gives a height of 0, so nothing changes
            // unless the rect already matches the screen.
            if (identifier > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(identifier);
            } else {
                navigationBarHeight = 0;
            }
            int bottom = rect.bottom + navigationBarHeight;
            // The bottom edge is tried first. Example: rect bottom 2200, bar 140, real height 2340
            // gives bottom 2340. Only when that fails is the right edge tried, for side-mounted
            // bars.
            if (bottom == realSize.y) {
                rect.bottom = bottom;
                return rect;
            }
            int right = rect.right + navigationBarHeight;
            if (right == realSize.x) {
                rect.right = right;
            }
        }
        return rect;
    }

    /**
     * Renders a text field whose displayed text goes through textFilter. Under the Compose calling
     * convention, the changed bits and the defaults for shape and trailingIcon decide what is
     * recomputed and what is skipped.
     */
    public void renderTextField(final String text, final BinaryOperation style, final boolean singleLine, final TextTransform textFilter, final SharedEventFlow state, final BinaryOperation label, final BinaryOperation placeholder, final ColorSpec color, final ScrollState interactionSource, final ZoomRange shape, final BinaryOperation trailingIcon, final Composer composer, final int changed) {
        composer.g0(1806980801);
        int changedMask;
        // For each argument whose change state the caller did not supply, the composer is asked
        // and one of two bits is set. Caller-supplied bits are kept.
        if ((changed & 0x06) == 0) {
            changedMask = (composer.g(text) ? 4 : 2) | changed;
        } else {
            changedMask = changed;
        }

        if ((changed & 0x30) == 0) {
            changedMask |= (composer.i(style) ? 32 : 16);
        }

        if ((changed & 0x180) == 0) {
            changedMask |= (composer.h(singleLine) ? 256 : 128);
        }

        if ((changed & 0xC00) == 0) {
            changedMask |= (composer.h(false) ? 2048 : 1024);
        }

        if ((changed & 0x6000) == 0) {
            changedMask |= (composer.g(textFilter) ? 16384 : 8192);
        }

        if ((changed & 0x30000) == 0) {
            changedMask |= (composer.g(state) ? 131072 : 65536);
        }

        if ((changed & 0x180000) == 0) {
            changedMask |= (composer.h(false) ? 1048576 : 524288);
        }

        if ((changed & 0xC00000) == 0) {
            changedMask |= (composer.i(null) ? 8388608 : 4194304);
        }

        if ((changed & 0x6000000) == 0) {
            changedMask |= (composer.i(label) ? 67108864 : 33554432);
        }

        if ((changed & 0x30000000) == 0) {
            changedMask |= (composer.i(null) ? 536870912 : 268435456);
        }

        int factor = 0x6000000 | (composer.i(null) ? 4 : 2) | (composer.i(null) ? 32 : 16) | (composer.i(null) ? 256 : 128)
                | (composer.i(placeholder) ? 2048 : 1024) | (composer.g(color) ? 16384 : 8192)
                | (!composer.g(interactionSource) ? 65536 : 131072) | 0xc80000;

        ZoomRange shape2;
        BinaryOperation trailingIcon2;
        // Skipped entirely when the packed masks show no change and skipping is allowed. Otherwise
        // the body runs with defaults resolved.
        if (composer.W(changedMask & 1, (changedMask & 0x12492493) != 306783378 || (factor & 0x2492493) != 38347922)) {
            composer.b0();
            int defaultsMask;
            // When only restarting with defaults already applied, the passed shape and
            // trailingIcon are kept. Otherwise shape becomes 16 on every side and trailingIcon a
            // remembered HealthReportContent lambda.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                defaultsMask = factor & ~0x380000;
                shape2 = shape;
                trailingIcon2 = trailingIcon;
            }
            else {
                shape2 = new PaddingValuesImpl(16f, 16f, 16f, 16f);
                defaultsMask = factor & ~0x380000;
                trailingIcon2 = ComposeSupport2.rememberLambda(417908150, new HealthReportContent(singleLine, state, interactionSource, color, 19), composer);
            }
            composer.r();

            // The filtered text is cached in the composer slot. It is recomputed when the text or
            // textFilter bit shows a change, or when the slot still holds the empty marker
            // EmptyClassMap.a.
            boolean invalid = (changedMask & 0x0E) == 4 || (changedMask & 0x0E000) == 16384;
            Object t = composer.T();
            if (invalid || t == EmptyClassMap.a) {
                t = textFilter.a(new AnnotatedText(text));
                composer.o0(t);
            }
            final String transformed = ((TransformedText) t).text.b;
            final EditorState filterState = new EditorState();
            composer.f0(-1353189719);
            composer.q(false);
            final int shifted = changedMask >> 12;
            final int defaultsShifted = defaultsMask << 18;
            // The shifted masks move each argument's change bits into the positions expected by
            // the parameter order of SuspendTasks.a.
            SuspendTasks.a(transformed, style, filterState, null, label, null, null, null, placeholder, false, singleLine, false, state, shape2, interactionSource, trailingIcon2, composer,
                    0xe000 & shifted | changedMask & 0x70 | shifted & 0x70000 | defaultsShifted & 0x380000 | defaultsShifted & 0x1c00000
                    | defaultsShifted & 0xe000000 | defaultsShifted & 0x70000000,
                    changedMask >> 6 & 0x1c00 | (shifted & 0x380 | (changedMask >> 9 & 0xe | changedMask >> 3 & 0x70)) | defaultsMask & 0x70000 | 0x180000);
        }
        else {
            composer.Z();
            shape2 = shape;
            trailingIcon2 = trailingIcon;
        }

        // The restart callback replays the call with the resolved shape and trailingIcon, so
        // defaults are not rebuilt on restart.
        final cn7 rb = composer.v();
        if (rb != null) {
            rb.callback = new RenderSectionLambda(this, text, style, singleLine, textFilter, state, label, placeholder, color, interactionSource, shape2, trailingIcon2, changed);
        }
    }

    /**
     * Centres an item: half of the space left after subtracting n3 and n4 from n, minus half of
     * n2. Each half truncates separately. Example: n 100, n2 20, n3 10, n4 10 gives 40 - 10 = 30.
     */
    @Override
    public int apply2(final int n, final int n2, final int n3, final int n4) {
        return (n - n3 - n4) / 2 - n2 / 2;
    }

    /**
     * Kind 12 names itself Center. Kind 20 prints a fixed redacted label, so logging never reveals
     * receipt details.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 12: {
                return "Center";
            }
            case 20: {
                return "ConsentReceipt[redacted]";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. A missing package throws NameNotFoundException to
     * the caller.
     */
    public Signature[] getSignatures(PackageManager packageManager, String targetBase) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(targetBase, 64).signatures;
    }

    static {
        // Builds one shared instance per listed kind when the class is initialised; the
        // non-instance fields are set in the same pass.
        VARIANT_1 = new PayloadFactory(1);
        SCALE_11 = new Preconditions2(11);
        VARIANT_3 = new PayloadFactory(3);
        VARIANT_4 = new PayloadFactory(4);
        layoutDirection = Continuation4.Ltr;
        unitSize = new UnitDensity(1.0f, 1.0f);
        VARIANT_6 = new PayloadFactory(6);
        VARIANT_7 = new PayloadFactory(7);
        VARIANT_8 = new PayloadFactory(8);
        VARIANT_9 = new PayloadFactory(9);
        VARIANT_10 = new PayloadFactory(10);
        VARIANT_11 = new PayloadFactory(11);
        VARIANT_12 = new PayloadFactory(12);
        VARIANT_13 = new PayloadFactory(13);
        VARIANT_14 = new PayloadFactory(14);
        VARIANT_16 = new PayloadFactory(16);
    }
}
