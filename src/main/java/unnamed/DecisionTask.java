/*
 * Runs a deferred decision callback: if the shared task state is already active it does nothing,
 * otherwise it passes a Decision chosen by kind to the sink, with null as the second argument.
 * Kind 0 sends APPLIES, 1 sends UNKNOWN, any other value SKIP, and every path returns
 * Unit2.INSTANCE.
 */
package unnamed;

public final class DecisionTask implements Producer {
   public final ReportMemoryCardState taskState;
   public final BinaryOperation sink;
   public final int kind;

   public DecisionTask(ReportMemoryCardState taskState, BinaryOperation sink, int kind) {
      super();
      this.kind = kind;
      this.taskState = taskState;
      this.sink = sink;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            if (this.taskState.active) {
               return Unit2.INSTANCE;
            }

            this.sink.invoke(Decision.APPLIES, null);
            return Unit2.INSTANCE;
         case 1:
            if (this.taskState.active) {
               return Unit2.INSTANCE;
            }

            this.sink.invoke(Decision.UNKNOWN, null);
            return Unit2.INSTANCE;
         default:
            if (this.taskState.active) {
               return Unit2.INSTANCE;
            }

            this.sink.invoke(Decision.SKIP, null);
            return Unit2.INSTANCE;
      }
   }
}
