/*
 * Builds ordinal-to-case tables for five enums in its static initializer and publishes one of them
 * through the single public field.
 */
package unnamed;

// Ordinal lookup tables used by switches over enum constants.
public abstract class EnumSwitchMaps6 {
    public static final int[] $SwitchMap$unnamed$MappedState;

    static {
        // Each table maps an enum ordinal to a 1-based case number, and ordinals left unset read
        // as 0.
        int[] stateMap = new int[MappedState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // This table is not in ordinal order: ordinal 0 maps to 1, ordinal 2 to 2 and ordinal 1 to
        // 3.
        int[] modeMap = new int[MappedMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        int[] phaseMap = new int[MappedPhase.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] styleMap = new int[MappedStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Five entries map ordinals 0 through 4 to 1 through 5; MappedKind needs at least five
        // constants, or the store throws an out-of-bounds error.
        int[] kindMap = new int[MappedKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // The field is given the MappedKind table.
        $SwitchMap$unnamed$MappedState = kindMap;
    }
}
