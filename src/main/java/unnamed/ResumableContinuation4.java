/*
 * A coroutine continuation for CoroutineUpdater.sendSettings. Its public fields keep values across
 * a suspension, and on resume it records the result, flags stateFlags and calls sendSettings
 * again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {

   public AlertType profile;

   public Token token;

   public Policy policy;

   public Integer code;

   public Account3 account;

   public ReferenceMode session;

   public long timestamp;

   public Object result;

   public int stateFlags;

   public final CoroutineUpdater repository;

   /**
    * The caller's continuation goes to ContinuationImpl, which resumes it once this one finishes.
    */
   public ResumableContinuation4(CoroutineUpdater repository, ContinuationImpl continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // mark as resumed before re-entering the suspended call
      this.stateFlags |= Integer.MIN_VALUE;
      return this.repository.sendSettings(null, this);
   }
}
