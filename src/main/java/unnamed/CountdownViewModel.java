/*
 * View model holding a countdown state flow that starts at InitialCountState, with the starting
 * time read once from the provider at construction.
 */
package unnamed;

import java.time.ZoneId;

public final class CountdownViewModel extends ClosableHolder {
    public final CollectStateMachine fetch;
    public final long initialTime;
    public final MutableStateFlow state;

    public CountdownViewModel(MembershipSync membershipSync, Dispatcher dispatcher, LazyProviderFactory provider, CollectStateMachine fetch) {
        ZoneId zoneId = ZoneId.systemDefault();
        zoneId.getClass();
        membershipSync.getClass();
        this.fetch = fetch;
        this.initialTime = ((Number) provider.provide()).longValue();
        this.state = StateFlowFactory.create(new InitialCountState());
        CoroutineScope scopeIO = SleepParser.getViewModelScope(this);
        TimeoutAction contObj = new TimeoutAction(this, null, 5);
        // UNDISPATCHED runs the TimeoutAction coroutine on the constructor's thread until its
        // first suspension, so fetch, initialTime and state must already be assigned before this
        // call.
        CoroutineLauncher.launch(scopeIO, null, CoroutineStart.UNDISPATCHED, contObj, 1);
    }
}
