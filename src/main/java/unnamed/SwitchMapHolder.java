/*
 * Maps Scene ordinals 0 and 1 to case numbers 1 and 2; any other ordinal stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Scene;

    static {
        int[] map = new int[Scene.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Scene = map;
    }
}
