/*
 * Builds and checks the JSON text of settings records. The first encodeSettings writes a read
 * record after checking the run id, the timestamps through checkTimestamps, byte 6 of the payload
 * and the optional notifications block. formatWriteRecord writes a record of a finished write with
 * its key and times. For a write request, the second encodeSettings flattens each setting into an
 * int array, and decodeSettings rebuilds the setting using readBoolean, readLocalTime and
 * minutesOfDay. parseSettingsWrite decodes both arrays, rebuilds the text with formatSettingsWrite
 * and requires an exact match, so only canonical text is accepted.
 */
package unnamed;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The watch worker's side of the JSON settings records: it writes the record of a settings read (the
 * watch's settings frames, base64, with the read's times) and of a confirmed settings write, and it
 * reads and checks the settings write a client asks for.
 */
public abstract class FineSettingsCodec {

    /**
     * Applies the same constraints as SettingsCodec.decodeSettings, then writes the keys in a fixed
     * order that forms the canonical text.
     */
    public static String encodeSettings(String runId, byte[] payload, byte[] notifications, long startedNanos, long receivedNanos, long completedNanos) {
        // getClass() dereferences runId, so a null run id fails here with a NullPointerException
        // before any other check.
        runId.getClass();
        // The UUID round trip accepts only the canonical lowercase hyphenated form. Uppercase hex
        // parses but prints back in lowercase, so it fails the comparison, and text that
        // UUID.fromString cannot parse throws IllegalArgumentException.
        if (Intrinsics.areEqual(UUID.fromString(runId).toString(), runId)) {
            // Passing startedNanos and completedNanos as the bounds checks only ordering, a
            // non-negative start and the 12-second span.
            checkTimestamps(startedNanos, receivedNanos, completedNanos, startedNanos, completedNanos);
            // These are the two allowed values of the message type. A payload of 6 bytes or fewer
            // fails the length test before byte 6 is read.
            Set headers = ArraysKt.toSet(new Integer[]{0, 9});
            // The settings frame's message type is its byte 6.
            if (payload.length > 6 && headers.contains(payload[6] & 255)) {
                // Notifications are optional; a null block skips these checks and is written as a
                // JSON null further down.
                if (notifications != null) {
                    Set variants = ArraysKt.toSet(new Integer[]{0, 18});
                    int length = notifications.length;
                    // The length must be from 21 to 4096 inclusive. For example, 20 bytes fails,
                    // 4096 passes and 4097 fails.
                    if (21 > length || length >= 4097) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                    // Byte 6 is read unsigned as the variant, so values 128 to 255 do not turn
                    // negative.
                    int variant = notifications[6] & 255;
                    // Only variants 0 and 18 are accepted. A byte of 0x92 reads as 146 and fails
                    // rather than wrapping around.
                    if (!variants.contains(variant)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    }
                }
                // Changing this key order or any key name changes the canonical text that
                // SettingsCodec.decodeSettings compares against.
                JsonObject object = new JsonObject();
                object.addString("schema", "samplehealth-1.2.4-settings-read-v1");
                object.addString("run", runId);
                object.addLong("startedNanos", startedNanos);
                object.addLong("receivedNanos", receivedNanos);
                object.addLong("completedNanos", completedNanos);
                // The standard Base64 encoder pads its output, giving 4 characters per started 3
                // bytes. A 7-byte payload becomes 12 characters.
                object.addString("base", Base64.getEncoder().encodeToString(payload));
                if (notifications == null) {
                    object.addElement(JsonNull.INSTANCE, "notifications");
                } else {
                    object.addString("notifications", Base64.getEncoder().encodeToString(notifications));
                }
                // The payload has no direct size limit and is bounded only by the 12288-character
                // cap below. A full 4096-byte notifications block alone takes 5464 Base64
                // characters.
                String encoded = object.toString();
                // Same 12288-char cap that SettingsCodec.decodeSettings enforces on its input.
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
            // Here startedNanos is at least earliestStartNanos, which is non-negative, so the
            // subtraction cannot overflow.
            if (completedNanos - startedNanos <= 12000000000L) {
                return;
            }
            Preconditions2.fail("Failed requirement.");
            return;
        }
        Preconditions2.fail("Failed requirement.");
    }

    /**
     * Flattens a setting into ints in the order decodeSettings reads them back. Flags become 0 or
     * 1 and times become minutes since midnight. Each class yields the count decodeSettings
     * expects: 7 for the activity reminder, 1 for hand or vibration, 5 for the heart window, 4 for
     * the temperature window and 3 for a time range.
     */
    public static JsonArray encodeSettings(FineSettingValue settings) {
        Iterable values;
        if (settings instanceof HandSetting) {
            // Any side other than LEFT is written as 2; decoding maps 1 to LEFT and 2 to RIGHT.
            values = CollectionsKt.listOf(((HandSetting) settings).side == HandOption.LEFT ? 1 : 2);
        } else if (settings instanceof VibrationToggle) {
            values = CollectionsKt.listOf(((VibrationToggle) settings).enabled ? 1 : 0);
        } else if (settings instanceof TimeRangeSetting) {
            TimeRangeSetting timeWindow = (TimeRangeSetting) settings;
            // For example, an enabled window from 22:30 to 07:00 becomes [1, 1350, 420].
            values =
                 CollectionsKt.listOf(new Integer[]{
                      Integer.valueOf(timeWindow.enabled ? 1 : 0),
                      Integer.valueOf(minutesOfDay(timeWindow.startTime)),
                      Integer.valueOf(minutesOfDay(timeWindow.endTime))});
        } else if (settings instanceof AutoHeartWindow) {
            AutoHeartWindow heartWindow = (AutoHeartWindow) settings;
            values =
                 CollectionsKt.listOf(new Integer[]{
                      Integer.valueOf(heartWindow.heartEnabled ? 1 : 0),
                      Integer.valueOf(heartWindow.notifyEnabled ? 1 : 0),
                      Integer.valueOf(heartWindow.intervalMinutes),
                      Integer.valueOf(minutesOfDay(heartWindow.startTime)),
                      Integer.valueOf(minutesOfDay(heartWindow.endTime))});
        } else if (settings instanceof AutoTempWindow) {
            AutoTempWindow intervalSetting = (AutoTempWindow) settings;
            values =
                 CollectionsKt.listOf(new Integer[]{
                      Integer.valueOf(intervalSetting.enabled ? 1 : 0),
                      Integer.valueOf(intervalSetting.intervalMinutes),
                      Integer.valueOf(minutesOfDay(intervalSetting.startTime)),
                      Integer.valueOf(minutesOfDay(intervalSetting.endTime))});
        } else {
            // A FineSettingValue of any other class goes to Unreachable.raise.
            if (!(settings instanceof ActivityReminderSetting)) {
                Unreachable.raise();
                return null;
            }

            ActivityReminderSetting composite = (ActivityReminderSetting) settings;
            // The activity reminder's start and end are written as raw hour ints, not through
            // minutesOfDay, and no range is checked on them.
            values =
                 CollectionsKt.listOf(new Integer[]{
                      Integer.valueOf(composite.enabled ? 1 : 0),
                      Integer.valueOf(composite.secondaryEnabled ? 1 : 0),
                      Integer.valueOf(composite.threshold),
                      Integer.valueOf(composite.interval),
                      Integer.valueOf(composite.startHour),
                      Integer.valueOf(composite.endHour),
                      Integer.valueOf(composite.repeat)});
        }

        JsonArray array = new JsonArray();
        for (Number number : (Iterable<Number>) values) {
            array.add(number);
        }

        return array;
    }

    /**
     * Only 0 and 1 are accepted, so 2 or -1 fail.
     */
    public static final boolean readBoolean(int index, ArrayList values) {
        int value = ((Number)values.get(index)).intValue();
        if (0 <= value && value < 2) {
            return ((Number)values.get(index)).intValue() == 1;
        } else {
            Preconditions2.fail("Failed requirement.");
            return false;
        }
    }

    /**
     * Minutes must be from 0 to 1439. For example, 1350 gives hour 1350 / 60 = 22 and minute 1350
     * % 60 = 30, which is 22:30; 1440 fails.
     */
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
        // The expected count is chosen by the ordinal of Key2, so reordering Key2's constants
        // changes which count and which branch below each kind gets.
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

        // The element count must match exactly. For example, ordinal 6 with 4 elements fails
        // before any value is read.
        if (elements.size() == expectedSize) {
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
            int size = elements.size();
            int index = 0;
            while (index < size) {
                Object item = elements.get(index);
                index++;
                JsonElement2 element = (JsonElement2) item;
                element.getClass();
                // Each element must be a JSON number. A string "1" or a boolean fails even where
                // its meaning is numeric.
                if (!(element instanceof JsonPrimitive) || !(element.getAsJsonPrimitive().value instanceof Number)) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }

                // The exact int conversion rejects a nonzero fraction such as 1.5, or a value
                // outside int range, by throwing rather than truncating.
                values.add(Integer.valueOf(element.getAsBigDecimal().intValueExact()));
            }

            switch (kind.ordinal()) {
                case 0:
                    // Only the two flags are range-checked here; the other five ints pass through
                    // whatever their values.
                    return new ActivityReminderSetting(
                        readBoolean(0, values),
                        readBoolean(1, values),
                        ((Number)values.get(2)).intValue(),
                        ((Number)values.get(3)).intValue(),
                        ((Number)values.get(4)).intValue(),
                        ((Number)values.get(5)).intValue(),
                        ((Number)values.get(6)).intValue()
                    );
                case 1:
                    // The hand must be 1 or 2; 0 or 3 fail.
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
                    return new AutoTempWindow(
                        readBoolean(0, values), ((Number)values.get(1)).intValue(), readLocalTime(2, values), readLocalTime(3, values)
                    );
                default:
                    // Every ordinal not listed above, such as 3, 4 and 5, lands here. The kind is
                    // passed through so the time range keeps which setting it is.
                    return new TimeRangeSetting(kind, readBoolean(0, values), readLocalTime(1, values), readLocalTime(2, values));
            }
        } else {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
    }

    /**
     * Produces the write-request text. The run id must be canonical, the requested value must
     * differ from before, and MeasurementSettingsValidator.validateChange must return null. The
     * result must fit 1024 characters.
     */
    public static String formatSettingsWrite(String run, FineSettingValue before, FineSettingValue requested) {
        before.getClass();
        requested.getClass();
        if (!Intrinsics.areEqual(UUID.fromString(run).toString(), run)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        } else if (!before.equals(requested) && MeasurementSettingsValidator.validateChange(before, requested) == null) {
            JsonObject json = new JsonObject();
            json.addString("schema", "fitband-1.2.4-settings-write-v1");
            json.addString("run", run);
            // The kind is taken only from requested; the kind of before is not compared here.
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

    /**
     * Records a finished write with the kind's name, its numeric key and the three times, all
     * checked before anything is written.
     */
    public static String formatWriteRecord(String run, Key2 kind, long started, long received, long completed) {
        run.getClass();
        kind.getClass();
        if (!Intrinsics.areEqual(UUID.fromString(run).toString(), run)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        } else {
            // Using the record's own start and end as bounds checks only order, a non-negative
            // start and the 12-second span.
            checkTimestamps(started, received, completed, started, completed);
            JsonObject json = new JsonObject();
            json.addString("schema", "fitband-1.2.4-settings-write-v1");
            json.addString("run", run);
            json.addString("kind", kind.name());
            json.addNumber("key", kind.key);
            json.addNumber("startedNanos", started);
            json.addNumber("receivedNanos", received);
            json.addNumber("completedNanos", completed);
            return json.toString();
        }
    }

    /**
     * Seconds and smaller units are dropped, so 07:05:59 gives 425.
     */
    public static final int minutesOfDay(LocalTime time) {
        return time.getHour() * 60 + time.getMinute();
    }

    public static VersatileHolder parseSettingsWrite(String text) {
        // The 1024 cap matches the output cap of formatSettingsWrite, so longer text could never
        // round-trip anyway.
        if (text.length() <= 1024) {
            JsonObject json = mgc.d(text).getAsJsonObject();
            // The key set must match exactly: an extra or missing key fails. Key order is not
            // checked here but is enforced by the round trip below.
            if (json.members.keySet().equals(ArraysKt.toSet(new String[]{"schema", "run", "kind", "before", "requested"}))) {
                if (getStringField(json, "schema").equals("fitband-1.2.4-settings-write-v1")) {
                    String run = getStringField(json, "run");
                    // Enum valueOf throws IllegalArgumentException for a name that is not a Key2
                    // constant.
                    Key2 kind = Key2.valueOf(getStringField(json, "kind"));
                    JsonArray beforeArray = json.getAsJsonArray("before");
                    beforeArray.getClass();
                    FineSettingValue before = decodeSettings(kind, beforeArray);
                    JsonArray requestedArray = json.getAsJsonArray("requested");
                    requestedArray.getClass();
                    FineSettingValue requested = decodeSettings(kind, requestedArray);
                    // Rebuilding and comparing the text exactly repeats the run-id and change
                    // checks. It also rejects any other form, such as extra whitespace, a
                    // different key order, 1.0 written for 1, or an uppercase run id.
                    if (!formatSettingsWrite(run, before, requested).equals(text)) {
                        Preconditions2.fail("Failed requirement.");
                        return null;
                    } else {
                        return new VersatileHolder(run, before, requested);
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

    /**
     * The field must be a JSON number. A null element fails at getClass(), and a fraction or a
     * value outside long range throws at longValueExact.
     */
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

    /**
     * The field must be a JSON string, so a number such as 5 fails even though it could be shown
     * as text.
     */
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
}
