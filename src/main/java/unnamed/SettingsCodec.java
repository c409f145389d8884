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

/**
 * Reads and writes the JSON settings record. Decoding accepts only text that equals the canonical
 * encoding of its own fields.
 */
public abstract class SettingsCodec {
    /**
     * The decoded object must have exactly these keys, no more and no fewer. Key order is enforced
     * later by the re-encoding comparison.
     */
    public static final Set REQUIRED_KEYS = ArrayUtils.toSet(new String[]{"schema", "run", "startedNanos", "receivedNanos", "completedNanos", "base", "notifications"});

    public static ConversationContext decodeSettings(String text, long expectedStartedNanos, String expectedRunId, long deadlineNanos) {
        text.getClass();
        expectedRunId.getClass();
        // The 12288-char cap matches encodeSettings' output limit. The UUID round trip rejects
        // non-canonical spellings such as uppercase hex, and malformed ids make UUID.fromString
        // throw.
        if (text.length() <= 12288 && OnboardingUtils.nullSafeEquals(UUID.fromString(expectedRunId).toString(), expectedRunId)) {
            JsonObject value = JsonUtils.parseJsonString(text).asJsonObject();
            if (value.members.keySet().equals(REQUIRED_KEYS)) {
                if (readString(value, "schema").equals("samplehealth-1.2.4-settings-read-v1") && readString(value, "run").equals(expectedRunId)) {
                    long startedNanos = readLong(value, "startedNanos");
                    long receivedNanos = readLong(value, "receivedNanos");
                    long completedNanos = readLong(value, "completedNanos");
                    // expectedStartedNanos is the lower bound for startedNanos, and deadlineNanos
                    // is the upper bound for completedNanos.
                    checkTimestamps(startedNanos, receivedNanos, completedNanos, expectedStartedNanos, deadlineNanos);
                    byte[] payload = readBone(value, "base");
                    JsonElement element = value.get("notifications");
                    byte[] notificationCiphertext;
                    // notifications may be JSON null. A missing key was already rejected by the
                    // REQUIRED_KEYS check.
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
                        // Ciphertext length must be 21 to 4096 bytes inclusive.
                        if (21 > length || length >= 4097) {
                            Preconditions2.fail("Failed requirement.");
                            return null;
                        }
                        // Works on a copy so that nothing ByteRanges.update does reaches the bytes
                        // re-encoded below.
                        byte[] copy = Arrays.copyOf(notificationCiphertext, notificationCiphertext.length);
                        ByteRanges.update(18, 21, copy);
                        notifications = new ReadReceiptContext(copy);
                    } else {
                        notifications = null;
                    }
                    // The header message type must be 0 or 9. When notifications are present,
                    // their variant must be 0 or 18.
                    if (ArrayUtils.toSet(new Integer[]{0, 9}).contains(header.messageType)
                            && (notifications == null || ArrayUtils.toSet(new Integer[]{0, 18}).contains(notifications.variant))) {
                        // The text must be exactly the canonical encoding of its own contents.
                        if (encodeSettings(expectedRunId, payload, notificationCiphertext, startedNanos, receivedNanos, completedNanos).equals(text)) {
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

    public static final long readLong(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element instanceof JsonPrimitive && element.asJsonPrimitive().value instanceof Number) {
            // longValueExact throws instead of wrapping when the number is outside the long range.
            return element.getAsBigInteger().longValueExact();
        }
        Preconditions2.fail("Failed requirement.");
        return 0L;
    }

    public static final byte[] readBone(JsonObject object, String name) {
        String coded = readString(object, name);
        // 5464 is the Base64 length of 4096 bytes: ceil(4096 / 3) * 4 = 1366 * 4.
        if (coded.length() <= 5464) {
            byte[] decode = Base64.getDecoder().decode(coded);
            // Re-encoding must give back the same string, so Base64 text that decodes but is not
            // in canonical form is rejected.
            if (decode.length <= 4096 && OnboardingUtils.nullSafeEquals(Base64.getEncoder().encodeToString(decode), coded)) {
                return decode;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static final String readString(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element instanceof JsonPrimitive && element.asJsonPrimitive().value instanceof String) {
            return element.getAsString();
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    /**
     * Applies the same constraints as decodeSettings, then writes the keys in a fixed order that
     * forms the canonical text.
     */
    public static String encodeSettings(String runId, byte[] payload, byte[] notifications, long startedNanos, long receivedNanos, long completedNanos) {
        runId.getClass();
        if (OnboardingUtils.nullSafeEquals(UUID.fromString(runId).toString(), runId)) {
            // Passing startedNanos and completedNanos as the bounds checks only ordering, a
            // non-negative start and the 12-second span.
            checkTimestamps(startedNanos, receivedNanos, completedNanos, startedNanos, completedNanos);
            Set headers = ArrayUtils.toSet(new Integer[]{0, 9});
            List shareTargets = SettingsSnapshot.shareTargets;
            if (headers.contains(PayloadHeaderParser.parse(payload).messageType)) {
                if (notifications != null) {
                    Set variants = ArrayUtils.toSet(new Integer[]{0, 18});
                    int length = notifications.length;
                    if (21 > length || length >= 4097) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    byte[] copy = Arrays.copyOf(notifications, notifications.length);
                    ByteRanges.update(18, 21, copy);
                    byte[] bytes = Arrays.copyOf(copy, copy.length);
                    // Byte 6 is read unsigned as the variant, so values 128 to 255 do not turn
                    // negative.
                    int variant = bytes[6] & 255;
                    EntryList entries = SettingKey.ALL;
                    int size = MapSizing.capacityFor(MembershipOrderUiKt.sizeHint(entries));
                    Map settings = new LinkedHashMap<>(size < 16 ? 16 : size);
                    EntryListIterator iterator = new EntryListIterator(entries);
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Each setting takes one nibble, two per byte, starting at byte 9.
                        int nibble = ((SettingKey) next).ordinal();
                        // Even ordinals take the low nibble and odd ordinals the high nibble. For
                        // example, ordinal 3 reads byte 9 + 1 = 10, shifted right by 4.
                        int packed = (bytes[nibble / 2 + 9] & 255) >> nibble % 2 * 4;
                        // packed & 12 keeps bits 2 and 3 of the nibble, while bits 0 and 1 become
                        // the two flags.
                        settings.put(next, new SettingValue(packed & 12, (packed & 1) != 0, (packed & 2) != 0));
                    }
                    if (!variants.contains(variant)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                }
                // Changing this key order or any key name changes the canonical text that
                // decodeSettings compares against.
                JsonObject object = TextUtils3.pairOf("schema", "samplehealth-1.2.4-settings-read-v1", "run", runId);
                object.addLong("startedNanos", startedNanos);
                object.addLong("receivedNanos", receivedNanos);
                object.addLong("completedNanos", completedNanos);
                object.addString("base", Base64.getEncoder().encodeToString(payload));
                if (notifications == null) {
                    object.addElement(JsonNull.INSTANCE, "notifications");
                } else {
                    object.addString("notifications", Base64.getEncoder().encodeToString(notifications));
                }
                String encoded = object.toString();
                // Same 12288-char cap that decodeSettings enforces on its input.
                if (encoded.length() <= 12288) {
                    return encoded;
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

    // Timestamps must be ordered, lie between the earliest start and the deadline, and span at most 12 seconds.
    public static void checkTimestamps(long startedNanos, long receivedNanos, long completedNanos, long earliestStartNanos, long deadlineNanos) {
        // 12000000000 ns is 12 s. A negative earliestStartNanos fails regardless of the other
        // values.
        if (earliestStartNanos >= 0L && startedNanos >= earliestStartNanos && receivedNanos >= startedNanos
                && completedNanos >= receivedNanos && completedNanos <= deadlineNanos) {
            if (completedNanos - startedNanos <= 12000000000L) {
                return;
            }
            Preconditions2.fail("Failed requirement.");
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }


   public static JsonArray encodeSettings(FineSettingValue settings) {
      Iterable values;
      if (settings instanceof HandSetting) {
         values = CollectionsJVM.listOfSingle(((HandSetting) settings).hand == HandOption.LEFT ? 1 : 2);
      } else if (settings instanceof VibrationToggle) {
         values = CollectionsJVM.listOfSingle(((VibrationToggle) settings).enabled ? 1 : 0);
      } else if (settings instanceof TimeWindowSetting) {
         TimeWindowSetting timeWindow = (TimeWindowSetting) settings;
         values =
             CollectionsJVM.listOf(new Integer[]{
                 Integer.valueOf(timeWindow.enabled ? 1 : 0),
                 Integer.valueOf(minutesOfDay(timeWindow.windowStart)),
                 Integer.valueOf(minutesOfDay(timeWindow.windowEnd))});
      } else if (settings instanceof AutoHeartWindow) {
         AutoHeartWindow heartWindow = (AutoHeartWindow) settings;
         values =
             CollectionsJVM.listOf(new Integer[]{
                 Integer.valueOf(heartWindow.enabled ? 1 : 0),
                 Integer.valueOf(heartWindow.windowEnabled ? 1 : 0),
                 Integer.valueOf(heartWindow.interval),
                 Integer.valueOf(minutesOfDay(heartWindow.windowStart)),
                 Integer.valueOf(minutesOfDay(heartWindow.windowEnd))});
      } else if (settings instanceof IntervalWindowSetting) {
         IntervalWindowSetting intervalSetting = (IntervalWindowSetting) settings;
         values =
             CollectionsJVM.listOf(new Integer[]{
                 Integer.valueOf(intervalSetting.enabled ? 1 : 0),
                 Integer.valueOf(intervalSetting.interval),
                 Integer.valueOf(minutesOfDay(intervalSetting.windowStart)),
                 Integer.valueOf(minutesOfDay(intervalSetting.windowEnd))});
      } else {
         if (!(settings instanceof CompositeSetting)) {
            Unreachable.raise();
            return null;
         }

         CompositeSetting composite = (CompositeSetting) settings;
         values =
             CollectionsJVM.listOf(new Integer[]{
                 Integer.valueOf(composite.enabled ? 1 : 0),
                 Integer.valueOf(composite.secondaryEnabled ? 1 : 0),
                 Integer.valueOf(composite.primaryValue),
                 Integer.valueOf(composite.secondaryValue),
                 Integer.valueOf(composite.tertiaryValue),
                 Integer.valueOf(composite.quaternaryValue),
                 Integer.valueOf(composite.quinaryValue)});
      }

      JsonArray array = new JsonArray();
      for (Number number : (Iterable<Number>) values) {
         array.add(number);
      }

      return array;
   }

   public static final boolean readBoolean(int index, ArrayList values) {
      int value = ((Number)values.get(index)).intValue();
      if (0 <= value && value < 2) {
         return ((Number)values.get(index)).intValue() == 1;
      } else {
         Preconditions2.fail("Failed requirement.");
         return false;
      }
   }

   public static final LocalTime readLocalTime(int index, ArrayList values) {
      int value = ((Number)values.get(index)).intValue();
      if (0 <= value && value < 1440) {
         LocalTime time = LocalTime.of(((Number)values.get(index)).intValue() / 60, ((Number)values.get(index)).intValue() % 60);
         time.getClass();
         return time;
      } else {
         Preconditions2.fail("Failed requirement.");
         return null;
      }
   }

   public static FineSettingValue decodeSettings(Key2 kind, JsonArray array) {
      ArrayList elements = array.elements;
      // Number of encoded values expected for each setting kind.
      int expectedSize;
      switch (kind.ordinal()) {
         case 0:
            expectedSize = 7;
            break;
         case 1:
         case 2:
            expectedSize = 1;
            break;
         case 6:
            expectedSize = 5;
            break;
         case 7:
            expectedSize = 4;
            break;
         default:
            expectedSize = 3;
      }

      if (elements.size() == expectedSize) {
         ArrayList values = new ArrayList<>(CollectionsJVM.sizeHint(array));
         int size = elements.size();
         int index = 0;
         while (index < size) {
            Object item = elements.get(index);
            index++;
            JsonElement2 element = (JsonElement2) item;
            element.getClass();
            if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof Number)) {
               Preconditions2.fail("Failed requirement.");
               return null;
            }

            values.add(Integer.valueOf(element.getAsBigDecimal().intValueExact()));
         }

         switch (kind.ordinal()) {
            case 0:
               return new CompositeSetting(
                  readBoolean(0, values),
                  readBoolean(1, values),
                  ((Number)values.get(2)).intValue(),
                  ((Number)values.get(3)).intValue(),
                  ((Number)values.get(4)).intValue(),
                  ((Number)values.get(5)).intValue(),
                  ((Number)values.get(6)).intValue()
               );
            case 1:
               int handValue = ((Number)values.get(0)).intValue();
               if (!(1 <= handValue && handValue < 3)) {
                  Preconditions2.fail("Failed requirement.");
                  return null;
               }

               return new HandSetting(((Number)values.get(0)).intValue() == 1 ? HandOption.LEFT : HandOption.RIGHT);
            case 2:
               return new VibrationToggle(readBoolean(0, values));
            case 6:
               return new AutoHeartWindow(
                  readBoolean(0, values),
                  readBoolean(1, values),
                  ((Number)values.get(2)).intValue(),
                  readLocalTime(3, values),
                  readLocalTime(4, values)
               );
            case 7:
               return new IntervalWindowSetting(
                  readBoolean(0, values), ((Number)values.get(1)).intValue(), readLocalTime(2, values), readLocalTime(3, values)
               );
            default:
               return new TimeWindowSetting(kind, readBoolean(0, values), readLocalTime(1, values), readLocalTime(2, values));
         }
      } else {
         Preconditions2.fail("Failed requirement.");
         return null;
      }
   }

   public static String formatSettingsWrite(String run, FineSettingValue before, FineSettingValue requested) {
      before.getClass();
      requested.getClass();
      if (!OnboardingUtils.nullSafeEquals(UUID.fromString(run).toString(), run)) {
         Preconditions2.fail("Failed requirement.");
         return null;
      } else if (!before.equals(requested) && MeasurementSettingsValidator.validateChange(before, requested) == null) {
         JsonObject json = TextUtils3.jsonObjectOf("schema", "fitband-1.2.4-settings-write-v1", "run", run);
         json.addString("kind", requested.settings.name());
         json.addElement(encodeSettings(before), "before");
         json.addElement(encodeSettings(requested), "requested");
         String text = json.toString();
         if (text.length() <= 1024) {
            return text;
         } else {
            Preconditions2.fail("Failed requirement.");
            return null;
         }
      } else {
         Preconditions2.fail("Failed requirement.");
         return null;
      }
   }

   public static String formatWriteRecord(String run, Key2 kind, long started, long received, long completed) {
      run.getClass();
      kind.getClass();
      if (!OnboardingUtils.nullSafeEquals(UUID.fromString(run).toString(), run)) {
         Preconditions2.fail("Failed requirement.");
         return null;
      } else {
         requireTimestampOrder(started, received, completed, started, completed);
         JsonObject json = TextUtils3.jsonObjectOf("schema", "fitband-1.2.4-settings-write-v1", "run", run);
         json.addString("kind", kind.name());
         json.addNumber("key", kind.key);
         json.addNumber("startedNanos", started);
         json.addNumber("receivedNanos", received);
         json.addNumber("completedNanos", completed);
         return json.toString();
      }
   }

   public static final int minutesOfDay(LocalTime time) {
      return time.getHour() * 60 + time.getMinute();
   }

   public static Repository newRepository(String name, RepositoryType type, String label, SuspendFunction1 block) {
      return new Repository(new RepositoryCallback(block), name, type, label);
   }

   public static ExtensionRequest parseSettingsWrite(String text) {
      if (text.length() <= 1024) {
         JsonObject json = JsonUtils2.parseJsonString(text).getAsJsonObject();
         if (json.members.keySet().equals(ArrayUtils.toSet(new String[]{"schema", "run", "kind", "before", "requested"}))) {
            if (getStringField(json, "schema").equals("fitband-1.2.4-settings-write-v1")) {
               String run = getStringField(json, "run");
               Key2 kind = Key2.valueOf(getStringField(json, "kind"));
               JsonArray beforeArray = json.getAsJsonArray("before");
               beforeArray.getClass();
               FineSettingValue before = decodeSettings(kind, beforeArray);
               JsonArray requestedArray = json.getAsJsonArray("requested");
               requestedArray.getClass();
               FineSettingValue requested = decodeSettings(kind, requestedArray);
               if (!formatSettingsWrite(run, before, requested).equals(text)) {
                  Preconditions2.fail("Failed requirement.");
                  return null;
               } else {
                  return new ExtensionRequest(run, before, requested);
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

   public static WriteTimings parseWriteRecord(String text, String run, Key2 kind, long minStarted, long maxCompleted) {
      text.getClass();
      run.getClass();
      kind.getClass();
      if (text.length() <= 1024) {
         JsonObject json = JsonUtils2.parseJsonString(text).getAsJsonObject();
         if (json.members.keySet().equals(ArrayUtils.toSet(new String[]{"schema", "run", "kind", "key", "startedNanos", "receivedNanos", "completedNanos"}))) {
            if (getStringField(json, "schema").equals("fitband-1.2.4-settings-write-v1")
               && getStringField(json, "run").equals(run)
               && getStringField(json, "kind").equals(kind.name())
               && getLongField(json, "key") == kind.key) {
               long started = getLongField(json, "startedNanos");
               long received = getLongField(json, "receivedNanos");
               long completed = getLongField(json, "completedNanos");
               requireTimestampOrder(started, received, completed, minStarted, maxCompleted);
               if (!formatWriteRecord(run, kind, started, received, completed).equals(text)) {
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

   public static long getLongField(JsonObject json, String name) {
      JsonElement2 element = json.get(name);
      element.getClass();
      if (element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof Number) {
         long value = element.getAsBigDecimal().longValueExact();
         return value;
      } else {
         Preconditions2.fail("Failed requirement.");
         return 0L;
      }
   }

   public static String getStringField(JsonObject json, String name) {
      JsonElement2 element = json.get(name);
      element.getClass();
      if (element instanceof JsonPrimitive && element.getAsJsonPrimitive().value instanceof String) {
         String value = element.getAsString();
         value.getClass();
         return value;
      } else {
         Preconditions2.fail("Failed requirement.");
         return null;
      }
   }

   public static final Bundle getSavedStateBundle(Bundle source, String key) {
      Bundle bundle = source.getBundle(key);
      if (bundle == null) {
         Preconditions2.fail(
            TextUtils3.concat3(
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

   public static void requireTimestampOrder(long started, long received, long completed, long minStarted, long maxCompleted) {
      if (minStarted < 0L
         || started < minStarted
         || received < started
         || completed < received
         || completed > maxCompleted
         || completed - started > 12000000000L) {
         Preconditions2.fail("Failed requirement.");
      }
   }
}
