/*
 * Stores the locals and resume label of a suspended CalendarHistoryStore.getHistoryRecord call so
 * that the call can pick up where it paused.
 */
package unnamed;

public final class ContinuationState5 extends Continuation2 {
   public int intA;
   public int intB;
   public String stringC;
   public Mutex nullableBox;
   public String stringB;
   public Object result;
   public int label;
   public String stringA;
   public final CalendarHistoryStore owner;

   public ContinuationState5(CalendarHistoryStore store, Continuation2 continuation) {
      super(continuation);
      this.owner = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call. getHistoryRecord then takes its state from this
      // object rather than from the null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getHistoryRecord(null, null, null, this);
   }
}
