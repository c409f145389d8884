/*
 * Immutable value of a page, a page key string and an epoch number, compared and hashed on all
 * three.
 */
package unnamed;

public final class MessageRoot {
    public final PanelMode page;
    public final String pageKey;
    public final long epoch;

    public MessageRoot(PanelMode page, String pageKey, long epoch) {
        this.page = page;
        this.pageKey = pageKey;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRoot)) {
            return false;
        }
        MessageRoot other = (MessageRoot) obj;
        // page is compared by reference and epoch by value. pageKey must be non-null here, or
        // equals throws NullPointerException.
        return this.page == other.page && this.pageKey.equals(other.pageKey) && this.epoch == other.epoch;
    }

    @Override
    public final int hashCode() {
        // page.hashCode() is called directly, so a null page makes hashing throw; the epoch hash
        // is added last.
        int code = HashCodes.combine(this.page.hashCode() * 31, 31, this.pageKey);
        return Long.hashCode(this.epoch) + code;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MessageRoot(page=");
        builder.append(this.page);
        builder.append("");
        builder.append(this.pageKey);
        builder.append(", epoch=");
        return Strings.appendLongAndString(builder, this.epoch, ")");
    }
}
