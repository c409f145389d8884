/*
 * Holds one feedback submission whose fields carry JsonField names for serialization. The
 * constructor fixes the app version, and equality compares all six fields null-safely. toString
 * deliberately exposes no field values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CommentRequest {
    @JsonField("category")
    private final String category;
    @JsonField("content")
    private final String content;
    @JsonField("appVersion")
    private final String appVersion;
    @JsonField("osVersion")
    private final String osVersion;
    @JsonField("contact")
    private final String contact;
    @JsonField("attachmentFileIds")
    private final List<String> attachmentFileIds;

    /**
     * category and content must be non-null, because calling getClass on null throws
     * NullPointerException. osVersion, contact and the list are stored as given.
     */
    public CommentRequest(String category, String content, String osVersion, String contact, ArrayList attachmentFileIds) {
        category.getClass();
        content.getClass();
        this.category = category;
        this.content = content;
        // appVersion is not a parameter: every instance built here carries this fixed string, so
        // it never makes two requests differ.
        this.appVersion = "3.0.107";
        this.osVersion = osVersion;
        this.contact = contact;
        this.attachmentFileIds = attachmentFileIds;
    }

    public final List getAttachmentFileIds() {
        return this.attachmentFileIds;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getContact() {
        return this.contact;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentRequest)) {
            return false;
        }
        CommentRequest other2 = (CommentRequest) other;
        if (!Objects2.nullSafeEquals(this.category, other2.category)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.content, other2.content)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.appVersion, other2.appVersion)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.osVersion, other2.osVersion)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.contact, other2.contact)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.attachmentFileIds, other2.attachmentFileIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds category, content, appVersion and osVersion, in that order, through
        // HashCombiner.mix with 31. contact then adds 0 when null, and after one more multiply by
        // 31 the list hash is added last.
        int hash = HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(this.category.hashCode() * 31, 31, this.content), 31, this.appVersion), 31, this.osVersion);
        String str = this.contact;
        return this.attachmentFileIds.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Returns fixed text with no field values, so neither content nor contact ever appears in
        // the string form.
        return "RightsFeedbackCreate[redacted]";
    }
}
