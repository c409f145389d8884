/*
 * Builds, at class load, a lookup array that maps four EntryKind ordinals to the dense case
 * numbers 1 to 4 for switch statements. Ordinals left unlisted stay 0. Each store is wrapped in a
 * NoSuchFieldError catch, so a failed store leaves its slot 0.
 */
package unnamed;

public abstract class EnumSwitchTable {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] kindTable = new int[EntryKind.values().length];
        try {
            kindTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindTable[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindTable[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindTable[2] = 4;
        } catch (NoSuchFieldError e) {}
        // Filled the same way, mapping six positions to 1 to 6; only kindTable is assigned to the
        // public field.
        int[] valueTable = new int[JsonBuilder.enumValues(10).length];
        try {
            valueTable[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTable[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTable[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            valueTable[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            valueTable[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            valueTable[8] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = kindTable;
    }
}
