/*
 * Zero-argument action that asks an onboarding view model to launch an account status refresh for
 * the epoch in the current route state, then returns Unit. Every branch value, 0 through 3 or any
 * other, runs the same code, so the stored branch does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class ReloadAction implements NoArgFunction {
    public final int branch;
    public final OnboardingViewModel viewModel;
    public final ValueProvider2 state;

    /**
     * The branch number is the last argument, after the view model and the state it reads from.
     */
    public ReloadAction(OnboardingViewModel onboardingViewModel, ValueProvider2 state, int i) {
        this.branch = i;
        this.viewModel = onboardingViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Unit unit = UnitValue.INSTANCE;
        ValueProvider3 stateValue = this.state;
        switch (branch) {
            case 0: {
                int initial = MainActivity.initialValue;
                OnboardingViewModel onboardingViewModel = this.viewModel;
                // The epoch is read when the action runs, not when it is built, so the refresh
                // uses whatever route state is current at that moment. The state must hold a
                // RouteState or the cast throws.
                onboardingViewModel.launchAction(new AccountStatusRefresh(onboardingViewModel, ((RouteState) stateValue.getValue()).epoch, null, 1));
                break;
            }
            case 1: {
                int initial = MainActivity.initialValue;
                OnboardingViewModel onboardingViewModel = this.viewModel;
                onboardingViewModel.launchAction(new AccountStatusRefresh(onboardingViewModel, ((RouteState) stateValue.getValue()).epoch, null, 1));
                break;
            }
            case 2: {
                int initial = MainActivity.initialValue;
                OnboardingViewModel onboardingViewModel = this.viewModel;
                onboardingViewModel.launchAction(new AccountStatusRefresh(onboardingViewModel, ((RouteState) stateValue.getValue()).epoch, null, 1));
                break;
            }
            default: {
                int initial = MainActivity.initialValue;
                OnboardingViewModel onboardingViewModel = this.viewModel;
                onboardingViewModel.launchAction(new AccountStatusRefresh(onboardingViewModel, ((RouteState) stateValue.getValue()).epoch, null, 1));
                break;
            }
        }
        return unit;
    }
}
