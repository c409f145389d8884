/*
 * Keeps state for a suspended ListProcessor.process call; state and items survive suspension, and
 * invokeSuspend records the resumed result, marks label as resumed and calls process again with
 * itself.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends Continuation3 {
   public final ListProcessor processor;
   public AccountScope state;
   public List items;
   public int label;
   public Object result;

   public ListContinuation(ListProcessor processor, Continuation3 completion) {
      super(completion);

      this.processor = processor;
   }


    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;

      return this.processor.process(null, null, this);
   }
}
