/*
 * Share settings value: a list of items plus maxDays and maxActive, with equality, hashing and
 * text built from all three.
 */
package unnamed;

import java.util.ArrayList;

public final class ShareOptions {
    public final ArrayList items;
    public final int maxActive;
    public final int maxDays;

    public ShareOptions(ArrayList items, int maxDays, int maxActive) {
        this.items = items;
        this.maxDays = maxDays;
        this.maxActive = maxActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The lists compare with ArrayList.equals, element by element and in order.
        return (obj instanceof ShareOptions) && this.items.equals(((ShareOptions) obj).items) && this.maxDays == ((ShareOptions) obj).maxDays && this.maxActive == ((ShareOptions) obj).maxActive;
    }

    public final int hashCode() {
        // Combines items, then maxDays, then maxActive with multiplier 31.
        return Integer.hashCode(this.maxActive) + MiscUtils.hashInt(this.maxDays, this.items.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareOptions(items=");
        sb.append(this.items);
        sb.append(", maxDays=");
        sb.append(this.maxDays);
        sb.append(", maxActive=");
        // Ends the text with maxActive and the closing parenthesis through
        // StringUtil.appendWithClose.
        return StringUtil.appendWithClose(sb, this.maxActive, ")");
    }
}
