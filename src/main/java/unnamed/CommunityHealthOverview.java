/*
 * Immutable value holding one page of community data: an epoch number, a list of candidates, a
 * list of shares and a cursor string. Each field carries an nd8 annotation repeating its own name,
 * so anything that reads that annotation maps the field under the same key. withShares derives a
 * new instance that replaces only the shares list and carries the other three values over. equals,
 * hashCode and toString all cover all four fields, and a null nextCursor is accepted, adding 0 to
 * the hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityHealthOverview {
    @nd8("scopeEpoch")
    private final long scopeEpoch;
    @nd8("candidates")
    private final List<CommunityCandidate> candidates;
    @nd8("shares")
    private final List<CommunityShare> shares;
    @nd8("nextCursor")
    private final String nextCursor;

    public CommunityHealthOverview(long scopeEpoch, List candidates, List shares, String nextCursor) {
        this.scopeEpoch = scopeEpoch;
        this.candidates = candidates;
        this.shares = shares;
        this.nextCursor = nextCursor;
    }

    /**
     * The lists are passed on by reference, so the copy and the original hold the same candidates
     * list object.
     */
    public static CommunityHealthOverview withShares(CommunityHealthOverview overview, List shares) {
        return new CommunityHealthOverview(overview.scopeEpoch, overview.candidates, shares, overview.nextCursor);
    }

    public final List getCandidates() {
        return this.candidates;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    public final long getScopeEpoch() {
        return this.scopeEpoch;
    }

    public final List getShares() {
        return this.shares;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityHealthOverview)) {
            return false;
        }
        CommunityHealthOverview communityHealthOverview = (CommunityHealthOverview) obj;
        if (this.scopeEpoch != communityHealthOverview.scopeEpoch || !Intrinsics.areEqual(this.candidates, communityHealthOverview.candidates) || !Intrinsics.areEqual(this.shares, communityHealthOverview.shares) || !Intrinsics.areEqual(this.nextCursor, communityHealthOverview.nextCursor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The epoch hash is multiplied by 31, then the candidates and shares lists are folded in
        // through HashUtil.combineHash with multiplier 31. The cursor hash is added last, with no
        // further multiply.
        int listsHash = HashUtil.combineHash(HashUtil.combineHash(Long.hashCode(this.scopeEpoch) * 31, 31, this.candidates), 31, this.shares);
        String cursor = this.nextCursor;
        return listsHash + (cursor == null ? 0 : cursor.hashCode());
    }

    public final String toString() {
        long scopeEpoch = this.scopeEpoch;
        List<CommunityCandidate> candidates = this.candidates;
        List<CommunityShare> shares = this.shares;
        String nextCursor = this.nextCursor;
        return "CommunityHealthOverview(scopeEpoch=" + scopeEpoch + ", candidates=" + candidates + ", shares=" + shares
                + ", nextCursor=" + nextCursor + ")";
    }
}
