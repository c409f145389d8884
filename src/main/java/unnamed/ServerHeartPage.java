/*
 * Holds one page of items plus the cursor for the next page, with equality and hashing over both
 * fields. The constructor takes the cursor first and the list second.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ServerHeartPage {
    public final ArrayList items;
    public final String nextCursor;

    public ServerHeartPage(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.nextCursor = str;
    }

    @Override
    public final int hashCode() {
        // The hash is the items' hash times 31 plus the cursor's hash, with a null cursor counted
        // as 0, matching the null-tolerant comparison in equals.
        int result = this.items.hashCode() * 31;
        String str = this.nextCursor;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServerHeartPage) {
                ServerHeartPage page = (ServerHeartPage) other;
                if (this.items.equals(page.items) && Intrinsics.areEqual(this.nextCursor, page.nextCursor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ServerHeartPage(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }
}
