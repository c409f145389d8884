/*
 * Callback that copies one string field of a JSON object into a mutable state each time it is
 * invoked, choosing the key by caseIndex and returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ReportFieldSetter implements Supplier {
   public final int caseIndex;
   public final JsonObject bundle;
   public final MutableState stateHolder;

   /**
    * The object and the state are held as given; nothing is read until invoke.
    */
   public ReportFieldSetter(JsonObject bundle, MutableState stateHolder, int caseIndex) {
      this.caseIndex = caseIndex;
      this.bundle = bundle;
      this.stateHolder = (MutableState)stateHolder;
   }

   @Override
   public final Object invoke() {
      JsonObject it;
      // Case 1 reads photoId; cases 0, 2, 3 and 4 and any other index read reportId, so caseIndex
      // 7, for example, sets the state to the reportId value.
      switch(this.caseIndex) {
         case 0:
            it = this.bundle;
            this.stateHolder.setValue(ReportUtils2.getStringOrEmpty(it, "reportId"));
            return Unit.INSTANCE;
         case 1:
            it = this.bundle;
            this.stateHolder.setValue(ReportUtils2.getStringOrEmpty(it, "photoId"));
            return Unit.INSTANCE;
         case 2:
            it = this.bundle;
            this.stateHolder.setValue(ReportUtils2.getStringOrEmpty(it, "reportId"));
            return Unit.INSTANCE;
         case 3:
            it = this.bundle;
            this.stateHolder.setValue(ReportUtils2.getStringOrEmpty(it, "reportId"));
            return Unit.INSTANCE;
         case 4:
            it = this.bundle;
            this.stateHolder.setValue(ReportUtils2.getStringOrEmpty(it, "reportId"));
            return Unit.INSTANCE;
         default:
            it = this.bundle;
            this.stateHolder.setValue(ReportUtils2.getStringOrEmpty(it, "reportId"));
            return Unit.INSTANCE;
      }
   }
}
