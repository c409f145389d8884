/*
 * Immutable value holding a rights ticket as context, a reason string and a restricted appeal
 * payload. Its equals and hashCode compare by value, and its toString never prints any of the
 * contents.
 */
package unnamed;

public final class AppealIntent {
    public final RightsTicket context;
    public final String reason;
    public final RestrictedAppeal payload;

    public AppealIntent(RightsTicket rightsTicket, String str, RestrictedAppeal restrictedAppeal) {
        // Throws NullPointerException when no ticket is given, so context is never null later, and
        // hashCode relies on that.
        rightsTicket.getClass();
        this.context = rightsTicket;
        this.reason = str;
        this.payload = restrictedAppeal;
    }

    @Override
    public final String toString() {
        return "AppealIntent[redacted]";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppealIntent)) {
            return false;
        }
        AppealIntent appealIntent = (AppealIntent) obj;
        if (Objects2.nullSafeEquals(this.context, appealIntent.context) && this.reason.equals(appealIntent.reason) && this.payload.equals(appealIntent.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash times 31 is folded together with the reason, and then the payload's
        // hash is added.
        int g = HashUtils.hashString(this.context.hashCode() * 31, 31, this.reason);
        return this.payload.hashCode() + g;
    }
}
