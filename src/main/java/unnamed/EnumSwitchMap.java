/*
 * Builds ordinal lookup tables at class load, with each assignment wrapped in its own try so
 * initialization continues past it. The array published under $SwitchMap$unnamed$OptionKind is the
 * OptionState table.
 */
package unnamed;

/** Enum ordinal switch tables; the published table is built from {@link OptionState} ordinals. */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] kindTable = new int[OptionKind.values().length];
        try {
            kindTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindTable[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindTable[1] = 3;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 and 2 map to 1 and 2; ordinal 1 and any later ordinals keep the default 0.
        int[] stateTable = new int[OptionState.values().length];
        try {
            stateTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateTable[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = stateTable;
    }
}
