/*
 * Value pair of an operations list and an int count, with equals, hashCode and toString covering
 * both.
 */
package unnamed;

import java.util.List;

public final class PendingSnapshot {
    public final List operations;
    public final int unreadable;

    /**
     * The constructor takes the int first and the list second, so argument order differs from
     * field order.
     */
    public PendingSnapshot(int i, List list) {
        this.operations = list;
        this.unreadable = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PendingSnapshot) && this.operations.equals(((PendingSnapshot) obj).operations) && this.unreadable == ((PendingSnapshot) obj).unreadable;
        }
        return true;
    }

    public final int hashCode() {
        // For unreadable 2 and a list hashing to 10, the result is 2 + 310 = 312.
        return Integer.hashCode(this.unreadable) + (this.operations.hashCode() * 31);
    }

    public final String toString() {
        return "PendingSnapshot(operations=" + this.operations + ", unreadable=" + this.unreadable + ')';
    }
}
