package unnamed;

/**
 * A community post's or comment's author as the feed reads it (CommunityComposablesKt: id, name,
 * avatar, verified badge). No file gives its JSON keys and none of its fields carries a key
 * annotation, so Gson reads them under the field names its readers use.
 */
public final class Author {
    private final String id;
    private final String name;
    private final String avatarUrl;
    private final boolean verified;

    /** The empty author of a model's no-argument constructor. */
    public Author(int unused) {
        this("", "", null, false);
    }

    public Author(String id, String name, String avatarUrl, boolean verified) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.verified = verified;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Author)) {
            return false;
        }
        Author author = (Author) other;
        return Objects2.nullSafeEquals(this.id, author.id) && Objects2.nullSafeEquals(this.name, author.name)
                && Objects2.nullSafeEquals(this.avatarUrl, author.avatarUrl) && this.verified == author.verified;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.name, this.avatarUrl, this.verified);
    }
}
