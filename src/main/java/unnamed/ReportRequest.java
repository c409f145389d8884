/*
 * Immutable request body with text content, an expected version and attachment file ids; WireName
 * gives each field's serialized name. Equality and hashing cover all three fields, and toString
 * returns fixed text with no field values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReportRequest {

    @WireName("content")
    private final String content;
    @WireName("expectedVersion")
    private final long expectedVersion;
    @WireName("attachmentFileIds")
    private final List<String> attachmentFileIds;

    /**
     * Stores the given list reference without copying, so later changes to that list are visible
     * through getAttachmentFileIds; expectedVersion has no getter.
     */
    public ReportRequest(long expectedVersion, String content, ArrayList<String> attachmentFileIds) {
        this.content = content;
        this.expectedVersion = expectedVersion;
        this.attachmentFileIds = attachmentFileIds;
    }

    /**
     * Attachment file identifiers.
     * @return file ids
     */
    public List<String> getAttachmentFileIds() {
        return attachmentFileIds;
    }

    /**
     * Text content.
     * @return content
     */
    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // null or any other type fails the instanceof check and gives false.
        return another instanceof ReportRequest && equalTo((ReportRequest) another);
    }

    private boolean equalTo(ReportRequest another) {
        if (!Objects2.nullSafeEquals(content, another.content)) {
            return false;
        }
        // The version is a primitive long, so it is compared with != directly.
        if (expectedVersion != another.expectedVersion) {
            return false;
        }
        if (!Objects2.nullSafeEquals(attachmentFileIds, another.attachmentFileIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equalTo. It hashes content and
        // attachmentFileIds null-safely, so either may be null.
        int h = LongHash.mix(Objects.hashCode(content) * 31, 31, expectedVersion);
        return Objects.hashCode(attachmentFileIds) + h;
    }

    @Override
    public String toString() {
        return "RightsFeedbackAppend[redacted]";
    }
}
