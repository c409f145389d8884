/*
 * Singleton FocusTarget whose flag lives in a static Boolean shared by every instance; reading it
 * before any setCanFocus call throws instead of returning a default.
 */
package unnamed;

public final class CanFocusHolder implements FocusTarget {
   public static final CanFocusHolder INSTANCE = new CanFocusHolder();
   public static Boolean canFocus;

   @Override
   public final boolean getCanFocus() {
      Boolean value = canFocus;
      if (value != null) {
         return value;
      } else {
         throw HashUtil.illegalState("canFocus is read before it is written");
      }
   }

   @Override
   public final void setCanFocus(boolean value) {
      canFocus = value;
   }
}
