/*
 * Value key for a page: a non-null ContentTarget plus a serial number, equal and hashed by both
 * fields, with a string key built from the serial and the text "page:".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageKey implements Keyed {

    public final ContentTarget page;
    public final long serial;

    public PageKey(ContentTarget page, long serial) {
        // Rejects a null page with a NullPointerException so that hashCode can call
        // page.hashCode().
        page.getClass();
        this.page = page;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageKey)) return false;

        PageKey that = (PageKey) other;
        if (!Intrinsics.areEqual(this.page, that.page)) {
            return false;
        }

        if (this.serial != that.serial) {
            return false;
        }

        return true;
    }

    @Override
    public final String getKey() {
        return TextUtils4.concatLong(this.serial, "page:");
    }

    @Override
    public final int hashCode() {
        int h = this.page.hashCode();
        h = Long.hashCode(this.serial) + (h * 31);
        return h;
    }

    @Override
    public final String toString() {
        return "Page(page=" + this.page + ", serial=" + this.serial + ")";
    }
}
