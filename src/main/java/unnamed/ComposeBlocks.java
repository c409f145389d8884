/*
 * Holds two prebuilt composable lambdas plus three helpers: a header-name filter, a legal-page
 * builder with fallback text, and a response copier that drops the body.
 */
package unnamed;

public abstract class ComposeBlocks {

   public static final ComposableLambda10 headerBlock = new ComposableLambda10(1341346310, false, new UiActionLambda(12));
   public static final ComposableLambda10 footerBlock = new ComposableLambda10(278216189, false, new UiActionLambda(13));

   /**
    * True only when name matches none of the listed header names, ignoring case; a null name
    * matches none and gives true.
    */
   public static boolean isNotHopByHopHeader(String name) {
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }

   public static final LegalPage buildAgreementText(LegalDocuments documents, boolean isPrivacy) {
      // Only the privacy page carries a URL and SHA-256 value; missing text becomes a notice that
      // the formal document isn't provided yet and consent can't be confirmed.
      if (isPrivacy) {
         return new LegalPage("", documents.privacyPolicy == null ? "正式隐私政策尚未提供，暂不能确认同意。" : documents.privacyPolicy, documents.privacyUrl, documents.privacyPageSha256);
      } else {
         return new LegalPage("", documents.agreement == null ? "正式用户协议尚未提供，暂不能确认同意。" : documents.agreement, null, null);
      }
   }

   public static Response stripBody(Response source) {
      // A null source, or one whose body is null, comes back as the same reference.
      if ((source != null ? source.body : null) != null) {
         ResponseBuilder builder = source.newBuilder();
         builder.body = null;
         source = builder.build();
      }
      return source;
   }
}
