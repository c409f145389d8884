/*
 * Fills an array sized to the number of ActionKind constants so that ordinal 0 reads 1 and ordinal
 * 1 reads 2; any further ordinals keep the default 0.
 */
package unnamed;

// Maps ActionKind ordinals to switch case labels.
public abstract class ActionEnumMap {
    public static final int[] $SwitchMap$unnamed$ActionKind;

    static {
        int[] mapping = new int[ActionKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ActionKind = mapping;
    }
}
