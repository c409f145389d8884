/*
 * Validates device history packets that arrive as JSON and turns their items into typed records.
 * parseHistoryItems checks the packet's schema id, result, payload size and envelope. It then
 * checks that each item's kind belongs to the packet's metric type. For sleep packets it also
 * merges SLEEP_SEGMENTS fragments that share a date into one record per date. parseRecord turns
 * one item object into a RawHistoryRecord, attaching a fixed provenance note and one payload slot,
 * while the shared helpers enforce exact key sets, JSON types and numeric ranges. A failed check
 * goes to Preconditions2.fail.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class HistoryRecordParser {
    /**
     * The STRICT resolver with the "uuuu" year field makes parsing reject impossible values such
     * as 2023-02-30 or hour 24 instead of adjusting them.
     */
    public static final DateTimeFormatter DATE_TIME_FORMAT =
        DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss").withResolverStyle(ResolverStyle.STRICT);

    /**
     * Reads "date" as a JSON string, requires the exact digit layout, parses it as an ISO local
     * date and keeps the year in 2000..2063; the original text is returned unchanged, e.g.
     * "2024-03-05" passes, "1999-12-31" fails the range and "2024-3-5" fails the pattern.
     */
    public static SessionMetric parseDate(JsonRecord objectValue) {
        JsonElement2 dateElement = objectValue.w("date");
        if(dateElement instanceof JsonPrimitive && dateElement.asPrimitive().a instanceof String) {
            String string = dateElement.asString();
            // The pattern rules out signed or longer years and missing zero padding before
            // LocalDate.parse sees the text.
            if(Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}").matcher(string).matches()) {
                int year = LocalDate.parse(string).getYear();
                // Half-open range: 2063 passes, 2064 fails.
                if(2000 <= year && year < 2064) {
                    // Effective date: calendar only, SDK preserved device field
                    return new SessionMetric(TimeRepresentation.LOCAL_DATE, string, DeviceFieldType.SDK_PRESERVED_DEVICE_FIELD);
                }
            }
        }

        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Same lookup as parseLongField, then restricted to 0..65535, e.g. 65535 passes while 65536
     * and -1 fail.
     */
    public static long parseUnsigned16Field(JsonRecord objectValue, String key) {
        long value = parseLongField(objectValue, key);
        if(0L <= value && value < 65536L) {
            return value;
        }

        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    /**
     * Accepts exactly the Java int range but returns it widened to long.
     */
    public static long parseSigned32Field(JsonRecord objectValue, String key) {
        long value = parseLongField(objectValue, key);
        if(-2147483648L <= value && value < 2147483648L) {
            return value;
        }

        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    /**
     * A null element fails with "Required value was null.", a non-numeric value fails with "Failed
     * requirement.", and numbers go through BigDecimal.longValueExact, which throws
     * ArithmeticException for a fractional part or a value outside long (1.5 or 1e20), while 2.0
     * yields 2.
     */
    public static long parseLongField(JsonRecord objectValue, String key) {
        JsonElement2 element = objectValue.w(key);
        if(element != null) {
            if(element instanceof JsonPrimitive && element.asPrimitive().a instanceof Number) {
                return element.asBigDecimal().longValueExact();
            }

            Preconditions2.fail("Failed requirement.");
            return 0L;
        }

        Preconditions2.fail("Required value was null.");
        return 0L;
    }

    /**
     * Returns the accepted item objects themselves, still as JSON; for SLEEP packets the segment
     * items are replaced by one merged item per date and moved after the other items.
     */
    public static ArrayList parseHistoryItems(WatchPacket packet) {
        // Dereferences packet so a null packet throws NullPointerException before any field is
        // read.
        packet.getClass();
        String payload = packet.payload;
        MetricType metricType = packet.metricType;
        if(metricType == MetricType.TEMPERATURE) {
            // Temperature packets are refused entirely unless AppEnvironmentGate allows them. This check
            // runs before anything else is inspected.
            if(!AppEnvironmentGate.isEnabled()) {
                Preconditions2.fail("Failed requirement.");
                return null;
            }
        }

        // All three must hold: the exact schema id, resultCode 0 and no failure object.
        if(packet.schemaId.equals("hryfine-sdk-1.2.4-history-v1") && packet.resultCode == 0 && packet.failure == null) {
            // The payload length in UTF-16 chars is capped before JSON parsing, so an oversized
            // payload is never parsed.
            if(payload.length() <= 4194304) {
                JsonRecord root = JsonParsing.parse(payload).asObject();
                // The envelope must have exactly these three keys; a missing or extra key fails.
                if(root.a.keySet().equals(ArrayUtils.toSet(new String[]{"version", "complete", "items"}))) {
                    // version must be the integer 1 (1.0 also passes through longValueExact), and
                    // complete must be a JSON boolean that is true, so partial transfers are
                    // refused.
                    if(HistoryRecordParser.parseLongField(root, "version") == 1L && root.w("complete").asPrimitive().a instanceof Boolean && root.w("complete").asBoolean()) {
                        JsonArrayNode items = root.w("items").asArray();
                        ArrayList itemElements = items.a;
                        // Caps the item array at 32768 entries.
                        if(itemElements.size() <= 32768) {
                            Integer expectedCount = packet.itemCount;
                            int itemCount = itemElements.size();
                            // packet.itemCount must be present and equal to the array size; a null
                            // count fails even when items is empty.
                            if(expectedCount != null && expectedCount.intValue() == itemCount) {
                                ArrayList records = new ArrayList(ListUtils.sizeOrDefault(items));
                                int elementCount = itemElements.size();
                                int elementIndex = 0;
                                while(elementIndex < elementCount) {
                                    Object element = itemElements.get(elementIndex);
                                    elementIndex++;
                                    JsonRecord item = ((JsonElement2)element).asObject();
                                    // Each item must have exactly the keys kind and value.
                                    if(item.a.keySet().equals(ArrayUtils.toSet(new String[]{"kind", "value"}))) {
                                        if(item.w("kind").asPrimitive().a instanceof String) {
                                            String kind = item.w("kind").asString();
                                            // The kind must name a DataType2 whose metricType
                                            // equals the packet's, so for example a HEART item
                                            // inside a SLEEP packet fails the whole packet.
                                            if(DataType2.valueOf(kind).metricType == metricType) {
                                                // records keeps the input order of items.
                                                records.add(item);
                                                continue;
                                            }

                                            Preconditions2.fail("Failed requirement.");
                                            return null;
                                        }
                                    }

                                    Preconditions2.fail("Failed requirement.");
                                    return null;
                                }

                                // Only SLEEP packets continue to the merge step below.
                                if(metricType != MetricType.SLEEP) {
                                    return records;
                                }

                                // First pass: pick out the segment items; all other kinds are
                                // collected again at the end.
                                ArrayList segmentRecords = new ArrayList();
                                int recordCount = records.size();
                                int recordIndex = 0;
                                while(recordIndex < recordCount) {
                                    Object recordObject = records.get(recordIndex);
                                    recordIndex++;
                                    if(Objects2.nullSafeEquals(((JsonRecord)recordObject).w("kind").asString(), "SLEEP_SEGMENTS")) {
                                        segmentRecords.add(recordObject);
                                    }
                                }

                                // Group sleep segment fragments by device date
                                LinkedHashMap recordsByDate = new LinkedHashMap();
                                int segmentRecordCount = segmentRecords.size();
                                int segmentRecordIndex = 0;
                                while(segmentRecordIndex < segmentRecordCount) {
                                    Object segmentRecord = segmentRecords.get(segmentRecordIndex);
                                    segmentRecordIndex++;
                                    JsonRecord segmentValue = ((JsonRecord)segmentRecord).w("value").asObject();
                                    // Only the date is checked here; each fragment's full shape is
                                    // checked later by parseSleepSegments.
                                    String date = (String)HistoryRecordParser.parseDate(segmentValue).value;
                                    // Insertion-ordered map, so groups follow the first appearance
                                    // of each date: fragments dated A, B, A give A with the first
                                    // and third fragments, then B with the second.
                                    List group = (List)recordsByDate.get(date);
                                    if(group == null) {
                                        group = new ArrayList();
                                        recordsByDate.put(date, group);
                                    }
                                    group.add(segmentRecord);
                                }

                                ArrayList mergedRecords = new ArrayList(recordsByDate.size());
                                for(Map.Entry entry : (Set<Map.Entry>)recordsByDate.entrySet()) {
                                    String groupDate = (String)entry.getKey();
                                    List groupRecords = (List)entry.getValue();
                                    ArrayList segments = new ArrayList();
                                    for(JsonRecord groupRecord : (Iterable<JsonRecord>)groupRecords) {
                                        JsonRecord groupValue = groupRecord.w("value").asObject();
                                        // Re-validates each fragment's keys and segments and
                                        // appends them in fragment order.
                                        ArrayList parsedSegments = HistoryRecordParser.parseSleepSegments(groupValue);
                                        MutableCollections.addAll(segments, parsedSegments);
                                    }

                                    // Drop exact duplicates only
                                    HashSet seenKeys = new HashSet();
                                    ArrayList uniqueSegments = new ArrayList();
                                    int segmentCount = segments.size();
                                    int segmentIndex = 0;
                                    while(segmentIndex < segmentCount) {
                                        Object segmentObject = segments.get(segmentIndex);
                                        segmentIndex++;
                                        CalendarSegment segment = (CalendarSegment)segmentObject;
                                        // The key is the list of all four fields, and HashSet.add
                                        // returns false for a repeat, so only the first copy is
                                        // kept; two fragments both holding start 1380, end 420,
                                        // sleepTime 480, mode 1 give one segment, but differing in
                                        // any field keeps both.
                                        if(seenKeys.add(ListUtils.listOf(new Long[]{segment.startTime, segment.endTime, segment.sleepTime, (long)segment.mode}))) {
                                            uniqueSegments.add(segmentObject);
                                        }
                                    }
                                    // The ordering comes from ComposeNodeSetter.compareBy over the
                                    // four HolderFactory keys and is applied after deduplication.
                                    List sortedSegments = CollectionUtils.sortedWith(uniqueSegments, ComposeNodeSetter.compareBy(new HolderFactory(0), new HolderFactory(1), new HolderFactory(2), new HolderFactory(3)));
                                    // The 4096 cap is the same as for one fragment, so fragments
                                    // that each pass can still fail here once combined.
                                    if(sortedSegments.size() <= 4096) {
                                        // Builds a record in the same shape parseSleepSegments
                                        // accepts: kind, and a value holding date and
                                        // zkSleepEntityList of four-key segment objects.
                                        JsonRecord mergedRecord = HashUtil.objectOf("kind", "SLEEP_SEGMENTS");
                                        JsonRecord mergedValue = HashUtil.objectOf("date", groupDate);
                                        JsonArrayNode segmentArray = new JsonArrayNode();
                                        for(CalendarSegment sortedSegment : (List<CalendarSegment>)sortedSegments) {
                                            JsonRecord segmentJson = new JsonRecord();
                                            segmentJson.t("startTime", sortedSegment.startTime);
                                            segmentJson.t("endTime", sortedSegment.endTime);
                                            segmentJson.t("sleepTime", sortedSegment.sleepTime);
                                            segmentJson.t("mode", sortedSegment.mode);
                                            segmentArray.r(segmentJson);
                                        }

                                        // r takes the element first and the key second, unlike t,
                                        // which takes the key first.
                                        mergedValue.r(segmentArray, "zkSleepEntityList");
                                        mergedRecord.r(mergedValue, "value");
                                        mergedRecords.add(mergedRecord);
                                        continue;
                                    }

                                    Preconditions2.fail("Failed requirement.");
                                    return null;
                                }

                                // Non-segment items keep their original relative order.
                                ArrayList otherRecords = new ArrayList();
                                int otherCount = records.size();
                                int otherIndex = 0;
                                while(otherIndex < otherCount) {
                                    Object otherRecord = records.get(otherIndex);
                                    otherIndex++;
                                    if(!Objects2.nullSafeEquals(((JsonRecord)otherRecord).w("kind").asString(), "SLEEP_SEGMENTS")) {
                                        otherRecords.add(otherRecord);
                                    }
                                }

                                // The result lists the non-segment items first and then the merged
                                // segment items in date order, so it can differ in order from the
                                // input.
                                return CollectionUtils.plus(otherRecords, mergedRecords);
                            }
                        }

                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }

                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                Preconditions2.fail("Failed requirement.");
                return null;
            }

            Preconditions2.fail("Failed requirement.");
            return null;
        }

        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Dispatches on the ordinal of the kind's DataType2 constant, so the case numbers depend on
     * the declaration order of that enum; each case checks its value's exact key set before
     * building the record.
     */
    public static RawHistoryRecord parseRecord(JsonRecord record) {
        // Throws NullPointerException at once for a null record.
        record.getClass();
        String kind = record.w("kind").asString();
        switch(DataType2.valueOf(kind).ordinal()) {
            case 0: {
                JsonRecord dayValue = record.w("value").asObject();
                // Activity day values must have exactly date and hourDataList.
                if(dayValue.a.keySet().equals(ArrayUtils.toSet(new String[]{"date", "hourDataList"}))) {
                    JsonArrayNode hourArray = dayValue.w("hourDataList").asArray();
                    ArrayList hourElements = hourArray.a;
                    // Exactly 24 entries are required; an entry's position becomes its hour index,
                    // 0..23.
                    if(hourElements.size() == 24) {
                        ArrayList hours = new ArrayList(ListUtils.sizeOrDefault(hourArray));
                        int hourCount = hourElements.size();
                        int elementIndex = 0;
                        int hour = 0;
                        while(elementIndex < hourCount) {
                            Object hourObject = hourElements.get(elementIndex);
                            elementIndex++;
                            int nextHour = hour + 1;
                            if(hour < 0) {
                                ListUtils.indexOverflow();
                                throw null;
                            }
                            JsonRecord hourValue = ((JsonElement2)hourObject).asObject();
                            if(hourValue.a.keySet().equals(ArrayUtils.toSet(new String[]{"step", "distance", "calorie"}))) {
                                // Each of step, distance and calorie only has to fit the signed
                                // 32-bit range here; negative values are judged below.
                                long steps = HistoryRecordParser.parseSigned32Field(hourValue, "step");
                                long distance = HistoryRecordParser.parseSigned32Field(hourValue, "distance");
                                long calorie = HistoryRecordParser.parseSigned32Field(hourValue, "calorie");
                                hours.add(new HourlyTotals(hour, steps, distance, calorie));
                                hour = nextHour;
                                continue;
                            }

                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }

                        // Negative values mark missing data, 20000 steps marks a clamped hour
                        DataQuality quality = DataQuality.REPORTED;
                        // One bad hour marks the whole day and ends the scan: steps -1 anywhere,
                        // or steps of exactly 20000, gives SUSPECT, while 19999 steps with
                        // non-negative distance and calorie stays REPORTED.
                        if(!hours.isEmpty()) {
                            int totalsCount = hours.size();
                            int totalsIndex = 0;
                            while(totalsIndex < totalsCount) {
                                Object totalsObject = hours.get(totalsIndex);
                                totalsIndex++;
                                HourlyTotals totals = (HourlyTotals)totalsObject;
                                long totalSteps = totals.steps;
                                if(totalSteps < 0L || totals.distance < 0L || totals.calorie < 0L || totalSteps >= 20000L) {
                                    quality = DataQuality.SUSPECT;
                                    break;
                                }
                            }
                        }

                        // The date is read after the hours, so a bad date still rejects an
                        // otherwise valid day.
                        SessionMetric date = HistoryRecordParser.parseDate(dayValue);
                        AlertRecord provenance = new AlertRecord("hryfine-android-1.2.4-ed87a452a9e59d54", "t1-hryfine-history-v1", "hryfine-sdk-1.2.4-history-v1", "Pinned HryFine 1.2.4 getHourStep returns 24 entries indexed 0..23 under getDateStr calendar date. SDK documentation defines distance in meters and calorie in calories, not kcal. Step sentinel 65535 becomes -1 for all three fields; steps above 20000 are clamped to steps=20000,distance=20000,calorie=400000. Preserve SDK output; do not sum missing/clamped data or infer UTC.");
                        return new RawHistoryRecord(HealthDataType.ACTIVITY, date, provenance, quality, null, null, new SessionMetric(hours), null, null, null, null, null, 0xFB0);
                    }

                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 1: {
                // Besides the ordinal match, this case requires the literal kind HEART.
                if(Objects2.nullSafeEquals(record.w("kind").asString(), "HEART")) {
                    JsonRecord heartValue = record.w("value").asObject();
                    if(heartValue.a.keySet().equals(ArrayUtils.toSet(new String[]{"time", "value"}))) {
                        JsonElement2 timeElement = heartValue.w("time");
                        // Throws NullPointerException when time is null.
                        timeElement.getClass();
                        if(timeElement instanceof JsonPrimitive && timeElement.asPrimitive().a instanceof String) {
                            String timeText = timeElement.asString();
                            // The pattern fixes the digit layout and the strict formatter rejects
                            // impossible values, e.g. "2024-02-30 10:00:00" matches the pattern
                            // but fails to parse.
                            if(Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}").matcher(timeText).matches()) {
                                int year = LocalDateTime.parse(timeText, HistoryRecordParser.DATE_TIME_FORMAT).getYear();
                                if(2000 <= year && year < 2064) {
                                    long bpm = HistoryRecordParser.parseLongField(heartValue, "value");
                                    // Inclusive 40..160: 39 and 161 are rejected.
                                    if(40L <= bpm && bpm < 161L) {
                                        // Turns "2024-03-05 07:30:00" into "2024-03-05T07:30:00",
                                        // the ISO local date-time form; no zone or offset is
                                        // added.
                                        String isoTime = timeText.replace(' ', 'T');
                                        SessionMetric time = new SessionMetric(TimeRepresentation.LOCAL_DATE_TIME_SECONDS, isoTime, DeviceFieldType.SDK_PRESERVED_DEVICE_FIELD);
                                        AlertRecord provenance = new AlertRecord("hryfine-android-1.2.4-ed87a452a9e59d54", "t1-hryfine-history-v1", "hryfine-sdk-1.2.4-history-v1", "Pinned HryFine 1.2.4 BleDataProcessing.getHrList: getDateStr preserves packed device calendar date; seconds within that date format HH:mm:ss; value is the reported heart-rate byte. The SDK only returns values 40..160. No recording timezone or UTC instant is supplied. This archive preserves SDK-visible samples, not complete physiological history.");
                                        Long boxedBpm = bpm;
                                        return new RawHistoryRecord(HealthDataType.HEART_RATE, time, provenance, DataQuality.REPORTED, new RawReading(boxedBpm, "bpm"), null, null, null, null, null, null, null, 4064);
                                    }

                                    Preconditions2.fail("Failed requirement.");
                                    return null;
                                }

                                Preconditions2.fail("Failed requirement.");
                                return null;
                            }

                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }

                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }

                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 2: {
                JsonRecord sleepValue = record.w("value").asObject();
                // Sleep summary values must have exactly these six keys.
                if(sleepValue.a.keySet().equals(ArrayUtils.toSet(new String[]{"date", "startTime", "endTime", "deepTime", "lightTime", "remTime"}))) {
                    SessionMetric date = HistoryRecordParser.parseDate(sleepValue);
                    AlertRecord provenance = new AlertRecord("hryfine-android-1.2.4-ed87a452a9e59d54", "t1-hryfine-history-v1", "hryfine-sdk-1.2.4-history-v1", "Pinned HryFine 1.2.4 SleepInfoBean preserves getDateStr date and unsigned 16-bit start/end/light/deep/rem fields. The SDK zeros all three durations if any exceeds 1439. Documentation does not establish field units, date ownership across midnight or total sleep. Keep the original components, including zeros, with UNKNOWN units; do not fabricate start/end instants or stages.");
                    // All five fields must be unsigned 16-bit; they go to SleepMarkers in the
                    // order start, end, deep, light, rem.
                    SleepMarkers markers = new SleepMarkers(HistoryRecordParser.parseUnsigned16Field(sleepValue, "startTime"), HistoryRecordParser.parseUnsigned16Field(sleepValue, "endTime"), HistoryRecordParser.parseUnsigned16Field(sleepValue, "deepTime"), HistoryRecordParser.parseUnsigned16Field(sleepValue, "lightTime"), HistoryRecordParser.parseUnsigned16Field(sleepValue, "remTime"));
                    return new RawHistoryRecord(HealthDataType.SLEEP_SUMMARY, date, provenance, DataQuality.UNKNOWN, null, null, null, markers, null, null, null, null, 0xF70);
                }

                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 3: {
                JsonRecord segmentsValue = record.w("value").asObject();
                // The date is checked before parseSleepSegments, which checks the key set and
                // every segment.
                SessionMetric date = HistoryRecordParser.parseDate(segmentsValue);
                AlertRecord provenance = new AlertRecord("hryfine-android-1.2.4-ed87a452a9e59d54", "t1-hryfine-history-v1", "hryfine-sdk-1.2.4-history-v1", "Pinned HryFine 1.2.4 DaySleepEntity has getDateStr date and ZkSleepEntity startTime/endTime/mode fields. SDK sleepTime is end-start if end>start, otherwise end+1440-start; equal endpoints therefore produce 1440, not verified full-day sleep. Combine complete-transfer fragments for the same device date, remove exact duplicates only, preserve codes and computed raw values with UNKNOWN units; no UTC/stage mapping.");
                return new RawHistoryRecord(HealthDataType.SLEEP_SEGMENTS, date, provenance, DataQuality.UNKNOWN, null, null, null, null, new CalendarSleep(HistoryRecordParser.parseSleepSegments(segmentsValue)), null, null, null, 3824);
            }
            case 4: {
                JsonRecord oxygenValue = record.w("value").asObject();
                // Oxygen values must have exactly time and value; the time is read by
                // RecordDecoder.parseTime and the value by RecordDecoder.parseLong.
                if(oxygenValue.a.keySet().equals(ArrayUtils.toSet(new String[]{"time", "value"}))) {
                    SessionMetric time = RecordDecoder.parseTime(oxygenValue);
                    AlertRecord provenance = new AlertRecord("hryfine-android-1.2.4-ed87a452a9e59d54", "t1-hryfine-optional-history-v1", "hryfine-sdk-1.2.4-history-v1", "Pinned HryFine 1.2.4 getBoData preserves getDateStr date and formats the device clock as HH:mm:ss. The value at byte 11 is signed Java baload, without unsigned conversion or filtering. Preserve -128..127 including zero and negative codes; percentage unit and invalid-code meanings are not established. No timezone is supplied.");
                    return new RawHistoryRecord(HealthDataType.OXYGEN, time, provenance, DataQuality.UNKNOWN, null, null, null, null, null, new StatusCode(RecordDecoder.parseLong(oxygenValue, "value"), "UNKNOWN"), null, null, 0xDF0);
                }

                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 5: {
                JsonRecord temperatureValue = record.w("value").asObject();
                if(temperatureValue.a.keySet().equals(ArrayUtils.toSet(new String[]{"time", "value"}))) {
                    JsonElement2 valueElement = temperatureValue.w("value");
                    if(valueElement != null) {
                        // The value must be a JSON number whose text is at most 32 characters
                        // before it is converted to BigDecimal.
                        if(valueElement instanceof JsonPrimitive && valueElement.asPrimitive().a instanceof Number && valueElement.asString().length() <= 32) {
                            BigDecimal reading = valueElement.asBigDecimal();
                            if(reading.compareTo(BigDecimal.valueOf(30L)) >= 0) {
                                // Inclusive 30..50 with precision at most 18 and scale at most 16,
                                // e.g. 36.5 has precision 3 and scale 1 and passes, while 50.01 or
                                // 29.9 falls through to the failure below.
                                if(reading.compareTo(BigDecimal.valueOf(50L)) <= 0 && reading.precision() <= 18 && reading.scale() <= 16) {
                                    SessionMetric time = RecordDecoder.parseTime(temperatureValue);
                                    AlertRecord provenance = new AlertRecord("hryfine-android-1.2.4-ed87a452a9e59d54", "t1-hryfine-optional-history-v1", "hryfine-sdk-1.2.4-history-v1", "Pinned HryFine 1.2.4 getTempList formats getDateStr plus HH:mm:ss and returns a double, unlike the PDF int. Value is unsigned integer byte plus signed fractional byte divided by ten; SDK only emits values 30..50. Preserve the SDK-visible decimal without rounding. Unit and measurement site are unproven; filtered absence is not absence of measurement. No timezone supplied.");
                                    // stripTrailingZeros plus toPlainString keeps the value exact
                                    // but compact: 36.50 becomes "36.5" and 40.0 becomes "40".
                                    BigDecimal normalized = reading.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : reading.stripTrailingZeros();
                                    return new RawHistoryRecord(HealthDataType.TEMPERATURE, time, provenance, DataQuality.UNKNOWN, null, null, null, null, null, null, new RawReading(Objects.requireNonNull(normalized.toPlainString()), "UNKNOWN"), null, 0xBF0);
                                }
                            }

                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }

                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }

                    Preconditions2.fail("Required value was null.");
                    return null;
                }

                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 6: {
                JsonRecord workoutValue = record.w("value").asObject();
                Set requiredKeys = ArrayUtils.toSet(new String[]{"dateStr", "startTime", "duration", "mode", "calorie", "distance", "step"});
                JsonMapView fields = workoutValue.a;
                // The key set must be exactly the seven required keys, or those seven plus
                // heartRate.
                if(fields.keySet().equals(requiredKeys) || fields.keySet().equals(SetUtils.plus(requiredKeys, "heartRate"))) {
                    String dateText = RecordDecoder.parseString(workoutValue, "dateStr");
                    // Same date rules as parseDate, applied to the dateStr field.
                    if(TextUtils4.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}", dateText)) {
                        int year = LocalDate.parse(dateText).getYear();
                        if(2000 <= year && year < 2064) {
                            long startTime = RecordDecoder.parseLong(workoutValue, "startTime");
                            long duration = RecordDecoder.parseLong(workoutValue, "duration");
                            JsonElement2 heartRateElement = workoutValue.w("heartRate");
                            ArrayList heartRates;
                            // An absent heartRate or a JSON null gives a null list; any other
                            // value must be a string in the format below.
                            if(heartRateElement != null && (!(heartRateElement instanceof JsonNull2) ? heartRateElement : null) != null) {
                                String heartRateText = RecordDecoder.parseString(workoutValue, "heartRate");
                                // Five numbers of one to three digits joined by commas; 19
                                // characters is the longest such text (5 × 3 digits plus 4
                                // commas).
                                if(heartRateText.length() <= 19 && TextUtils4.matches("[0-9]{1,3}(,[0-9]{1,3}){4}", heartRateText)) {
                                    Iterable parts = Strings.split(heartRateText, new char[]{','}, 6);
                                    int partCount = ListUtils.sizeOrDefault(parts);
                                    ArrayList parsedRates = new ArrayList(partCount);
                                    for(String part : (Iterable<String>)parts) {
                                        parsedRates.add(Integer.parseInt(part));
                                    }

                                    // Reject forms that do not round-trip, such as leading zeros
                                    if(CollectionUtils.joinToString(parsedRates, ",", null, null, null, 0x3E).equals(heartRateText)) {
                                        heartRates = parsedRates;
                                    } else {
                                        Preconditions2.fail("Failed requirement.");
                                        return null;
                                    }
                                } else {
                                    Preconditions2.fail("Failed requirement.");
                                    return null;
                                }
                            } else {
                                heartRates = null;
                            }

                            int mode = (int)RecordDecoder.parseLong(workoutValue, "mode");
                            long calorie = RecordDecoder.parseLong(workoutValue, "calorie");
                            long distance = RecordDecoder.parseLong(workoutValue, "distance");
                            long step = RecordDecoder.parseLong(workoutValue, "step");
                            // The last argument is true only when duration is positive, e.g.
                            // duration 0 gives false.
                            WorkoutSession workout = new WorkoutSession(startTime, duration, mode, heartRates, calorie, distance, step, duration > 0L);
                            // The time text is the date, a bar and the raw startTime, e.g.
                            // "2024-03-05|3600".
                            SessionMetric time = new SessionMetric(TimeRepresentation.LOCAL_DATE_RAW_CLOCK, new StringBuilder().append(dateText).append("|").append(startTime).toString(), DeviceFieldType.SDK_PRESERVED_DEVICE_FIELD);
                            AlertRecord provenance = new AlertRecord("hryfine-android-1.2.4-ed87a452a9e59d54", "t1-hryfine-optional-history-v1", "hryfine-sdk-1.2.4-history-v1", "Pinned HryFine 1.2.4 WorkoutEntity: dateStr is DevDateBean calendar date; startTime/duration are signed 32-bit helper results. Only duration>0 decodes mode(unsigned byte), five heart bytes, and signed calorie/distance/step fields. Otherwise details remain default zero/null. Keep raw clock, units and mode unresolved. Discard SDK dataId/userId; never use them as account or record identity. No UTC instant inferred.");
                            return new RawHistoryRecord(HealthDataType.WORKOUT, time, provenance, DataQuality.UNKNOWN, null, null, null, null, null, null, null, workout, 2032);
                        }
                    }

                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                Preconditions2.fail("Failed requirement.");
                return null;
            }
            default:
                // Reached for any ordinal above 6.
                Unreachable.noBranchMatched();
                return null;
        }
    }

    /**
     * Checks only the key set of value, not its date, which callers check with parseDate; it
     * returns segments in input order with duplicates kept.
     */
    public static ArrayList parseSleepSegments(JsonRecord value) {
        if (!value.a.keySet().equals(ArrayUtils.toSet(new String[]{"date", "zkSleepEntityList"}))) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }

        JsonArrayNode entityArray = value.w("zkSleepEntityList").asArray();
        ArrayList entityElements = entityArray.a;
        // Caps one fragment at 4096 segments.
        if (entityElements.size() <= 4096) {
            ArrayList segments = new ArrayList(ListUtils.sizeOrDefault(entityArray));
            int entityCount = entityElements.size();
            int entityIndex = 0;
            while (entityIndex < entityCount) {
                Object entityObject = entityElements.get(entityIndex);
                entityIndex += 1;
                JsonRecord entity = ((JsonElement2) entityObject).asObject();
                // Each segment needs exactly these four keys.
                if (!entity.a.keySet().equals(ArrayUtils.toSet(new String[]{"startTime", "endTime", "sleepTime", "mode"}))) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                long startTime = HistoryRecordParser.parseUnsigned16Field(entity, "startTime");
                long endTime = HistoryRecordParser.parseUnsigned16Field(entity, "endTime");
                // startTime and endTime must be unsigned 16-bit, while sleepTime only needs to fit
                // a signed 32-bit value.
                long sleepTime = HistoryRecordParser.parseSigned32Field(entity, "sleepTime");
                long mode = HistoryRecordParser.parseLongField(entity, "mode");
                // The mode must fit an unsigned byte: 255 passes and 256 fails; CalendarSegment
                // takes mode as its first argument.
                if (0L <= mode && mode < 256L) {
                    segments.add(new CalendarSegment(((int) mode), startTime, endTime, sleepTime));
                } else {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
            }
            return segments;
        } else {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
    }
}
