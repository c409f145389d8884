/*
 * Forwards a recomposition call to one of two SectionTitle composables, with the text, content and
 * modifier stored when it was built.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardingComposable2 implements Function2 {

   public final int kind;
   public final String text;
   public final Callback2 content;
   public final ComposableLambda modifier;
   public final int flags;

   public ForwardingComposable2(String text, Callback2 content,
                                ComposableLambda modifier, int flags, int kind) {
      this.kind = kind;
      this.text = text;
      this.content = content;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Kind 0 calls the ProductPageKt variant; any other kind calls the SectionTitleKt variant
      // with identical arguments.
      switch (kind) {
         case 0: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            // The incoming change integer is only unboxed; the stored flags with bit 0 set, passed
            // through spreadBits, become the change mask.
            ProductPageKt.SectionTitle(this.text, this.content, this.modifier, composer,
                  RecomposeScopeImplKt.spreadBits(this.flags | 1));
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) o;
            ((Integer) o1).getClass();
            SectionTitleKt.SectionTitle(this.text, this.content, this.modifier, composer,
                  RecomposeScopeImplKt.spreadBits(this.flags | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
