/*
 * Coordinates a session made of four sub-models that share this model's coroutine scope, and
 * exposes its progress stage through a wrapped state flow. The constructor records the provider's
 * value as startVersion and launches a health-sync task. onTimeTick later compares the provider's
 * current value with startVersion: it resets everything when the two differ and otherwise moves
 * the stage from NONE to CODE. reset cancels the pending job, clears all four sub-models and
 * returns the stage to NONE.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.time.Clock;
import java.time.ZoneId;

public final class SessionViewModel2 extends BaseViewModel {

    public boolean busy;
    public Job pendingJob;
    public final MutableStateFlow state;
    public final DelegatingStateFlow stateView;
    /**
     * The provider's value, read once at construction; onTimeTick resets the session when the
     * current value differs from it.
     */
    public final long startVersion;
    public final ZonedViewModel alarmState;
    public final AccountIdProvider clock;
    public final CheckoutViewModel2 phoneStates;
    public final PaymentTextViewModel screenStates;
    public final TextBlockBuilder repository;
    public final ActivationCodeScanner timerTracker;

    public SessionViewModel2(MembershipSync membershipSync, BillingGateway billingGateway, SuspendGate suspendGate, AccountIdProvider accountIdProvider, ConfigStore2 configStore2, TextBlockBuilder repository) {
        super();
        // The system default zone and a UTC clock are captured once and shared by the sub-models
        // built below.
        ZoneId zoneId = ZoneId.systemDefault();
        Clock clock = Clock.systemUTC();
        this.clock = accountIdProvider;
        this.repository = repository;
        this.startVersion = ((Number) this.clock.provide()).longValue();
        this.state = StateFlowFactory.of(ProgressStage.NONE);
        this.stateView = new DelegatingStateFlow(this.state);
        this.phoneStates = new CheckoutViewModel2(membershipSync, billingGateway, suspendGate, accountIdProvider, configStore2, SleepParser.getViewModelScope(this), zoneId);
        this.screenStates = new PaymentTextViewModel(membershipSync, suspendGate, accountIdProvider, configStore2, SleepParser.getViewModelScope(this), clock);
        this.timerTracker = new ActivationCodeScanner(membershipSync, suspendGate, accountIdProvider, configStore2, SleepParser.getViewModelScope(this));
        this.alarmState = new ZonedViewModel(membershipSync, billingGateway, suspendGate, accountIdProvider, configStore2, SleepParser.getViewModelScope(this), zoneId);
        ViewModelCoroutineScope scope = SleepParser.getViewModelScope(this);
        HealthSyncCoroutine task = new HealthSyncCoroutine(configStore2, this, null, 23);
        Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
    }

    public final boolean isBusy() {
        // True when this model is busy or when any of three sub-models reports loading;
        // timerTracker's state is not checked here.
        boolean result = this.busy || ((CheckoutUiState) this.phoneStates.uiState.state.getValue()).loading || ((PaymentTextUiState) this.screenStates.uiState.state.getValue()).loading || ((ZonedUiState) this.alarmState.uiState.state.getValue()).loading;
        return result;
    }

    /**
     * A null pendingJob is skipped. The stage is set back to NONE last, after every sub-model has
     * been cleared.
     */
    public final void reset() {
        Cancellable job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }

        this.phoneStates.clear();
        this.screenStates.clear();
        this.timerTracker.clear();
        this.alarmState.clear();
        this.busy = false;
        MutableStateFlow current = this.state;
        current.updateState(null, ProgressStage.NONE);
    }

    public final void onTimeTick() {
        // Ticks outside the NONE stage are ignored. Example: at stage NONE, an unchanged provider
        // value moves the stage to CODE, while a changed value triggers a reset and the stage
        // stays NONE.
        if (this.state.getValue() == ProgressStage.NONE) {
            if (((Number) this.clock.provide()).longValue() != this.startVersion) {
                this.reset();
            } else {
                this.state.updateState(null, ProgressStage.CODE);
                // When the scanner is active, its state is replaced with Settings2(239), its
                // pending request is dropped and its request counter is incremented.
                if (this.timerTracker.isActive()) {
                    MutableStateFlow scannerState = this.timerTracker.state;
                    Settings2 settings = new Settings2(239);
                    scannerState.updateState(null, settings);
                    this.timerTracker.pendingRequest = null;
                    this.timerTracker.requestId++;
                }

            }
        }
    }
}
