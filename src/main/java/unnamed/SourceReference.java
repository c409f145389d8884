/*
 * Value class describing a cited source by reference, URL, title, site name and optional publish
 * time, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class SourceReference {
    public final String publishedAt;
    public final String ref;
    public final String siteName;
    public final String title;
    public final String url;

    public SourceReference(String ref, String url, String title, String siteName, String publishedAt) {
        this.ref = ref;
        this.url = url;
        this.title = title;
        this.siteName = siteName;
        this.publishedAt = publishedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceReference)) {
            return false;
        }
        SourceReference sourceReference = (SourceReference) obj;
        // Four strings are compared with equals and must be non-null on this object; only
        // publishedAt may be null, compared null-safely.
        return this.ref.equals(sourceReference.ref) && this.url.equals(sourceReference.url) && this.title.equals(sourceReference.title) && this.siteName.equals(sourceReference.siteName) && Objects2.nullSafeEquals(this.publishedAt, sourceReference.publishedAt);
    }

    @Override
    public final int hashCode() {
        // Chains a factor-31 hash over ref, url, title and siteName, then adds publishedAt's hash,
        // or 0 when it is null, so equal objects hash alike.
        int a = HashUtils.hashWith(HashUtils.hashWith(HashUtils.hashWith(this.ref.hashCode() * 31, 31, this.url), 31, this.title), 31, this.siteName);
        String str = this.publishedAt;
        return a + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("SourceReference(ref=", this.ref, ", url=", this.url, ", title=");
        TextUtils4.appendAll(sb, this.title, ", siteName=", this.siteName, ", publishedAt=");
        // Produces the form SourceReference(ref=…, url=…, title=…, siteName=…, publishedAt=…).
        return Strings.appendAndFinish(sb, this.publishedAt, ")");
    }
}
