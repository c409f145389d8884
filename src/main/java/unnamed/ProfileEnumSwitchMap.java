/*
 * Builds ordinal-to-case tables for switch statements: one for ProfileSection by fixed index and
 * one for HealthDataCategory by ordinal. Each write sits in its own try block, so a constant
 * missing at run time leaves just that slot at 0 instead of failing class loading.
 */
package unnamed;

public abstract class ProfileEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProfileSection;

    static {
        // This map is built but not stored; the field below receives the category map.
        int[] sectionMap = new int[ProfileSection.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sectionMap[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        // Sized to the whole enum, so any category not listed keeps 0. BASIC_PROFILE maps to 1,
        // SAVED_HEALTH_RECORDS to 2 and CONFIRMED_PHOTO_OBSERVATIONS to 3, whatever their ordinals
        // are.
        int[] categoryMap = new int[HealthDataCategory.values().length];
        try {
            categoryMap[HealthDataCategory.BASIC_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMap[HealthDataCategory.SAVED_HEALTH_RECORDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMap[HealthDataCategory.CONFIRMED_PHOTO_OBSERVATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ProfileSection = categoryMap;
    }
}
