/*
 * Lookup table translating EntryType ordinals into switch case numbers.
 */
package unnamed;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType;

    // Maps each EntryType ordinal to its switch case label
    static {
        // Ordinals 0 to 3 map to cases 1 to 4; any entry past the fourth keeps 0, so a lookup for
        // it matches none of those cases.
        int[] is = new int[EntryType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryType = is;
    }
}
