/*
 * Immutable variables for the inbox query, compared by all three fields, with a toString that
 * hides their values.
 */
package unnamed;

public final class InboxQueryVariables {
    public final String pageToken;
    public final SearchFilter filter;
    public final boolean includeArchived;

    public InboxQueryVariables(String pageToken, SearchFilter filter, boolean includeArchived) {
        this.pageToken = pageToken;
        this.filter = filter;
        this.includeArchived = includeArchived;
    }

    public final boolean hasAnyValue() {
        // True unless Strings.Q(pageToken) holds, filter is null and includeArchived is false.
        return !Strings.Q(this.pageToken) || this.filter != null || this.includeArchived;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // pageToken is dereferenced here and in hashCode, so it must be non-null. filter is
        // compared by reference.
        return other instanceof InboxQueryVariables
                && pageToken.equals(((InboxQueryVariables)other).pageToken)
                && filter == ((InboxQueryVariables)other).filter
                && includeArchived == ((InboxQueryVariables)other).includeArchived;
    }

    @Override
    public final int hashCode() {
        int v0 = pageToken.hashCode() * 0x1F;
        SearchFilter filter = this.filter;
        // Combines as (pageToken hash * 31 + filter hash, or 0 when null) * 31 + includeArchived
        // hash.
        return Boolean.hashCode(this.includeArchived) + (v0 + (filter == null ? 0 : filter.hashCode())) * 0x1F;
    }

    @Override
    public final String toString() {
        return "MainInboxQuery[redacted]";
    }
}
