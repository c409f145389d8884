/*
 * Value type holding a single color, always Color2.Unspecified, with equals, hashCode and toString
 * built on that value.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long unspecified = Color2.Unspecified;
        this.color = unspecified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration config = (RippleConfiguration) other;
        int stable = Color2.$stable;
        return PackedLong.areEqual(this.color, config.color);
    }

    @Override
    public final int hashCode() {
        int stable = Color2.$stable;
        // 961 is 31 squared, the same as folding in two further fields that hash to 0. toString
        // likewise prints focus and rippleAlpha as fixed null text.
        return Long.hashCode(this.color) * 961;
    }

    @Override
    public final String toString() {
        return Strings.concat3("RippleConfiguration(color=", Color2.colorToString(this.color), ", focus=null, rippleAlpha=null)");
    }
}
