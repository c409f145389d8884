/*
 * Zero-argument task whose behaviour depends on kind: the (viewModel, state) constructor makes
 * kind 0, which reselects the state's selected type, and the (state, viewModel) constructor makes
 * kind 1, a bounded retry step.
 */
package unnamed;

import kotlin.Unit;

public final class RetryLoopTask implements Supplier {
    public final DiaryViewModel scope;
    public final DiaryUiState state;
    public final int kind;

    public RetryLoopTask(DiaryUiState diaryUiState, DiaryViewModel diaryViewModel) {
        this.kind = 1;
        this.state = diaryUiState;
        this.scope = diaryViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        DiaryViewModel diaryViewModel = this.scope;
        DiaryUiState diaryUiState = this.state;
        switch (i) {
            case 0:
                diaryViewModel.selectType(diaryUiState.selectedType);
                return unit;
            default:
                // Fewer than two attempts bumps the count by one, so attempts 1 adjusts while
                // attempts 2 or more launches a RetryJob instead; both kinds return Unit.
                if (diaryUiState.attempts < 2) {
                    diaryViewModel.adjustCount(1);
                } else {
                    diaryViewModel.launchTask(new RetryJob(diaryViewModel, null));
                }
                return unit;
        }
    }

    public RetryLoopTask(DiaryViewModel diaryViewModel, DiaryUiState diaryUiState) {
        this.kind = 0;
        this.scope = diaryViewModel;
        this.state = diaryUiState;
    }
}
