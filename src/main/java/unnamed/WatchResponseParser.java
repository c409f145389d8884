/*
 * Turns a parsed JSON object into a watch result, with kind picking one of seven parsing paths.
 * Kinds 0, 2, 4 and 5 pass the object to WatchPayloads.parseDailyPage with a per-kind payload
 * mapper. Kind 1 checks and builds an OwnerTrustedTrend. Kind 3 and the default path read a page
 * of items or records with an optional next cursor. Every path catches RuntimeException, reports
 * it through FailureHooks.onParseFailure and returns null, so any failed requirement, missing
 * field or bad number yields null instead of throwing.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class WatchResponseParser implements SuspendFunction1 {
    /**
     * Chooses the path in invoke: 0 to 5 as numbered, and any other value takes the record-page
     * path.
     */
    public final int kind;
    public final String registrationId;
    public final AccountScope query;
    /**
     * In kind 1 and the daily pages this is the exact day count expected. In kind 3 and the
     * default path it is the page-size limit, allowed from 1 to 100.
     */
    public final int days;
    /**
     * Kind 1 compares this with the response's zone. Kind 3 and the default path instead validate
     * it and compare it numerically as the previous cursor, where null means there is no earlier
     * cursor.
     */
    public final String zoneId;

    /**
     * Always builds kind 1, the owner trend path, and takes its arguments in a different order
     * from the other constructor.
     */
    public WatchResponseParser(int days,
                               AccountScope query,
                               String registrationId,
                               String zoneId) {
        this.kind = 1;
        this.registrationId = registrationId;
        this.query = query;
        this.days = days;
        this.zoneId = zoneId;
    }

    /**
     * Nothing ties kind to a path here, so any value outside 0 to 5 selects the record-page path.
     */
    public WatchResponseParser(String registrationId,
                               AccountScope query,
                               String zoneId,
                               int days,
                               int kind) {
        this.kind = kind;
        this.registrationId = registrationId;
        this.query = query;
        this.zoneId = zoneId;
        this.days = days;
    }

    @Override
    public final Object invoke(Object jsonObject) {
        switch (this.kind) {
            case 0: {
                JsonObject json = (JsonObject) jsonObject;
                WatchPayloads payloads = WatchPayloads.INSTANCE;
                long scopeEpoch = this.query.scopeEpoch;
                WatchRecordPage page;
                try {
                    // The metric payload mapper is bound to WatchPayloads.INSTANCE, and false is
                    // passed as the last flag, unlike kind 2.
                    page = WatchPayloads.parseDailyPage(json, this.registrationId, scopeEpoch, this.zoneId, this.days,
                            new PayloadFunctionReference(1, payloads, WatchPayloads.class, "metricPayload",
                                    "metricPayload$health(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchMetricPayload;",
                                    0, 19), false);
                } catch (RuntimeException e) {
                    FailureHooks.onParseFailure();
                    page = null;
                }
                return page;
            }
            case 1: {
                JsonObject json = (JsonObject) jsonObject;
                long scopeEpoch = this.query.scopeEpoch;
                try {
                    // Both identifiers are normalized before comparing, so any two spellings that
                    // normalize equally match. The purpose must equal OWNER_TRUSTED_TREND_V1
                    // exactly.
                    if (!Identifiers.normalize(JsonFields.getString(json, "registrationId"))
                            .equals(Identifiers.normalize(this.registrationId))
                            || !JsonFields.getString(json, "purpose").equals("OWNER_TRUSTED_TREND_V1")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    JsonObject versionsJson = JsonFields.getObject(json, "versions");
                    // Only the scope epoch is checked against the query. The learning epoch and
                    // control revision go into the stamp unchecked.
                    long epoch = JsonReaders.getEpoch(versionsJson, "scopeEpoch");
                    VersionStamp versions = new VersionStamp(epoch, JsonReaders.getEpoch(versionsJson, "learningEpoch"),
                            JsonReaders.getEpoch(versionsJson, "controlRevision"));
                    if (epoch != scopeEpoch) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Math.toIntExact throws ArithmeticException for a value outside int range,
                    // which the catch also turns into null.
                    int dayCount = Math.toIntExact(JsonReaders.getLong(json, "days"));
                    if (dayCount != this.days || !JsonFields.getString(json, "zoneId").equals(this.zoneId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Instant from = Instant.parse(JsonFields.getString(json, "fromInclusive"));
                    Instant until = Instant.parse(JsonFields.getString(json, "untilInclusive"));
                    // Equal bounds pass, since only a start after the end is rejected.
                    if (from.compareTo(until) > 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    JsonArray seriesArray = JsonFields.getArray(3, json, "series");
                    // The map capacity comes from the series count but never drops below 16.
                    int capacity = ReportComposables2.mapCapacity(CollectionSizes.sizeOrDefault(seriesArray));
                    LinkedHashMap<TrendMetric, List<TrendDay>> series =
                            new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    ArrayList seriesElements = seriesArray.elements;
                    int seriesCount = seriesElements.size();
                    for (int i = 0; i < seriesCount; i++) {
                        JsonObject seriesJson = ((JsonElement) seriesElements.get(i)).getAsJsonObject();
                        // TrendMetric.valueOf throws IllegalArgumentException for an unknown
                        // metric name, so a single unknown series rejects the whole response.
                        TrendMetric metric = TrendMetric.valueOf(JsonFields.getString(seriesJson, "metric"));
                        JsonArray dayArray = JsonFields.getArray(this.days, seriesJson, "days");
                        ArrayList<TrendDay> dayValues = new ArrayList<>(CollectionSizes.sizeOrDefault(dayArray));
                        ArrayList dayElements = dayArray.elements;
                        int dayElementCount = dayElements.size();
                        for (int j = 0; j < dayElementCount; j++) {
                            dayValues.add(JsonFields.parseDayValue(((JsonElement) dayElements.get(j)).getAsJsonObject(),
                                    metric));
                        }
                        // Each series must hold exactly days entries. With days set to 7, a series
                        // of 6 or 8 fails.
                        if (dayValues.size() != this.days) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The days of a series must follow each other without gaps.
                        for (Pair pair : (List<Pair>) ListUtils.adjacentPairs(dayValues)) {
                            TrendDay previous = (TrendDay) pair.first;
                            // Each date must be exactly one day after the date before it. A date
                            // followed by the date two days later fails.
                            if (!((TrendDay) pair.second).date.equals(previous.date.plusDays(1L))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        // A repeated metric replaces the earlier list, so the checks below see
                        // only the last series for each metric.
                        series.put(metric, dayValues);
                    }
                    // The keys must equal the full set of TrendMetric entries, so a response
                    // missing any metric is rejected.
                    if (!Objects2.areEqual(series.keySet(), ListUtils.toSet(TrendMetric.entries))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    // Every series must cover the same dates.
                    ArrayList<List<Object>> dateLists = new ArrayList<>(CollectionSizes.sizeOrDefault(series.values()));
                    for (List<TrendDay> dayValues : series.values()) {
                        ArrayList<Object> dates = new ArrayList<>(CollectionSizes.sizeOrDefault(dayValues));
                        for (TrendDay day : dayValues) {
                            dates.add(day.date);
                        }
                        dateLists.add(dates);
                    }
                    // The per-series date lists are collected into a set, which has one element
                    // only when every series lists the same dates in the same order. Two series
                    // shifted by one day give a set of two and fail.
                    if (ListUtils.toMutableSet(ListUtils.toList(dateLists)).size() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    JsonArray exclusionArray = JsonFields.getArray(128, json, "exclusions");
                    ArrayList<TrendExclusion> exclusions =
                            new ArrayList<>(CollectionSizes.sizeOrDefault(exclusionArray));
                    ArrayList exclusionElements = exclusionArray.elements;
                    int exclusionCount = exclusionElements.size();
                    for (int i = 0; i < exclusionCount; i++) {
                        JsonObject exclusionJson = ((JsonElement) exclusionElements.get(i)).getAsJsonObject();
                        String reasonCode = JsonFields.getString(exclusionJson, "reasonCode");
                        long recordCount = JsonReaders.getLong(exclusionJson, "recordCount");
                        // A negative record count rejects the response, while zero is accepted.
                        if (recordCount < 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        exclusions.add(new TrendExclusion(reasonCode, recordCount));
                    }

                    JsonArray limitationArray = JsonFields.getArray(128, json, "limitations");
                    ArrayList<String> limitations = new ArrayList<>(CollectionSizes.sizeOrDefault(limitationArray));
                    ArrayList limitationElements = limitationArray.elements;
                    int limitationCount = limitationElements.size();
                    for (int i = 0; i < limitationCount; i++) {
                        // Each element is read back through a one-entry object to require a string value.
                        Pair[] pairs = new Pair[1];
                        JsonElement element = (JsonElement) limitationElements.get(i);
                        pairs[0] = new Pair("", element);
                        JsonElement entry = JsonReaders.jsonObjectOf(Arrays.copyOf(pairs, 1)).get("");
                        if (entry == null) {
                            throw new IllegalStateException("Missing string");
                        }
                        // Numbers, booleans, objects and arrays are rejected here, and only a JSON
                        // string primitive passes.
                        if (!(entry instanceof JsonPrimitive) || !(entry.getAsJsonPrimitive().value instanceof String)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        limitations.add(entry.getAsString());
                    }

                    // The trend stores the normalized registration id, not the value the response
                    // carried.
                    String normalizedId = Identifiers.normalize(this.registrationId);
                    Instant recordedAt = Instant.parse(JsonFields.getString(json, "asOf"));
                    String ruleVersion = JsonFields.getString(json, "ruleVersion");
                    long excludedCount = JsonReaders.getLong(json, "excludedCount");
                    // As with exclusions, only a negative total is rejected.
                    if (excludedCount < 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new OwnerTrustedTrend(normalizedId, versions, recordedAt, from, until, this.zoneId, this.days,
                            ruleVersion, series, excludedCount, exclusions, limitations);
                } catch (RuntimeException e) {
                    FailureHooks.onParseFailure();
                    return null;
                }
            }
            case 2: {
                JsonObject json = (JsonObject) jsonObject;
                long scopeEpoch = this.query.scopeEpoch;
                WatchResult result = null;
                try {
                    // Unlike the other daily-page kinds, this one maps payloads with an
                    // EpochPayloadMapper carrying the scope epoch, and passes true as the last
                    // flag.
                    result = WatchPayloads.parseDailyPage(json, this.registrationId, scopeEpoch, this.zoneId, this.days,
                            new EpochPayloadMapper(scopeEpoch, 11), true);
                } catch (RuntimeException e) {
                    FailureHooks.onParseFailure();
                }
                return result;
            }
            case 3: {
                JsonObject json = (JsonObject) jsonObject;
                long scopeEpoch = this.query.scopeEpoch;
                WatchResult result = null;
                try {
                    // The page size must lie in 1 to 100, so both 0 and 101 fail.
                    if (1 > this.days || this.days >= 101) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // A non-null zoneId is the previous cursor and must pass the same cursor check
                    // as nextCursor.
                    if (this.zoneId != null) {
                        WatchPayloads.validateCursor(this.zoneId);
                    }
                    JsonArray itemArray = WatchPayloads.getBoundedArray(this.days, json, "items");
                    ArrayList<WatchItem> items = new ArrayList<>(CollectionSizes.sizeOrDefault(itemArray));
                    ArrayList itemElements = itemArray.elements;
                    int itemCount = itemElements.size();
                    for (int i = 0; i < itemCount; i++) {
                        items.add(WatchPayloads.parseItem(((JsonElement) itemElements.get(i)).getAsJsonObject(),
                                this.registrationId, scopeEpoch, null));
                    }
                    ArrayList<Object> ids = new ArrayList<>(CollectionSizes.sizeOrDefault(items));
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ids.add(items.get(i).key.id);
                    }
                    // Item ids must be distinct. Three items where two share an id give a set of
                    // two against a list of three, and the page fails.
                    if (ListUtils.toMutableSet(ListUtils.toList(ids)).size() != items.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String nextCursor = JsonReaders.getOptionalString(json, "nextCursor");
                    if (nextCursor != null) {
                        WatchPayloads.validateCursor(nextCursor);
                    }
                    // A next cursor may not follow an empty page. When a previous cursor exists,
                    // the next one must be numerically smaller: with a previous cursor of "50", a
                    // next of "50" fails and "49" passes. Errors from Long.parseLong also end in
                    // the catch.
                    if (nextCursor != null && (items.isEmpty()
                            || this.zoneId != null && Long.parseLong(nextCursor) >= Long.parseLong(this.zoneId))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    result = new WatchItemPage(nextCursor, items);
                } catch (RuntimeException e) {
                    FailureHooks.onParseFailure();
                }
                return result;
            }
            case 4: {
                JsonObject json = (JsonObject) jsonObject;
                WatchPayloads payloads = WatchPayloads.INSTANCE;
                long scopeEpoch = this.query.scopeEpoch;
                WatchResult result = null;
                try {
                    // Same as kind 0, but with the usage payload mapper.
                    result = WatchPayloads.parseDailyPage(json, this.registrationId, scopeEpoch, this.zoneId, this.days,
                            new PayloadFunctionReference(1, payloads, WatchPayloads.class, "usagePayload",
                                    "usagePayload(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchUsagePayload;",
                                    0, 25), false);
                } catch (RuntimeException e) {
                    FailureHooks.onParseFailure();
                }
                return result;
            }
            case 5: {
                JsonObject json = (JsonObject) jsonObject;
                WatchPayloads payloads = WatchPayloads.INSTANCE;
                long scopeEpoch = this.query.scopeEpoch;
                WatchResult result = null;
                try {
                    // Same as kind 0, but with the wear payload mapper.
                    result = WatchPayloads.parseDailyPage(json, this.registrationId, scopeEpoch, this.zoneId, this.days,
                            new PayloadFunctionReference(1, payloads, WatchPayloads.class, "wearPayload",
                                    "wearPayload(Lcom/google/gson/JsonObject;)Lcom/obvato/android/health/WatchWearPayload;",
                                    0, 27), false);
                } catch (RuntimeException e) {
                    FailureHooks.onParseFailure();
                }
                return result;
            }
            default: {
                JsonObject json = (JsonObject) jsonObject;
                long scopeEpoch = this.query.scopeEpoch;
                WatchResult result = null;
                try {
                    // Follows the same size and cursor rules as kind 3, but runs its checks
                    // through WatchRecordParser.
                    if (1 > this.days || this.days >= 101) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (this.zoneId != null) {
                        WatchRecordParser.validateCursor(this.zoneId);
                    }
                    JsonArray recordArray = json.getAsJsonArray("items");
                    // The page-size limit is checked directly against the raw array before any
                    // record is parsed.
                    if (recordArray.elements.size() > this.days) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ArrayList<WatchRecord> records = new ArrayList<>(CollectionSizes.sizeOrDefault(recordArray));
                    ArrayList recordElements = recordArray.elements;
                    int recordCount = recordElements.size();
                    for (int i = 0; i < recordCount; i++) {
                        records.add(WatchRecordParser.parseRecord(((JsonElement) recordElements.get(i)).getAsJsonObject(),
                                this.registrationId, scopeEpoch, null));
                    }
                    ArrayList<Object> ids = new ArrayList<>(CollectionSizes.sizeOrDefault(records));
                    int size = records.size();
                    for (int i = 0; i < size; i++) {
                        ids.add(records.get(i).id);
                    }
                    // Record ids must be unique, checked the same way as the item ids in kind 3.
                    if (ListUtils.toMutableSet(ListUtils.toList(ids)).size() != records.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String nextCursor = JsonReaders.getOptionalString(json, "nextCursor");
                    if (nextCursor != null) {
                        WatchRecordParser.validateCursor(nextCursor);
                    }
                    // Cursor ordering matches kind 3: no cursor after an empty page, and a new
                    // cursor must be below the previous one.
                    if (nextCursor != null && (records.isEmpty()
                            || this.zoneId != null && Long.parseLong(nextCursor) >= Long.parseLong(this.zoneId))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    result = new WatchRecordPage(nextCursor, records);
                } catch (RuntimeException e) {
                    FailureHooks.onParseFailure();
                }
                return result;
            }
        }
    }
}
