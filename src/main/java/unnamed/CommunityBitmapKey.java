/*
 * Immutable key made of two longs, a flag, a url string and an int. Equality and hashing use all
 * five fields, and toString prints each field by name.
 */
package unnamed;

public final class CommunityBitmapKey {
    public final long epoch;
    public final boolean member;
    public final int edge;
    public final long snapshot;
    public final String url;

    /**
     * The parameter order differs from the field order: url is the fourth argument and edge the
     * fifth, so positional calls must follow this signature and not the field list.
     */
    public CommunityBitmapKey(long j, boolean z, long j2, String str, int i) {
        this.epoch = j;
        this.member = z;
        this.snapshot = j2;
        this.url = str;
        this.edge = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityBitmapKey)) {
            return false;
        }
        CommunityBitmapKey communityBitmapKey = (CommunityBitmapKey) obj;
        if (this.epoch != communityBitmapKey.epoch || this.member != communityBitmapKey.member || this.snapshot != communityBitmapKey.snapshot || !this.url.equals(communityBitmapKey.url) || this.edge != communityBitmapKey.edge) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains epoch, member, snapshot and url through the 31-multiplier helpers, then adds the
        // hash of edge. It covers the same five fields as equals, so equal keys always hash alike.
        return Integer.hashCode(this.edge) + HashUtils.hashString(HashUtil.hashLong(HashUtils.hashBoolean(Long.hashCode(this.epoch) * 31, 31, this.member), 31, this.snapshot), 31, this.url);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityBitmapKey(epoch=");
        sb.append(this.epoch);
        sb.append(", member=");
        sb.append(this.member);
        HashUtils.appendField(sb, ", snapshot=", this.snapshot, ", url=");
        sb.append(this.url);
        sb.append(", edge=");
        return sb.append(this.edge).append(")").toString();
    }
}
