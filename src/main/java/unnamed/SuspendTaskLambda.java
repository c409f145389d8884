package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.obvato.android.MainActivity;

import java.util.ArrayList;

/**
 * A two-argument coroutine lambda that combines five bodies, chosen by caseIndex, over two
 * captured objects and one boolean. The coroutine runtime calls create to bind a fresh
 * continuation and then runs invokeSuspend. invoke does both in one step and runs the body once
 * with Unit. No body suspends, so each finishes within that single call.
 */
public final class SuspendTaskLambda extends SuspendLambda implements BinaryOperation {
    public final int $caseIndex;
    /**
     * The two Object fields hold different types in each case. Case 0 holds a NoArgFunction and a
     * MutableState. Case 1 holds a MainActivity and a StateHolderUpdater. Case 2 holds a
     * DeepLinkResolver and a MutableState. Case 3 holds a WatchPacket and a ComposeSource, and
     * case 4 holds a Screen and a DeviceNavigationViewModel. The first object listed goes in
     * $definingSerializer and the second in $pullToRefreshState.
     */
    public final Object $definingSerializer;
    public final boolean $isRefreshing;
    public final Object $pullToRefreshState;

    /**
     * Used for cases 1 and 4. The view model goes into $pullToRefreshState and obj into
     * $definingSerializer, and the boolean comes last.
     */
    public SuspendTaskLambda(int i, Continuation continuation, BaseViewModel viewModel, Object obj, boolean z) {
        super(2, continuation);
        this.$caseIndex = i;
        this.$definingSerializer = obj;
        this.$isRefreshing = z;
        this.$pullToRefreshState = viewModel;
    }

    /**
     * Used for cases 0, 2 and 3; here the boolean comes first, followed by the two captured
     * objects.
     */
    public SuspendTaskLambda(boolean z, Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.$caseIndex = i;
        this.$isRefreshing = z;
        this.$definingSerializer = obj;
        this.$pullToRefreshState = obj2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.$caseIndex) {
            case 0:
                return new SuspendTaskLambda(this.$isRefreshing, (NoArgFunction) this.$definingSerializer, (MutableState) this.$pullToRefreshState, continuation, 0);
            case 1:
                return new SuspendTaskLambda(1, continuation, (StateHolderUpdater) this.$pullToRefreshState, (MainActivity) this.$definingSerializer, this.$isRefreshing);
            case 2:
                DeepLinkResolver resolver = (DeepLinkResolver) this.$definingSerializer;
                MutableState draft = (MutableState) this.$pullToRefreshState;
                return new SuspendTaskLambda(this.$isRefreshing, resolver, draft, continuation, 2);
            case 3:
                return new SuspendTaskLambda(this.$isRefreshing, (WatchPacket) this.$definingSerializer, (ComposeSource) this.$pullToRefreshState, continuation, 3);
            default:
                return new SuspendTaskLambda(4, continuation, (DeviceNavigationViewModel) this.$pullToRefreshState, (Screen) this.$definingSerializer, this.$isRefreshing);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$caseIndex) {
            // Cases 0, 1, 2 and 4 run the body and return Unit whatever it produced.
            case 0: {
                SuspendTaskLambda task = (SuspendTaskLambda) create(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendTaskLambda task = (SuspendTaskLambda) create(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SuspendTaskLambda task = (SuspendTaskLambda) create(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendTaskLambda task = (SuspendTaskLambda) create(continuation, scope);
                // Case 3 returns the body's result directly, because that result is the parsed
                // data: either a list of JSON objects, parsed history items, or null after a
                // failed check.
                return task.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SuspendTaskLambda task = (SuspendTaskLambda) create(continuation, scope);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$caseIndex) {
            case 0:
                // Rethrows when the coroutine was resumed with a failure, so the body runs only on
                // success.
                ResultKt.throwOnFailure(obj);
                // Case 0 runs the callback only when the login state is complete and the flag is
                // true.
                if (((LoginUiState) ((MutableState) this.$pullToRefreshState).getValue()).isComplete && this.$isRefreshing) {
                    ((NoArgFunction) this.$definingSerializer).invoke();
                    break;
                }
                break;
            case 1:
                StateHolderUpdater dataUpdater = (StateHolderUpdater) this.$pullToRefreshState;
                ResultKt.throwOnFailure(obj);
                MainActivity activity = (MainActivity) this.$definingSerializer;
                int stable = MainActivity.$stable;
                StateCell updateRequested = activity.updateRequested;
                // Case 1 acts only when the activity has an update request and the flag is true.
                // It marks the updater as refreshing before resetting, and clears the request
                // afterwards so that a later run does not refresh again.
                if ((Boolean) updateRequested.getValue() && this.$isRefreshing) {
                    dataUpdater.refreshing.set(true);
                    dataUpdater.resetAndRefresh();
                    updateRequested.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Case 2 works only when the flag is false. It resets the resolver unless a ticket
                // exists, the resolver recognizes it as current, and the scan phase is
                // READING_IMAGE. A scan that is still reading the current ticket's image is
                // therefore left alone.
                if (!this.$isRefreshing) {
                    DeepLinkResolver resolver = (DeepLinkResolver) this.$definingSerializer;
                    MutableState state = (MutableState) this.$pullToRefreshState;
                    MallScanTicket ticket = (MallScanTicket) state.getValue();
                    if (ticket == null || !resolver.isCurrent(ticket) || ((MallScanState) resolver.uiState.delegate.getValue()).phase != ScanState.READING_IMAGE) {
                        resolver.reset();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                WatchPacket watchDataItem = (WatchPacket) this.$definingSerializer;
                ResultKt.throwOnFailure(obj);
                // Case 3 with the flag set hands the whole packet to the history parser and skips
                // the checks below.
                if (this.$isRefreshing) {
                    return HistoryRecordParser.parseHistoryItems(watchDataItem);
                }
                ((ComposeSource) this.$pullToRefreshState).getClass();
                String errorMessage = watchDataItem.errorMessage;
                String json = watchDataItem.payload;
                // The payload is accepted only if every check below passes. The error message must
                // be empty and the payload at most 4194304 characters. The JSON code must be 0 and
                // dataType must match the packet's. data must be an array of at most 100000
                // elements, whose size equals the packet's non-null count, and every element must
                // be an object. Any failed check calls failRequirement and returns null. For
                // example, count 3 with three object elements yields a list of three JsonObjects,
                // while count 2 with three elements fails.
                if (errorMessage.equals("") && json.length() <= 4194304) {
                    JsonObject jsonObject = JsonUtils2.parseJsonString(json).asJsonObject();
                    if (ComposeSource.readLong(jsonObject, "code") == 0L && ComposeSource.readLong(jsonObject, "dataType") == watchDataItem.dataType) {
                        JsonElement2 data = jsonObject.get("data");
                        if (data != null && (data instanceof JsonArray)) {
                            if (data.asJsonArray().elements.size() <= 100000) {
                                Integer count = watchDataItem.count;
                                int size = data.asJsonArray().elements.size();
                                if (count != null && count.intValue() == size) {
                                    JsonArray dataArr = data.asJsonArray();
                                    // The list is presized from the array so that adding elements
                                    // does not grow it.
                                    ArrayList collection = new ArrayList(ListUtils.sizeHint(dataArr));
                                    ArrayList elements = dataArr.elements;
                                    int elementCount = elements.size();
                                    int i = 0;
                                    while (i < elementCount) {
                                        JsonElement2 element = (JsonElement2) elements.get(i);
                                        i++;
                                        element.getClass();
                                        if (!(element instanceof JsonObject)) {
                                            Preconditions2.failRequirement("Failed requirement.");
                                            return null;
                                        }
                                        collection.add(element.asJsonObject());
                                    }
                                    return collection;
                                }
                                Preconditions2.failRequirement("Failed requirement.");
                                return null;
                            }
                            Preconditions2.failRequirement("Failed requirement.");
                            return null;
                        }
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    Preconditions2.failRequirement("Failed requirement.");
                    return null;
                }
                Preconditions2.failRequirement("Failed requirement.");
                return null;
            default:
                ResultKt.throwOnFailure(obj);
                // The default case resets the target index unless the screen is GUIDE and the flag
                // is true.
                if (((Screen) this.$definingSerializer) != Screen.GUIDE || !this.$isRefreshing) {
                    ((DeviceNavigationViewModel) this.$pullToRefreshState).resetTargetIndex();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
