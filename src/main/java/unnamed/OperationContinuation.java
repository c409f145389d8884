/*
 * Suspension state for Repository.fetch. Its fields keep fetch's locals across suspension points.
 * invokeSuspend saves the resumed value and calls fetch again with null arguments, so fetch reads
 * its state from this continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {
   public final Repository outer;
   public Object value;
   public int label;
   public String pipe;
   public Response variant;
   public EventHandler event;
   public Object format;
   public List watchers;
   public AccountScope transport;
   public String registry;

   public OperationContinuation(Repository outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // The sign bit in label marks this as a resume, so fetch restores its state from these
      // fields instead of allocating a new continuation.
      this.label |= 0x80000000;
      return this.outer.fetch(null, null, null, null, null, this);
   }
}
