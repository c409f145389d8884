/*
 * An immutable value holding one expected scope epoch; equality, hash and text form are all
 * derived from that single long.
 */
package unnamed;

public final class CommunityHealthRevokeAll {

    @nd8("expectedScopeEpoch")
    private final long expectedScopeEpoch;

    public CommunityHealthRevokeAll(long expectedScopeEpoch) {
        this.expectedScopeEpoch = expectedScopeEpoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal exactly when their epochs match, which agrees with hashCode
        // being Long.hashCode of the same value.
        return (other instanceof CommunityHealthRevokeAll) && this.expectedScopeEpoch == ((CommunityHealthRevokeAll) other).expectedScopeEpoch;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.expectedScopeEpoch);
    }

    @Override
    public final String toString() {
        return TextUtils4.concatLongWith(this.expectedScopeEpoch, "CommunityHealthRevokeAll(expectedScopeEpoch=", ")");
    }
}
