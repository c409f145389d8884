/*
 * Maps ReportStep ordinals to switch case numbers: ordinal 1 maps to 1, ordinal 6 to 2 and ordinal
 * 3 to 3, and every other ordinal stays 0.
 */
package unnamed;

public abstract class ReportStepSwitchMap {
    public static final int[] $SwitchMap$unnamed$ReportStep;

    static {
        // The array length follows the enum's size; each store is wrapped so that a
        // NoSuchFieldError only leaves that entry at 0.
        int[] iArr = new int[ReportStep.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[6] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ReportStep = iArr;
    }
}
