package unnamed;

/**
 * A community post's image as the feed reads it (CommunityImage, ComposeHealthUtils: id, url and
 * the optional pixel size). No file gives its JSON keys and none of its fields carries a key
 * annotation, so Gson reads them under the field names its readers use.
 */
public final class Image2 {
    private final String id;
    private final String url;
    private final Integer width;
    private final Integer height;

    public Image2(String id, String url, Integer width, Integer height) {
        this.id = id;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Image2)) {
            return false;
        }
        Image2 image = (Image2) other;
        return Objects2.nullSafeEquals(this.id, image.id) && Objects2.nullSafeEquals(this.url, image.url)
                && Objects2.nullSafeEquals(this.width, image.width) && Objects2.nullSafeEquals(this.height, image.height);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.url, this.width, this.height);
    }
}
