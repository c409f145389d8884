/*
 * Re-invokes one of several composable functions with the captured state, view model and callback,
 * choosing the target by variant, and always returns Unit. The second argument is only unboxed,
 * and the saved changed mask is passed on through vcc.m with its lowest bit set.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeSectionLambda2 implements BinaryOperation {
    public final int variant;
    public final PhotoUiState state;
    public final ReportViewModel viewModel;
    public final lx2 callback;
    public final int changed;

    public ComposeSectionLambda2(PhotoUiState photoUiState, ReportViewModel reportViewModel, lx2 callback, int changed, int variant) {
        this.variant = variant;
        this.state = photoUiState;
        this.viewModel = reportViewModel;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        lx2 callback = this.callback;
        ReportViewModel viewModel = this.viewModel;
        PhotoUiState state = this.state;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Variants 0, 1 and 2 make the same call, as do 3 and 4; any value outside 0 to 5 falls to
        // FeedbackDialogs.a.
        switch (variant) {
            case 0:
                // changed | 1 sets bit 0 before vcc.m converts the mask, so a saved mask of 6 is
                // passed as 7.
                ReportUtils3.b(state, viewModel, callback, composer, vcc.m(changed | 1));
                return unit;
            case 1:
                ReportUtils3.b(state, viewModel, callback, composer, vcc.m(changed | 1));
                return unit;
            case 2:
                ReportUtils3.b(state, viewModel, callback, composer, vcc.m(changed | 1));
                return unit;
            case 3:
                FoodRecordKt.b(state, viewModel, callback, composer, vcc.m(changed | 1));
                return unit;
            case 4:
                FoodRecordKt.b(state, viewModel, callback, composer, vcc.m(changed | 1));
                return unit;
            case 5:
                ReportComponentsKt.c(state, viewModel, callback, composer, vcc.m(changed | 1));
                return unit;
            default:
                FeedbackDialogs.a(state, viewModel, callback, composer, vcc.m(changed | 1));
                return unit;
        }
    }
}
