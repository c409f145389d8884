package unnamed;

public final class CommunityUploadRequest {
    @JsonField("size")
    private final long size;
    @JsonField("sha256")
    private final String sha256;

    public CommunityUploadRequest(long size, String sha256) {
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityUploadRequest)) {
            return false;
        }
        CommunityUploadRequest communityUploadRequest = (CommunityUploadRequest) obj;
        // Two requests are equal only when both the size and the sha256 match. Intrinsics.areEqual
        // treats two null hashes as equal.
        return this.size == communityUploadRequest.size && Intrinsics.areEqual(this.sha256, communityUploadRequest.sha256);
    }

    @Override
    public final int hashCode() {
        // Returns 31 * Long.hashCode(size) plus the string hash, so requests that are equal under
        // equals also get the same hash.
        return this.sha256.hashCode() + (Long.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        return "CommunityUploadRequest(size=" + this.size + ", sha256=" + this.sha256 + ")";
    }
}
