/*
 * Immutable horizontal placement of a tab: left edge, width and content width. equals compares
 * each field with DpUtils.isEqual, and toString also reports the right edge derived from left and
 * width.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TabPosition)) return false;
        TabPosition o = (TabPosition) obj;
        if (!DpUtils.isEqual(this.left, o.left)) return false;
        if (!DpUtils.isEqual(this.width, o.width)) return false;
        return DpUtils.isEqual(this.contentWidth, o.contentWidth);
    }

    @Override
    public final int hashCode() {
        // The raw float hashes are folded in with multiplier 31 in the same order equals compares
        // the fields, and the last one is added without a trailing multiply.
        int h = Float.hashCode(this.left) * 31;
        h = HashUtils.mixFloat(this.width, h, 31);
        return Float.hashCode(this.contentWidth) + h;
    }

    @Override
    public final String toString() {
        float left = this.left;
        String leftStr = DpUtils.formatDp(left);
        // The right edge is left + width.
        String rightStr = DpUtils.formatDp(left + this.width);
        String widthStr = DpUtils.formatDp(this.width);
        String contentWidthStr = DpUtils.formatDp(this.contentWidth);
        // Example: left 16 and width 90 give a right edge of 106 before formatDp formats it.
        StringBuilder sb = HashUtil.startBuilder("TabPosition(left=", leftStr, ", right=", rightStr, ", width=");
        return TextUtils4.appendAllAndBuild(sb, widthStr, ", contentWidth=", contentWidthStr, ")");
    }
}
