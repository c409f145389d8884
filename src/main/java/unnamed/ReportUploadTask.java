/*
 * Deferred callback bound to a report view model and a JSON record, dispatching on a variant
 * chosen at construction. Variants 0 through 6 all pass the record to onReportLoaded. Any other
 * value selects a report using the record's "reportId" string. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ReportUploadTask implements Callback2 {
    public final int variant;
    public final ReportViewModel owner;
    public final JsonRecord request;

    public ReportUploadTask(ReportViewModel reportViewModel, JsonRecord jsonObject, int i) {
        this.variant = i;
        this.owner = reportViewModel;
        this.request = jsonObject;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JsonRecord jsonObject = this.request;
        ReportViewModel reportViewModel = this.owner;
        // Negative variants and values above 6 both take the default branch.
        switch (this.variant) {
            case 0:
                reportViewModel.onReportLoaded(jsonObject);
                return unit;
            case 1:
                reportViewModel.onReportLoaded(jsonObject);
                return unit;
            case 2:
                reportViewModel.onReportLoaded(jsonObject);
                return unit;
            case 3:
                reportViewModel.onReportLoaded(jsonObject);
                return unit;
            case 4:
                reportViewModel.onReportLoaded(jsonObject);
                return unit;
            case 5:
                reportViewModel.onReportLoaded(jsonObject);
                return unit;
            case 6:
                reportViewModel.onReportLoaded(jsonObject);
                return unit;
            default:
                // The id is read through ReportUtils2.getStringOrEmpty rather than directly from
                // the record.
                reportViewModel.selectReport(ReportUtils2.getStringOrEmpty(jsonObject, "reportId"));
                return unit;
        }
    }
}
