/*
 * Holds the arguments for one small Compose element, which is a banner, status chip, primary or
 * outline tag, or text action button. It draws that element when invoked with a Composer. mode
 * picks the target. The first constructor fixes mode 1 (status chip), the second fixes mode 0
 * (banner), and the third takes mode explicitly.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableSwitch implements BinaryOperation {
   public final int mode;
   public final String text;
   public final Supplier content;
   public final Modifier modifier;
   public final boolean enabled;
   public final int flags;

   public ComposableSwitch(String text, Supplier content, Modifier modifier, boolean enabled, int flags) {
        this.mode = 1;

      this.text = text;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.flags = flags;
   }

   public ComposableSwitch(String text, boolean enabled, Supplier content, Modifier modifier, int flags) {
        this.mode = 0;

      this.text = text;
      this.enabled = enabled;
      this.content = content;
      this.modifier = modifier;
      this.flags = flags;
   }

   /**
    * This is the only constructor that can reach modes 2 and 3. Any mode other than 0 to 3,
    * including negatives, falls to the text action button.
    */
   public ComposableSwitch(String text, boolean enabled, Modifier modifier, Supplier content, int flags, int mode) {
        this.mode = mode;

      this.text = text;
      this.enabled = enabled;
      this.modifier = modifier;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0:
            StatusViewKt.showBanner(BitOps.spreadBits(this.flags | 1), this.content, (Composer)arg1, this.modifier, this.text, this.enabled);
            break;
         case 1:
            HealthComposeKt.StatusChip(BitOps.spreadBits(this.flags | 1), this.content, (Composer)arg1, this.modifier, this.text, this.enabled);
            break;
         case 2:
            MallComposeUiKt.ShowPrimaryTag(BitOps.spreadBits(this.flags | 1), this.content, (Composer)arg1, this.modifier, this.text, this.enabled);
            break;
         case 3:
            MallComposeUiKt.ShowOutlineTag(BitOps.spreadBits(this.flags | 1), this.content, (Composer)arg1, this.modifier, this.text, this.enabled);
            break;
         default:
            RefundPageUtils.TextActionButton(BitOps.spreadBits(this.flags | 1), this.content, (Composer)arg1, this.modifier, this.text, this.enabled);
      }

      return unit;
   }
}
