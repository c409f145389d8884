/*
 * Holds one loaded page of items and a flag for whether more follow, as a DeletionKind value with
 * value-based equality.
 */
package unnamed;

import java.util.ArrayList;

public final class ReadyState4 implements DeletionKind {

    public final ArrayList items;
    public final boolean more;

    public ReadyState4(ArrayList arrayList, boolean z) {
        this.items = arrayList;
        this.more = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState4)) {
            return false;
        }
        ReadyState4 readyState4 = (ReadyState4) obj;
        // Two instances are equal when their item lists are equal element by element and their
        // more flags match.
        return this.items.equals(readyState4.items) && this.more == readyState4.more;
    }

    @Override
    public final int hashCode() {
        // Combines 31 × the list hash with the flag hash, so equal instances always hash alike.
        return Boolean.hashCode(this.more) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(items=" + this.items + ", more=" + this.more + ")";
    }
}
