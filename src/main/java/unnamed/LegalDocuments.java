package unnamed;

/**
 * The published legal documents from the app's assets (see LegalDocumentsProvider): the policy
 * version, the terms and privacy texts, their web addresses, the membership terms text, the asset
 * directory they came from and the privacy page's SHA-256. A value is null where the published
 * set has none; without a published set every value is null and the directory is "legal".
 */
public final class LegalDocuments {
    public final String policyVersion;
    public final String agreement;
    public final String privacyPolicy;
    public final String termsUrl;
    public final String privacyUrl;
    public final String membershipTerms;
    public final String assetDirectory;
    public final String privacyPageSha256;

    public LegalDocuments(String policyVersion, String agreement, String privacyPolicy, String termsUrl,
            String privacyUrl, String membershipTerms, String assetDirectory, String privacyPageSha256) {
        this.policyVersion = policyVersion;
        this.agreement = agreement;
        this.privacyPolicy = privacyPolicy;
        this.termsUrl = termsUrl;
        this.privacyUrl = privacyUrl;
        this.membershipTerms = membershipTerms;
        this.assetDirectory = assetDirectory;
        this.privacyPageSha256 = privacyPageSha256;
    }
}
