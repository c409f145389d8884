/*
 * Captures the arguments of a daily-report call and replays them on demand with a render context.
 * invoke casts context to RenderContext and changed to Integer, computes flags through
 * updateChangedFlags(1), and passes the six captured values to DailyReportScreen.DailyReport. The
 * state values 0, 1 and any other take identical paths, and each returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class StepFunction implements BinaryOperation {
    public final int state;
    public final ReportModel $model;
    public final ProfileState $vm;
    public final ValueHolder $selectedDate;
    public final BinaryOperation $onDateSelected;
    public final ValueHolder $snapshot;
    public final BinaryOperation $onRefresh;

    /**
     * The flags argument is not stored; only state is kept, to pick the switch branch.
     */
    public StepFunction(ReportModel model, ProfileState vm, ValueHolder selectedDate, BinaryOperation onDateSelected, ValueHolder snapshot, BinaryOperation onRefresh, int flags, int state) {
        this.state = state;
        this.$model = model;
        this.$vm = vm;
        this.$selectedDate = selectedDate;
        this.$onDateSelected = onDateSelected;
        this.$snapshot = snapshot;
        this.$onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        int state = this.state;
        // The call's return value is discarded, and this constant is returned in its place.
        Unit result = VoidResult.INSTANCE;
        switch (state) {
            case 0: {
                RenderContext renderContext = (RenderContext) context;
                ((Integer) changed).intValue();
                // The flag input is fixed at 1 and does not depend on changed.
                int updatedFlags = RecordingInputStreamReader.updateChangedFlags(1);
                DailyReportScreen.DailyReport(this.$model, this.$vm, this.$selectedDate, this.$onDateSelected, this.$snapshot, this.$onRefresh, renderContext, updatedFlags);
                return result;
            }
            case 1: {
                RenderContext renderContext = (RenderContext) context;
                ((Integer) changed).intValue();
                int updatedFlags = RecordingInputStreamReader.updateChangedFlags(1);
                DailyReportScreen.DailyReport(this.$model, this.$vm, this.$selectedDate, this.$onDateSelected, this.$snapshot, this.$onRefresh, renderContext, updatedFlags);
                return result;
            }
            default: {
                RenderContext renderContext = (RenderContext) context;
                ((Integer) changed).intValue();
                int updatedFlags = RecordingInputStreamReader.updateChangedFlags(1);
                DailyReportScreen.DailyReport(this.$model, this.$vm, this.$selectedDate, this.$onDateSelected, this.$snapshot, this.$onRefresh, renderContext, updatedFlags);
                return result;
            }
        }
    }
}
