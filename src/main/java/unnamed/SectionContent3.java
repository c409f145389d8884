/*
 * Callback that, when invoked with a composer and an int, draws the owner's drag handle using the
 * stored modifier, paddings, color and alpha.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class SectionContent3 implements BinaryOperation {
   public final HealthDataProcessor owner;
   public final Modifier modifier;
   public final float startPadding;
   public final float endPadding;
   public final ColorSpec color;
   public final long colorAlpha;

   public SectionContent3(HealthDataProcessor owner, Modifier modifier, float startPadding, float endPadding, ColorSpec color, long colorAlpha, int flags) {
      this.owner = owner;
      this.modifier = modifier;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.color = color;
      this.colorAlpha = colorAlpha;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags for the drag-handle call come from a fixed constant on every invocation, not
      // from the caller.
      int updatedFlags = BitOps.spreadBits(196609);
      this.owner.DragHandle(this.modifier, this.startPadding, this.endPadding, this.color, this.colorAlpha, composer, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
