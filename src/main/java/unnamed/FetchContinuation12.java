/*
 * Suspension state for MediaFetcher.resolveLink, where cursor, key and offset keep that method's
 * locals across suspensions. On resumption it stores the result, sets the top bit of resumeState
 * to mark the call as a resumption, and re-enters resolveLink with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation12 extends ContinuationImpl {
   public CacheKey3 cursor;
   public String key;
   public long offset;
   public Object input;
   public int resumeState;
   public final MediaFetcher owner;

   public FetchContinuation12(MediaFetcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) throws MallImageUnavailableException, NetworkRequestException, InvalidServerResponseException {
      this.input = input;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.resolveLink(null, this);
   }
}
