/*
 * Holds an immutable snapshot of a community directory screen: the search query and kind, four
 * CommunityLoad values for posts, topics, profile and association, plus author, topic, title and a
 * mine flag. The bitmask constructor builds a fresh state with defaults, copy derives a new state
 * from an existing one, and equals, hashCode and toString cover all ten fields, so two states with
 * the same values compare and hash alike.
 */
package unnamed;

public final class CommunityDirectoryState {
    public final CommunityLoad association;
    public final String authorId;
    public final boolean mine;
    public final CommunityLoad posts;
    public final CommunityLoad profile;
    public final String query;
    public final ContentType searchKind;
    public final CommunityLoad topics;
    public final String topicId;
    public final String title;

    /**
     * Starts with an empty query, the POSTS kind and default loads for posts and topics. Each set
     * bit in i swaps an argument for its default: 16 for profile, 32 for association, 64 sets
     * authorId to null, 128 sets topicId to null and 256 sets title to empty. mine has no argument
     * and is true only when bit 512 is clear, so i = 0 keeps every argument with mine true, while
     * i = 1008 gives all defaults with mine false.
     */
    public CommunityDirectoryState(CommunityLoad communityLoad, CommunityLoad communityLoad2, String str, String str2, String str3, int i) {
        this("", ContentType.POSTS, new CommunityLoad(null, null, false, false, 31), new CommunityLoad(null, null, false, false, 31), (i & 16) != 0 ? new CommunityLoad(null, null, false, false, 31) : communityLoad, (i & 32) != 0 ? new CommunityLoad(null, null, false, false, 31) : communityLoad2, (i & 64) != 0 ? null : str, (i & 128) != 0 ? null : str2, (i & 256) != 0 ? "" : str3, (i & 512) == 0);
    }

    /**
     * Each set bit keeps the source's value instead of the argument: 1 query, 2 searchKind, 4
     * posts, 8 topics, 16 profile, 32 association. authorId, topicId, title and mine are carried
     * over from the source in every case. For example, mask 59 (every bit but 4) replaces only
     * posts. The getClass calls throw on a null source or on a null value that ends up in any
     * checked slot.
     */
    public static CommunityDirectoryState copy(CommunityDirectoryState communityDirectoryState, String str, ContentType contentType, CommunityLoad communityLoad, CommunityLoad communityLoad2, CommunityLoad communityLoad3, CommunityLoad communityLoad4, int i) {
        String str2 = (i & 1) != 0 ? communityDirectoryState.query : str;
        ContentType contentType2 = (i & 2) != 0 ? communityDirectoryState.searchKind : contentType;
        CommunityLoad communityLoad5 = (i & 4) != 0 ? communityDirectoryState.posts : communityLoad;
        CommunityLoad communityLoad6 = (i & 8) != 0 ? communityDirectoryState.topics : communityLoad2;
        CommunityLoad communityLoad7 = (i & 16) != 0 ? communityDirectoryState.profile : communityLoad3;
        CommunityLoad communityLoad8 = (i & 32) != 0 ? communityDirectoryState.association : communityLoad4;
        String str3 = communityDirectoryState.authorId;
        String str4 = communityDirectoryState.topicId;
        String str5 = communityDirectoryState.title;
        boolean z = communityDirectoryState.mine;
        communityDirectoryState.getClass();
        str2.getClass();
        contentType2.getClass();
        communityLoad5.getClass();
        communityLoad6.getClass();
        communityLoad7.getClass();
        communityLoad8.getClass();
        str5.getClass();
        return new CommunityDirectoryState(str2, contentType2, communityLoad5, communityLoad6, communityLoad7, communityLoad8, str3, str4, str5, z);
    }

    /**
     * Compares all ten fields, using nullSafeEquals for object fields and == for the enum and the
     * boolean; the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityDirectoryState)) {
            return false;
        }
        CommunityDirectoryState communityDirectoryState = (CommunityDirectoryState) obj;
        if (!Objects2.nullSafeEquals(this.query, communityDirectoryState.query) || this.searchKind != communityDirectoryState.searchKind) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.posts, communityDirectoryState.posts) || !Objects2.nullSafeEquals(this.topics, communityDirectoryState.topics)) {
            return false;
        }
        if (Objects2.nullSafeEquals(this.profile, communityDirectoryState.profile) && Objects2.nullSafeEquals(this.association, communityDirectoryState.association) && Objects2.nullSafeEquals(this.authorId, communityDirectoryState.authorId)) {
            return Objects2.nullSafeEquals(this.topicId, communityDirectoryState.topicId) && Objects2.nullSafeEquals(this.title, communityDirectoryState.title) && this.mine == communityDirectoryState.mine;
        }
        return false;
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 at each step;
     * authorId and topicId add 0 when null, and title and mine are mixed in last.
     */
    public final int hashCode() {
        int iHashCode = (this.association.hashCode() + ((this.profile.hashCode() + ((this.topics.hashCode() + ((this.posts.hashCode() + ((this.searchKind.hashCode() + (this.query.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        String str = this.authorId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.topicId;
        return Boolean.hashCode(this.mine) + HashCombiner.combine((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.title);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityDirectoryState(query=");
        sb.append(this.query);
        sb.append(", searchKind=");
        sb.append(this.searchKind);
        sb.append(", posts=");
        sb.append(this.posts);
        sb.append(", topics=");
        sb.append(this.topics);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", association=");
        sb.append(this.association);
        sb.append(", authorId=");
        StringBuilders.appendAll(sb, this.authorId, ", topicId=", this.topicId, ", title=");
        sb.append(this.title);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only searchKind, profile, association and title are null-checked here; query, posts, topics,
     * authorId and topicId are stored as given.
     */
    public CommunityDirectoryState(String str, ContentType contentType, CommunityLoad communityLoad, CommunityLoad communityLoad2, CommunityLoad communityLoad3, CommunityLoad communityLoad4, String str2, String str3, String str4, boolean z) {
        contentType.getClass();
        communityLoad3.getClass();
        communityLoad4.getClass();
        str4.getClass();
        this.query = str;
        this.searchKind = contentType;
        this.posts = communityLoad;
        this.topics = communityLoad2;
        this.profile = communityLoad3;
        this.association = communityLoad4;
        this.authorId = str2;
        this.topicId = str3;
        this.title = str4;
        this.mine = z;
    }
}
