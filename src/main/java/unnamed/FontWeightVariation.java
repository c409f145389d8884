/*
 * Wraps a weight-axis value with value-based equality; fontWeightSettings validates the range, and
 * the public constructor does not.
 */
package unnamed;

/**
 * An axis setting for the weight axis 'wght'.
 */
public final class FontWeightVariation {
    public final int value;

    public FontWeightVariation(int value) {
        this.value = value;
    }

    public static FontWeightVariation fontWeightSettings(int i) {
        // Rejects values below 1 and from 1001 up, so 0 and 1001 fail while 1 and 1000 pass.
        if (1 > i || i >= 1001) {
            Preconditions4.throwIllegalArgument("'wght' value must be in [1, 1000]. Actual: " + i);
        }
        return new FontWeightVariation(i);
    }

    /** Returns the axis name of this setting. e.g. 'wght' */
    public final String axisName() {
        return "wght";
    }

    /**
     * Returns the value of this setting.
     */
    public final float floatValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FontWeightVariation)) {
            return false;
        }

        FontWeightVariation settings = (FontWeightVariation) other;
        return value == settings.value;
    }

    @Override
    public final int hashCode() {
        // Adds value to a fixed constant, so equal values give equal hashes.
        return 113071012 + value;
    }

    @Override
    public final String toString() {
        return Strings.concatIntStrings(value, "FontVariation.Setting(axisName='wght', value=", ")");
    }
}
