/*
 * Restart callback that calls PrivacyCenterKt.ContactSection again with the captured content,
 * border flag and two int values. Both switch branches make the identical call, so flags does not
 * change behaviour. The second invoke argument is ignored, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper2 implements BinaryOperation {
   public final int flags;
   public final CommunitySupport content;
   public final boolean showBorder;
   public final int modifier;
   public final int changed;

   public ComposableWrapper2(CommunitySupport content, boolean showBorder, int modifier, int changed, int flags) {
      this.flags = flags;
      this.content = content;
      this.showBorder = showBorder;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = this.flags;
      Object result = Unit.INSTANCE;
      int changedValue = this.changed;
      int modifierValue = this.modifier;
      boolean showBorder = this.showBorder;
      CommunitySupport content = this.content;
      Composer composerValue = (Composer)composer;
      switch(flags) {
      case 0:
         // The low bit of the stored modifier value is set before ChangedFlags.update, and changed
         // is passed as the last argument as it is.
         PrivacyCenterKt.ContactSection(content, showBorder, composerValue, ChangedFlags.update(modifierValue | 1), changedValue);
         break;
      default:
         PrivacyCenterKt.ContactSection(content, showBorder, composerValue, ChangedFlags.update(modifierValue | 1), changedValue);
      }

      return result;
   }
}
