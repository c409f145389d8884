/*
 * An immutable request value made of a safety-screen entry id and a time zone. equals and hashCode
 * both use the two fields, and toString also prints direction and selfRatingEntryId as fixed
 * nulls.
 */
package unnamed;

public final class NextProposalRequest {
    public final String safetyScreenEntryId;
    public final String timeZone;

    public NextProposalRequest(String safetyScreenEntryId, String timeZone) {
        // Calling getClass makes a null time zone throw at construction.
        timeZone.getClass();
        this.safetyScreenEntryId = safetyScreenEntryId;
        this.timeZone = timeZone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NextProposalRequest)) {
            return false;
        } else {
            NextProposalRequest request = (NextProposalRequest) other;
            // equals and hashCode call methods on safetyScreenEntryId directly, so they need it to
            // be non-null.
            if (!this.safetyScreenEntryId.equals(request.safetyScreenEntryId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.timeZone, request.timeZone);
            }
        }
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared; with an id hash of 1 and a time-zone hash of 2, the result is 963.
        int result = this.safetyScreenEntryId.hashCode() * 961;
        return this.timeZone.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Strings.concat("NextProposalRequest(direction=null, safetyScreenEntryId=", this.safetyScreenEntryId,
                ", selfRatingEntryId=null, timeZone=", this.timeZone, ")");
    }
}
