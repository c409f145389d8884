/*
 * Value type for a watch account's id and name. Equality covers both fields, and toString exposes
 * neither of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchDataAccount {

    public final long accountId;

    public final String accountName;

    public WatchDataAccount(long accountId, String accountName) {
        this.accountId = accountId;
        this.accountName = accountName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchDataAccount)) return false;
        WatchDataAccount other2 = (WatchDataAccount) other;
        if (this.accountId != other2.accountId) return false;
        if (!Intrinsics.areEqual(this.accountName, other2.accountName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.accountId);
        // A null name contributes 0, so id 5 with a null name hashes to 5 * 31 = 155. Equal
        // objects, whose names equals compares null-safely, always hash the same.
        result = result * 31 + (this.accountName == null ? 0 : this.accountName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "WatchDataAccount[redacted]";
    }
}
