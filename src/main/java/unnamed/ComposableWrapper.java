/*
 * Runs the record detail composable with the stored scope, params and content. n casts its first
 * argument to a Composer, null-checks the second as an Integer, and calls showRecordDetail with
 * vcc.m(1). The 0 case and the default do the same, so the tag does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper implements by2 {
   public final int tag;
   public final ScreenState scope;
   public final lx2 params;
   public final by2 content;

   public ComposableWrapper(ScreenState scope, lx2 params, by2 content, int flags, int tag) {
      this.tag = tag;
      this.scope = scope;
      this.params = params;
      this.content = content;
   }

   @Override
   public final Object n(Object composerObj, Object changedObj) {
      int tag = this.tag;
      Unit unit = Unit.INSTANCE;
      by2 content = this.content;
      lx2 params = this.params;
      ScreenState scope = this.scope;
      Composer composer = (Composer) composerObj;
      ((Integer) changedObj).getClass();
      switch (tag) {
         case 0:
            HealthRecordUiKt2.showRecordDetail(scope, params, content, composer, vcc.m(1));
            return unit;
         default:
            HealthRecordUiKt2.showRecordDetail(scope, params, content, composer, vcc.m(1));
            return unit;
      }

   }
}
