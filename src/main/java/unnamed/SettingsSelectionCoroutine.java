/*
 * A two-argument coroutine body whose work is chosen by state. State 0 acts on a ConsentViewModel,
 * and any other state acts on an lx2 callback. invoke builds a fresh instance through create,
 * carrying over the receiver and the five MutableState holders, then runs invokeSuspend once with
 * Unit. Branch 0 tries to make the pending item name the one being edited, resetting the shared
 * holders and view-model fields, or else records a refusal in the state flow. The other branch
 * decides whether to mark changes or call the callback.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SettingsSelectionCoroutine extends TaggedContinuation implements BinaryOperation {
    /**
     * When state is 0, receiver must be a ConsentViewModel. Any other value means an lx2, and
     * create normalizes such states to 1.
     */
    public final int state;
    public final Object receiver;
    public final MutableState itemNameState;
    public final MutableState savedItemNameState;
    public final MutableState hasChangesState;
    public final MutableState isSavingState;
    public final MutableState isLoadingState;

    public SettingsSelectionCoroutine(Object receiver, MutableState itemNameState, MutableState savedItemNameState, MutableState hasChangesState, MutableState isSavingState, MutableState isLoadingState, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.receiver = receiver;
        this.itemNameState = itemNameState;
        this.savedItemNameState = savedItemNameState;
        this.hasChangesState = hasChangesState;
        this.isSavingState = isSavingState;
        this.isLoadingState = isLoadingState;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int state = this.state;
        Object receiver = this.receiver;
        switch (state) {
            case 0:
                {
                    ConsentViewModel viewModel = (ConsentViewModel) receiver;
                    MutableState itemNameState = this.itemNameState;
                    MutableState savedItemNameState = this.savedItemNameState;
                    MutableState hasChangesState = this.hasChangesState;
                    MutableState isSavingState = this.isSavingState;
                    return new SettingsSelectionCoroutine(viewModel, itemNameState, savedItemNameState, hasChangesState, isSavingState, this.isLoadingState, completion, 0);
                }
            default:
                {
                    lx2 callback = (lx2) receiver;
                    MutableState itemNameState = this.itemNameState;
                    MutableState savedItemNameState = this.savedItemNameState;
                    MutableState hasChangesState = this.hasChangesState;
                    MutableState isSavingState = this.isSavingState;
                    return new SettingsSelectionCoroutine(callback, itemNameState, savedItemNameState, hasChangesState, isSavingState, this.isLoadingState, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope routeHolder = (CoroutineScope) scope;
        Continuation continuation = (Continuation) value;
        switch (state) {
            case 0:
                ((SettingsSelectionCoroutine) create(continuation, routeHolder)).invokeSuspend(unit);
                return unit;
            default:
                ((SettingsSelectionCoroutine) create(continuation, routeHolder)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        MutableState isLoadingState = this.isLoadingState;
        MutableState isSavingState = this.isSavingState;
        MutableState hasChangesState = this.hasChangesState;
        MutableState itemNameState = this.itemNameState;
        MutableState savedItemNameState = this.savedItemNameState;
        switch (state) {
            case 0:
                {
                    // Rethrows if the resumed result is a failure, before any state is read or
                    // written.
                    ResultKt.throwOnFailure(result);
                    TaskFactory localFactory = SettingsDefaults.factory;
                    String name = (String) itemNameState.getValue();
                    ConsentViewModel viewModel = (ConsentViewModel) receiver;
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    StateHolder stateHolder = viewModel.stateHolder;
                    M03State current = (M03State) stateHolder.delegate.getValue();
                    // Nothing changes when the pending name is null or the current state is busy.
                    if (name != null) {
                        boolean busy = current.busy;
                        String editing = current.editing;
                        if (!busy) {
                            // Proceeds when nothing is being edited, or when the same name is
                            // already being edited without an error. For example, if editing is
                            // "A" and name is "A" with error null, this block runs. If editing is
                            // "A" and name is "B", the else-if is tried.
                            if (editing == null || (editing.equals(name) && current.error == null)) {
                                // The pending name is cleared and saved as the selected one, and
                                // all three flags are reset before the view model is touched.
                                itemNameState.setValue(null);
                                savedItemNameState.setValue(name);
                                hasChangesState.setValue(Boolean.FALSE);
                                isSavingState.setValue(Boolean.FALSE);
                                isLoadingState.setValue(Boolean.FALSE);
                                // The sequence is bumped and any running save job is cancelled
                                // before the new job is launched below, so a stale save cannot
                                // keep running alongside it.
                                viewModel.sequence += 1;
                                Job job = viewModel.saveJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                viewModel.isSubmitting = false;
                                viewModel.sceneKey = "GENERAL";
                                viewModel.pendingKey = name;
                                // The state is read again here. A fresh default M03State is pushed
                                // only if it is still editing some other name.
                                if (!Objects2.nullSafeEquals(((M03State) stateHolder.delegate.getValue()).editing, name)) {
                                    stateFlow.updateState(null, new M03State());
                                }
                                viewModel.launchJob(new SuspendDispatchLambda(viewModel, null, 11));
                            } else if (!editing.equals(name) && !viewModel.isSubmitting && ((M03State) stateHolder.delegate.getValue()).error == null) {
                                // Retry until the copied state is swapped in atomically
                                Object previous;
                                // Reached only when a different item is being edited, no submit is
                                // running and the state has no error. The copy stores a fixed
                                // message string, with the other arguments given as shown.
                                while (!stateFlow.compareAndSet(previous = stateFlow.getValue(), M03State.copy((M03State) previous, null, null, null, null, null, false, "\u8bf7\u5148\u4fdd\u5b58\u6216\u53d6\u6d88\u5f53\u524d\u8d44\u6599\u7f16\u8f91\uff0c\u518d\u7ee7\u7eed\u53e6\u4e00\u9879\u8d44\u6599", false, null, false, null, null, null, false, 65471))) {}
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    TaskFactory localFactory = SettingsDefaults.factory;
                    // Nothing happens while the pending name is null.
                    if ((String) itemNameState.getValue() != null) {
                        // Here savedItemNameState must hold an M03State and isLoadingState a
                        // String. Branch 0 stores a String and Booleans in holders with the same
                        // names, so each state needs holders of its own types.
                        if (Objects2.nullSafeEquals(((M03State) savedItemNameState.getValue()).editing, (String) itemNameState.getValue())) {
                            // When the names differ, the callback runs only if changes are
                            // flagged, the state is not busy, no save is in progress and
                            // isLoadingState holds null.
                            hasChangesState.setValue(Boolean.TRUE);
                        } else if (((Boolean) hasChangesState.getValue()).booleanValue() && !((M03State) savedItemNameState.getValue()).busy && !((Boolean) isSavingState.getValue()).booleanValue() && ((String) isLoadingState.getValue()) == null) {
                            ((lx2) receiver).a();
                        }
                    }
                    return unit;
                }
        }
    }
}
