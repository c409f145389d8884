/*
 * Turns a JSON payload into one call on the stored dispatcher when invoked, choosing what to pass
 * by the kind fixed at construction. Each branch pulls a field or a derived object from the
 * payload, hands it over and returns the Unit instance.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher14 implements NullaryFunction {

   public final int kind;
   public final nx2 dispatcher;
   public final JsonPayload payload;

   public ActionDispatcher14(final JsonPayload payload, final UnaryFunction dispatcher) {
      // This constructor fixes kind to 9, so invoke always takes the report-comparison branch.
      this.kind = 9;
      this.payload = payload;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit done = UnitValue.INSTANCE;
      JsonPayload payload = this.payload;
      nx2 dispatcher = this.dispatcher;
      switch (kind) {
      case 0:
         dispatcher.invoke(JsonFields.getString(payload, "id"));
         return done;
      case 1:
         dispatcher.invoke(JsonFields.getString(payload, "id"));
         return done;
      case 2:
         dispatcher.invoke(ReportUtils2.getStringOrEmpty(payload, "reportId"));
         return done;
      case 3:
         dispatcher.invoke(ReportUtils2.buildReportSummary(3, payload, null));
         return done;
      case 4:
         dispatcher.invoke(ReportUtils2.buildReportSummary(3, payload, null));
         return done;
      case 5:
         dispatcher.invoke(ReportUtils2.buildReportSummary(3, payload, null));
         return done;
      case 6:
         dispatcher.invoke(ReportUtils2.buildReportSummary(3, payload, null));
         return done;
      case 7:
         dispatcher.invoke(ReportUtils2.buildReportSummary(3, payload, null));
         return done;
      case 8:
         dispatcher.invoke(ReportUtils2.buildReportSummary(3, payload, null));
         return done;
      case 9:
         // Nothing is dispatched when parseReportComparison gives null, but the call still returns
         // Unit.
         PhotoChatReport report = RecordControls.parseReportComparison(payload);
         if (report != null) {
            dispatcher.invoke(report);
         }
         return done;
      case 10:
         // The goal key goes out as a prefixed string, e.g. a goalKey of sleep gives
         // REPORT_GOAL:sleep.
         dispatcher.invoke("REPORT_GOAL:".concat(JsonFields.getString(payload, "goalKey")));
         return done;
      default:
         // Any kind not matched above, including 11 and negative values, lands here and sends
         // OPEN_PHOTO: followed by sourceRecordId.
         dispatcher.invoke("OPEN_PHOTO:".concat(JsonFields.getString(payload, "sourceRecordId")));
         return done;
      }
   }

   public ActionDispatcher14(final nx2 dispatcher, final JsonPayload payload, final int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.payload = payload;
   }
}
