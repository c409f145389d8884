/*
 * Fixed lookup from tutorial step types to their illustration styles, offered for one watch model
 * only. The static block builds all eight entries once when the class loads. Each entry has a
 * drawable, an optional DeviceFeature, a caption and a number. findTutorial reads the map by step
 * type.
 */
package unnamed;

import com.obvato.timelandapp.R;

import java.util.Map;

public abstract class TutorialCatalog {
    /**
     * Raw Map keyed by StepType, with Style values.
     */
    public static final Map TUTORIALS;

    static {
        Pair2[] pairs = new Pair2[8];
        Style supportedPosture = new Style(R.drawable.tutorial_x1_bp_posture, DeviceFeature.POSTURE_SUPPORT,
                "\u59ff\u52bf\u793a\u610f\uff1a\u80cc\u90e8\u548c\u624b\u81c2\u6709\u652f\u6491\uff0c\u53cc\u811a\u5e73\u653e\u3002",
                2);
        pairs[0] = new Pair2(StepType.SUPPORTED_POSTURE, supportedPosture);
        Style heartLevel = new Style(R.drawable.tutorial_x1_bp_posture, DeviceFeature.HEART_LEVEL,
                "\u9ad8\u5ea6\u793a\u610f\uff1a\u624b\u8868\u4e0e\u5fc3\u810f\u4fdd\u6301\u540c\u4e00\u9ad8\u5ea6\u3002",
                2);
        pairs[1] = new Pair2(StepType.HEART_LEVEL, heartLevel);
        // The two screen steps use the front drawable with no DeviceFeature, and their number, 6,
        // differs from the 2 used by the other six entries.
        Style startBloodPressure = new Style(R.drawable.watch_x1_front, null,
                "\u8bbe\u5907\u5916\u89c2\u793a\u610f\u3002\u8bf7\u5728\u5b9e\u9645\u8bbe\u5907\u4e0a\u8fdb\u5165\u7cbe\u51c6\u6d4b\u91cf\u6a21\u5f0f\u3002",
                6);
        pairs[2] = new Pair2(StepType.START_BLOOD_PRESSURE, startBloodPressure);
        Style ecgScreen = new Style(R.drawable.watch_x1_front, null,
                "\u8bbe\u5907\u5916\u89c2\u793a\u610f\u3002\u8bf7\u5728\u5b9e\u9645\u8bbe\u5907\u4e0a\u8fdb\u5165\u5fc3\u7535\u6d4b\u8bd5\u754c\u9762\u3002",
                6);
        pairs[3] = new Pair2(StepType.ECG_SCREEN, ecgScreen);
        Style ecgContact = new Style(R.drawable.watch_x1_angle, DeviceFeature.ELECTRODE,
                "\u63a5\u89e6\u4f4d\u7f6e\u793a\u610f\uff1a\u4fa7\u9762\u4e2d\u90e8\u7684 ECG \u7535\u6781\uff0c\u4e0d\u662f\u4e0a\u65b9\u5706\u51a0\u6216\u4e0b\u65b9\u8fd4\u56de\u952e\u3002",
                2);
        pairs[4] = new Pair2(StepType.ECG_CONTACT, ecgContact);
        // The bedtime and sleep-recording steps share the sleep drawable but use different
        // features.
        Style bedtime = new Style(R.drawable.tutorial_x1_sleep, DeviceFeature.WRIST_FIT,
                "\u4f69\u6234\u4f4d\u7f6e\u793a\u610f\uff1a\u7761\u524d\u6234\u597d\u8bbe\u5907\uff0c\u677e\u7d27\u9002\u5f53\u3002",
                2);
        pairs[5] = new Pair2(StepType.BEDTIME, bedtime);
        Style sleepRecording = new Style(R.drawable.tutorial_x1_sleep, DeviceFeature.NIGHT,
                "\u591c\u95f4\u8bb0\u5f55\u793a\u610f\uff0c\u4e0d\u4ee3\u8868\u5b9e\u9645\u7761\u7720\u9636\u6bb5\u6216\u6d4b\u91cf\u7ed3\u679c\u3002",
                2);
        pairs[6] = new Pair2(StepType.SLEEP_RECORDING, sleepRecording);
        Style morningSync = new Style(R.drawable.tutorial_x1_morning, DeviceFeature.CONNECTION,
                "\u540c\u6b65\u8fc7\u7a0b\u793a\u610f\uff0c\u4e0d\u4ee3\u8868\u5f53\u524d\u8bbe\u5907\u8fde\u63a5\u6216\u4fdd\u5b58\u72b6\u6001\u3002",
                2);
        pairs[7] = new Pair2(StepType.MORNING_SYNC, morningSync);
        // MapUtils.mapOf receives the eight pairs in array order, and each StepType used above
        // appears exactly once.
        TUTORIALS = MapUtils.mapOf(pairs);
    }

    /**
     * Returns the style for stepType only when presentation.model is one particular WatchModel
     * constant. Any other model, or a step type missing from the map, gives null. presentation
     * must be non-null because its model is read directly.
     */
    public static Style findTutorial(WatchProductPresentation presentation, StepType stepType) {
        if (presentation.model == WatchModel.OBVATO_D1) {
            return (Style) TUTORIALS.get(stepType);
        }
        return null;
    }
}
