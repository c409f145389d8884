/*
 * View model that runs a CaptchaLoginFlow in its own view-model scope. It exposes the flow's
 * uiState and two settings fields as states, and cancels the flow when cleared or through
 * clearDelegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateHolder4 extends BaseViewModel {
    public final CaptchaLoginFlow delegate;
    public final SitReminderSettings state;
    public final StateHolder titleState;
    public final StateHolder subtitleState;
    public final StateHolder actionState;

    public StateHolder4(Function1 handler, AuthRepository authRepository, SitReminderSettings settings, AuthApi authApi, ThreeArgFunction transform) {
        super();
        // A null authRepository or authApi fails here with NullPointerException, before the flow
        // is created.
        authRepository.getClass();
        authApi.getClass();
        this.state = settings;
        this.delegate = new CaptchaLoginFlow(SleepParser.getViewModelScope(this), handler, authRepository, settings, authApi, transform);
        this.titleState = this.delegate.uiState;
        this.subtitleState = (StateHolder) settings.cache;
        this.actionState = (StateHolder) settings.notifier;
    }

    @Override
    public final void onCleared() {
        this.delegate.cancel();
    }

    public final void clearDelegate() {
        this.delegate.cancel();
    }
}
