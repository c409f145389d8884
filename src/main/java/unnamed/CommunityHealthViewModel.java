/*
 * Drives one screen's assistant state, held in a single state flow that every action rewrites
 * through compare-and-set retry loops. Actions that need backend work go through startRequest,
 * which launches a coroutine carrying a RequestToken. verifyRequest compares that token with
 * requestCounter and the current dataStore epoch, so cancelRequest's counter bump makes any
 * in-flight work fail with StaleRequestException. checkAccess gates work on the enabled flag and
 * the settingsStore value. handleResult trims a response by its state string and records it so
 * retry can resend it.
 */
package unnamed;

import java.util.List;

public final class CommunityHealthViewModel extends ClosableHolder {
    public final ValueSupplier3 dataStore;
    public boolean active;
    public final boolean enabled;
    public boolean requested;
    /**
     * Copied into each RequestToken; cancelRequest increments it so that tokens taken earlier fail
     * verifyRequest.
     */
    public long requestCounter;
    public ErrorReportingJob pendingJob;
    public ErrorReportingJob requestJob;
    /**
     * Holds the request id and whether the response type was RECOMMENDATION, stored by
     * handleResult for retry. It is cleared by reset, refreshState, showFacts and updateConsent.
     */
    public Pair2 result;
    public MallAssistantDetails details;
    public MallQuestion options;
    public MallAssistantPreview preview;
    public MallAssistantExecute summary;
    public final MessageGateway repository;
    public final ValueSupplier3 settingsStore;
    public final ScopeSource scope;
    public final mx8 state;
    public final DelegatingStateFlow uiState;
    public final Dispatcher provider;

    public CommunityHealthViewModel(MessageGateway repository, Dispatcher provider, ValueSupplier3 dataStore, CollectStateMachine initialLoad, ValueSupplier3 settingsStore, boolean enabled) {
        DefaultScopeSource scopeSource = new DefaultScopeSource(1);
        this.repository = repository;
        this.provider = provider;
        this.dataStore = dataStore;
        this.settingsStore = settingsStore;
        this.scope = scopeSource;
        this.enabled = enabled;
        mx8 stateFlow = StateFlowFactory.a(new MallAssistantUiState(null, null, false, 131071));
        this.state = stateFlow;
        this.uiState = new DelegatingStateFlow(stateFlow);
        CoroutineLauncher.c(SleepParser.e(this), null, null, new HealthSyncCoroutine(this, initialLoad, (Continuation2) null, 11), 3);
    }

    /**
     * Sorts ApiException codes into fixed messages by testing groups in order; for example, 26002
     * misses the first group and matches the second, {13003, 26002}. A non-ApiException, or a null
     * code, passes every test and gets the message written first in the expression.
     */
    public static final String errorMessage(Exception error) {
        ApiException apiException = error instanceof ApiException ? (ApiException) error : null;
        Integer code = apiException != null ? apiException.code : null;
        return (code == null || code.intValue() != 13002) && (code == null || code.intValue() != 13009) && ((code == null || code.intValue() != 13010) && ((code == null || code.intValue() != 26003) && (code == null || code.intValue() != 26006))) ? ((code == null || code.intValue() != 13003) && (code == null || code.intValue() != 26002)) ? ((code == null || code.intValue() != 13005) && (code == null || code.intValue() != 13014)) ? ((code == null || code.intValue() != 13006) && (code == null || code.intValue() != 13011) && (code == null || code.intValue() != 13012) && (code == null || code.intValue() != 26005)) ? "这次没有完成。请查看当前状态后再试一次" : "这项服务暂未接通，你仍可正常浏览商品" : "健康资料暂时不可用，你仍可查看商品资料" : "商品或资料暂时不可用，请返回重新选择" : "资料或授权已经变化，请重新查看并确认";
    }

    /**
     * Bumping the counter before cancelling means a job that keeps running past cancellation still
     * fails verifyRequest.
     */
    public final void cancelRequest() {
        this.requestCounter++;
        ErrorReportingJob job = this.requestJob;
        if (job != null) {
            job.cancel(null);
        }
        this.requestJob = null;
        clearPending();
    }

    public final void clearPending() {
        this.options = null;
        this.details = null;
        this.preview = null;
        this.summary = null;
    }

    /**
     * Returns the view model to its constructed state: both jobs are cancelled, flags and result
     * are cleared, and the state flow gets the same initial value the constructor uses.
     */
    public final void reset() {
        cancelRequest();
        this.requested = false;
        this.active = false;
        ErrorReportingJob job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        this.result = null;
        MallAssistantUiState initial = new MallAssistantUiState(null, null, false, 131071);
        mx8 stateFlow = this.state;
        stateFlow.l(null, initial);
    }

    /**
     * Does nothing when disabled, when the current state is editable, or while requested is false;
     * in those cases operation is dropped.
     */
    public final void startRequest(BinaryOperation operation) {
        if (!this.enabled) {
            return;
        }
        mx8 stateFlow = this.state;
        if (((MallAssistantUiState) stateFlow.getValue()).isEditable || !this.requested) {
            return;
        }
        // Takes a snapshot of the counter and the dataStore epoch, which verifyRequest later
        // checks to reject the work if either has moved on.
        RequestToken token = new RequestToken(this.requestCounter, ((Number) this.dataStore.invoke()).longValue());
        Object value;
        // Compare-and-set loop: the copy is rebuilt from the latest value on each try, so a
        // concurrent writer's change is not lost. The state updates below follow the same pattern.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) value, null, null, null, null, null, null, false, false, false, false, null, null, true, null, null, 106495)));
        // Keeping the job lets cancelRequest cancel it.
        this.requestJob = CoroutineLauncher.c(SleepParser.e(this), null, null, new PhotoTaskCoroutine(this, token, operation, null, 15), 3);
    }

    /**
     * Throws StaleRequestException when the token's sequence or epoch no longer matches, or when
     * requested is now false. Any exception from dataStore is rethrown unchanged through
     * sneakyThrow.
     */
    public final void verifyRequest(RequestToken token) {
        try {
            if (token.sequence != this.requestCounter || token.scopeEpoch != ((Number) this.dataStore.invoke()).longValue() || !this.requested) {
                throw new StaleRequestException();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Ignored while the state is editable. The transform can run more than once when the
     * compare-and-set retries, so any side effects in it repeat.
     */
    public final void updateState(SuspendFunction1 transform) {
        mx8 stateFlow;
        Object value;
        if (((MallAssistantUiState) this.state.getValue()).isEditable) {
            return;
        }
        clearPending();
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) transform.invoke((MallAssistantUiState) value), null, null, null, null, null, null, false, false, false, false, null, null, false, null, null, 114687)));
    }

    /**
     * Runs only when the state is not editable and checkAccess passes, and checkAccess may itself
     * write the state. It moves to the CONSENT step with the given consent flag before any request
     * is made.
     */
    public final void updateConsent(boolean consent) {
        mx8 stateFlow;
        Object value;
        if (((MallAssistantUiState) this.state.getValue()).isEditable || !checkAccess()) {
            return;
        }
        clearPending();
        this.result = null;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) value, MallAssistantStep.CONSENT, null, null, "", null, EmptyList2.a, false, false, false, consent, null, null, false, null, null, 106509)));
        // Access is checked again because settingsStore is read afresh; only then is the
        // HealthSyncCoroutine request started.
        if (checkAccess()) {
            startRequest(new HealthSyncCoroutine(this, (Continuation2) null, 12));
        }
    }

    public final void setMessage(String message) {
        mx8 stateFlow;
        Object value;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) value, null, null, null, null, null, null, false, false, false, false, null, null, false, message, null, 114687)));
    }

    public final void refreshState() {
        mx8 stateFlow = this.state;
        // Entry and section are read before cancelRequest so the rebuilt state keeps them.
        // Everything else returns to defaults, and the unavailable flag is set when settingsStore
        // yields false.
        MallAssistantEntry entry = ((MallAssistantUiState) stateFlow.getValue()).entry;
        MallAssistantSection selectedSection = ((MallAssistantUiState) stateFlow.getValue()).selectedSection;
        cancelRequest();
        this.result = null;
        boolean unavailable = !((Boolean) this.settingsStore.invoke()).booleanValue();
        stateFlow.l(null, new MallAssistantUiState(entry, selectedSection, unavailable, 98298));
    }

    /**
     * Without a stored result there is nothing to resend. Otherwise the pair is handed to a new
     * request, which startRequest may still drop.
     */
    public final void retry() {
        mx8 stateFlow;
        Object value;
        Pair2 pending = this.result;
        if (pending == null) {
            return;
        }
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) value, null, null, null, null, null, null, false, false, false, false, null, null, false, null, null, 110591)));
        startRequest(new PhotoTaskCoroutine(this, pending, null, 13));
    }

    public final void showFacts() {
        mx8 stateFlow;
        Object value;
        cancelRequest();
        this.result = null;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) value, MallAssistantStep.FACTS, null, null, "", null, EmptyList2.a, false, false, false, false, null, null, false, null, null, 33805)));
    }

    /**
     * For example, state EMPTY keeps the answer text but empties facts and cards, REVOKED empties
     * all three, and DELIVERED keeps everything. Only PREPARED leads to the PREPARED step; every
     * other state shows RESULT.
     */
    public final void handleResult(MallAssistantResult response) {
        mx8 stateFlow;
        Object value;
        boolean showContent = ArrayUtils.N(new String[]{"FACTS_ONLY", "DELIVERED", "UNAVAILABLE"}).contains(response.getState());
        boolean keepAnswer = !ArrayUtils.N(new String[]{"INVALIDATED", "REVOKED", "ERASED", "EXPIRED"}).contains(response.getState()) && ArrayUtils.N(new String[]{"PREPARED", "FACTS_ONLY", "DELIVERED", "UNAVAILABLE", "UNKNOWN", "EMPTY", "DECLINED", "FAILED"}).contains(response.getState());
        List empty = EmptyList.INSTANCE;
        List facts = showContent ? response.getFacts() : empty;
        List cards = showContent ? response.getCards() : empty;
        MallAssistantResult trimmed = MallAssistantResult.copyWith(response, keepAnswer ? response.getAnswerText() : "", facts, cards);
        this.result = new Pair2(trimmed.getRequestId(), Boolean.valueOf(Objects2.nullSafeEquals(trimmed.getType(), "RECOMMENDATION")));
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) value, Objects2.nullSafeEquals(trimmed.getState(), "PREPARED") ? MallAssistantStep.PREPARED : MallAssistantStep.RESULT, null, null, "", null, EmptyList2.a, false, false, false, false, null, trimmed, false, null, null, 109709)));
    }

    /**
     * Returns false when disabled and true when settingsStore yields true. In the remaining case
     * it also writes the state before returning false, so callers see a side effect on failure.
     */
    public final boolean checkAccess() {
        if (!this.enabled) {
            return false;
        }
        if (((Boolean) this.settingsStore.invoke()).booleanValue()) {
            return true;
        }
        mx8 stateFlow;
        Object value;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, MallAssistantUiState.copy$default((MallAssistantUiState) value, null, null, null, null, null, null, false, false, false, false, null, null, false, null, null, 81919)));
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
