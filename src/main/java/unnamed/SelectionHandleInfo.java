/*
 * Value holder for a selection handle's kind, packed position, anchor and visibility, with
 * equality, hashing and text output based on all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final Selection2Handle handle;
    public final long position;
    public final SelectionAnchorType anchor;
    public final boolean visible;

    public SelectionHandleInfo(Selection2Handle handle, long position, SelectionAnchorType anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                // handle and anchor are compared by reference, and position through
                // FloatPair.isEqual rather than as raw longs.
                if (this.handle == ((SelectionHandleInfo) obj).handle && FloatPair.isEqual(this.position, ((SelectionHandleInfo) obj).position) && this.anchor == ((SelectionHandleInfo) obj).anchor && this.visible == ((SelectionHandleInfo) obj).visible) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The handle hash times 31 is combined with the position by HashUtil.combine. The anchor
        // hash is added, the sum multiplied by 31, and the visibility hash added.
        return ((this.anchor.hashCode() + HashUtil.combine(this.handle.hashCode() * 31, 31, this.position)) * 31) + Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        // Position is printed via FloatPair.format instead of as its packed long.
        String packed = FloatPair.format(this.position);
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append(packed);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(")");
        return sb.toString();
    }
}
