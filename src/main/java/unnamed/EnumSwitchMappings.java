/*
 * Builds, once at class load, a table from SwitchedEnum ordinals to switch case numbers. Ordinals
 * 0, 1 and 2 map to 1, 2 and 3. Any further ordinal stays 0, which matches no case.
 */
package unnamed;

/**
 * Maps {@link SwitchedEnum} ordinals to switch case indices.
 */
public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        // The table is sized to the current number of enum constants.
        int[] map = new int[SwitchedEnum.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedEnum = map;
    }
}
