/*
 * Immutable key pairing an account id with an optional display name, with value equality over both
 * fields and a toString that exposes neither.
 */
package unnamed;

public final class ArchiveAccountKey {
    public final long accountId;
    public final String displayName;

    public ArchiveAccountKey(long accountId, String displayName) {
        this.accountId = accountId;
        this.displayName = displayName;
    }

    /**
     * The name is compared null-safely, so two keys with the same id and both names null are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveAccountKey)) {
            return false;
        }
        ArchiveAccountKey archiveAccountKey = (ArchiveAccountKey) obj;
        return this.accountId == archiveAccountKey.accountId && Objects2.nullSafeEquals(this.displayName, archiveAccountKey.displayName);
    }

    /**
     * A null name adds 0, so id 5 with a null name hashes to Long.hashCode(5) * 31 = 155.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.accountId) * 31;
        String str = this.displayName;
        return hash + (str == null ? 0 : str.hashCode());
    }

    /**
     * Returns a fixed string, so neither field ever appears in string output.
     */
    @Override
    public final String toString() {
        return "WatchHeartArchiveAccount[redacted]";
    }
}
