/*
 * Maps Mode ordinals to case numbers: ordinals 1, 2 and 3 map to 1, 2 and 3, and every other
 * ordinal, 0 included, stays 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] ordinals = new int[Mode.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = ordinals;
    }
}
