/*
 * Immutable account value that pairs a numeric id with a name. Equality and hashing use both
 * fields, while the string form shows neither.
 */
package unnamed;

public final class LegacyAccount {
    public final long accountId;
    public final String accountName;

    public LegacyAccount(long accountId, String accountName) {
        this.accountId = accountId;
        this.accountName = accountName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegacyAccount)) return false;

        // Two accounts are equal only when the ids match and the names match, with two null names
        // counting as equal.
        LegacyAccount hashCode = (LegacyAccount) other;
        if (this.accountId != hashCode.accountId) return false;
        if (!Objects2.nullSafeEquals(this.accountName, hashCode.accountName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * Long.hashCode(id) plus the name's hash, with a null name adding 0. For
        // example, id 1 with a null name gives 31.
        long hash = this.accountId;
        int accountHash = Long.hashCode(hash);
        int multiplier = 31;
        accountHash *= multiplier;

        String hashingValue = this.accountName;
        int hashCode = hashingValue == null ? 0 : hashingValue.hashCode();
        accountHash += hashCode;

        return accountHash;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so neither the id nor the name appears in the string form.
        return "LegacyManagementAccount[redacted]";
    }
}
