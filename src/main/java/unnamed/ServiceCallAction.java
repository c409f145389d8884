/*
 * UI callback holding a title, subtitle, content lambda and flags, and rendering them against a
 * Composer on invoke. Kind 0, set by the four-argument constructor, renders the health measure
 * screen; kind 1, set by the five-argument one, renders the report reading UI.
 */
package unnamed;

import kotlin.Unit;

public final class ServiceCallAction implements BiFunction3 {
   public final int kind;
   public final int flags;
   public final String title;
   public final String subtitle;
   public final ContentLambda content;

   public ServiceCallAction(int flags, String title, String subtitle, ContentLambda content, int ignored) {
      this.kind = 1;
      this.flags = flags;
      this.title = title;
      this.subtitle = subtitle;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Unit unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            // The change value is only null-checked by getClass; it does not feed into the flags.
            Composer context = (Composer) composer;
            ((Integer) changed).getClass();
            // Bit 0 is set before the flags are derived; for example, stored flags 4 become 5.
            int updatedFlags = BitOps.changedFlags(this.flags | 1);
            HealthMeasureScreenKt.render(this.title, this.subtitle, this.content, context, updatedFlags);
            return unit;
         }
         default: {
            Composer context = (Composer) composer;
            ((Integer) changed).getClass();
            int updatedFlags = BitOps.changedFlags(3073);
            // Here the stored flags go in as the first argument, separate from the fixed 3073
            // passed to changedFlags.
            ReportReadingUiKt.render(this.flags, updatedFlags, this.content, context, this.title, this.subtitle);
            return unit;
         }
      }
   }

   public ServiceCallAction(String title, String subtitle, ContentLambda content, int flags) {
      this.kind = 0;
      this.title = title;
      this.subtitle = subtitle;
      this.content = content;
      this.flags = flags;
   }
}
