/*
 * Value object pairing an account id and a key with an action function, with equality and hashing
 * over all three.
 */
package unnamed;

public final class PendingAction3 {

    public final long accountId;

    public final String key;

    // The view model's suspend (String) -> Any?, which Kotlin hands over only as a kotlin.Function.
    public final kotlin.Function<?> action;

    public PendingAction3(long accountId, String key, kotlin.Function<?> action) {
        // Throws NullPointerException at construction when action is null, which lets hashCode
        // call action.hashCode without a check.
        action.getClass();
        this.accountId = accountId;
        this.key = key;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingAction3)) return false;
        PendingAction3 other = (PendingAction3) o;
        // key is dereferenced directly, so equals expects a non-null key.
        return accountId == other.accountId
                && key.equals(other.key)
                && Objects2.nullSafeEquals(action, other.action);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.accountId) * 31;
        return this.action.hashCode() + HashUtils.combineString(iHashCode, 31, this.key);
    }

    @Override
    public final String toString() {
        return "Pending(account=" + this.accountId + ", key=" + this.key + ", action=" + this.action + ")";
    }
}
