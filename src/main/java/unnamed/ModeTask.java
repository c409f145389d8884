/*
 * One-argument callback whose behavior depends on mode. Mode 0 runs callback directly, but only
 * when animated is false. Any other mode adds an action list to a Builder under Features.flag, and
 * that list holds the callback only when animated is true.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ModeTask implements nx2 {
   public final boolean animated;
   public final lx2 callback;
   public final int mode;

   public ModeTask(int mode, lx2 callback, boolean animated) {
      this.mode = mode;
      this.animated = animated;
      this.callback = callback;
   }

   @Override
   public final Object g(Object arg) {
      Object result;
      switch(this.mode) {
      case 0:
         // The position value is never read, but the cast still throws on an argument that is not
         // a FloatPair.
         FloatPair position = (FloatPair)arg;
         if (!this.animated) {
            this.callback.a();
         }

         result = Unit.INSTANCE;
         break;
      default:
         Builder builder = (Builder)arg;
         List actions;
         if (this.animated) {
            // When animated, the list holds one action that wraps the callback. Otherwise it is
            // EmptyList.INSTANCE.
            actions = MembershipOrderUiKt.singletonListOf(new ActionItem(new ActionCallback(this.callback, 11)));
         } else {
            actions = EmptyList.INSTANCE;
         }

         ReadableRecord record = Checker.records[31];
         builder.add(Features.flag, actions);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
