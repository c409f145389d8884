/*
 * Compose lambda that draws the payment screen from a capture view model, subscription view model,
 * session view model, legal documents and a content supplier. Every mode makes the same
 * showPaymentScreen call with bit 0 set in the spread flags. The flags constructor argument is not
 * stored.
 */
package unnamed;

import kotlin.Unit;

public final class SegmentContent implements BinaryOperation {
   public final int mode;
   public final CaptureViewModel input;
   public final SubscriptionViewModel state;
   public final SessionViewModel2 style;
   public final LegalDocuments theme;
   public final Supplier content;

   public SegmentContent(CaptureViewModel input, SubscriptionViewModel state, SessionViewModel2 style, LegalDocuments theme, Supplier content, int flags, int mode) {
      this.mode = mode;

      this.input = input;
      this.state = state;
      this.style = style;
      this.theme = theme;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0:
            ComposeUiKt.showPaymentScreen(
               this.input, this.state, this.style, this.theme, this.content,
               (Composer)arg1,
               BitOps.spreadBits(1)
            );
            break;
         case 1:
            ComposeUiKt.showPaymentScreen(
               this.input, this.state, this.style, this.theme, this.content,
               (Composer)arg1,
               BitOps.spreadBits(1)
            );
            break;
         case 2:
            ComposeUiKt.showPaymentScreen(
               this.input, this.state, this.style, this.theme, this.content,
               (Composer)arg1,
               BitOps.spreadBits(1)
            );
            break;
         default:
            ComposeUiKt.showPaymentScreen(
               this.input, this.state, this.style, this.theme, this.content,
               (Composer)arg1,
               BitOps.spreadBits(1)
            );
            break;
      }

      return unit;
   }
}
