/*
 * Lookup table sized to `ModeType`'s constant count; only index 1 maps to 1, and every other index
 * stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        int[] is = new int[ModeType.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeType = is;
    }
}
