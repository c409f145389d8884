package unnamed;

import android.os.Bundle;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.UUID;

public abstract class SettingsCodec {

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
