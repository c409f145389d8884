/*
 * Value that holds a glow color and a draw padding, both fixed by the no-argument constructor: a
 * color converted from a constant, and zero padding. Equality requires the exact same class plus
 * equal color and padding. The hash and the text combine the same two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingValues2 drawPadding;

    public OverscrollConfiguration() {
        long color = ColorUtils.longToHighBits(4284900966L);
        PaddingValues2 padding = HealthRecordMapper.symmetricPadding(0.0f, 0.0f, 3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Requires an exact class match, so a subclass instance is never equal.
        if (!OverscrollConfiguration.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        OverscrollConfiguration other = (OverscrollConfiguration) obj;
        int unset = ColorConstants.Unset;
        return ObjectsUtil.equalLongs(this.glowColor, other.glowColor) && this.drawPadding.equals(other.drawPadding);
    }

    public final int hashCode() {
        int unset = ColorConstants.Unset;
        // The padding hash plus 31 times the color hash.
        return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        // The color is printed through colorToString rather than as a raw long.
        sb.append((Object) ColorConstants.colorToString(this.glowColor));
        sb.append(", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(")");
        return sb.toString();
    }
}
