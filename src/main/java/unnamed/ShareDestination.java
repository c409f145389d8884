/*
 * Value object for one share target: label, icon id, color packed in a long, an availability flag,
 * a tag and a click callback. equals and hashCode both cover all six fields, and toString prints
 * them with the color rendered by Color2.colorToString.
 */
package unnamed;

public final class ShareDestination {
    public final boolean available;
    public final long color;
    public final int icon;
    public final String label;
    public final Callback onClick;
    public final String tag;

    public ShareDestination(String label, int icon, long color, boolean available, String tag, Callback onClick) {
        // A null onClick is rejected here. Label and tag are not checked, but equals and hashCode
        // call methods on both, so they need to be non-null.
        onClick.getClass();
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.available = available;
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareDestination) || !this.label.equals(((ShareDestination) other).label) || this.icon != ((ShareDestination) other).icon) {
            return false;
        }
        long j = ((ShareDestination) other).color;
        int marker = Color2.Unset;
        // The color is compared as a raw long through equalLongs, and the callbacks through
        // nullSafeEquals.
        if (!ObjectsUtil.equalLongs(this.color, j) || this.available != ((ShareDestination) other).available || !this.tag.equals(((ShareDestination) other).tag) || !Objects2.nullSafeEquals(this.onClick, ((ShareDestination) other).onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds label, icon, color, available and tag with multiplier 31 through the
        // combiners, then adds the hash of onClick.
        int result = this.label.hashCode() * 31;
        int combined = HashCombiner.combineInt(this.icon, result, 31);
        int marker = Color2.Unset;
        int hash = HashUtils.combineWithString(HashUtils.combineWithBoolean(HashUtil.combineWithLong(combined, 31, this.color), 31, this.available), 31, this.tag);
        return this.onClick.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String color2String = Color2.colorToString(this.color);
        // The builder helpers write the text up to the tag label; the tag and the callback are
        // then appended directly.
        StringBuilder sb = HashUtil.startBuilder("ShareDestination(label=", this.label, ", icon=", this.icon, ", color=");
        BuilderHelpers.appendPair(color2String, ", available=", ", tag=", sb, this.available);
        return sb.append(this.tag).append(", onClick=").append(this.onClick).append(")").toString();
    }
}
