/*
 * Reads typed, checked fields from one JSON object whose entries map keys to JsonNode values,
 * naming each problem by the object's dotted path plus the key. Every getter goes through getField
 * and then checks the node's type and limits. A missing key or a type mismatch goes to
 * ErrorReporter.report with messages such as "root.tags not array", and the code after the report
 * returns null, false or 0. Length and size overruns throw JsonException instead. Optional getters
 * map a JSON null to a Java null before delegating to the required form.
 */
package unnamed;

import kotlin.text.Regex;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class JsonObjectReader implements JsonNode {
    /**
     * Accepts an optional minus and no leading zeros, so "-12" and "0" match but "007", "1.0" and
     * "1e3" do not.
     */
    public static final Regex INTEGER_PATTERN = new Regex("-?(0|[1-9][0-9]*)");
    /**
     * Exactly 64 lowercase hexadecimal characters.
     */
    public static final Regex HASH_PATTERN = new Regex("[0-9a-f]{64}");

    public final LinkedHashMap entries;
    public final String path;

    public JsonObjectReader(LinkedHashMap entries, String path) {
        this.entries = entries;
        this.path = path;
    }

    /**
     * Returns the array's strings only if every item is a string of 1 to 256 characters. The first
     * bad item abandons the whole list and yields null, with a message ending " item" for a
     * non-string or " item length" for a bad length.
     */
    public static ArrayList getStringList(JsonObjectReader reader, String key, int maxSize) {
        String path = reader.path;
        List list = reader.getArray(maxSize, key);
        ArrayList values = new ArrayList(ListUtils.sizeHint(list));
        for (Object item : (ArrayList) list) {
            JsonNode jsonNode = (JsonNode) item;
            JsonString jsonString = jsonNode instanceof JsonString ? (JsonString) jsonNode : null;
            if (jsonString != null) {
                String value = jsonString.value;
                int length = value.length();
                if (1 <= length && length <= 256) {
                    values.add(value);
                    continue;
                }
                ErrorReporter.report(StringUtil.join(path, ".", key, " item length"));
                return null;
            }
            ErrorReporter.report(StringUtil.join(path, ".", key, " item"));
            return null;
        }
        return values;
    }

    public final void checkMessageLength(int maxLength) {
        JsonNode jsonNode = getField("message");
        JsonString jsonString = jsonNode instanceof JsonString ? (JsonString) jsonNode : null;
        String path = this.path;
        if (jsonString != null) {
            // Unlike a type mismatch, an overlong message throws rather than being reported.
            if (!(jsonString.value.length() <= maxLength)) {
                throw new JsonException(path.concat(".message length"));
            }
            return;
        }
        ErrorReporter.report(path.concat(".message not string"));
    }

    public final List getArray(int maxSize, String key) {
        JsonNode jsonNode = this.getField(key);
        JsonArray jsonArray = jsonNode instanceof JsonArray ? (JsonArray) jsonNode : null;
        String path = this.path;
        if (jsonArray != null) {
            ArrayList items = jsonArray.items;
            // Exceeding maxSize throws; the returned list is the array node's own items list, not
            // a new one.
            if (!(items.size() <= maxSize)) {
                throw new JsonException(StringUtil.join(path, ".", key, " too long"));
            }
            return items;
        }
        ErrorReporter.report(StringUtil.join(path, ".", key, " not array"));
        return null;
    }

    public final boolean getBoolean(String key) {
        JsonNode jsonNode = this.getField(key);
        JsonBoolean jsonBoolean = jsonNode instanceof JsonBoolean ? (JsonBoolean) jsonNode : null;
        if (jsonBoolean != null) {
            return jsonBoolean.value;
        }
        ErrorReporter.report(StringUtil.join(this.path, ".", key, " not boolean"));
        return false;
    }

    public final void checkConstant(String key, String expected) {
        // The value is read with the 256-character limit, so an empty or longer value throws
        // before the comparison.
        if (this.getString(256, key).equals(expected)) return;
        ErrorReporter.report(StringUtil.join(this.path, ".", key, " != const"));
    }

    public final LocalDate getLocalDate(String key) {
        return JsonParser.parseLocalDate(this.getString(256, key), new StringBuilder(this.path).append(".").append(key).toString());
    }

    public final void requireKeys(String ... keys) {
        // The entries' keys must equal the given keys as sets: any extra or missing key makes
        // matches false.
        boolean matches = Objects2.nullSafeEquals(this.entries.keySet(), ArrayUtils.toSet(keys));
        JsonParser.requireCondition(new TaskRunnable4(15, this, keys), matches);
    }

    public final JsonNode getField(String key) {
        // Calling getClass on key makes a null key fail with NullPointerException before the
        // lookup.
        key.getClass();
        Object value = this.entries.get(key);
        // A key mapped to null in the map is treated the same as an absent key.
        if (value != null) {
            return (JsonNode) value;
        }
        ErrorReporter.report(StringUtil.join(this.path, ".", key, " missing"));
        return null;
    }

    public final OffsetDateTime getDateTime(String key) {
        OffsetDateTime dateTime;
        String text = this.getString(256, key);
        String fieldPath = Strings.concat3(this.path, ".", key);
        try {
            // Text over 64 characters or without a 'T' throws JsonException, which the
            // DateTimeParseException handler below does not catch; only text that fails ISO offset
            // date-time parsing is reported and gives null.
            if (text.length() > 64 || !StringUtils.containsChar(text, 'T')) {
                throw new JsonException(fieldPath.concat(" not date-time"), 0);
            }
            dateTime = OffsetDateTime.parse((CharSequence) text, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            dateTime.getClass();
        }
        catch (DateTimeParseException e) {
            ErrorReporter.report(fieldPath.concat(" not date-time"));
            dateTime = null;
        }
        return dateTime;
    }

    public final long getLong(String key, long min, long max) {
        JsonNode jsonNode = this.getField(key);
        JsonNumber jsonNumber = jsonNode instanceof JsonNumber ? (JsonNumber) jsonNode : null;
        String path = this.path;
        if (jsonNumber != null) {
            String literal = jsonNumber.text;
            // The literal must first match INTEGER_PATTERN, so "2.5" is reported as not integer. A
            // matching literal too large for a long, such as twenty digits, makes toLongOrNull
            // return null and is reported as out of range, the same message as a value outside
            // min..max.
            if (INTEGER_PATTERN.matches(literal)) {
                Long parsed = IntParser.toLongOrNull(literal);
                if (parsed != null) {
                    long number = parsed.longValue();
                    if (min <= number && number <= max) {
                        return number;
                    }
                    ErrorReporter.report(StringUtil.join(path, ".", key, " out of range"));
                    return 0L;
                }
                ErrorReporter.report(StringUtil.join(path, ".", key, " out of range"));
                return 0L;
            }
            ErrorReporter.report(StringUtil.join(path, ".", key, " not integer"));
            return 0L;
        }
        ErrorReporter.report(StringUtil.join(path, ".", key, " not number"));
        return 0L;
    }

    public final Long getOptionalLong(String key, long min, long max) {
        // Only a JSON null short-circuits; a missing key still goes through getField's report.
        if (this.getField(key) == JsonNull.INSTANCE) {
            return null;
        }
        return getLong(key, min, max);
    }

    public final JsonObjectReader getObject(String key) {
        JsonNode jsonNode = this.getField(key);
        JsonObjectReader jsonObjectReader = jsonNode instanceof JsonObjectReader ? (JsonObjectReader) jsonNode : null;
        if (jsonObjectReader != null) {
            return jsonObjectReader;
        }
        ErrorReporter.report(StringUtil.join(this.path, ".", key, " not object"));
        return null;
    }

    public final JsonObjectReader getOptionalObject(String key) {
        JsonNode jsonNode = this.getField(key);
        if (jsonNode.equals(JsonNull.INSTANCE)) {
            return null;
        }
        if (jsonNode instanceof JsonObjectReader) {
            return (JsonObjectReader) jsonNode;
        }
        ErrorReporter.report(StringUtil.join(this.path, ".", key, " not object"));
        return null;
    }

    public final ArrayList getObjectArray(int maxSize, String key) {
        List list = this.getArray(maxSize, key);
        // Any non-object item discards the partly built list and returns null.
        ArrayList objects = new ArrayList(ListUtils.sizeHint(list));
        for (Object item : (ArrayList) list) {
            JsonNode jsonNode = (JsonNode) item;
            JsonObjectReader jsonObjectReader = jsonNode instanceof JsonObjectReader ? (JsonObjectReader) jsonNode : null;
            if (jsonObjectReader == null) {
                ErrorReporter.report(StringUtil.join(this.path, ".", key, " item"));
                return null;
            }
            objects.add(jsonObjectReader);
        }
        return objects;
    }

    public final String getString(int maxLength, String key) {
        JsonNode jsonNode = this.getField(key);
        JsonString jsonString = jsonNode instanceof JsonString ? (JsonString) jsonNode : null;
        String path = this.path;
        if (jsonString != null) {
            String value = jsonString.value;
            int length = value.length();
            // An empty string is always rejected here, since the minimum length is 1.
            if (!(1 <= length && length <= maxLength)) {
                throw new JsonException(StringUtil.join(path, ".", key, " length"));
            }
            return value;
        }
        ErrorReporter.report(StringUtil.join(path, ".", key, " not string"));
        return null;
    }

    public final String getOptionalString(int maxLength, String key) {
        if (this.getField(key) == JsonNull.INSTANCE) {
            return null;
        }
        return getString(maxLength, key);
    }

    public final String getSafeString(String key) {
        String value = this.getString(256, key);
        // After the usual 256-character string check, the value and the field's dotted path go to
        // JsonParser.checkHash.
        JsonParser.checkHash(value, new StringBuilder(this.path).append(".").append(key).toString());
        return value;
    }
}
