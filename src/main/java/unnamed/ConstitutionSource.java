/*
 * Immutable value of four strings (title, url, sha256 and locator), with equality, hashing and a
 * text form over all four.
 */
package unnamed;

public final class ConstitutionSource {
    public final String title;
    public final String url;
    public final String sha256;
    public final String locator;

    public ConstitutionSource(String title,
                              String url,
                              String sha256,
                              String locator) {
        this.title = title;
        this.url = url;
        this.sha256 = sha256;
        this.locator = locator;
    }

    @Override
    public final boolean equals(Object other) {
        // Every field is dereferenced, so all four must be non-null; null or another type gives
        // false.
        return (other == null || !(other instanceof ConstitutionSource c)) ? false : this == c || (title.equals(c.title)) && (url.equals(c.url)) && (sha256.equals(c.sha256)) && (locator.equals(c.locator));
    }

    @Override
    public final int hashCode() {
        // Folds title, url and sha256 with multiplier 31 and adds locator last, using the same
        // four fields as equals.
        return (locator.hashCode() + (((((((title.hashCode() * 31) + url.hashCode()) * 31) + sha256.hashCode()) * 31))));
    }

    @Override
    public final String toString() {
        return "ConstitutionSource(title=" + this.title + ", url=" + this.url + ", sha256=" + this.sha256 + ", locator=" + this.locator + ")";
    }
}
