/*
 * Continuation for ReportService.execute whose fields are slots the owner can fill; resuming calls
 * execute again with this object.
 */
package unnamed;

import java.io.Serializable;

public final class ResumableSync extends Continuation2 {
   public String token;
   public String requestId;
   public PendingResultHolder source;
   public JsonRecord cursor;
   public JsonRecord retry;
   public JsonRecord pending;
   public JsonRecord nextCursor;
   public Serializable payload;
   public JsonRecord lastCursor;
   public String name;
   public dp7 window;
   public JsonRecord limit;
   public JsonRecord extra;
   public Object result;
   public final ReportService owner;
   public int label;

   public ResumableSync(ReportService owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the incoming result, sets the sign bit of label while keeping its lower bits, and
      // passes null for both regular arguments so the owner works from this object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
