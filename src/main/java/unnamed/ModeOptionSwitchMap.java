/*
 * Lookup table sized to the number of ModeOption constants. Slot 0 is set to 1, slot 1 is set to
 * 2, and any further slots stay 0.
 */
package unnamed;

public abstract class ModeOptionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeOption;

    static {
        int[] is = new int[ModeOption.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeOption = is;
    }
}
