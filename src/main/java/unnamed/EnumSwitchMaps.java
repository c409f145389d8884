/*
 * Builds integer tables at class load that map enum ordinals to small case numbers, as switch
 * statements over enums use. Each table's length follows its enum's values().length, and
 * unassigned slots stay 0, which matches no case. Four tables are filled, for ThreeWayMode,
 * SixWayKind, NineWayKind and FourWayKind, but only the NineWayKind table is published, through
 * the single public field. That table reorders ordinals: ordinal 2 maps to 1, ordinal 3 to 2 and
 * ordinal 0 to 3, while ordinal 1 is left at 0.
 */
package unnamed;

/** Ordinal-to-case tables for switches over enums. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ThreeWayMode;

    static {
        int[] threeWayMap = new int[ThreeWayMode.values().length];
        try {
            threeWayMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] sixWayMap = new int[SixWayKind.values().length];
        try {
            sixWayMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sixWayMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] nineWayMap = new int[NineWayKind.values().length];
        try {
            nineWayMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nineWayMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nineWayMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nineWayMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            nineWayMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            nineWayMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            nineWayMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            nineWayMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        // The published field holds the NineWayKind table, despite its name. The other three
        // tables are local and are dropped after the initializer runs.
        $SwitchMap$unnamed$ThreeWayMode = nineWayMap;
        int[] fourWayMap = new int[FourWayKind.values().length];
        try {
            fourWayMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 3 and 2 are swapped here: ordinal 3 maps to case 3 and ordinal 2 to case 4.
            fourWayMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayMap[2] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
