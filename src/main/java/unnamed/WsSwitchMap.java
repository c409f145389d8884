/*
 * Maps SwitchState ordinals to switch case numbers for a switch statement: ordinal 0 to 1 and
 * ordinal 1 to 2.
 */
package unnamed;

public abstract class WsSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchState;

    static {
        int[] is = new int[SwitchState.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchState = is;
    }
}
