/*
 * Holds a template key, title and exclusion reason as an immutable value, with equality and
 * hashing over all three.
 */
package unnamed;

public final class ExcludedAction {

   public final ExclusionReason reason;
   public final String templateKey;
   public final String title;


   public ExcludedAction(String templateKey, String title, ExclusionReason reason) {
      this.templateKey = templateKey;
      this.title = title;
      this.reason = reason;
   }

   public final boolean equals(Object other) {
      // Key and title compare with equals, the reason by identity; a null key or title here throws
      // NullPointerException.
      return this == other?true:(!(other instanceof ExcludedAction)?false:(!this.templateKey.equals(((ExcludedAction)other).templateKey)?false:(!this.title.equals(((ExcludedAction)other).title)?false:(this.reason == ((ExcludedAction)other).reason))));
   }

   public final int hashCode() {
      // Mixes key and title through HashUtils.mixHash, then adds the reason's hash.
      return this.reason.hashCode() + HashUtils.mixHash(this.templateKey.hashCode() * 31, 31, this.title);
   }

   public final String toString() {
      return HashUtil.concatToBuilder("ExcludedAction(templateKey=", this.templateKey, ", title=", this.title, ", reason=").append(this.reason).append(")").toString();
   }

}
