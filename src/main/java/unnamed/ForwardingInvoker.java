/*
 * Composable restart callback that calls TextRowKt.TextRow again with the modifier, text, count,
 * value and default flags captured when it was built.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ForwardingInvoker implements by2 {
   public final int count;
   public final String text;
   public final Modifier modifier;
   public final int defaults;
   public final long value;
   public final int changed;

   public ForwardingInvoker(Modifier modifier, String text, int count, long value, int changed, int defaults) {
      this.modifier = modifier;
      this.text = text;
      this.count = count;
      this.value = value;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object n(Object composer, Object ignored) {
      Composer composerState = (Composer) composer;
      // The lowest bit of the stored changed flags is set before the flags go through vcc.m and on
      // to TextRow.
      int updatedChanged = vcc.m(this.changed | 1);
      TextRowKt.TextRow(this.modifier, this.text, this.count, this.value, composerState, updatedChanged, this.defaults);
      return Unit.INSTANCE;
   }
}
