/*
 * Keeps the local values of resumeCollect (cache, sleep data, iterator and position) across a
 * suspension, together with the resume result and a step label. invokeSuspend stores the incoming
 * result, sets the top bit of label and calls resumeCollect again with null arguments and this
 * object as its continuation.
 */
package unnamed;

import java.util.Iterator;

// Suspension state of AuthHelper.resumeCollect.
public final class IteratorContinuation2 extends Continuation2 {
   public ImageCache cache;
   public SleepDataResult sleepData;
   public Iterator iterator;
   public int position;
   public Object result;
   public int label;
   public final AuthHelper owner;

   public IteratorContinuation2(AuthHelper owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step number in the lower bits
      // is kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeCollect(null, null, null, this);
   }
}
