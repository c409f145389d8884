/*
 * Reads, writes and compares one view property chosen by accessorType: 0 selects the
 * include-font-padding flag, 1 a text value, and any other number a boolean tag. The constructor
 * calls the base with 0, then fills the inherited key, value type, content-change type and minimum
 * SDK fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewAccessor extends TaggedViewIterator {
   public final int accessorType;

   public ViewAccessor(int tagKey, Class valueType, int contentChangeType, int minimumSdk, int accessorType) {
      super(0);
      this.accessorType = accessorType;
      this.tagKey = tagKey;
      this.valueType = valueType;
      this.contentChangeType = contentChangeType;
      this.minimumSdk = minimumSdk;
   }

   @Override
   public Object getTagValue(View view) {
      switch(this.accessorType) {
         case 0:
            return ViewTagAccess.getIncludeFontPadding(view);
         case 1:
            return ViewTagAccess.getTextDirectionAccessor(view);
         default:
            return ViewTagAccess.getBooleanTag(view);
      }
   }

   @Override
   public void setTagValue(View view, Object value) {
      // The value must match the chosen type, a Boolean or a CharSequence, or the cast throws.
      switch(this.accessorType) {
         case 0:
            ViewTagAccess.setIncludeFontPadding(view, (Boolean)value);
            break;
         case 1:
            ViewTagAccess.setTextDirectionAccessor(view, (CharSequence)value);
            break;
         default:
            ViewTagAccess.setBooleanTag(view, (Boolean)value);
      }

   }

   @Override
   public boolean shouldApply(Object previousValue, Object newValue) {
      boolean changed;
      // The Boolean cases treat null as false, so going from null to false is no change; case 1
      // uses TextUtils.equals, which counts two nulls as equal and compares text contents.
      switch(this.accessorType) {
         case 0: {
            // A null flag counts as false.
            Boolean previousFlag = (Boolean)previousValue;
            Boolean newFlag = (Boolean)newValue;
            changed = (previousFlag != null && previousFlag) != (newFlag != null && newFlag);
            break;
         }
         case 1:
            changed = !TextUtils.equals((CharSequence)previousValue, (CharSequence)newValue);
            break;
         default: {
            Boolean previousFlag = (Boolean)previousValue;
            Boolean newFlag = (Boolean)newValue;
            changed = (previousFlag != null && previousFlag) != (newFlag != null && newFlag);
         }
      }

      return changed;
   }
}
