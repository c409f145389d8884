/*
 * Holds a Selection2 in a state made by StateFactory, starting as null, beside a second state
 * starting at EmptyListValue.INSTANCE; getState reads the first one's current value.
 */
package unnamed;

public final class SelectionStateHolder {
   public final MutableState defaultFlow;
   public HintState pendingState;
   public final MutableState stateFlow;
   public static final MultiTypeHolder stateSaver = Savers.create((new RecordDecoder(15)), (new IntConfig(5)));


   public SelectionStateHolder() {
      this.stateFlow = StateFactory.create((Selection2)null);
      this.defaultFlow = StateFactory.create(EmptyListValue.INSTANCE);
   }

   public final Selection2 getState() {
      return (Selection2)this.stateFlow.getValue();
   }
}
