package unnamed;

public final class SuspendingCallback extends Continuation2 {
   public JsonRecord L$0;
   public Object L$1;
   public int label;
   public final ReportRepository2 this$0;

   public SuspendingCallback(ReportRepository2 repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   // Stores the result, flags the call as resumed and re-enters checkPermission.
   @Override
   public final Object invokeSuspend(Object result) {
      this.L$1 = result;
      // Setting the top bit marks the call as resumed, and the lower bits keep the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkPermission(this);
   }
}
