/*
 * Five feature kinds, each carrying a fixed Chinese display string in label.
 */
package unnamed;

public enum FeatureType {
    SLEEP("睡眠监测"),
    HAND_FACE("手、舌、面观察"),
    REPORT("报告分析"),
    MEDICINE("药盒识别"),
    FOOD("食物识别");

    public final String label;

    FeatureType(String str) {
        this.label = str;
    }
}
