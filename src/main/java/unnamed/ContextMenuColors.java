/*
 * Immutable set of five packed color values for a context menu, in enabled and disabled variants;
 * equals and hashCode cover all five fields, and toString renders each through
 * Color2.colorToString.
 */
package unnamed;

public final class ContextMenuColors {
    /**
     * Colors are held as long values and compared with ObjectsUtil.valuesEqual rather than as
     * objects.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int i = Color2.Unset;
        // Fields are compared in declaration order and the first mismatch returns false, so
        // disabledIconColor is checked only when the other four match.
        if (!ObjectsUtil.valuesEqual(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!ObjectsUtil.valuesEqual(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!ObjectsUtil.valuesEqual(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!ObjectsUtil.valuesEqual(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        return ObjectsUtil.valuesEqual(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int i = Color2.Unset;
        // Folds the fields in declaration order: the backgroundColor hash is multiplied by 31,
        // HashUtil.combine mixes in textColor, iconColor and disabledTextColor with factor 31, and
        // the disabledIconColor hash is added last.
        return Long.hashCode(this.disabledIconColor) + HashUtil.combine(HashUtil.combine(HashUtil.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        String colorToString = Color2.colorToString(this.backgroundColor);
        String colorToString2 = Color2.colorToString(this.textColor);
        String colorToString3 = Color2.colorToString(this.iconColor);
        String colorToString4 = Color2.colorToString(this.disabledTextColor);
        String colorToString5 = Color2.colorToString(this.disabledIconColor);
        // The text is assembled by three helpers sharing one StringBuilder, the last one appending
        // the final color and the closing parenthesis.
        StringBuilder t = HashUtil.builder("ContextMenuColors(backgroundColor=", colorToString, ", textColor=", colorToString2, ", iconColor=");
        TextUtils4.appendAll(t, colorToString3, ", disabledTextColor=", colorToString4, ", disabledIconColor=");
        return Strings.appendAndFinish(t, colorToString5, ")");
    }
}
