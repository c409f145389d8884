/*
 * Holds process-wide static logging state: default channel key and policies, instance references,
 * and a state flow that starts out as SourceIdle. logMessage pushes a LogMessage into that flow.
 * isInitialized reports whether instance has been set. snapshotStatuses copies the first i
 * sleep-epoch results of an instance into a list paired with the classifier's settings name.
 */
package unnamed;

import java.util.ArrayList;

public abstract class LogBridge {
    public static final ChannelKey defaultLogChannelKey = TextUtils2.DEFAULT_OPTIONS;
    public static final AudioCapturePolicy defaultPolicy = AudioCapturePolicy.DEFAULT;
    public static Instance instance = null;
    public static final PhoneStateCapturePolicy defaultSink = PhoneStateCapturePolicy.DEFAULT;
    public static final mx8 logChannel = StateFlowFactory.create(SourceIdle.INSTANCE);
    public static volatile Instance volatileInstance = null;
    /**
     * The same object as logChannel, so messages from logMessage are seen through either field.
     */
    public static final mx8 defaultLog = logChannel;
    public static TaggedFunction options = null;
    public static SleepCheckpoint state = null;
    public static Config config = null;
    public static ReferenceDispatcher session = null;

    public static void logMessage(String str) {
        logChannel.l(null, new LogMessage(str));
    }

    /**
     * Checks only instance; volatileInstance has no effect on the result.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    public static Pair2 snapshotStatuses(Instance instance2, int i) {
        SleepEpochClassifier sleepEpochClassifier = instance2.classifier;
        // Returns null rather than a partial snapshot when the classifier or status list is
        // missing.
        if (sleepEpochClassifier == null) {
            return null;
        }
        StatusList statusList = instance2.statusList;
        if (statusList == null) {
            return null;
        }
        ArrayList arrayList;
        // Reads under the statusList lock so the first i entries are copied as one consistent
        // snapshot.
        synchronized (statusList) {
            arrayList = new ArrayList(i);
            for (int i2 = 0;
                    i2 < i;
                    i2++) {
                EpochEstimate epochEstimate = (EpochEstimate) statusList.entries.get(i2);
                // An entry becomes null when it is missing, has no result, has stage UNKNOWN, or
                // carries a problem; otherwise its stage is kept, so the list always holds exactly
                // i items.
                SleepStage2 sleepStage =
                        epochEstimate == null || epochEstimate.result == null || epochEstimate.result.stage == SleepStage2.UNKNOWN || epochEstimate.problem != null ? null : epochEstimate.result.stage;
                arrayList.add(sleepStage);
            }
        }
        String str = sleepEpochClassifier.settings.name;
        return new Pair2(arrayList, str);
    }
}
