/*
 * Strict validators for JSON timing records. decodeSettings and parseWriteRecord each check a
 * length cap, an exact key set, the schema string, the run id and the timestamps. Each then
 * re-encodes the parsed values and accepts the input only if the result equals the original text
 * exactly. The readString, readLong and readBone helpers check types and sizes, and any failed
 * check goes through Preconditions2.fail. The class also holds two unrelated helpers: one builds a
 * Repository and one reads a nested saved-state Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class SettingsCodec {
    /**
     * Compared with Set.equals, so a record with any extra or missing key is rejected.
     */
    public static final Set REQUIRED_KEYS = ArrayUtils.toSet(new String[]{"schema", "run", "startedNanos", "receivedNanos", "completedNanos", "base", "notifications"});

    public static ConversationContext decodeSettings(String text, long expectedStartedNanos, String expectedRunId, long deadlineNanos) {
        text.getClass();
        expectedRunId.getClass();
        // The run id must survive a UUID round trip unchanged, so only the canonical lower-case
        // hyphenated form passes. An upper-case id parses but fails the equality check, and a
        // malformed one makes UUID.fromString throw.
        if (text.length() <= 12288 && Objects2.nullSafeEquals(UUID.fromString(expectedRunId).toString(), expectedRunId)) {
            JsonObject value = JsonUtils.parseJsonString(text).asJsonObject();
            if (value.members.keySet().equals(REQUIRED_KEYS)) {
                if (readString(value, "schema").equals("samplehealth-1.2.4-settings-read-v1") && readString(value, "run").equals(expectedRunId)) {
                    long startedNanos = readLong(value, "startedNanos");
                    long receivedNanos = readLong(value, "receivedNanos");
                    long completedNanos = readLong(value, "completedNanos");
                    // Start, receipt and completion times are checked against the expected start
                    // and the deadline before any payload is read.
                    FineSettingsCodec.checkTimestamps(startedNanos, receivedNanos, completedNanos, expectedStartedNanos, deadlineNanos);
                    byte[] payload = readBone(value, "base");
                    JsonElement element = value.get("notifications");
                    byte[] notificationCiphertext;
                    // A JSON null for notifications is allowed and means there is no notification
                    // part.
                    if (element instanceof JsonNull) {
                        notificationCiphertext = null;
                    } else {
                        notificationCiphertext = readBone(value, "notifications");
                    }
                    List shareTargets = SettingsSnapshot.shareTargets;
                    SettingsSnapshot header = PayloadHeaderParser.parse(payload);
                    ReadReceiptContext notifications;
                    if (notificationCiphertext != null) {
                        int length = notificationCiphertext.length;
                        // Accepts notification lengths from 21 to 4096 bytes inclusive. For
                        // example, 20 bytes fails and 4096 passes.
                        if (21 > length || length >= 4097) {
                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }
                        // Working on a copy leaves notificationCiphertext as received, whatever
                        // ByteRanges.update does to the copy. The canonical re-encoding below
                        // needs the original bytes.
                        byte[] copy = Arrays.copyOf(notificationCiphertext, notificationCiphertext.length);
                        ByteRanges.update(18, 21, copy);
                        notifications = new ReadReceiptContext(copy);
                    } else {
                        notifications = null;
                    }
                    // Only header message types 0 and 9 are accepted, and, when notifications are
                    // present, only variants 0 and 18.
                    if (ArrayUtils.toSet(new Integer[]{0, 9}).contains(header.messageType)
                            && (notifications == null || ArrayUtils.toSet(new Integer[]{0, 18}).contains(notifications.variant))) {
                        // The text must be exactly the canonical encoding of its own contents.
                        if (FineSettingsCodec.encodeSettings(expectedRunId, payload, notificationCiphertext, startedNanos, receivedNanos, completedNanos).equals(text)) {
                            return new ConversationContext(1, receivedNanos, completedNanos, header, notifications);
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
     * Requires a JSON number. longValueExact throws ArithmeticException for values outside the
     * long range rather than truncating them.
     */
    public static final long readLong(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element instanceof JsonPrimitive && element.asJsonPrimitive().value instanceof Number) {
            return element.getAsBigInteger().longValueExact();
        }
        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    /**
     * 5464 is the Base64 length of 4096 bytes (ceil(4096/3) = 1366 groups × 4 characters).
     * Re-encoding the decoded bytes and comparing catches any encoding that decodes but is not in
     * the standard canonical form.
     */
    public static final byte[] readBone(JsonObject object, String name) {
        String coded = readString(object, name);
        if (coded.length() <= 5464) {
            byte[] decode = Base64.getDecoder().decode(coded);
            if (decode.length <= 4096 && Objects2.nullSafeEquals(Base64.getEncoder().encodeToString(decode), coded)) {
                return decode;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Only a JSON string primitive passes. Numbers, booleans, null and missing keys all fail.
     */
    public static final String readString(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element instanceof JsonPrimitive && element.asJsonPrimitive().value instanceof String) {
            return element.getAsString();
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

   /**
    * Wraps the suspend block in a RepositoryCallback and passes it with name, type and label to a
    * new Repository.
    */
   public static Repository newRepository(String name, RepositoryType type, String label, SuspendFunction1 block) {
      return new Repository(new RepositoryCallback(block), name, type, label);
   }

   /**
    * Validates a write record. The text is capped at 1024 characters and must have exactly seven
    * keys. kind must equal kind.name(), key must equal kind.key, and the timestamps must lie
    * between minStarted and maxCompleted. The record is accepted only if formatWriteRecord
    * reproduces the text exactly.
    */
   public static WriteTimings parseWriteRecord(String text, String run, Key2 kind, long minStarted, long maxCompleted) {
      text.getClass();
      run.getClass();
      kind.getClass();
      if (text.length() <= 1024) {
         JsonObject json = JsonUtils2.parseJsonString(text).getAsJsonObject();
         if (json.members.keySet().equals(ArrayUtils.toSet(new String[]{"schema", "run", "kind", "key", "startedNanos", "receivedNanos", "completedNanos"}))) {
            if (FineSettingsCodec.getStringField(json, "schema").equals("fitband-1.2.4-settings-write-v1")
               && FineSettingsCodec.getStringField(json, "run").equals(run)
               && FineSettingsCodec.getStringField(json, "kind").equals(kind.name())
               && FineSettingsCodec.getLongField(json, "key") == kind.key) {
               long started = FineSettingsCodec.getLongField(json, "startedNanos");
               long received = FineSettingsCodec.getLongField(json, "receivedNanos");
               long completed = FineSettingsCodec.getLongField(json, "completedNanos");
               FineSettingsCodec.checkTimestamps(started, received, completed, minStarted, maxCompleted);
               if (!FineSettingsCodec.formatWriteRecord(run, kind, started, received, completed).equals(text)) {
                  Preconditions2.fail("Failed requirement.");
                  return null;
               } else {
                  return new WriteTimings(started, received, completed);
               }
            } else {
               Preconditions2.fail("Failed requirement.");
               return null;
            }
         } else {
            Preconditions2.fail("Failed requirement.");
            return null;
         }
      } else {
         Preconditions2.fail("Failed requirement.");
         return null;
      }
   }

   public static final Bundle getSavedStateBundle(Bundle source, String key) {
      // getBundle yields null both when the key is absent and when the stored value is not a
      // Bundle, so both cases end in the failure below.
      Bundle bundle = source.getBundle(key);
      if (bundle == null) {
         Preconditions2.fail(
            Strings.concat3(
               "No valid saved state was found for the key '",
               key,
               "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
         );
         return null;
      } else {
         return bundle;
      }
   }

}
