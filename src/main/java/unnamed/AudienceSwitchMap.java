/*
 * Builds a lookup once, at class load, from PostVisibility ordinals to case numbers:
 * COMMUNITY_MEMBERS maps to 1, ONLY_ME to 2, and any other constant stays 0.
 */
package unnamed;

public abstract class AudienceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Audience;

    static {
        int[] mapping = new int[PostVisibility.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[PostVisibility.COMMUNITY_MEMBERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostVisibility.ONLY_ME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Audience = mapping;
    }
}
