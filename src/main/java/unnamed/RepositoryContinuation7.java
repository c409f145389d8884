/*
 * State holder for the suspending SourcesViewModel.loadSources call: the public fields keep its
 * values across suspension. invokeSuspend stores the resumed value, sets the sign bit of
 * resumeState, and calls loadSources again with this object as the continuation and null or zero
 * for the other arguments.
 */
package unnamed;

import java.util.List;

public final class RepositoryContinuation7 extends Continuation3 {
   public AccountScope resultHolder;
   public PortraitAccount stateMachine;
   public SuspendFunction1 collector;
   public SyncResult2 sharedState;
   public Exception failure;
   public List pendingItems;
   public PortraitVersions pending;
   public PortraitResult cursor;
   public long startTimeMillis;
   public Object rawResult;
   public int resumeState;
   public final SourcesViewModel repository;

   public RepositoryContinuation7(SourcesViewModel repository, Continuation3 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.rawResult = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.repository.loadSources(null, null, null, 0L, null, this);
   }
}
