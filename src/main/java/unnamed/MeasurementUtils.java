/*
 * Parses a JSON line into a PhotoCheckpoint under strict validation, and derives watch measurement
 * status from device state. parseTask checks the shapes of kind, result, metrics and retryCount
 * and reads the string fields through optStringField and requireStringField. It then cross-checks
 * the protocol and prompt versions before building the checkpoint. The watch helpers share
 * isTerminal: getStartBlockMessage and getStatusMessage pick a user-facing message, and
 * getStateFor returns the device's command state only when it belongs to the requested kind.
 * Binary searches over sorted int and long prefixes are included too.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class MeasurementUtils {

   public static final int[] EMPTY_INTS = new int[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];
   public static final long[] EMPTY_LONGS = new long[0];

   /**
    * Each failed check calls Preconditions2.fail with a fixed message and then returns null.
    */
   public static PhotoCheckpoint parseTask(String line) {
      JsonObject2 obj = JsonParsing.parseJsonWithDefaults(0, 6, line, false);
      // Kind defaults to OBSERVATION when the key is absent. A present kind must be a non-blank
      // string that names an AnalysisType constant, or valueOf rejects it.
      AnalysisType type = AnalysisType.OBSERVATION;
      if (obj.members.containsKey("kind")) {
         String name = requireStringField(obj, "kind");
         AnalysisType analysisType = AnalysisType.valueOf(name);
         type = analysisType;
      }
      JsonElement2 result = obj.get("result");
      // result and metrics may each be absent, JSON null or an object; any other shape fails.
      if (result != null && !(result instanceof JsonNull2) && !(result instanceof JsonObject2)) {
         Preconditions2.fail("Failed requirement.");
         return null;
      }
      JsonElement2 metrics = obj.get("metrics");
      if (metrics != null && !(metrics instanceof JsonNull2) && !(metrics instanceof JsonObject2)) {
         Preconditions2.fail("Failed requirement.");
         return null;
      }
      JsonElement2 retry = obj.get("retryCount");
      if (retry != null) {
         if (!(retry instanceof JsonPrimitive2)) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }
         JsonPrimitive2 prim = retry.asPrimitive();
         if (!(prim.value instanceof Number)) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }
         int retryCount = retry.asInt();
         // The accepted range is 0 to 1000 inclusive: 1000 passes and 1001 fails. The count is
         // read again further down, once the other fields are read.
         if (retryCount < 0 || retryCount >= 1001) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }
      }
      // clientTaskId, stage, saveOperationId and expiresAt are required and must be non-blank.
      // taskId, revision, snapshotId, inputDigest and replacesTaskId may be missing or null, but
      // must be strings when present.
      String clientTaskId = requireStringField(obj, "clientTaskId");
      String taskId = optStringField(obj, "taskId");
      String revision = optStringField(obj, "revision");
      String stage = requireStringField(obj, "stage");
      // stage must exactly match the name of a LoadState2 constant.
      LoadState2 loadState = LoadState2.valueOf(stage);
      String saveOperationId = requireStringField(obj, "saveOperationId");
      JsonObject2 resultObject;
      // JSON null and absence both give a null resultObject; an object result is passed through
      // deepCopy.
      if (result != null) {
         if (result instanceof JsonNull2) {
            result = null;
         }
         if (result != null) {
            resultObject = result.asObject().deepCopy();
         } else {
            resultObject = null;
         }
      } else {
         resultObject = null;
      }
      String snapshotId = optStringField(obj, "snapshotId");
      String inputDigest = optStringField(obj, "inputDigest");
      String expiresAt = requireStringField(obj, "expiresAt");
      String replacesTaskId = optStringField(obj, "replacesTaskId");
      int retryCount;
      // An absent retryCount defaults to 0; a present one has already passed the range check
      // above.
      if (retry != null) {
         retryCount = retry.asInt();
      } else {
         retryCount = 0;
      }

      String protocolVersion = optStringField(obj, "protocolVersion");
      // protocolVersion is optional, but when present it must be exactly photo-2.
      if (protocolVersion != null && !protocolVersion.equals("photo-2")) {
         Preconditions2.fail("Failed requirement.");
         return null;
      }

      JsonObject2 parsedMembers = null;
      if (metrics != null) {
         metrics = metrics instanceof JsonNull2 ? null : metrics;
         if (metrics != null) {
            parsedMembers = metrics.asObject().deepCopy();
         }
      }

      String promptVersion = optStringField(obj, "promptVersion");
      if (promptVersion != null) {
         // promptVersion must be listed in PhotoObservationValidator.SUPPORTED_VERSIONS.
         if (!PhotoObservationValidator.SUPPORTED_VERSIONS.contains(promptVersion)) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }

         // A prompt version is only valid together with the photo-2 protocol.
         JsonElement2 protocolElement = obj.get("protocolVersion");
         // This reads the raw element rather than the string fetched earlier. An absent protocol
         // gives null, which fails the equality check.
         if (!Objects2.nullSafeEquals(protocolElement != null ? protocolElement.asString() : null, "photo-2")) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }
      }

      String typedPromptVersion = optStringField(obj, "typedPromptVersion");
      if (typedPromptVersion != null) {
         // typedPromptVersion is allowed only for a non-OBSERVATION kind with no protocolVersion.
         // Because promptVersion needs protocol photo-2, the two prompt fields can never both
         // pass.
         if (type == AnalysisType.OBSERVATION || optStringField(obj, "protocolVersion") != null) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }

         // The lowercased kind becomes the pattern prefix, for example FOOD gives "food".
         String typeName = type.name().toLowerCase(Locale.ROOT);
         boolean isFoodDefault = type == AnalysisType.FOOD && typedPromptVersion.equals("food-prompt-20261110-v2");
         boolean isReportDefault = type == AnalysisType.REPORT && typedPromptVersion.equals("report-extract-v2");

         // The 128-character cap also applies to the two fixed default values.
         if (typedPromptVersion.length() > 128) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }

         if (!isFoodDefault && !isReportDefault) {
            // Any other value must fully match kind-prompt-, eight digits, -r and a number without
            // a leading zero. For FOOD, food-prompt-12345678-r3 passes and food-prompt-12345678-r0
            // fails.
            Pattern pattern = Pattern.compile(typeName.concat("-prompt-[0-9]{8}-r[1-9][0-9]*"));
            if (!pattern.matcher(typedPromptVersion).matches()) {
               Preconditions2.fail("Failed requirement.");
               return null;
            }
         }
      }

      return new PhotoCheckpoint(clientTaskId, taskId, revision, loadState, saveOperationId, resultObject, snapshotId, inputDigest, expiresAt, type, replacesTaskId, retryCount, protocolVersion, parsedMembers, promptVersion, typedPromptVersion);
   }

   // Returns the index of target, or the bitwise complement of its insertion point.
   public static final int binarySearchInts(int size, int target, int[] array) {
      // Only the first size elements are searched, and they must be sorted ascending. Example with
      // {2,5,9}, size 3, target 6: mid 1 (5<6) sets low to 2, mid 2 (9>6) sets high to 1, and the
      // result is ~2 = -3. The caller recovers insertion point 2 with ~result.
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         // + binds tighter than >>>, so this is (low+high)>>>1. The unsigned shift keeps the
         // midpoint right even if the sum overflows int.
         int mid = low + high >>> 1;
         int value = array[mid];
         if (value < target) {
            low = mid + 1;
            continue;
         }
         // This is reached only when value >= target, so passing this test means value equals
         // target.
         if (value <= target) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   // Returns the index of target, or the bitwise complement of its insertion point.
   public static final int binarySearchLongs(long[] array, int size, long target) {
      // Same algorithm as binarySearchInts, applied to long values with an int size.
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long value = array[mid];
         if (value < target) {
            low = mid + 1;
            continue;
         }
         if (value <= target) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   /**
    * An absent key and JSON null both give null. A present non-string value, such as a number or
    * object, fails rather than being converted.
    */
   public static String optStringField(JsonObject2 obj, String key) {
      JsonElement2 value = obj.get(key);
      if (value != null && !(value instanceof JsonNull2)) {
         if (value instanceof JsonPrimitive2 && value.asPrimitive().value instanceof String) {
            return value.asString();
         }

         Preconditions2.fail("Failed requirement.");
         return null;
      } else {
         return null;
      }
   }

   /**
    * Null from optStringField, meaning absent or JSON null, fails with the null message. A blank
    * string, as judged by TextUtils3.isBlank, fails separately.
    */
   public static String requireStringField(JsonObject2 obj, String key) {
      String it = MeasurementUtils.optStringField(obj, key);
      if (it != null) {
         if (TextUtils3.isBlank(it)) {
            Preconditions2.fail("Failed requirement.");
            return null;
         }

         return it;
      } else {
         Preconditions2.fail("Required value was null.");
         return null;
      }
   }

   /**
    * Returns null when a measurement of kind may start; otherwise returns the first blocking
    * message that applies. The checks run in order: sensor support, READY connection, owner
    * confirmation, then command state.
    */
   public static String getStartBlockMessage(MeasureKind kind, DeviceState device) {
      WatchCommandState watchState = device.watchState;
      if (!SensorSupport.isSensorSupported(kind, device)) {
         return "\u8fd9\u6b3e\u624b\u8868\u4e0d\u652f\u6301\u6b64\u9879\u6d4b\u91cf\u3002";
      } else if (device.connectionState != ConnectionState4.READY) {
         return "\u8fde\u63a5\u624b\u8868\u540e\uff0c\u5c31\u53ef\u4ee5\u5f00\u59cb\u3002";
      } else if (!device.ownerConfirmed) {
         return "\u8bf7\u5148\u5728\u8bbe\u5907\u9875\u786e\u8ba4\u624b\u8868\u7531\u672c\u4eba\u4f7f\u7528\u3002";
      } else if (!DecodingUtils.isVitalActive(watchState) && !MeasurementUtils.isTerminal(watchState)) {
         if (!device.locked) {
            ZonePlacement[] syncSessions = new ZonePlacement[]{ZonePlacement.READING, ZonePlacement.UPLOADING, ZonePlacement.UPDATING_HOME};
            if (!ArraySets.toSet(syncSessions).contains(device.currentSession)) {
               if (device.sync.state == ReadState2.READING || !device.pending.isEmpty() || !device.verifying.isEmpty()) {
                  return "\u6b63\u5728\u6838\u5bf9\u624b\u8868\u8bbe\u7f6e\uff0c\u5b8c\u6210\u540e\u5373\u53ef\u5f00\u59cb\u3002";
               }
               ReadRequest readRequest = device.readRequest;
               // Only an explicit Boolean.TRUE flag under kind.key unblocks. A missing
               // readRequest, a missing key or FALSE falls through to a message with kind.label
               // appended.
               if (readRequest != null && Objects2.nullSafeEquals(readRequest.flags.get(kind.key), Boolean.TRUE)) {
                  return null;
               }
               return TextFormat.concat("\u8fd9\u5757\u624b\u8868\u6682\u672a\u786e\u8ba4\u652f\u6301\u4ece\u624b\u673a\u5f00\u59cb", kind.label, "");
            }
         }

         return "\u6b63\u5728\u6574\u7406\u624b\u8868\u8bb0\u5f55\uff0c\u5b8c\u6210\u540e\u5373\u53ef\u5f00\u59cb\u3002";
      } else {
         return "\u8bf7\u5148\u7ed3\u675f\u5f53\u524d\u64cd\u4f5c\uff0c\u518d\u5f00\u59cb\u65b0\u7684\u6d4b\u91cf\u3002";
      }
   }

   /**
    * True only for SENDING, ACKNOWLEDGED, RECEIVING or STOPPING states that isTerminal does not
    * flag.
    */
   public static boolean isActive(WatchCommandState state) {
      ReportEndReason[] activeStates = new ReportEndReason[]{ReportEndReason.SENDING, ReportEndReason.ACKNOWLEDGED, ReportEndReason.RECEIVING, ReportEndReason.STOPPING};
      return ArraySets.toSet(activeStates).contains(state.state) && !MeasurementUtils.isTerminal(state);
   }

   /**
    * The terminal check comes first, so a terminal state gets its message whatever state.state is.
    * IDLE and unlisted states give the kind label, or an empty string for ECG.
    */
   public static String getStatusMessage(WatchCommandState state, MeasureKind kind) {
      String label = kind.label;
      if (MeasurementUtils.isTerminal(state)) {
         return "\u5148\u770b\u4e00\u773c\u624b\u8868";
      } else if (state.state == ReportEndReason.IDLE) {
         if (kind == MeasureKind.ECG) {
            return "";
         } else {
            return label.concat("");
         }
      } else if (state.state == ReportEndReason.SENDING) {
         return "\u6b63\u5728\u8054\u7cfb\u624b\u8868";
      } else if (state.state == ReportEndReason.STOPPING) {
         return "";
      } else if (state.state == ReportEndReason.STOP_ACKNOWLEDGED) {
         return "";
      } else if (state.state != ReportEndReason.DEVICE_COMPLETED && state.state != ReportEndReason.DEVICE_ENDED) {
         if (state.state == ReportEndReason.DEVICE_CANCELLED) {
            return "\u672c\u6b21\u6d4b\u91cf\u5df2\u53d6\u6d88";
         } else if (state.state == ReportEndReason.DEVICE_FAILED) {
            return "\u8fd9\u6b21\u6ca1\u6709\u6d4b\u91cf\u6210\u529f";
         } else if (state.state == ReportEndReason.USER_CONFIRMED_END) {
            return "\u4f60\u5df2\u786e\u8ba4\u6d4b\u91cf\u7ed3\u675f";
         } else if (state.state == ReportEndReason.REJECTED) {
            return "\u6682\u65f6\u65e0\u6cd5\u5f00\u59cb";
         } else {
            if (kind == MeasureKind.ECG) {
               return "";
            } else {
               return label.concat("");
            }
         }
      } else {
         return "";
      }
   }

   /**
    * True when verbose or retryable is set, when the state is UNKNOWN, or when it is
    * STOP_ACKNOWLEDGED with active set. Every other combination, including a null state, returns
    * false.
    */
   public static boolean isTerminal(WatchCommandState state) {
      if (!state.verbose && !state.retryable) {
         ReportEndReason current = state.state;
         if (current != ReportEndReason.UNKNOWN && (current != ReportEndReason.STOP_ACKNOWLEDGED || !state.active)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Maps the command's MeasurementType to the MeasureKind of the same name. When none maps or the
    * mapped kind differs from kind, a fresh default WatchCommandState is returned instead of the
    * device's state.
    */
   public static WatchCommandState getStateFor(MeasureKind kind, DeviceState device) {
      WatchCommandState state = device.watchState;
      MeasurementType command = state.command;
      MeasureKind commandKind;
      if (command == null) {
         commandKind = null;
      } else {
         switch (command) {
            case HEART:
               commandKind = MeasureKind.HEART;
               break;
            case BLOOD_OXYGEN:
               commandKind = MeasureKind.BLOOD_OXYGEN;
               break;
            case ECG:
               commandKind = MeasureKind.ECG;
               break;
            case BLOOD_PRESSURE:
               commandKind = MeasureKind.BLOOD_PRESSURE;
               break;
            case RESPIRATION:
               commandKind = MeasureKind.RESPIRATION;
               break;
            case TEMPERATURE:
               commandKind = MeasureKind.TEMPERATURE;
               break;
            case INFLATED_BLOOD_PRESSURE:
               commandKind = MeasureKind.INFLATED_BLOOD_PRESSURE;
               break;
            default:
               commandKind = null;
               break;
         }
      }

      // Reference comparison of the two kinds: for example, a BLOOD_OXYGEN command queried for
      // HEART yields the default state.
      if (commandKind != kind) {
         state = null;
      }

      if (state == null) {
         return new WatchCommandState(null, null, null, null, false, null, null, 1048575);
      }

      return state;
   }

}
