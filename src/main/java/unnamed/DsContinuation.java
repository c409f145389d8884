/*
 * Carries SleepRecordRepository.applyResults across suspension points. The fields keep that
 * method's intermediate values between resumptions. invokeSuspend stores the resumed result and
 * calls applyResults again, passing this object as its continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DsContinuation extends Continuation2{
   public AccountScope scope;
   public List items;
   public List secondaryItems;
   public ArrayList itemList;
   public ApiException exception;
   public Object result;
   public int label;
   public final SleepRecordRepository owner;
   public DsContinuation(SleepRecordRepository owner,Continuation2 completion){super(completion);this.owner=owner;}
   @Override
   public Object invokeSuspend(Object result){
      this.result=result;
      // flags the continuation as resumed
      this.label=this.label|Integer.MIN_VALUE;
      return this.owner.applyResults(null,null,null,null,this);
   }
}
