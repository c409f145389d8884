/*
 * Builds a lookup table from ProductInfoSection ordinals to case numbers 1 to 5 once, when the
 * class initializes, and publishes it in a public static array that switch statements can index by
 * ordinal.
 */
package unnamed;

public abstract class ActionSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ProductInfoKind;

    static {
        int[] kindMap = new int[ProductInfoKind.values().length];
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
        int[] sectionMap = new int[ProductInfoSection.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the rest filled; for example WARNINGS maps to 3.
        try {
            sectionMap[ProductInfoSection.INGREDIENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[ProductInfoSection.SPECIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[ProductInfoSection.WARNINGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[ProductInfoSection.LABEL_USAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[ProductInfoSection.AFTER_SALES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProductInfoKind = sectionMap;
    }
}
