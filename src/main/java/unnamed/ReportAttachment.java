/*
 * Pairs an attachment's uri with its mime type. The constructor throws NullPointerException if
 * either is null. Equality and the hash use both fields, and toString prints a fixed redacted
 * text.
 */
package unnamed;

public final class ReportAttachment {

    public final String uri;

    public final String mimeType;

    public ReportAttachment(String uri, String mimeType) {

        uri.getClass();
        mimeType.getClass();

        this.uri = uri;
        this.mimeType = mimeType;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReportAttachment)) return false;
        ReportAttachment other = (ReportAttachment) obj;
        if (!EqualityUtils.nullSafeEquals(this.uri, other.uri)) return false;
        if (!EqualityUtils.nullSafeEquals(this.mimeType, other.mimeType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * uri hash + mimeType hash, so the order of the two fields changes the
        // result.
        int result = this.uri.hashCode();
        result = 31 * result + this.mimeType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ReportChatAttachment[redacted]";
    }
}
