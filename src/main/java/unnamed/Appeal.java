/*
 * Pairs a key with a CommunityAppealCreate request in final fields and gives value equality and
 * hashing over both of them.
 */
package unnamed;

public final class Appeal implements RecordRef {
    public final String key;
    public final CommunityAppealCreate request;

    public Appeal(String key, CommunityAppealCreate request) {
        this.key = key;
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Appeal)) {
            return false;
        }
        Appeal appeal = (Appeal) obj;
        return this.key.equals(appeal.key) && this.request.equals(appeal.request);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here and in equals, which dereference them; for example a
        // key hash of 2 and a request hash of 5 give 2 * 31 + 5 = 67.
        return this.request.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Appeal(key=" + this.key + ", request=" + this.request + ")";
    }
}
