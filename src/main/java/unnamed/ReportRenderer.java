/*
 * Two-argument callback that draws a collapsible list from the stored title, items and style
 * function through ReportComposables and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class ReportRenderer implements BinaryOperation {
   public final int kind;
   public final String title;
   public final ArrayList items;
   public final Function1 style;

   /**
    * The fourth parameter is not stored; only kind, title, items and style are kept.
    */
   public ReportRenderer(String title, ArrayList items, Function1 style, int unused, int kind) {
      this.kind = kind;
      this.title = title;
      this.items = items;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 style = this.style;
      ArrayList items = this.items;
      String title = this.title;

      Composer composer = (Composer) composerObj;
      ((Integer) flagsObj).getClass();

      // The flags passed on come from BitOps.spreadBits(7), not from the incoming flags argument,
      // which is only cast to Integer.
      int flags = BitOps.spreadBits(7);
      // Both branches make the same call, so kind does not change the output.
      switch (kind) {
         case 0:
            ReportComposables.CollapsibleList(title, items, (SuspendFunction1) style, composer, flags);
            return unit;
         default:
            ReportComposables.CollapsibleList(title, items, (SuspendFunction1) style, composer, flags);
            return unit;
      }
   }
}
