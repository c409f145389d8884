/*
 * Parses JSON text or UTF-8 bytes into one top-level object under size and depth limits, reporting
 * problems as error codes from KNOWN_ERRORS through ReminderUtils.fail. parseBytes decodes
 * strictly and passes the text to parseObjectWithDefaults, which adjusts options from a bit mask
 * before calling parseObject. parseObject may remove a Markdown code fence, reads the tree
 * recursively with readElement and rejects anything after the object.
 */
package unnamed;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonParsing {
    public static final Set KNOWN_ERRORS = ArrayUtils.setOf(new String[]{"JSON_TOO_LARGE", "JSON_TOO_DEEP", "DUPLICATE_JSON_PROPERTY", "TRAILING_JSON", "INVALID_JSON", "JSON_NOT_UTF8"});

    public static JsonObject2 parseObject(int maxInputSize, String str, boolean trimMarkdown) {
        // The limit counts UTF-16 chars of the untrimmed input, not bytes.
        if (str.length() > maxInputSize) {
            ReminderUtils.fail("JSON_TOO_LARGE");
            return null;
        }
        try {
            String obj = Strings.trim(str).toString();
            // Strips a surrounding Markdown code fence.
            if (trimMarkdown && StringChecks.startsWith(obj, "```", false)) {
                // A fenced input must end with ``` and hold at least 6 chars. For example,
                // ```json{"a":1}``` loses the ```json prefix, then the ``` suffix, leaving
                // {"a":1}, while ```{}``` loses only the ``` prefix and suffix.
                if (obj.endsWith("```") && obj.length() >= 6) {
                    obj = Strings.trim(Strings.removeSuffix(Strings.removePrefix(Strings.removePrefix(Strings.removePrefix(obj, "```json"), "```JSON"), "```"), "```")).toString();
                } else {
                    throw new IllegalArgumentException("INVALID_JSON");
                }
            }
            JsonReader2 jsonReader = new JsonReader2(new StringReader(obj));
            JsonObject2 result;
            try {
                jsonReader.strictness = 3;
                JsonElement2 element = readElement(0, jsonReader);
                if (element instanceof JsonObject2) {
                    // A non-object root is INVALID_JSON; after the object, any token other than
                    // the one coded 10 is TRAILING_JSON.
                    if (jsonReader.peek() != 10) {
                        throw new IllegalArgumentException("TRAILING_JSON");
                    }
                    result = element.asObject();
                } else {
                    throw new IllegalArgumentException("INVALID_JSON");
                }
            } catch (Throwable th) {
                // On failure the reader is closed quietly so that the original throwable is the
                // one rethrown.
                ActionButtonsKt.closeQuietly(jsonReader, th);
                throw th;
            }
            jsonReader.close();
            return result;
        } catch (Exception e) {
            // A message found in KNOWN_ERRORS, such as the TRAILING_JSON thrown above, is reported
            // unchanged; any other exception, or one without a message, becomes INVALID_JSON.
            String message = e.getMessage();
            if (message != null) {
                if (!KNOWN_ERRORS.contains(message)) {
                    message = null;
                }
                if (message != null) {
                    str = message;
                    ReminderUtils.fail(str);
                    return null;
                }
            }
            str = "INVALID_JSON";
            ReminderUtils.fail(str);
            return null;
        }
    }

    public static JsonObject2 parseBytes(int maxBytes, byte[] bArr) {
        String str;
        if (bArr.length > maxBytes) {
            ReminderUtils.fail("JSON_TOO_LARGE");
            return null;
        }
        try {
            CharsetDecoder decoder = TextCharsets.UTF_8.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            // REPORT makes malformed or unmappable bytes raise instead of being replaced, so such
            // input ends as JSON_NOT_UTF8.
            str = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bArr)).toString();
        } catch (Exception unused) {
            ReminderUtils.fail("JSON_NOT_UTF8");
            return null;
        }
        // Mask 4 turns fence trimming off. maxBytes is reused as the char limit, which UTF-8 text
        // that passed the byte check never exceeds.
        return parseObjectWithDefaults(maxBytes, 4, str, false);
    }

    public static JsonObject2 parseObjectWithDefaults(int maxInputSize, int optionBitmask, String str, boolean trimMarkdown) {
        // Bit 2 replaces the limit with 524288 chars and bit 4 forces trimMarkdown off; mask 6
        // does both.
        if ((optionBitmask & 2) != 0) {
            maxInputSize = 524288;
        }
        if ((optionBitmask & 4) != 0) {
            trimMarkdown = false;
        }
        return parseObject(maxInputSize, str, trimMarkdown);
    }

    public static JsonElement2 readElement(int nestingDepth, JsonReader2 reader) {
        // The root is read at depth 0, so values may nest down to depth 64, and one more level is
        // JSON_TOO_DEEP.
        if (nestingDepth > 64) {
            ReminderUtils.fail("JSON_TOO_DEEP");
            return null;
        }
        int token = reader.peek();
        // The token is mapped through TOKEN_CASES by its ordinal; a zero token maps to -1 and
        // falls to the INVALID_JSON default.
        switch (token == 0 ? -1 : JsonTokenMappings.TOKEN_CASES[EnumOrdinals.ordinalOf(token)]) {
            case 1:
                JsonObject2 jsonObject = new JsonObject2();
                reader.beginObject();
                LinkedHashSet names = new LinkedHashSet();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Names are tracked per object, so a key repeated in the same object is
                    // DUPLICATE_JSON_PROPERTY while equal keys in different objects are accepted.
                    if (!names.add(name)) {
                        ReminderUtils.fail("DUPLICATE_JSON_PROPERTY");
                        return null;
                    }
                    jsonObject.put(readElement(nestingDepth + 1, reader), name);
                }
                reader.endObject();
                return jsonObject;
            case 2:
                JsonArray2 jsonArray = new JsonArray2();
                reader.beginArray();
                while (reader.hasNext()) {
                    jsonArray.add(readElement(nestingDepth + 1, reader));
                }
                reader.endArray();
                return jsonArray;
            case 3:
                return new JsonPrimitive2(reader.nextString());
            case 4:
                return JsonNumbers.fromString(reader.nextString());
            case 5:
                return new JsonPrimitive2(Boolean.valueOf(reader.nextBoolean()));
            case 6:
                reader.nextNull();
                return JsonNull2.INSTANCE;
            default:
                ReminderUtils.fail("INVALID_JSON");
                return null;
        }
    }
}
