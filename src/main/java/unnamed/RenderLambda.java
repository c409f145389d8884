/*
 * A two-argument callback holding a toggle button's arguments; invoked with a Composer and an int,
 * it forwards them to one of two button composables chosen by tag and returns Unit on both paths.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda implements BinaryOperation {

   public final int tag;
   public final String title;
   public final boolean enabled;
   public final boolean visible;
   public final ComposableLambda10 modifier;
   public final int changed;
   public final int flags;

   public RenderLambda(String title, boolean visible, boolean enabled, ComposableLambda10 modifier, int changed, int flags, int tag) {
      this.tag = tag;
      this.title = title;
      this.enabled = visible;
      this.visible = enabled;
      this.modifier = modifier;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer;
       switch(this.tag) {
      // Tag 0 calls ActionButtonsKt.ToggleActionButton; every other tag falls through to
      // StepGoalUi.ToggleButton with the same arguments.
      case 0:
         composer = (Composer)p0;
         ((Number)p1).intValue();
         // The second argument is only cast to Number. The value passed on is the stored changed
         // value with bit 0 forced on, so 4 becomes 5 before BitOps.spreadBits.
         int firstChanged = BitOps.spreadBits(this.changed | 1);
         ActionButtonsKt.ToggleActionButton(this.title, this.enabled, this.visible, this.modifier, composer, firstChanged, this.flags);
         break;
      default:
         composer = (Composer)p0;
         ((Number)p1).intValue();
         int otherChanged = BitOps.spreadBits(this.changed | 1);
         StepGoalUi.ToggleButton(this.title, this.enabled, this.visible, this.modifier, composer, otherChanged, this.flags);
      }

      return Unit.INSTANCE;
   }
}
