/*
 * Returns one float from the model's metrics on each call: the lower bound for kind 0, the upper
 * bound for kind 1, and the span end minus start for any other kind.
 */
package unnamed;

public final class FloatMetricsProvider implements NoArgFunction {
   public final int kind;
   public final StewardModel model;

   public FloatMetricsProvider(StewardModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      StewardModel model = this.model;
      switch (kind) {
         case 0:
            return model.metrics.getLower();
         case 1:
            return model.metrics.getUpper();
         default:
            return (float) (model.metrics.getEnd() - model.metrics.getStart());
      }
   }
}
