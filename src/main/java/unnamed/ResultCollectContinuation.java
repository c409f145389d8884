/*
 * Keeps the locals of collectItems across suspensions: its timestamp, two texts, item lists, task
 * handle, two callbacks, entry state, a set of seen items, counters and a step label.
 * invokeSuspend saves the resume result, sets the top bit of label and calls collectItems again,
 * passing zero or null for every argument except this object.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

// Suspension state of DisplayInsets.collectItems.
public final class ResultCollectContinuation extends Continuation2 {
   public long timestamp;
   public String firstText;
   public String secondText;
   public List items;
   public TaskHandle handle;
   public UnaryFunction firstCallback;
   public UnaryFunction secondCallback;
   public EntryState state;
   /**
    * LinkedHashSet keeps the order in which items were added while still rejecting duplicates.
    */
   public LinkedHashSet seen;
   public List pending;
   public int count;
   public int position;
   public Object result;
   public int label;
   public final DisplayInsets owner;

   public ResultCollectContinuation(DisplayInsets owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set, so the step number in the lower bits is preserved for
      // collectItems.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectItems(0L, null, null, 0, null, null, null, null, this);
   }
}
