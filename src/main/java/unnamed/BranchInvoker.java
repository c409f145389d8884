/*
 * Implements by2 so HealthReportScreens can be run through n: the first argument is cast to
 * Composer and the second is not read. Variant 0 runs recoverStatus and any other value runs
 * questionnaireStep, each with the stored state, the handler and vcc.m(presenter | 1).
 */
package unnamed;

import kotlin.Unit;

public final class BranchInvoker implements by2 {

    public final int variant;
    public final DiaryUiState state;
    public final DiaryViewModel handler;
    public final int presenter;

    /**
     * The third argument is stored as presenter and the fourth as variant.
     */
    public BranchInvoker(DiaryUiState state, DiaryViewModel viewModel, int $default, int kind) {
        this.variant = kind;
        this.state = state;
        this.handler = viewModel;
        this.presenter = $default;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0:
                HealthReportScreens.recoverStatus(this.state, this.handler, composer, vcc.m(this.presenter | 1));
                return Unit.INSTANCE;
            default:
                HealthReportScreens.questionnaireStep(this.state, this.handler, composer, vcc.m(this.presenter | 1));
                return Unit.INSTANCE;
        }
    }
}
