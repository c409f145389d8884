package unnamed;

/**
 * An author's community page (CommunityApi.getAuthor) as its readers use it: the author and
 * whether the user follows them. No file gives its JSON keys and none carries a key annotation, so
 * Gson reads them under these names.
 */
public final class CommunityProfile {
    private final Author author;
    private final boolean followed;

    public CommunityProfile(Author author, boolean followed) {
        this.author = author;
        this.followed = followed;
    }

    public final Author getAuthor() {
        return this.author;
    }

    public final boolean isFollowed() {
        return this.followed;
    }
}
