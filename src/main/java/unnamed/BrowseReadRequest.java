/*
 * Immutable value holding a browse screen, a query, a category and three flags, with
 * field-by-field equality, hashing and a text form. The constructor takes a bit mask that swaps in
 * defaults for some arguments before they are stored.
 */
package unnamed;

public final class BrowseReadRequest {
    public final MainTab screen;
    public final String query;
    public final String category;
    public final boolean append;
    public final boolean quiet;
    public final boolean prefetchImages;

    /**
     * Bit 2 of i replaces query with "" and bit 4 replaces category with "", so callers may pass
     * null for those arguments; bit 32 forces prefetchImages to true. For example, i = 34 clears
     * the query and sets prefetchImages whatever value was passed.
     */
    public BrowseReadRequest(MainTab screen, String query, String category, boolean prefetchImages, int i) {
        if ((i & 2) != 0) query = "";
        if ((i & 4) != 0) category = "";

        // getClass() throws NullPointerException for a null query or category whose default bit
        // was not set, so the stored strings are never null.
        query.getClass();
        category.getClass();

        boolean z = (i & 32) != 0 ? true : prefetchImages;

        this.screen = screen;
        this.query = query;
        this.category = category;
        this.append = false;        // hardcoded default
        this.quiet = false;         // hardcoded default
        this.prefetchImages = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof BrowseReadRequest) {
            BrowseReadRequest that = (BrowseReadRequest) o;
            if (this.screen == that.screen &&
                    this.query.equals(that.query) &&
                    this.category.equals(that.category) &&
                    this.append == that.append &&
                    this.quiet == that.quiet &&
                    this.prefetchImages == that.prefetchImages) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combineBoolean(HashUtils.combineBoolean(
                        HashUtils.combineString(HashUtils.combineString(screen.hashCode() * 31, 31, query), 31, category), 31, append),
                31, quiet);
        return Boolean.hashCode(prefetchImages) + result;
    }

    @Override
    public final String toString() {
        return "PublicBrowseRead(screen=" + this.screen + ", query=" + this.query + ", category=" + this.category + ", append=" + this.append + ", quiet=" + this.quiet + ", prefetchImages=" + this.prefetchImages + ")";
    }
}
