/*
 * View-model factory whose kind chooses the product: kind 0 builds an OnboardingViewModel from an
 * AppContainer, and every other kind a StateHolderUpdater around an AppUpdateManager. The overload
 * taking CreationExtras ignores the extras and defers to create(Class).
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public final int kind;
    public final Object target;

    @Override // unnamed.ViewModelProviderFactory
    public final ClosableHolder create(Class cls) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 accepts only the OnboardingViewModel class; any other class goes to
                // Preconditions2.fail, and null is returned if that call returns.
                boolean equals = cls.equals(OnboardingViewModel.class);
                OnboardingViewModel onboardingViewModel = null;
                if (equals) {
                    AppContainer appContainer = (AppContainer) obj;
                    onboardingViewModel = new OnboardingViewModel(new Dispatcher(appContainer, null, 12), new MethodReference(0, appContainer, AppContainer.class, "retryRestore", "retryRestore()V", 0, 8), appContainer.session, appContainer.getStateStore(), appContainer.settings, appContainer.getLegalDocuments(), new Dispatcher(appContainer, null, 13));
                } else {
                    Preconditions2.fail("Failed requirement.");
                }
                return onboardingViewModel;
            default:
                // The default branch ignores cls and casts target, so target must be an
                // AppUpdateManager.
                return new StateHolderUpdater((AppUpdateManager) obj);
        }
    }

    public ViewModelFactory(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ViewModelProviderFactory
    public final ClosableHolder create(Class cls, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                return create(cls);
            default:
                return create(cls);
        }
    }
}
