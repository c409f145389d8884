/*
 * Builds two static int tables, one per enum, giving chosen value indices small case numbers from
 * 1 upward. Any slot not set stays 0.
 */
package unnamed;

// ordinal-to-case tables for switches over MappedKind and MappedState
public abstract class SwitchMapHolder3 {
    public static final int[] MAPPED_KIND_CASES;
    public static final int[] MAPPED_STATE_CASES;

    static {
        // The array length equals MappedKind's value count; only indices 4 and 1 get case numbers,
        // 1 and 2.
        int[] kindCases = new int[MappedKind.values().length];
        try {
            kindCases[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindCases[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        MAPPED_KIND_CASES = kindCases;
        // Thirteen slots get cases 1 to 13; for example index 15 gives 1 and index 0 gives 10.
        // Indices 5, 10, 11, 12 and any above 16 stay 0.
        int[] stateCases = new int[MappedState.values().length];
        try {
            stateCases[15] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[14] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[13] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[16] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[9] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[6] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[0] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[7] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[8] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateCases[4] = 13;
        } catch (NoSuchFieldError ignored) {}
        MAPPED_STATE_CASES = stateCases;
    }
}
