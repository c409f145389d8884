/*
 * Reads JSON sleep records into typed values and checks that their times, totals, stage breakdowns
 * and source metadata agree with each other, rejecting any that do not. The require/opt helpers
 * pull single typed fields. parseSleepSession, parseSleepRecord and parseSegments are built on
 * those helpers, and parseSourceSelection and parseSleepSummary wrap them with further
 * cross-checks. toJson writes every key that parseSleepRecord and parseSegments read, so a payload
 * can be written and read back. parseStageItem turns a failed parse into an unavailable result
 * instead of passing the failure up. Two coroutine helpers sit beside the parsers:
 * getViewModelScope caches one scope per view model under the shared lock, and repeatOnLifecycle
 * runs a block tied to a lifecycle state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless holder of static helpers; the only shared state is the lock used by getViewModelScope.
 */
public abstract class SleepParser {
    /**
     * Monitor that getViewModelScope holds during its look-up-or-create step, so two threads
     * cannot create two scopes for the same view model.
     */
    public static final SchemaSource lock = new SchemaSource(2);

    /**
     * Returns the array stored under key. A missing key and a value that getArray does not return
     * as an array both end in the same Preconditions2.reject call.
     */
    public static JsonArray requireArray(JsonPayload obj, String key) {
        obj.getClass();
        JsonArray array = obj.getArray(key);
        if (array != null) {
            return array;
        }
        Preconditions2.reject("Required value was null.");
        return null;
    }

    /**
     * Accepts only a JSON primitive that holds a real Boolean. A string such as "true" or a number
     * such as 1 reaches the reject path, and a missing key is reported through
     * Preconditions2.report instead.
     */
    public static boolean requireBoolean(JsonPayload obj, String key) {
        obj.getClass();
        JsonElement2 element = obj.get(key);
        if (element == null) {
            Preconditions2.report("Missing boolean");
            return false;
        }
        if (element instanceof JsonPrimitive) {
            Object value = element.getAsPrimitive().value;
            if (value instanceof Boolean) {
                return element.getAsBoolean();
            }
        }
        Preconditions2.reject("Failed requirement.");
        return false;
    }

    /**
     * Parses a merge window with its candidate sessions and checks them against the window and
     * against each other. Every candidate is fully validated by parseSleepSession. The optional
     * "selected" session must be consistent with "decision" before a SourceSelection is built.
     */
    public static SourceSelection parseSourceSelection(JsonObject obj) {
        Instant start = Instant.parse(requireString(obj, "startAt"));
        start.getClass();
        Instant end = Instant.parse(requireString(obj, "endAt"));
        end.getClass();
        // The window must be strictly ordered, so equal startAt and endAt values are rejected just
        // like a reversed pair.
        if (start.compareTo(end) < 0) {
            String decisionName = requireString(obj, "decision");
            MergeDecision decision = MergeDecision.valueOf(decisionName);
            JsonArray candidatesArray = requireArray(obj, "candidates");
            ArrayList candidates = new ArrayList<>(MembershipOrderUiKt.sizeHint(candidatesArray));
            ArrayList items = candidatesArray.items;
            int size = items.size();
            int i = 0;
            while (i < size) {
                Object candidateElement = items.get(i);
                i++;
                JsonObject candidateObj = ((JsonElement2) candidateElement).getAsObject();
                String sourceKey = requireString(candidateObj, "sourceKey");
                String timeQuality = requireString(candidateObj, "timeQuality");
                // evidenceRank must fit in an int, or Math.toIntExact throws ArithmeticException,
                // and it must not be negative; rank 0 is accepted.
                long rankLong = requireLong(candidateObj, "evidenceRank");
                int rank = Math.toIntExact(rankLong);
                if (rank < 0) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                JsonObject recordObj = candidateObj.getObject("record");
                recordObj.getClass();
                SleepSession session = parseSleepSession(recordObj);
                Candidate candidate = new Candidate(sourceKey, timeQuality, session);
                candidates.add(candidate);
            }
            // An empty "candidates" array falls through to the final reject, so each selection
            // needs at least one candidate.
            if (!candidates.isEmpty()) {
                ArrayList recordIds = new ArrayList<>(MembershipOrderUiKt.sizeHint(candidates));
                int candidateSize = candidates.size();
                int j = 0;
                while (j < candidateSize) {
                    Object candidateItem = candidates.get(j);
                    j++;
                    Candidate candidate = (Candidate) candidateItem;
                    String recordId = candidate.session.recordId;
                    recordIds.add(recordId);
                }
                // The count returned by TextUtils3.countDistinct for the record ids must equal the
                // number of candidates. For example, three candidates need a count of 3.
                int distinctCount = TextUtils3.countDistinct(recordIds);
                if (distinctCount == candidates.size()) {
                    if (!candidates.isEmpty()) {
                        int k = 0;
                        while (k < candidates.size()) {
                            Object candidateItem = candidates.get(k);
                            k++;
                            Candidate candidate = (Candidate) candidateItem;
                            // Each candidate must overlap the half-open window. With a window of
                            // 22:00–06:00, a session of 06:00–07:00 is rejected because its start
                            // equals the window end; touching edges do not count as overlap.
                            if (candidate.session.start.compareTo(end) >= 0 || candidate.session.end.compareTo(start) <= 0) {
                                Preconditions2.reject("Failed requirement.");
                                return null;
                            }
                        }
                    }
                    // An absent "selected" key and an explicit JSON null both leave selected as
                    // null.
                    JsonElement2 selectedElement = obj.get("selected");
                    SleepSession selected = null;
                    if (selectedElement != null) {
                        if (selectedElement instanceof JsonNull2) {
                            selectedElement = null;
                        }
                        if (selectedElement != null) {
                            selected = parseSleepSession(selectedElement.getAsObject());
                        }
                    }
                    // Every decision other than CONFLICT needs a selected session whose recordId
                    // equals some candidate's recordId. Only the id is compared, not the times or
                    // totals. CONFLICT is the reverse case: it must have no selection.
                    if (decision != MergeDecision.CONFLICT) {
                        if (selected == null || candidates.isEmpty()) {
                            Preconditions2.reject("Failed requirement.");
                            return null;
                        }
                        boolean found = false;
                        int m = 0;
                        while (true) {
                            if (m >= candidates.size()) {
                                break;
                            }
                            Object candidateItem = candidates.get(m);
                            m++;
                            Candidate candidate = (Candidate) candidateItem;
                            String candidateId = candidate.session.recordId;
                            String selectedId = selected.recordId;
                            if (candidateId.equals(selectedId)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            Preconditions2.reject("Failed requirement.");
                            return null;
                        }
                    } else if (selected != null) {
                        Preconditions2.reject("Failed requirement.");
                        return null;
                    }
                    // For SINGLE_SOURCE, TextUtils3.countDistinct over the candidates' sourceKey
                    // values must return exactly 1. Two candidates from sources "a" and "b"
                    // therefore fail.
                    if (decision == MergeDecision.SINGLE_SOURCE) {
                        ArrayList sourceKeys = new ArrayList<>(MembershipOrderUiKt.sizeHint(candidates));
                        int n = 0;
                        while (n < candidates.size()) {
                            Object candidateItem = candidates.get(n);
                            n++;
                            Candidate candidate = (Candidate) candidateItem;
                            String sourceKey = candidate.sourceKey;
                            sourceKeys.add(sourceKey);
                        }
                        int distinctSourceCount = TextUtils3.countDistinct(sourceKeys);
                        if (distinctSourceCount != 1) {
                            Preconditions2.reject("Failed requirement.");
                            return null;
                        }
                    }
                    return new SourceSelection(start, end, decision, selected, candidates);
                }
            }
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        Preconditions2.reject("Failed requirement.");
        return null;
    }

    /**
     * Validates a summary record against the sleep payload nested under "payload". Each declared
     * total, the coverage, the sleep date and the recent-eligibility flag must equal what is
     * recomputed from the payload. Any RuntimeException raised by these checks is passed to
     * ThrowHelpers.throwUndeclared.
     */
    public static SleepSummary parseSleepSummary(JsonObject obj) {
        obj.getClass();
        try {
            JsonObject payloadObj = obj.getObject("payload");
            payloadObj.getClass();
            SleepPayload payload = parseSleepRecord(payloadObj);
            Instant now = payload.end;
            SleepPayload.validateNow(payload);
            Integer sleepSeconds = optInt(obj, "totalSleepSeconds");
            Integer sleepMinutes = optInt(obj, "totalSleepMinutes");
            // Segment totals are recomputed over the payload's own start, end and segments. The
            // seconds, coverage and eligibility checks below all compare against this result.
            SegmentTotals totals = Checks.computeTotals(payload.start, now, payload.items);
            ZoneId zone = payload.zone;
            Integer expectedSeconds;
            // The expected seconds depend on the position of the duration basis. Position 0 takes
            // the computed segment sleep seconds, position 1 takes the payload's own
            // totalSleepSeconds, and position 2 expects none.
            switch (payload.mode.ordinal()) {
                case 0:
                    expectedSeconds = (int) totals.sleepSeconds;
                    break;
                case 1:
                    expectedSeconds = payload.fixedValue;
                    break;
                case 2:
                    expectedSeconds = null;
                    break;
                default:
                    throw new ParcelException(7);
            }
            boolean secondsMatch = Objects2.nullSafeEquals(sleepSeconds, expectedSeconds);
            // Minutes must be the whole-minute floor of seconds, or both must be absent. For
            // example, 27030 seconds requires 450 minutes, because 27030 / 60 = 450.5 truncates to
            // 450.
            boolean minutesMatch = Objects2.nullSafeEquals(sleepMinutes,
                    sleepSeconds != null ? Integer.valueOf(sleepSeconds.intValue() / 60) : null);
            if (!(secondsMatch && minutesMatch)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SegmentStatus coverage = SegmentStatus.valueOf(requireString(obj, "coverage"));
            if (coverage != (SegmentStatus) totals.coverage) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            LocalDate sleepDate = LocalDate.parse(requireString(obj, "sleepDate"));
            // The sleep date is the local date of the end instant in the payload's zone. A night
            // that ends just after local midnight belongs to the day that starts at that midnight.
            LocalDate endDate = now.atZone(zone).toLocalDate();
            if (!Objects2.nullSafeEquals(sleepDate, endDate)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            boolean eligibleForRecent = requireBoolean(obj, "eligibleForRecent");
            SleepCompletion completionStatus = payload.session;
            boolean completed = completionStatus == SleepCompletion.COMPLETED;
            DataUsability qualityStatus = payload.policy;
            boolean usable = qualityStatus == DataUsability.USABLE;
            boolean sleptLongEnough = sleepSeconds != null && sleepSeconds.intValue() >= 60;
            // The expected eligibility is true only for a COMPLETED, USABLE payload with at least
            // 60 seconds of sleep. 59 seconds, or absent seconds, gives false, and the declared
            // flag must match exactly.
            boolean expectedEligible = completed && usable && sleptLongEnough;
            if (eligibleForRecent != expectedEligible) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String recordId = Checks.normalizeId(requireString(obj, "recordId"));
            // sourceRevision must be 1 or greater; requirePositiveLong rejects 0 and negative
            // values.
            long sourceRevision = requirePositiveLong(obj, "sourceRevision");
            String trust = requireString(obj, "trust");
            if (!trust.equals("CLIENT_REPORTED")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            sleepDate.getClass();
            return new SleepSummary(
                    recordId, sourceRevision, trust, payload,
                    sleepSeconds, sleepMinutes, coverage, sleepDate,
                    eligibleForRecent);
        } catch (RuntimeException e) {
            ThrowHelpers.throwUndeclared();
            return null;
        }
    }

    /**
     * Returns the coroutine scope stored on the view model under a fixed key, creating and storing
     * it on first use. Later calls for the same view model therefore return the same instance.
     */
    public static final CoroutineScope getViewModelScope(ClosableHolder viewModel) {
        viewModel.getClass();
        CoroutineScope scope;
        synchronized (lock) {
            scope = (CoroutineScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                // The context starts as empty and is replaced by ThemeSource.INSTANCE.element only
                // if nothing in the try block throws. FatalAppError and IllegalStateException
                // leave the empty context in place.
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    DefaultDispatcher dispatcher = IoDispatcher2.dispatcher;
                    ThemeSource source = ThemeSource.INSTANCE;
                    context = source.element;
                } catch (FatalAppError e) {
                } catch (IllegalStateException e) {
                }
                CompositionHolder emptyHolder = OnboardingUtils.newEmptyHolder();
                // The holder from OnboardingUtils.newEmptyHolder is added to whichever context was
                // chosen, so the scope has it in both the fallback and the normal case.
                CoroutineContext combined = context.plus(emptyHolder);
                scope = new CoroutineScope(combined);
                // Storing the scope inside the synchronized block makes any later caller find it
                // and skip creation.
                viewModel.setCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    /**
     * Reads an integer field through requireLong. A value that fits in a long but not in an int,
     * such as 3000000000, makes Math.toIntExact throw ArithmeticException.
     */
    public static int requireInt(JsonPayload obj, String key) {
        obj.getClass();
        long longValue = requireLong(obj, key);
        int value = Math.toIntExact(longValue);
        return value;
    }

    /**
     * Parses one availability item stored under key. Its status decides whether a value is parsed
     * through parser or whether "record" must be an explicit null. Because the whole body sits
     * inside the try, a missing item, a failed requirement or a RuntimeException from parser all
     * produce the unavailable result in the catch block.
     */
    public static CameraGraphFactory parseStageItem(JsonObject obj, String key, SuspendFunction1 parser) {
        try {
            JsonObject itemObj = obj.getObject(key);
            if (itemObj == null) {
                // This exception is caught by the method's own catch, so a missing key gives the
                // INVALID_DATA fallback rather than an error for the caller.
                throw new IllegalStateException("Missing item");
            }
            // The raw map is kept so containsKey can tell a missing "record" key apart from one
            // that is present and null.
            JsonMapView itemMap = itemObj.map;
            String statusName = requireString(itemObj, "status");
            AvailabilityStatus status = AvailabilityStatus.valueOf(statusName);
            String reasonName = optString(itemObj, "reason");
            CallEvent reason;
            if (reasonName != null) {
                reason = CallEvent.valueOf(reasonName);
            } else {
                reason = null;
            }
            // An item stored under "heartRate" must also declare trend "NOT_SUPPORTED"; any other
            // trend, or none, fails.
            if (key.equals("heartRate")) {
                String trend = requireString(itemObj, "trend");
                boolean trendMatch = trend.equals("NOT_SUPPORTED");
                if (!trendMatch) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            Object value;
            // Status position 0 requires no reason and builds the value through parser. Position 1
            // requires no reason, and positions 2 and 3 require one. In positions 1–3, "record"
            // must be present and JSON null. Leaving the key out entirely fails, just as a
            // non-null record does.
            switch (status.ordinal()) {
                case 0:
                    if (reason != null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    value = parser.invoke(itemObj);
                    break;
                case 1:
                    boolean reasonMatch = reason == null;
                    boolean containsRecord = itemMap.containsKey("record");
                    if (reasonMatch && containsRecord) {
                        JsonElement2 recordElement = itemObj.get("record");
                        recordElement.getClass();
                        boolean isNull = recordElement instanceof JsonNull2;
                        if (isNull) {
                            value = null;
                            break;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                case 2:
                case 3:
                    boolean reasonNotNull = reason != null;
                    boolean containsKey = itemMap.containsKey("record");
                    if (reasonNotNull && containsKey) {
                        JsonElement2 recordElement = itemObj.get("record");
                        recordElement.getClass();
                        boolean isNull = recordElement instanceof JsonNull2;
                        if (isNull) {
                            value = null;
                            break;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                default:
                    throw new ParcelException(7);
            }
            // Counts archive entries whose archiveKind is non-empty and whose normalized recordId
            // is non-empty. Entries that fail either test are skipped without rejecting the item,
            // while a missing archiveKind or recordId string throws and leads to the fallback. For
            // example, archives [{"archiveKind":"","recordId":"x"},
            // {"archiveKind":"K","recordId":"r1"}] give a count of 1.
            JsonElement2 archiveElement = itemObj.get("rawArchives");
            int archiveCount = 0;
            if (archiveElement != null) {
                if (archiveElement instanceof JsonNull2) {
                    archiveElement = null;
                }
                if (archiveElement != null) {
                    JsonArray archiveArray = archiveElement.getAsArray();
                    boolean emptyArchives = (Object) archiveArray instanceof Collection
                            && ((Collection) (Object) archiveArray).isEmpty();
                    if (emptyArchives) {
                        archiveCount = 0;
                    } else {
                        ArrayList items = archiveArray.items;
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object item = items.get(i);
                            i++;
                            JsonObject archiveObj = ((JsonElement2) item).getAsObject();
                            String archiveKind = requireString(archiveObj, "archiveKind");
                            int itemCount = archiveKind.length();
                            if (itemCount > 0) {
                                String recordId = requireString(archiveObj, "recordId");
                                String normalized = Checks.normalizeId(recordId);
                                int idCount = normalized.length();
                                if (idCount > 0) {
                                    archiveCount++;
                                    // If the count grows past Integer.MAX_VALUE it wraps negative,
                                    // and this check turns that into
                                    // MembershipOrderUiKt.throwCountOverflow.
                                    if (archiveCount < 0) {
                                        MembershipOrderUiKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CameraGraphFactory factory = new CameraGraphFactory(archiveCount, 5, status, reason, value);
            return factory;
        } catch (RuntimeException e) {
            // Any malformed item is reported as unavailable with invalid data.
            CallEvent invalidData = CallEvent.INVALID_DATA;
            AvailabilityStatus unavailable = AvailabilityStatus.UNAVAILABLE;
            CameraGraphFactory factory = new CameraGraphFactory(0, 5, unavailable, invalidData, null);
            return factory;
        }
    }

    /**
     * Builds a JSON object from key/value pairs, where each key must be a String. null becomes
     * JsonNull2.INSTANCE, existing JSON elements are used as given, and String, Number and Boolean
     * are wrapped in JsonPrimitive. Any other value type stops the build at Preconditions2.report.
     */
    public static JsonMap jsonObjectOf(Pair2... pairs) {
        JsonMap obj = new JsonMap();
        int i = 0;
        while (i < pairs.length) {
            Pair2 pair = pairs[i];
            i++;
            String key = (String) pair.first;
            Object value = pair.second;
            JsonElement2 element;
            if (value == null) {
                element = JsonNull2.INSTANCE;
            } else if (value instanceof JsonElement2) {
                element = (JsonElement2) value;
            } else if (value instanceof String) {
                element = new JsonPrimitive((String) value);
            } else if (value instanceof Number) {
                element = new JsonPrimitive((Number) value);
            } else if (value instanceof Boolean) {
                element = new JsonPrimitive((Boolean) value);
            } else {
                Preconditions2.report("Unsupported JSON field");
                return null;
            }
            // JsonMap.put takes the element first and the key second, the reverse of the pair
            // order.
            obj.put(element, key);
        }
        return obj;
    }

    /**
     * Reads a JSON number as a long. The number's string form must be a plain integer, optionally
     * negative, with no leading zeros. "42" and "-0" pass; "42.0", "1e3" and "007" fail. A missing
     * key is reported, and a string such as "42" is rejected because it is not a Number primitive.
     */
    public static long requireLong(JsonPayload obj, String key) {
        obj.getClass();
        key.getClass();
        JsonElement2 element = obj.get(key);
        if (element == null) {
            Preconditions2.report("Missing integer");
            return 0L;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = element.getAsPrimitive();
            Object value = primitive.value;
            if (value instanceof Number) {
                String rawValue = element.getAsString();
                rawValue.getClass();
                Pattern pattern = Pattern.compile("-?(0|[1-9][0-9]*)");
                pattern.getClass();
                Matcher matcher = pattern.matcher(rawValue);
                boolean matched = matcher.matches();
                if (!matched) {
                    Preconditions2.reject("Failed requirement.");
                    return 0L;
                }
                // The pattern allows digit runs of any length. A value outside the long range,
                // such as 9223372036854775808, therefore reaches Long.parseLong, which throws
                // NumberFormatException.
                long parsed = Long.parseLong(rawValue);
                return parsed;
            }
        }
        Preconditions2.reject("Failed requirement.");
        return 0L;
    }

    /**
     * Returns null when the key is absent or holds JSON null. Otherwise the value goes through
     * requireLong and must fit an int. So {"k":null} gives null, while {"k":"5"} fails in
     * requireLong.
     */
    public static Integer optInt(JsonPayload obj, String key) {
        obj.getClass();
        if (obj.get(key) != null) {
            JsonElement2 element = obj.get(key);
            element.getClass();
            boolean isNull = element instanceof JsonNull2;
            if (!isNull) {
                long value = requireLong(obj, key);
                int converted = Math.toIntExact(value);
                return converted;
            }
        }
        return null;
    }

    /**
     * Optional string: an absent key or JSON null gives null, and any other value must pass
     * requireString. A number under the key is rejected rather than treated as absent.
     */
    public static String optString(JsonPayload obj, String key) {
        obj.getClass();
        key.getClass();
        if (obj.get(key) != null) {
            JsonElement2 element = obj.get(key);
            element.getClass();
            boolean isNull = element instanceof JsonNull2;
            if (!isNull) {
                return requireString(obj, key);
            }
        }
        return null;
    }

    /**
     * Builds a SleepPayload from the "origin" object, the completion and quality enums, start and
     * end instants, a zone, a duration basis with optional totalSleepSeconds, parsed segments and
     * a schema version. Each enum name must match a constant exactly, or Enum.valueOf throws
     * IllegalArgumentException.
     */
    public static SleepPayload parseSleepRecord(JsonObject obj) {
        obj.getClass();
        JsonObject originObj = obj.getObject("origin");
        originObj.getClass();
        String typeName = requireString(originObj, "type");
        SessionPhase phase = SessionPhase.valueOf(typeName);
        String platformName = requireString(originObj, "platform");
        Platform platform = Platform.valueOf(platformName);
        String sourceInstanceId = requireString(originObj, "sourceInstanceId");
        Checks.normalizeId(sourceInstanceId);
        String sourceRecordId = requireString(originObj, "sourceRecordId");
        String producerVersion = requireString(originObj, "producerVersion");
        String adapterVersion = requireString(originObj, "adapterVersion");
        String protocol = requireString(originObj, "protocol");
        DeviceInfo3 request = new DeviceInfo3(
                phase, platform, sourceInstanceId, sourceRecordId,
                producerVersion, adapterVersion, protocol);
        String completionName = requireString(obj, "completion");
        SleepCompletion session = SleepCompletion.valueOf(completionName);
        String qualityName = requireString(obj, "quality");
        DataUsability policy = DataUsability.valueOf(qualityName);
        String startString = requireString(obj, "startAt");
        Instant start = Instant.parse(startString);
        start.getClass();
        String endString = requireString(obj, "endAt");
        Instant end = Instant.parse(endString);
        end.getClass();
        String zoneIdString = requireString(obj, "zoneId");
        // ZoneId.of also accepts offsets, but only ids found in ZoneId.getAvailableZoneIds pass
        // the check below. "Europe/Paris" is accepted, while "+02:00" and "Z" parse but are
        // rejected.
        ZoneId zone = ZoneId.of(zoneIdString);
        Set availableZones = ZoneId.getAvailableZoneIds();
        String zoneId = zone.getId();
        boolean hasZone = availableZones.contains(zoneId);
        if (hasZone) {
            String modeName = requireString(obj, "durationBasis");
            DurationBasis mode = DurationBasis.valueOf(modeName);
            Integer fixedValue = optInt(obj, "totalSleepSeconds");
            ArrayList items = parseSegments(obj);
            long schemaVersionLong = requireLong(obj, "schemaVersion");
            int schemaVersion = Math.toIntExact(schemaVersionLong);
            SleepPayload sleep = new SleepPayload(
                    request, session, policy, start, end,
                    zone, mode, fixedValue, items, schemaVersion);
            return sleep;
        }
        Preconditions2.reject("Failed requirement.");
        return null;
    }

    /**
     * Serializes a SleepPayload under the same keys that parseSleepRecord and parseSegments read,
     * with the enums written by name and the instants and zone as strings. A null
     * totalSleepSeconds or rawStageCode becomes JSON null through jsonObjectOf, and optInt and
     * optString read that back as null.
     */
    public static JsonObject toJson(SleepPayload sleep) {
        sleep.getClass();
        Integer schemaVersionValue = sleep.kind;
        Pair2 schemaVersionPair = new Pair2("schemaVersion", schemaVersionValue);
        DeviceInfo3 origin = sleep.request;
        String typeName = origin.type.name();
        String platformName = origin.platform.name();
        String instanceId = origin.sourceInstanceId;
        String recordId = origin.sourceRecordId;
        String producerVersion = origin.producerVersion;
        String adapterVersion = origin.adapterVersion;
        String protocol = origin.protocol;
        Pair2[] originPairs = {
                new Pair2("type", typeName),
                new Pair2("platform", platformName),
                new Pair2("sourceInstanceId", instanceId),
                new Pair2("sourceRecordId", recordId),
                new Pair2("producerVersion", producerVersion),
                new Pair2("adapterVersion", adapterVersion),
                new Pair2("protocol", protocol)
        };
        JsonObject originObj = jsonObjectOf(originPairs);
        Pair2 originPair = new Pair2("origin", originObj);
        String completionName = sleep.session.name();
        Pair2 completionPair = new Pair2("completion", completionName);
        String qualityName = sleep.policy.name();
        Pair2 qualityPair = new Pair2("quality", qualityName);
        String startStr = sleep.start.toString();
        Pair2 startPair = new Pair2("startAt", startStr);
        String endStr = sleep.end.toString();
        Pair2 endPair = new Pair2("endAt", endStr);
        String zoneStr = sleep.zone.getId();
        Pair2 zonePair = new Pair2("zoneId", zoneStr);
        String modeName = sleep.mode.name();
        Pair2 modePair = new Pair2("durationBasis", modeName);
        Integer fixedValue = sleep.fixedValue;
        Pair2 fixedPair = new Pair2("totalSleepSeconds", fixedValue);
        JsonArray segmentsArray = new JsonArray();
        // Segments are written in list order, and parseSegments reads them back in the same order.
        Iterator segmentIterator = sleep.items.iterator();
        while (segmentIterator.hasNext()) {
            Object segmentObj = segmentIterator.next();
            SleepSegment3 segment = (SleepSegment3) segmentObj;
            String segStart = segment.start.toString();
            String segEnd = segment.end.toString();
            String stageName = segment.kind.name();
            String rawCode = segment.label;
            Pair2[] segPairs = {
                    new Pair2("startAt", segStart),
                    new Pair2("endAt", segEnd),
                    new Pair2("stage", stageName),
                    new Pair2("rawStageCode", rawCode)
            };
            JsonObject segObj = jsonObjectOf(segPairs);
            segmentsArray.add(segObj);
        }
        Pair2 segmentsPair = new Pair2("segments", segmentsArray);
        Pair2[] pairs = {
                schemaVersionPair, originPair, completionPair, qualityPair,
                startPair, endPair, zonePair, modePair, fixedPair, segmentsPair
        };
        JsonObject result = jsonObjectOf(pairs);
        return result;
    }

    /**
     * Same as requireLong, with the extra rule that the value must be at least 1.
     */
    public static long requirePositiveLong(JsonPayload obj, String key) {
        obj.getClass();
        long value = requireLong(obj, key);
        if (value <= 0L) {
            Preconditions2.reject("Failed requirement.");
            return 0L;
        }
        return value;
    }

    /**
     * Reads the optional archive reference fields that sit directly on a session object. If all
     * three fields are absent or null, there is no archive and null is returned. If archiveKind is
     * missing but registrationId or timeQuality is present, the call fails. Otherwise archiveKind
     * must be "CLOCK_SYNCED_HISTORY", timeQuality must be "DEVICE_CLOCK_SYNCED_CONTINUOUS", and
     * registrationId must be present; it is stored in normalized form.
     */
    public static ArchiveRef parseArchiveRef(JsonPayload obj) {
        String archiveKind = optString(obj, "archiveKind");
        String registrationId = optString(obj, "registrationId");
        String archiveTimeQuality = optString(obj, "timeQuality");
        if (archiveKind == null) {
            if (registrationId == null && archiveTimeQuality == null) {
                return null;
            }
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        boolean isClockSynced = archiveKind.equals("CLOCK_SYNCED_HISTORY");
        boolean qualityMatches = Objects2.nullSafeEquals(
                archiveTimeQuality, "DEVICE_CLOCK_SYNCED_CONTINUOUS");
        if (!isClockSynced || !qualityMatches) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        if (registrationId != null) {
            String normalizedId = Checks.normalizeId(registrationId);
            return new ArchiveRef(archiveKind, normalizedId);
        }
        Preconditions2.reject("Required value was null.");
        return null;
    }

    /**
     * Runs block through an ActionCoroutine tied to the lifecycle and target state. It returns the
     * suspension marker while that work is suspended and Unit once it finishes. owner must be a
     * LifecycleRegistry, or the cast throws ClassCastException.
     */
    public static final Object repeatOnLifecycle(Lifecycle owner, Lifecycle.State state, BinaryOperation block, TaggedContinuation continuation) {
        Lifecycle.State initialized = Lifecycle.State.INITIALIZED;
        if (state != initialized) {
            LifecycleRegistry registry = (LifecycleRegistry) owner;
            Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
            Lifecycle.State currentState = registry.currentState;
            boolean notDestroyed = currentState != destroyed;
            // A destroyed lifecycle returns Unit at once without creating the coroutine or running
            // block.
            if (notDestroyed) {
                ActionCoroutine coroutine = new ActionCoroutine(owner, state, block, null, 25);
                Object result = ScopeHelpers.runBlockingInScope(coroutine, continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller's continuation suspend. Any
                // other result means the work finished, so Unit is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        Preconditions2.reject("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    /**
     * Parses the required "segments" array in order into SleepSegment3 values. This method does
     * not check ordering, overlap or the span of the segments.
     */
    public static ArrayList parseSegments(JsonPayload obj) {
        JsonArray segmentsArray = requireArray(obj, "segments");
        int sizeHint = MembershipOrderUiKt.sizeHint(segmentsArray);
        ArrayList segments = new ArrayList<>(sizeHint);
        ArrayList items = segmentsArray.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            JsonObject segObj = ((JsonElement2) item).getAsObject();
            String stageName = requireString(segObj, "stage");
            RecordingState unknown = RecordingState.UNKNOWN;
            RecordingState stage;
            EntryList2 entries = RecordingState.entries;
            ReadOnlyIterator iterator = HashUtils.entryIterator(entries, entries);
            // Matches the stage name case-sensitively against each RecordingState constant by
            // name. Unlike valueOf, an unmatched name does not throw and falls back to UNKNOWN.
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    stage = null;
                    break;
                }
                Object candidate = iterator.next();
                RecordingState state = (RecordingState) candidate;
                String name = state.name();
                boolean matches = Objects2.nullSafeEquals(name, stageName);
                if (matches) {
                    stage = (RecordingState) candidate;
                    break;
                }
            }
            if (stage == null) {
                stage = unknown;
            }
            String startString = requireString(segObj, "startAt");
            Instant start = Instant.parse(startString);
            start.getClass();
            String endString = requireString(segObj, "endAt");
            Instant end = Instant.parse(endString);
            end.getClass();
            String rawStageCode = optString(segObj, "rawStageCode");
            // An explicit rawStageCode is kept as given. Without one, an unrecognized stage such
            // as "NAP" keeps its original name through Strings.formatStageName(32, "NAP"), while a
            // literal "UNKNOWN" or a recognized stage stores null.
            if (rawStageCode == null) {
                boolean isUnknown = stage == unknown;
                if (isUnknown && !stageName.equals("UNKNOWN")) {
                    rawStageCode = Strings.formatStageName(32, stageName);
                } else {
                    rawStageCode = null;
                }
            }
            SleepSegment3 segment = new SleepSegment3(start, end, stage, rawStageCode);
            segments.add(segment);
        }
        return segments;
    }

    public static String requireString(JsonPayload obj, String key) {
        obj.getClass();
        key.getClass();
        JsonElement2 element = obj.get(key);
        if (element == null) {
            Preconditions2.report("Missing string");
            return null;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = element.getAsPrimitive();
            Object value = primitive.value;
            if (value instanceof String) {
                String string = element.getAsString();
                string.getClass();
                return string;
            }
        }
        Preconditions2.reject("Failed requirement.");
        return null;
    }

    /**
     * Validates one sleep session and builds a SleepSession. The checks cover the time span and
     * zone, the declared minutes and optional seconds, the duration basis and source, the segment
     * list against coverage and stage display, and optional stage totals. Segment-derived totals
     * from Checks.computeTotals are compared wherever segments are inline.
     */
    public static SleepSession parseSleepSession(JsonPayload obj) {
        String startString = requireString(obj, "startAt");
        Instant start = Instant.parse(startString);
        start.getClass();
        String endString = requireString(obj, "endAt");
        Instant end = Instant.parse(endString);
        end.getClass();
        String zoneIdString = requireString(obj, "zoneId");
        ZoneId zone = ZoneId.of(zoneIdString);
        Set availableZones = ZoneId.getAvailableZoneIds();
        String zoneId = zone.getId();
        boolean hasZone = availableZones.contains(zoneId);
        if (!hasZone) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        boolean startBeforeEnd = start.compareTo(end) < 0;
        // Both instants must fall on whole seconds. "22:00:30Z" passes and "22:00:30.5Z" fails;
        // seconds other than zero are allowed.
        boolean startWholeMinute = start.getNano() == 0;
        boolean endWholeMinute = end.getNano() == 0;
        if (!startBeforeEnd || !startWholeMinute || !endWholeMinute) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        String sleepDateString = requireString(obj, "sleepDate");
        LocalDate sleepDate = LocalDate.parse(sleepDateString);
        // The sleep date must be the end instant's local date in the session's own zone, not in
        // UTC.
        LocalDate endDate = end.atZone(zone).toLocalDate();
        boolean dateMatches = Objects2.nullSafeEquals(sleepDate, endDate);
        if (!dateMatches) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        long sleepMinutesLong = requireLong(obj, "totalSleepMinutes");
        int sleepMinutes = Math.toIntExact(sleepMinutesLong);
        boolean minutesPositive = sleepMinutes > 0;
        if (!minutesPositive) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        long sleepMinutesLongValue = sleepMinutes;
        // Duration.toMinutes truncates, so a span of 7h30m59s allows up to 450 minutes. 451 is
        // rejected even though the span is more than 450 full minutes.
        long durationMinutes = Duration.between(start, end).toMinutes();
        boolean minutesInRange = sleepMinutesLongValue <= durationMinutes;
        if (!minutesInRange) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        String coverageName = requireString(obj, "coverage");
        SegmentStatus coverage = SegmentStatus.valueOf(coverageName);
        String detailName = requireString(obj, "stageDisplay");
        DetailMode detail = DetailMode.valueOf(detailName);
        String basisName = requireString(obj, "durationBasis");
        DurationBasis mode = DurationBasis.valueOf(basisName);
        String sourceName = requireString(obj, "source");
        SessionPhase source = SessionPhase.valueOf(sourceName);
        boolean hasBasis = mode != DurationBasis.UNAVAILABLE;
        if (!hasBasis) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        // A source summary may not come from app detection.
        boolean sourceAllowed = mode != DurationBasis.SOURCE_SUMMARY || source != SessionPhase.APP_DETECTION;
        if (!sourceAllowed) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        ArrayList segments = parseSegments(obj);
        int segmentCount = segments.size();
        // At most 120 segments are accepted; 121 fails before any coverage checks run.
        boolean segmentsInLimit = segmentCount <= 120;
        if (!segmentsInLimit) {
            Preconditions2.reject("Failed requirement.");
            return null;
        }
        // The stage-display position sets what the segment list must look like. Position 0
        // requires no segments and NONE coverage. Position 1 requires segments whose computed
        // coverage equals the declared one. Position 2 requires no segments but a coverage other
        // than NONE.
        switch (detail.ordinal()) {
            case 0:
                if (!segments.isEmpty() || coverage != SegmentStatus.NONE) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                break;
            case 1:
                if (segments.isEmpty() || (SegmentStatus) Checks.computeTotals(start, end, segments).coverage != coverage) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                break;
            case 2:
                if (!segments.isEmpty() || coverage == SegmentStatus.NONE) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                break;
            default:
                Unreachable.markUnreachable();
                return null;
        }
        // SEGMENTS basis always requires COMPLETE coverage. With inline detail, it also requires
        // an exact computed total whose whole minutes equal the declared minutes; for example,
        // 27030 computed seconds matches 450 minutes.
        if (mode == DurationBasis.SEGMENTS) {
            if (coverage != SegmentStatus.COMPLETE) {
                Preconditions2.reject("Failed requirement.");
                return null;
            }
            if (detail == DetailMode.INLINE) {
                SegmentTotals totals = Checks.computeTotals(start, end, segments);
                boolean approximate = totals.approximate;
                long sleepSeconds = totals.sleepSeconds;
                long sleepMinutesFromSeconds = sleepSeconds / (long) 60;
                boolean minutesMatch = sleepMinutesFromSeconds == sleepMinutesLongValue;
                if (approximate || !minutesMatch) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
            }
        }
        boolean isSourceSummary = mode == DurationBasis.SOURCE_SUMMARY;
        // For a source summary with inline segments, declared minutes × 60 may not exceed the span
        // minus the unmatched seconds. The computed sleep also may not exceed declared minutes ×
        // 60 + 59. For example, with a 28800 s span and 600 unmatched seconds, 450 minutes gives
        // 27000 ≤ 28200, and computed sleep up to 27059 is allowed.
        if (isSourceSummary && detail == DetailMode.INLINE) {
            SegmentTotals totals = Checks.computeTotals(start, end, segments);
            long spanSeconds = Duration.between(start, end).getSeconds();
            long unmatchedSeconds = totals.unmatchedSeconds;
            long availableSeconds = spanSeconds - unmatchedSeconds;
            long upperBound = availableSeconds;
            long sourceSleepSeconds = sleepMinutesLongValue * (long) 60;
            if (sourceSleepSeconds > upperBound) {
                Preconditions2.reject("Failed requirement.");
                return null;
            }
            long inferred = sourceSleepSeconds + 59L;
            long inferredSeconds = totals.sleepSeconds;
            if (inferred < inferredSeconds) {
                Preconditions2.reject("Failed requirement.");
                return null;
            }
            // With complete coverage and an exact computed total, the computed seconds must round
            // down to exactly the declared minutes.
            if (coverage == SegmentStatus.COMPLETE) {
                boolean approximate = totals.approximate;
                long inferredMinutes = inferredSeconds / (long) 60;
                boolean match = inferredMinutes == sleepMinutesLongValue;
                if (!approximate && !match) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
            }
        }
        Integer totalSleepSeconds = optInt(obj, "totalSleepSeconds");
        Duration duration = Duration.between(start, end);
        long upperBound = duration.getSeconds();
        ArrayList stageSummaries;
        // When present, totalSleepSeconds must be positive, no longer than the span, and must
        // floor to the declared minutes. For example, 27030 fits 450 minutes, while 27060 would
        // need 451.
        if (totalSleepSeconds != null) {
            long sleepSecondsValue = totalSleepSeconds.intValue();
            boolean positive = sleepSecondsValue > (long) 0;
            if (!positive) {
                Preconditions2.reject("Failed requirement.");
                return null;
            }
            long sleepSeconds = totalSleepSeconds.intValue();
            boolean withinLimit = sleepSeconds <= upperBound;
            long sleepMinutesFromSeconds = sleepSeconds / (long) 60;
            boolean minutesMatch = sleepMinutesFromSeconds == sleepMinutesLongValue;
            if (!withinLimit || !minutesMatch) {
                Preconditions2.reject("Failed requirement.");
                return null;
            }
            // With inline segments, declared seconds must lie between the computed sleep seconds
            // and the span minus unmatched time. If coverage is complete and the total is exact,
            // the declared seconds must equal the computed sleep seconds.
            if (detail == DetailMode.INLINE) {
                SegmentTotals totals = Checks.computeTotals(start, end, segments);
                long inferredSeconds = totals.sleepSeconds;
                int comparison = sleepSeconds < inferredSeconds ? -1 : sleepSeconds == inferredSeconds ? 0 : 1;
                long availableSeconds = upperBound - totals.unmatchedSeconds;
                if (comparison < 0 || sleepSeconds > availableSeconds) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                boolean isComplete = coverage == SegmentStatus.COMPLETE;
                boolean approximate = totals.approximate;
                if (isComplete && !approximate && comparison != 0) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
            }
        }
        // Stage totals must cover the whole span, sum to the sleep total without AWAKE,
        // and agree with the inline segments when those are present.
        JsonElement2 stageTotalsElement = obj.get("stageTotals");
        // Stage totals are optional, and absent or JSON null means none. When present, they are
        // accepted only as an array, with COMPLETE coverage and a declared totalSleepSeconds;
        // anything else fails at the final else branch.
        if (stageTotalsElement == null) {
            stageSummaries = null;
        } else {
            if (stageTotalsElement instanceof JsonNull2) {
                stageTotalsElement = null;
            }
            if (stageTotalsElement == null) {
                stageSummaries = null;
            } else if (stageTotalsElement instanceof JsonArray && coverage == SegmentStatus.COMPLETE && totalSleepSeconds != null) {
                JsonArray stageArray = stageTotalsElement.getAsArray();
                ArrayList stageSummariesInner = new ArrayList<>(MembershipOrderUiKt.sizeHint(stageArray));
                stageSummaries = stageSummariesInner;
                ArrayList stageItems = stageArray.items;
                int stageSize = stageItems.size();
                int j = 0;
                while (j < stageSize) {
                    Object stageItem = stageItems.get(j);
                    j++;
                    JsonObject stageObj = ((JsonElement2) stageItem).getAsObject();
                    String stageName = requireString(stageObj, "stage");
                    RecordingState unknown = RecordingState.UNKNOWN;
                    // Here Enum.valueOf is used, so an unrecognized stage name throws instead of
                    // becoming UNKNOWN. An explicit "UNKNOWN" is rejected by the check that
                    // follows.
                    RecordingState stage = RecordingState.valueOf(stageName);
                    boolean isKnown = stage != unknown;
                    if (!isKnown) {
                        Preconditions2.reject("Failed requirement.");
                        return null;
                    }
                    // Each stage total's seconds must fit an int and lie between 1 and the full
                    // span in seconds, inclusive.
                    long seconds = Math.toIntExact(requireLong(stageObj, "seconds"));
                    boolean positive = seconds > 0L;
                    boolean withinBounds = seconds <= upperBound;
                    if (!positive || !withinBounds) {
                        Preconditions2.reject("Failed requirement.");
                        return null;
                    }
                    RecentSleepStageTotal stageTotal = new RecentSleepStageTotal(stage, seconds);
                    stageSummariesInner.add(stageTotal);
                }
                boolean isEmpty = stageSummariesInner.isEmpty();
                // Between one and five stage entries are allowed, and each stage may appear only
                // once.
                boolean withinMax = stageSummariesInner.size() <= 5;
                if (isEmpty || !withinMax) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                ArrayList stageNames = new ArrayList<>(MembershipOrderUiKt.sizeHint(stageSummariesInner));
                int namesSize = stageSummariesInner.size();
                int k = 0;
                while (k < namesSize) {
                    Object summaryItem = stageSummariesInner.get(k);
                    k++;
                    RecentSleepStageTotal summary = (RecentSleepStageTotal) summaryItem;
                    RecordingState stage = summary.stage;
                    stageNames.add(stage);
                }
                int stageNameCount = TextUtils3.countDistinct(stageNames);
                boolean noDuplicates = stageNameCount == stageSummariesInner.size();
                if (!noDuplicates) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                long stageSum = 0L;
                int sumSize = stageSummariesInner.size();
                int m = 0;
                while (m < sumSize) {
                    Object summaryItem = stageSummariesInner.get(m);
                    m++;
                    RecentSleepStageTotal summary = (RecentSleepStageTotal) summaryItem;
                    // The sleepMillis field holds the seconds value read above, so these sums are
                    // in seconds.
                    long summarySeconds = summary.sleepMillis;
                    stageSum += summarySeconds;
                }
                // For example, with a 28800 s span, AWAKE 1800 plus other stages totalling 27000
                // gives a sum of 28800. The non-AWAKE 27000 must then equal totalSleepSeconds.
                boolean totalMatches = stageSum == upperBound;
                if (!totalMatches) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                ArrayList filteredStages = new ArrayList<>();
                int filterSize = stageSummariesInner.size();
                int n = 0;
                while (n < filterSize) {
                    Object summaryItem = stageSummariesInner.get(n);
                    n++;
                    RecentSleepStageTotal summary = (RecentSleepStageTotal) summaryItem;
                    RecordingState stage = summary.stage;
                    RecordingState awake = RecordingState.AWAKE;
                    boolean notAwake = stage != awake;
                    if (notAwake) {
                        filteredStages.add(summaryItem);
                    }
                }
                long filteredTotal = 0L;
                int filteredSize = filteredStages.size();
                int o = 0;
                while (o < filteredSize) {
                    Object filterItem = filteredStages.get(o);
                    o++;
                    RecentSleepStageTotal summary = (RecentSleepStageTotal) filterItem;
                    long summarySeconds = summary.sleepMillis;
                    filteredTotal += summarySeconds;
                }
                boolean filteredMatchesTotal = filteredTotal == (long) totalSleepSeconds.intValue();
                if (!filteredMatchesTotal) {
                    Preconditions2.reject("Failed requirement.");
                    return null;
                }
                if (detail == DetailMode.INLINE) {
                    // Inline segments must all have a recognized stage, because an UNKNOWN segment
                    // could never match a stage total.
                    if (!segments.isEmpty()) {
                        int segmentsSize = segments.size();
                        int p = 0;
                        while (p < segmentsSize) {
                            Object segmentItem = segments.get(p);
                            p++;
                            SleepSegment3 segment = (SleepSegment3) segmentItem;
                            RecordingState kind = segment.kind;
                            RecordingState unknown = RecordingState.UNKNOWN;
                            boolean isUnknown = kind == unknown;
                            if (isUnknown) {
                                Preconditions2.reject("Failed requirement.");
                                return null;
                            }
                        }
                    }
                    // Groups segments by stage and sums their whole-second durations per stage.
                    // The resulting map is compared with the declared totals.
                    LinkedHashMap segmentsByStage = new LinkedHashMap<>();
                    int segmentSize = segments.size();
                    int q = 0;
                    while (q < segmentSize) {
                        Object segmentItem = segments.get(q);
                        q++;
                        SleepSegment3 segment = (SleepSegment3) segmentItem;
                        RecordingState kind = segment.kind;
                        Object existing = segmentsByStage.get(kind);
                        if (existing == null) {
                            existing = new ArrayList<>();
                            segmentsByStage.put(kind, existing);
                        }
                        List list = (List) existing;
                        list.add(segmentItem);
                    }
                    int mapCapacity = ReportComposables2.calculateCapacity(segmentsByStage.size());
                    LinkedHashMap segmentTotals = new LinkedHashMap<>(mapCapacity);
                    Iterator segmentIterator = segmentsByStage.entrySet().iterator();
                    while (segmentIterator.hasNext()) {
                        Object entryObj = segmentIterator.next();
                        Map.Entry entry = (Map.Entry) entryObj;
                        Object stage = entry.getKey();
                        List stageSegments = (List) entry.getValue();
                        long totalSeconds = 0L;
                        Iterator stageIterator = stageSegments.iterator();
                        while (stageIterator.hasNext()) {
                            Object segmentObj = stageIterator.next();
                            SleepSegment3 segment = (SleepSegment3) segmentObj;
                            Duration segDuration = Duration.between(segment.start, segment.end);
                            long segSeconds = segDuration.getSeconds();
                            totalSeconds += segSeconds;
                        }
                        Long totalLong = totalSeconds;
                        segmentTotals.put(stage, totalLong);
                    }
                    int summariesCapacity = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(stageSummariesInner));
                    int finalCapacity = Math.max(summariesCapacity, 16);
                    LinkedHashMap summaryTotals = new LinkedHashMap<>(finalCapacity);
                    int summarySize = stageSummariesInner.size();
                    int r = 0;
                    while (r < summarySize) {
                        Object summaryItem = stageSummariesInner.get(r);
                        r++;
                        RecentSleepStageTotal summary = (RecentSleepStageTotal) summaryItem;
                        RecordingState stage = summary.stage;
                        long summarySeconds = summary.sleepMillis;
                        Long summaryLong = Long.valueOf(summarySeconds);
                        summaryTotals.put(stage, summaryLong);
                    }
                    // Map.equals ignores insertion order but needs the same stages with equal
                    // seconds. For example, a stage present in the segments but missing from the
                    // stage totals fails.
                    boolean totalsMatch = summaryTotals.equals(segmentTotals);
                    if (!totalsMatch) {
                        Preconditions2.reject("Failed requirement.");
                        return null;
                    }
                }
            } else {
                Preconditions2.reject("Failed requirement.");
                return null;
            }
        }
        // The stored record id is the normalized form of "recordId".
        String recordId = requireString(obj, "recordId");
        String normalized = Checks.normalizeId(recordId);
        sleepDate.getClass();
        String trust = requireString(obj, "trust");
        // Only the trust value "CLIENT_REPORTED" is accepted; any other string ends at the final
        // reject.
        boolean trusted = trust.equals("CLIENT_REPORTED");
        if (trusted) {
            // The archive reference is optional and is null when none of its three fields are
            // given.
            ArchiveRef archiveRef = parseArchiveRef(obj);
            SleepSession session = new SleepSession(
                    normalized, sleepMinutes, start, end, zone, sleepDate,
                    source, trust, mode, coverage, detail, segments,
                    archiveRef, totalSleepSeconds, stageSummaries);
            return session;
        }
        Preconditions2.reject("Failed requirement.");
        return null;
    }
}
