/*
 * Decodes one JSON object into a health value, with the variant choosing the shape: records,
 * sessions, summaries, samples, snapshots, details, pages or per-metric state. Every decoder
 * receives the same registration id, the scope's epoch and the optional qualifier. Most variants
 * delegate and let decoding errors reach the caller. Variants 4, 9, 11, 13 and 14 instead catch
 * any RuntimeException, call reportFailure and return null. The page variants add their own
 * checks: a size cap, unique ids, and a cursor that fully matches a pattern and stays below the
 * qualifier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class HealthRecordQuery implements SuspendFunction1 {
    public final int variant;
    public final String registrationId;
    public final AccountScope scope;
    public final String qualifier;

    public HealthRecordQuery(int variant, AccountScope scope, String registrationId, String qualifier) {
        this.variant = variant;
        this.registrationId = registrationId;
        this.scope = scope;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke(Object obj) {
        // result stays null unless a guarded variant finishes decoding, so null is how those
        // variants signal a rejected payload.
        ParsedPayload result = null;
        switch (this.variant) {
            case 0:
                // Unguarded variants pass decoder exceptions to the caller; variant 8 calls this
                // same decoder.
                return WatchHealthCodec.decodeRecord((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 1:
                return SessionCodec.decodeSession((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 2:
                return WatchHealthCodec.decodeSummary((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 3:
                return WatchHealthCodec.decodeSample((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 4: {
                JsonObject json = (JsonObject) obj;
                long epoch = this.scope.epoch;
                try {
                    // 20 is passed to requireArray together with the field name; variant 13 checks
                    // an explicit maximum of 20 items itself.
                    JsonArray items = RecordCodec.requireArray(20, json, "items");
                    ArrayList records = new ArrayList(CollectionUtils.sizeOrDefault(items));
                    ArrayList elements = items.elements;
                    for (int i = 0; i < elements.size(); i++) {
                        // Items are decoded with a null qualifier, so the page's qualifier is used
                        // only by the cursor check below.
                        records.add(RecordCodec.decodeRecord(((JsonElement) elements.get(i)).getAsJsonObject(), this.registrationId, epoch, null));
                    }
                    ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(records));
                    for (int i = 0; i < records.size(); i++) {
                        ids.add(((RecordEnvelope) records.get(i)).id);
                    }
                    // Record ids must be unique within a page.
                    if (IterableUtils.toList(IterableUtils.toSet(ids)).size() != records.size()) {
                        // Example: ids a, b, a collapse to a set of two against three records, so
                        // the page is rejected.
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // A missing cursor is allowed and skips both cursor checks.
                    String nextCursor = JsonReaders.optString(json, "nextCursor");
                    if (nextCursor != null) {
                        Pattern pattern = Pattern.compile("");
                        // matches() requires the whole cursor to fit the pattern, not just a part
                        // of it.
                        if (!pattern.matcher(nextCursor).matches()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // A cursor needs at least one record. With a qualifier, the cursor must also
                    // be numerically below it: qualifier 100 rejects cursor 100 and accepts 99.
                    // Non-numeric text makes parseLong throw, which the catch turns into a null
                    // result.
                    if (nextCursor != null && (records.isEmpty() || this.qualifier != null && Long.parseLong(nextCursor) >= Long.parseLong(this.qualifier))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    result = new RecordPage(nextCursor, records);
                } catch (RuntimeException unused) {
                    ThrowHelpers.reportFailure();
                }
                return result;
            }
            case 5:
                return EventCodec.decodeEvent((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 6:
                // Variants 6, 7 and 12 call the same snapshot decoder.
                return WatchHealthCodec.decodeSnapshot((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 7:
                return WatchHealthCodec.decodeSnapshot((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 8:
                return WatchHealthCodec.decodeRecord((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 9: {
                JsonObject json = (JsonObject) obj;
                long epoch = this.scope.epoch;
                try {
                    // Unlike the items inside variant 4, this single record is decoded with the
                    // qualifier.
                    result = RecordCodec.decodeRecord(json, this.registrationId, epoch, this.qualifier);
                } catch (RuntimeException unused) {
                    ThrowHelpers.reportFailure();
                }
                return result;
            }
            case 10:
                return WatchHealthCodec.decodeDetail((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 11: {
                JsonObject json = (JsonObject) obj;
                WatchHealthCodec codec = WatchHealthCodec.INSTANCE;
                long epoch = this.scope.epoch;
                try {
                    // Page decoding is delegated with a cap argument of 20, the rawPayload mapper
                    // for each item and a true flag; its failures are caught like the others.
                    result = WatchHealthCodec.decodePage(json, this.registrationId, epoch, this.qualifier, 20,
                            new FunctionReference(1, codec, WatchHealthCodec.class, "rawPayload",
                            "rawPayload(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchRawHistoryPayload;",
                            0, 22), true);
                } catch (RuntimeException unused) {
                    ThrowHelpers.reportFailure();
                }
                return result;
            }
            case 12:
                return WatchHealthCodec.decodeSnapshot((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
            case 13: {
                JsonObject json = (JsonObject) obj;
                long epoch = this.scope.epoch;
                try {
                    JsonArray items = json.getAsJsonArray("items");
                    // A null items array rejects the page.
                    if (items == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    ArrayList elements = items.elements;
                    // Pages with more than 20 sessions are rejected before any session is decoded.
                    if (elements.size() > 20) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ArrayList sessions = new ArrayList(CollectionUtils.sizeOrDefault(items));
                    for (int i = 0; i < elements.size(); i++) {
                        sessions.add(SessionCodec.decodeSession(((JsonElement) elements.get(i)).getAsJsonObject(), this.registrationId, epoch, null));
                    }
                    // Leaving this block early rejects the page.
                    validation: {
                        // Every session must be STOPPED, and the first one in any other state
                        // rejects the page. An empty page passes this check.
                        if (!sessions.isEmpty()) {
                            for (int i = 0; i < sessions.size(); i++) {
                                if (((SessionRecord) sessions.get(i)).state != SessionState.STOPPED) {
                                    break validation;
                                }
                            }
                        }
                        ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(sessions));
                        for (int i = 0; i < sessions.size(); i++) {
                            ids.add(((SessionRecord) sessions.get(i)).id);
                        }
                        // Ids must be unique; a repeat falls through to the rejection at the end
                        // of the block.
                        if (IterableUtils.toList(IterableUtils.toSet(ids)).size() == sessions.size()) {
                            // The nextCursor key must be present before its value is read, so a
                            // page that omits the key is rejected even when no cursor would
                            // follow.
                            if (!json.members.containsKey("nextCursor")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String nextCursor = JsonReaders.optString(json, "nextCursor");
                            if (nextCursor != null) {
                                Pattern pattern = Pattern.compile("");
                                // A present cursor must fully match the pattern, parse as a long
                                // and come with at least one session.
                                if (!pattern.matcher(nextCursor).matches() || StringExtensionsKt.toLongOrNull(nextCursor) == null || sessions.isEmpty()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // With a qualifier, the cursor must be strictly below it, as in
                                // variant 4.
                                if (this.qualifier != null && Long.parseLong(nextCursor) >= Long.parseLong(this.qualifier)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            return new SessionPage(nextCursor, sessions);
                        }
                    }
                    // Reached when a session is not STOPPED or ids repeat; the catch below turns
                    // this into null.
                    throw new IllegalArgumentException("Failed requirement.");
                } catch (RuntimeException unused) {
                    ThrowHelpers.reportFailure();
                }
                return result;
            }
            case 14: {
                JsonObject json = (JsonObject) obj;
                WatchHealthCodec codec = WatchHealthCodec.INSTANCE;
                long epoch = this.scope.epoch;
                String registrationId = this.registrationId;
                MetricKind metric;
                MetricState metricState;
                try {
                    // The payload's registrationId must equal this query's registration id after
                    // both are normalized.
                    if (!Checks.normalizeId(WatchHealthCodec.requireString(json, "registrationId")).equals(Checks.normalizeId(registrationId))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    JsonObject versionsJson = WatchHealthCodec.requireObject(json, "versions");
                    // versions holds three longs, and its scopeEpoch must match the scope's epoch
                    // or the state is rejected.
                    long scopeEpoch = JsonReaders.requireLong(versionsJson, "scopeEpoch");
                    ElapsedTime versions = new ElapsedTime(scopeEpoch, JsonReaders.requireLong(versionsJson, "learningEpoch"),
                            JsonReaders.requireLong(versionsJson, "controlRevision"));
                    if (scopeEpoch != epoch) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // valueOf throws for a name outside MetricKind, and the catch turns that into
                    // null.
                    metric = MetricKind.valueOf(WatchHealthCodec.requireString(json, "metric"));
                    JsonObject receivedJson = WatchHealthCodec.optObject(json, "latestReceived");
                    RecordEnvelope latestReceived;
                    if (receivedJson != null) {
                        // latestReceived and latestObserved are both optional and are decoded the
                        // same way, each with a null qualifier.
                        latestReceived = WatchHealthCodec.decodeMetricRecord(receivedJson, registrationId, epoch, null,
                                new FunctionReference(1, codec, WatchHealthCodec.class, "metricPayload",
                                "metricPayload$health(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchMetricPayload;",
                                0, 18));
                    } else {
                        latestReceived = null;
                    }
                    JsonObject observedJson = WatchHealthCodec.optObject(json, "latestObserved");
                    RecordEnvelope latestObserved;
                    if (observedJson != null) {
                        latestObserved = WatchHealthCodec.decodeMetricRecord(observedJson, registrationId, epoch, null,
                                new FunctionReference(1, codec, WatchHealthCodec.class, "metricPayload",
                                "metricPayload$health(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchMetricPayload;",
                                0, 17));
                    } else {
                        latestObserved = null;
                    }
                    // Each present record must carry a sample of the requested metric kind, and
                    // the observed record must also have an observedAt time.
                    if (latestReceived != null && ((MetricPayload) latestReceived.payload).sample.kind != metric) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (latestObserved != null) {
                        MetricPayload payload = (MetricPayload) latestObserved.payload;
                        if (payload.sample.kind != metric || payload.sample.time.observedAt == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // Allowed combinations are neither record, received only, or both; observed
                    // without received is rejected.
                    if (latestObserved != null && latestReceived == null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // trust goes through ReportSource.valueOf, so an unknown name fails the same
                    // way as an unknown metric.
                    metricState = new MetricState(Checks.normalizeId(registrationId), metric, ReportSource.valueOf(WatchHealthCodec.requireString(json, "trust")),
                            versions, WatchHealthCodec.optField(json, ""), latestReceived, latestObserved,
                            WatchHealthCodec.requireInt(json, "unknownObservedTimeCount"));
                } catch (RuntimeException unused) {
                    // This path returns null straight away, before the qualifier comparison.
                    ThrowHelpers.reportFailure();
                    return result;
                }
                // The decoded state is returned only when its metric name equals the qualifier; a
                // state for any other metric is reported and null is returned.
                if (InterceptHelper.areEqual(metric.name(), this.qualifier)) {
                    result = metricState;
                } else {
                    ThrowHelpers.reportFailure();
                }
                return result;
            }
            default:
                // All other variant values, including negatives and values above 14, use
                // decodeLatest.
                return WatchHealthCodec.decodeLatest((JsonObject) obj, this.registrationId, this.scope.epoch, this.qualifier);
        }
    }
}
