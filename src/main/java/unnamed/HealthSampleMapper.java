/*
 * Turns a flat JSON payload from a device history callback into a DeviceHistorySample.
 * buildDeviceHistory picks the first valid start and end timestamp keys and converts them through
 * buildTimeField. It flattens every other field into a sorted map of decimal strings using
 * formatDecimal. The id comes from the start time when there is one, and otherwise from a SHA-256
 * digest of the flattened fields. Input outside the accepted shapes or size limits goes to a
 * Preconditions2 failure instead of producing a sample.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class HealthSampleMapper {
    /**
     * Fixed table of ten category-to-channel pairs; a category not listed has no entry.
     */
    public static final Map<MeasurementCategory, Channel> categoryToSdkType = MapLookup.ofPairs(
            new ValuePair(MeasurementCategory.BLOOD_PRESSURE, Channel.BLOOD_PRESSURE), new ValuePair(MeasurementCategory.COMBINED, Channel.COMBINED),
            new ValuePair(MeasurementCategory.OXYGEN, Channel.BLOOD_OXYGEN), new ValuePair(MeasurementCategory.TEMPERATURE, Channel.BODY_TEMPERATURE),
            new ValuePair(MeasurementCategory.ENVIRONMENT, Channel.ENVIRONMENT), new ValuePair(MeasurementCategory.LIGHT, Channel.LIGHT),
            new ValuePair(MeasurementCategory.FALL, Channel.FALL), new ValuePair(MeasurementCategory.MONITORING, Channel.HEALTH_MONITORING),
            new ValuePair(MeasurementCategory.WORKOUT, Channel.WORKOUT), new ValuePair(MeasurementCategory.COMPREHENSIVE, Channel.COMPREHENSIVE)
    );
    /**
     * Searched in this order, and the first key whose value passes parseTimestampSeconds becomes
     * the start key, so a payload with valid "time" and "timestamp" uses "time".
     */
    public static final List<String> startTimeKeys = MembershipOrderUiKt.listOf(new String[]{"startTime", "bloodStartTime", "sportStartTime", "time", "timestamp"});
    /**
     * Searched in order for the end key, skipping any key equal to the chosen start key.
     */
    public static final List<String> endTimeKeys = MembershipOrderUiKt.listOf(new String[]{"endTime", "sportEndTime"});
    /**
     * Every non-time payload key must match this pattern, or the whole sample fails.
     */
    public static final RegexWrapper keyPattern = new RegexWrapper("[A-Za-z][A-Za-z0-9_]*");

    /**
     * The label is picked by the channel's ordinal, not its name, so reordering Channel constants
     * changes each label; unlisted ordinals get the default.
     */
    public static String displayNameOf(Channel sdkType) {
        switch (sdkType.ordinal()) {
            case 3:     return "\u8840\u538b";
            case 4:     return "\u7efc\u5408\u6307\u6807";
            case 5:     return "\u7efc\u5408\u6d4b\u91cf";
            case 6:     return "\u8840\u6c27";
            case 7:     return "\u4f53\u6e29";
            case 15:    return "\u73af\u5883\u6e29\u6e7f\u5ea6";
            case 16:    return "\u73af\u5883\u5149";
            case 17:    return "\u8dcc\u5012";
            case 18:    return "\u5065\u5eb7\u76d1\u6d4b";
            case 19:    return "\u8fd0\u52a8";
            default:    return "\u5065\u5eb7";
        }
    }

    /**
     * Converts the timestamp at timeKey through WearMeasureUi.toSecondsSince2000 with timeOffset
     * and stores it as an unsigned decimal string. A key that does not parse goes to
     * failRequirement, but buildDeviceHistory only passes keys it has already parsed.
     */
    public static SessionMetric buildTimeField(int timeOffset, JsonRecord payload, String timeKey) {
        Number seconds = parseTimestampSeconds(payload, timeKey);
        if (seconds != null) {
            String convertedValue = String.valueOf(WearMeasureUi.toSecondsSince2000(timeOffset, seconds.longValue()));
            DeviceFieldType deviceFieldType = DeviceFieldType.SDK_OFFSET_REVERSED_DEVICE_SECONDS;
            TimeRepresentation timeRepresentation = TimeRepresentation.UNSIGNED_DECIMAL;

            return new SessionMetric(timeRepresentation, convertedValue, deviceFieldType);
        }
        Preconditions2.failRequirement("Required value was null.");
        return null;
    }

    /**
     * Returns the value only when the key holds a JSON number that is a whole long from
     * 946684800000 to 4102444800000 inclusive. For example 1700000000000 is returned, while
     * 1700000000 (below range) and 12.5 (not whole) give null, as do strings, booleans and absent
     * keys.
     */
    public static Long parseTimestampSeconds(JsonRecord payload, String key) {
        JsonElement2 value = payload.w(key);
        if (value != null) {
            if (!(value instanceof JsonPrimitive) || !(value.asPrimitive().a instanceof Number)) {
                value = null;
            }
            if (value != null) {
                BigDecimal rawValue = value.asBigDecimal();
                if (rawValue != null) {
                    // longValueExact throws ArithmeticException on a fractional part or on a value
                    // beyond long range; such a value gives null.
                    long timestampSeconds;
                    try {
                        timestampSeconds = rawValue.longValueExact();
                    } catch (ArithmeticException e) {
                        return null;
                    }
                    Long timestamp = timestampSeconds;
                    if (946684800000L <= timestampSeconds && timestampSeconds < 4102444800001L) {
                        return timestamp;
                    }
                }
            }
        }
        return null;
    }

    public static DeviceHistorySample buildDeviceHistory(Channel sdkType, JsonRecord payload, int timeOffset) {
        Object candidate;
        Object detectedStartTimeKey = null;
        // Linear search: candidate is only the loop variable, and detectedStartTimeKey holds the
        // match or stays null.
        Iterator iterator = startTimeKeys.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();

            String potentialKey = (String) candidate;
            if (parseTimestampSeconds(payload, potentialKey) != null) {
                detectedStartTimeKey = candidate;
                break;
            }
        }
        String startTime = (String) detectedStartTimeKey;

        Object detectedEndTimeKey = null;
        Iterator endIterator = HealthSampleMapper.endTimeKeys.iterator();
        while (true) {
            if (!endIterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = endIterator.next();

            String potentialKey = (String) candidate;
            if (!Objects2.nullSafeEquals(potentialKey, startTime) && parseTimestampSeconds(payload, potentialKey) != null) {
                detectedEndTimeKey = candidate;
                break;
            }
        }
        String endTime = (String) detectedEndTimeKey;
        SessionMetric startTimeField;
        // Time fields exist only for keys that were found; with no start key, the id falls back to
        // the digest below.
        if (startTime != null) {
            startTimeField = buildTimeField(timeOffset, payload, startTime);
        } else {
            startTimeField = null;
        }

        SessionMetric endTimeField = endTime != null ? buildTimeField(timeOffset, payload, endTime) : null;
        // Collects the start and end keys so the loop below leaves them out of the value map.
        Set first = new LinkedHashSet();
        for (int i = 0; i < 2; i++) {
            String some = new String[]{startTime, endTime}[i];
            if (some != null) {
                first.add(some);
            }
        }
        // TreeMap orders the keys, so the stored values and the digest input do not depend on
        // payload order.
        TreeMap normalizedValues = new TreeMap();
        MapLookup.putPairs(normalizedValues, new ValuePair[0]);

        // For each remaining field, numbers become formatted decimals and booleans become "1" or
        // "0". Numeric arrays expand into indexed keys and JSON null is dropped. Strings, objects
        // and any other node end in failState.
        for (Map.Entry entry : (Iterable<Map.Entry>) (by4) payload.a.entrySet()) {
            String key = (String) entry.getKey();
            JsonElement2 node = (JsonElement2) entry.getValue();
            if (first.contains(key)) {
                continue;
            }
            if (!HealthSampleMapper.keyPattern.matches3(key)) {
                Preconditions2.failRequirement("Failed requirement.");
                return null;
            }

            boolean primitive = node instanceof JsonPrimitive;
            if (primitive && node.asPrimitive().a instanceof Number) {
                normalizedValues.put(key, formatDecimal(node.asBigDecimal()));
                continue;
            }
            if (primitive && node.asPrimitive().a instanceof Boolean) {
                normalizedValues.put(key, node.asBoolean() ? "1" : "0");
                continue;
            }
            if (node instanceof JsonArrayNode) {
                // array entries become "key.index", numbers only
                ArrayList elements = node.asArray().a;
                int size = elements.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object element = elements.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which is reported through
                    // throwIndexOverflow.
                    if (index < 0) {
                        MembershipOrderUiKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonElement2 item = (JsonElement2) element;
                    if (item instanceof JsonPrimitive && item.asPrimitive().a instanceof Number) {
                        String key2 = key + "." + index;
                        normalizedValues.put(key2, formatDecimal(item.asBigDecimal()));
                        index = nextIndex;
                        continue;
                    }
                    Preconditions2.failRequirement("Failed requirement.");
                    return null;
                }
                continue;
            }
            if (node instanceof JsonNull2) {
                continue;
            }
            Preconditions2.failState("Nested SDK value");
            return null;
        }
        // The flattened map must hold 1 to 64 entries, and every key, indexed ones included, must
        // be at most 64 characters; otherwise failRequirement.
        if (!normalizedValues.isEmpty() && normalizedValues.size() <= 64) {
            Iterable keys = (Iterable) normalizedValues.keySet();
            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                for (String it : (Iterable<String>) keys) {
                    if (it.length() <= 64) {
                        continue;
                    }
                    Preconditions2.failRequirement("Failed requirement.");
                    return null;
                }
            }
            // id from the start time when one was found, otherwise from a SHA-256 of the sorted fields
            String idBase;
            String idDiscriminator;
            String id;
            if (startTimeField != null) {
                // Locale.ROOT keeps the lowercased name the same under every device locale. With a
                // start field the id is type, ":" and the encoded seconds, e.g.
                // blood_pressure:<seconds>.
                idBase = sdkType.name().toLowerCase(Locale.ROOT);
                idDiscriminator = (String) startTimeField.encoded;
                id = ":";
            } else {
                idBase = sdkType.name().toLowerCase(Locale.ROOT);
                MessageDigest md;
                // getInstance declares a checked exception, so it is rethrown unchecked through
                // sneakyThrow.
                try {
                    md = MessageDigest.getInstance("SHA-256");
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
                Set normalizedEntries = normalizedValues.entrySet();
                // Entries are mapped by EntryTransform(15), joined in key order with "|", digested
                // and hex-encoded. The ":c:" marker keeps these ids apart from numeric start-time
                // ids.
                byte[] digest = TextUtils4.digestString(CollectionText.join((Iterable) normalizedEntries, "|", null, null, new EntryTransform(15), 30), kv0.a, md);
                idDiscriminator = HexEncoding.toHex(digest, 16, HexStyle.standard);
                id = ":c:";
            }
            String id2 = Strings.concat3(idBase, id, idDiscriminator);
            // The note and provenance strings are fixed text, attached unchanged to every sample
            // built here.
            String note = Strings.concat3("Pinned SDK ", sdkType.name(),
                    " history callback: numeric fields kept as reported decimals, units not verified; start/end recovered as device seconds with the offset proven for this callback.");
            SdkProvenance observation = new SdkProvenance("ycbtsdk-2c2bdf62cb7dae134e5c597518213a1f6d2605c1", "x1-device-health-2c2bdf62-v1",
                    "lanrovio-2c2bdf62-v1", note);
            DataQuality quality = DataQuality.REPORTED;
            SampleSource kind = SampleSource.DEVICE_HISTORY;
            // The sample is marked REPORTED and DEVICE_HISTORY, carries the sorted value map, and
            // gets null as its last argument.
            return new DeviceHistorySample(sdkType, kind, id2, startTimeField, endTimeField, observation, quality, normalizedValues, null);
        }
        Preconditions2.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * Zero of any scale becomes "0". Other values drop trailing zeros and print without an
     * exponent, so 1.50 gives "1.5" and 1E+3 gives "1000". Results longer than 64 characters go to
     * failRequirement.
     */
    public static String formatDecimal(BigDecimal value) {
        BigDecimal result;
        if (value.signum() == 0) {
            result = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            result = value.stripTrailingZeros();
        }
        String formatted = result.toPlainString();
        if (Objects2.nullSafeEquals(formatted, "-0")) {
            formatted = "0";
        }
        if (formatted.length() <= 64) {
            return formatted;
        }
        Preconditions2.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * Rethrows the checked digest lookup failure without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
