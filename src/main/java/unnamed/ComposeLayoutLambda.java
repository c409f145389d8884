/*
 * Keeps a modifier and a content callback so n can replay them; in every mode n calls
 * HealthRecordUiKt2.showBasicInfo with them, the Composer and vcc.m(1).
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLayoutLambda implements by2 {
   public final ScreenState modifier;
   public final lx2 content;
   public final int mode;

   public ComposeLayoutLambda(ScreenState modifier, lx2 content, int changedFlags, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.content = content;
   }

   public Object n(Object composer, Object changed) {
      final Composer c = (Composer) composer;
      ((Integer) changed).getClass();
      switch (this.mode) {
         case 0: {
            HealthRecordUiKt2.showBasicInfo(this.modifier, this.content, c, vcc.m(1));
            return Unit.INSTANCE;
         }
         default: {
            HealthRecordUiKt2.showBasicInfo(this.modifier, this.content, c, vcc.m(1));
            return Unit.INSTANCE;
         }
      }
   }
}
