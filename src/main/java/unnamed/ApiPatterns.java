/*
 * Shared request-path patterns kept as constants. Each non-empty pattern captures identifiers of 1
 * to 128 ASCII letters, digits, underscores or hyphens, and storeOfferPattern captures two of
 * them: the store identifier, then the offer identifier.
 */
package unnamed;

public abstract class ApiPatterns {
    public static final RegexWrapper unmatchedPattern = new RegexWrapper("");
    public static final RegexWrapper productPattern = new RegexWrapper("/v1/product/([A-Za-z0-9_-]{1,128})");
    public static final RegexWrapper fallbackPattern = new RegexWrapper("");
    public static final RegexWrapper storePattern = new RegexWrapper("/api/v1/public/merchant/stores/([A-Za-z0-9_-]{1,128})");
    public static final RegexWrapper selfProductPattern = new RegexWrapper("/api/v1/public/catalog/merchants/self/products/([A-Za-z0-9_-]{1,128})");
    public static final RegexWrapper storeOfferPattern = new RegexWrapper("/api/v1/public/merchant/stores/([A-Za-z0-9_-]{1,128})/offers/([A-Za-z0-9_-]{1,128})");
}
