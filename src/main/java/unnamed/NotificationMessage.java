package unnamed;

/**
 * One message of NotificationApi2's list, as the community feed reads it: its id, type (a
 * COMMUNITY one is a post), title, author, cover picture, the path it opens
 * ("community/post/..." or "community/author/...") and its attachment, if any.
 */
public final class NotificationMessage {
    private String id;
    private String type;
    private String title;
    private String author;
    private String cover;
    private String path;
    private String attachment;

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getAttachment() {
        return this.attachment;
    }
}
