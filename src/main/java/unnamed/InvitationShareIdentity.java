/*
 * Value holder pairing a share token with an optional secret, compared and hashed by both fields
 * but kept out of its string form.
 */
package unnamed;

public final class InvitationShareIdentity {
    public final String shareToken;
    /**
     * Nullable: equals and hashCode treat a null secret as matching only another null.
     */
    public final String shareSecret;

    public InvitationShareIdentity(String shareToken, String str) {
        this.shareToken = shareToken;
        this.shareSecret = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvitationShareIdentity)) {
            return false;
        }
        InvitationShareIdentity invitationShareIdentity = (InvitationShareIdentity) obj;
        return this.shareToken.equals(invitationShareIdentity.shareToken) && Objects2.nullSafeEquals(this.shareSecret, invitationShareIdentity.shareSecret);
    }

    @Override
    public final int hashCode() {
        // The token must be non-null, since equals and hashCode call its methods directly.
        int hashCode = this.shareToken.hashCode() * 31;
        String str = this.shareSecret;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Returns a constant, so neither the token nor the secret appears in logged output.
        return "InvitationShareIdentity[redacted]";
    }
}
