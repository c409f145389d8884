/*
 * Value object pairing an owner id with an AccountErasureReceipt, with equality and hashing over
 * both fields.
 */
package unnamed;

public final class StoredReceipt {
    public final String ownerId;
    public final AccountErasureReceipt receipt;

    public StoredReceipt(String ownerId, AccountErasureReceipt receipt) {
        // Both fields are null-checked through getClass, so hashCode can dereference them without
        // a check.
        ownerId.getClass();
        receipt.getClass();
        this.ownerId = ownerId;
        this.receipt = receipt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredReceipt)) {
            return false;
        }
        StoredReceipt stored = (StoredReceipt) other;
        if (!Objects2.nullSafeEquals(ownerId, stored.ownerId)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(receipt, stored.receipt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines as ownerId.hashCode() * 31 + receipt.hashCode(); for owner hash 2 and
        // receipt hash 5 that gives 67.
        int result = ownerId.hashCode() * 31;
        return receipt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Stored(ownerId=" + ownerId + ", receipt=" + receipt + ")";
    }
}
