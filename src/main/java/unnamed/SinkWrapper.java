package unnamed;

public final class SinkWrapper extends InsetsConsumingNode {

   public Modifier2 next;

   @Override
   public final Modifier2 consumeInsets(Modifier2 innerWrapper) {
      // next is read at call time, so later assignments affect subsequent wrappers.
      Modifier2 outerWrapper = this.next;
      return new ModifierWrapper(innerWrapper, outerWrapper);
   }
}
