/*
 * Immutable JSON-mapped community rules record with version, title, content and an optional update
 * time, compared, hashed and printed field by field.
 */
package unnamed;

public final class CommunityRules {
    @JsonName("version")
    private final String version;

    @JsonName("title")
    private final String title;

    @JsonName("content")
    private final String content;

    @JsonName("updatedAt")
    private final String updatedAt;

    /**
     * A freshly built instance has empty strings for the three text fields and a null update time.
     */
    public CommunityRules() {
        version = "";
        title = "";
        content = "";
        updatedAt = null;
    }

    public final String getContent() {
        return content;
    }

    public final String getTitle() {
        return title;
    }

    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(other instanceof CommunityRules)) {
            return false;
        }

        CommunityRules rules = (CommunityRules) other;
        return Objects2.nullSafeEquals(version, rules.version)
                && Objects2.nullSafeEquals(title, rules.title)
                && Objects2.nullSafeEquals(content, rules.content)
                && Objects2.nullSafeEquals(updatedAt, rules.updatedAt);
    }

    @Override
    public final int hashCode() {
        // The hash starts from version times 31 and folds in title and content with mixHash;
        // updatedAt is added only when non-null, so a null update time adds nothing, in line with
        // equals treating two nulls as equal.
        int hashCode = version.hashCode();
        int hash = HashUtils.mixHash(HashUtils.mixHash(hashCode * 31, 31, title), 31, content);
        String updated = updatedAt;
        if (updated == null) {
            return hash;
        }
        return hash + updated.hashCode();
    }

    @Override
    public final String toString() {
        String versionLabel = version;
        String titleLabel = title;
        String contentLabel = content;
        String updatedAtLabel = updatedAt;

        StringBuilder sb = new StringBuilder();
        sb.append("CommunityRules(version=").append(versionLabel);
        sb.append(", title=").append(titleLabel);
        sb.append(", content=").append(contentLabel);
        sb.append(", updatedAt=").append(updatedAtLabel);
        sb.append(")");

        return sb.toString();
    }
}
