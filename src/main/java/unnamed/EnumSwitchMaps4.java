/*
 * Builds lookup tables once, at class load, that map enum ordinals to case numbers counting up
 * from 1. Only the SourceKind table is published, through sourceKindMap.
 */
package unnamed;

public abstract class EnumSwitchMaps4 {
    /**
     * Indexed by SourceKind ordinal: ordinal 0 gives 1, ordinal 2 gives 2, ordinal 1 gives 3, and
     * any other ordinal keeps the default 0.
     */
    public static final int[] sourceKindMap;

    static {
        // Each table is sized by its enum's values().length, so every ordinal is a valid index.
        int[] modeKinds = new int[ModeKind.values().length];
        try {
            modeKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[7] = 8;
        } catch (NoSuchFieldError e) {}
        int[] phaseKinds = new int[PhaseKind.values().length];
        try {
            phaseKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] sourceKinds = new int[SourceKind.values().length];
        try {
            sourceKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceKinds[1] = 3;
        } catch (NoSuchFieldError e) {}
        sourceKindMap = sourceKinds;
    }
}
