/*
 * Holds a shared pattern for versioned privacy-policy URLs and a lazily created, synchronized
 * value.
 */
package unnamed;

public abstract class PrivacyPolicyUrls {
    public static final RegexWrapper privacyPolicyPattern = new RegexWrapper("https://api\\.app\\.example/legal/[0-9]+\\.[0-9]+/privacy\\.html");
    public static final SynchronizedLazy responseCache = new SynchronizedLazy(new ValueSupplier4(4));
}
