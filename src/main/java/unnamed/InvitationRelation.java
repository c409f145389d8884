/*
 * Immutable pair of an optional invite code and a referrer id, with value equality and hashing.
 */
package unnamed;

public final class InvitationRelation {
    public final String inviteCode;
    public final long referrerId;

    public InvitationRelation(String str, long j) {
        this.inviteCode = str;
        this.referrerId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvitationRelation)) {
            return false;
        }
        InvitationRelation invitationRelation = (InvitationRelation) obj;
        // A null inviteCode equals only another null code, and referrerId must match exactly.
        return Objects2.nullSafeEquals(this.inviteCode, invitationRelation.inviteCode) && this.referrerId == invitationRelation.referrerId;
    }

    @Override
    public final int hashCode() {
        String str = this.inviteCode;
        // The hash is 31 times the code's hash (0 when null), plus Long.hashCode of referrerId.
        return Long.hashCode(this.referrerId) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return TextUtils3.buildWithLong("InvitationRelation(referrerId=", this.referrerId, this.inviteCode, ", version=").append(")").toString();
    }
}
