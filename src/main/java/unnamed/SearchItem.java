package unnamed;

/**
 * One message of the notification centre (NotificationApi), as the message list and screen read
 * it: its id, type (SYSTEM, STEWARD, MEDICINE, ORDER, COMMUNITY, ...) and sub-type, category,
 * title and subtitle, the link it opens, its time (ISO-8601 instant text) and whether it is unread
 * and still active.
 */
public final class SearchItem {
    private String id;
    private String type;
    private String subType;
    private String category;
    private String title;
    private String subtitle;
    private String link;
    private String timestamp;
    private boolean isUnread;
    private boolean isActive;

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final boolean isUnread() {
        return this.isUnread;
    }

    public final boolean isActive() {
        return this.isActive;
    }
}
