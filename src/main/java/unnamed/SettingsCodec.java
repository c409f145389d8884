package unnamed;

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
}
