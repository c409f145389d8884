package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A no-argument callback that picks one of eight bodies by caseIndex, each acting on two captured
 * objects and a boolean. The captured types depend on the case, as the casts in invoke show. Three
 * constructors fill the same fields: two take the boolean at different positions, and one always
 * builds case 1. Every body returns Unit.
 */
public final class TaskRunnable implements NoArgFunction {
    public final int $caseIndex;
    public final Object $pullToRefreshState;
    public final Object $loadingState;
    public final boolean $isRefreshing;

    /**
     * Arguments are the first captured object, the flag, the second captured object and then the
     * case index.
     */
    public TaskRunnable(Object pullToRefreshState, boolean isRefreshing, Object obj, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$pullToRefreshState = pullToRefreshState;
        this.$isRefreshing = isRefreshing;
        this.$loadingState = obj;
    }

    /**
     * Always builds case 1, capturing the view model, the order id string and the flag.
     */
    public TaskRunnable(PaymentTextViewModel paymentTextViewModel, String str, boolean z) {
        this.$caseIndex = 1;
        this.$isRefreshing = z;
        this.$pullToRefreshState = paymentTextViewModel;
        this.$loadingState = str;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0: {
                CommunityComposerActions communityComposerActions = (CommunityComposerActions) this.$pullToRefreshState;
                TopicInfo topicInfo = (TopicInfo) this.$loadingState;
                // Case 0 selects the topic only when the flag is true; otherwise nothing happens.
                if (this.$isRefreshing) {
                    communityComposerActions.topic.select(topicInfo);
                }
                break;
            }
            case 1: {
                StatefulViewModel paymentTextViewModel = (PaymentTextViewModel) this.$pullToRefreshState;
                String orderId = (String) this.$loadingState;
                boolean z = this.$isRefreshing;
                kx8 uiState = paymentTextViewModel.uiState;
                // Case 1 emits a LOADING payment result for the order id that carries the flag.
                // The remaining constructor arguments are left as null or false, and the final
                // constant is passed through.
                PaymentResult result = new PaymentResult(LoadState11.LOADING, orderId, null, null, null, null, null, false, null, z, 4092);
                uiState.getClass();
                uiState.emit(null, result);
                break;
            }
            case 2: {
                AttachTarget attachTarget = (AttachTarget) this.$pullToRefreshState;
                String key = (String) this.$loadingState;
                // Case 2 removes the restart entry for the key only when the flag is true. The
                // removal is done under the restarter's lock, so it cannot interleave with other
                // code that holds that lock. The removed entry is discarded.
                if (this.$isRefreshing) {
                    SavedStateRestarter restarter = attachTarget.restarter;
                    synchronized ((RestartLock) restarter.lock) {
                        RestartEntry removed = (RestartEntry) ((LinkedHashMap) restarter.entries).remove(key);
                    }
                }
                break;
            }
            case 3: {
                NoArgFunction callback = (NoArgFunction) this.$pullToRefreshState;
                OrderCheckoutViewModel viewModel = (OrderCheckoutViewModel) this.$loadingState;
                // Case 3 refreshes with QueryRequest.ALL when the flag is false. When the flag is
                // true it runs the callback if one is present, and does nothing if the callback is
                // null.
                if (!this.$isRefreshing) {
                    OrderCheckoutViewModel.refresh$default(viewModel, QueryRequest.ALL, 1);
                    break;
                } else {
                    if (callback != null) {
                        callback.invoke();
                        break;
                    }
                }
                break;
            }
            case 4: {
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) this.$pullToRefreshState;
                MutableIntState counter = (MutableIntState) this.$loadingState;
                // Case 4 only decrements the counter when the flag is true and the counter is
                // positive; for example, a counter of 2 becomes 1 and nothing else happens.
                // Otherwise, including when the flag is true and the counter is 0, an edit task is
                // launched if editing is allowed and the record list is not empty.
                if (this.$isRefreshing && counter.getIntValue() > 0) {
                    TextUtils3.addToMutableInt(counter, -1);
                } else {
                    if (recordEditorViewModel.canEdit()) {
                        List list = ((DeviceState) recordEditorViewModel.stateHolder.stateFlow.getValue()).records;
                        if (!list.isEmpty()) {
                            recordEditorViewModel.launchTask(new SuspendDispatchLambda(recordEditorViewModel, list, null, 18), false);
                        }
                    }
                }
                break;
            }
            case 5:
                // Case 5 launches a FlagToggleCoroutine in the captured scope with the flag and
                // the query holder.
                CoroutineLauncher.launch((CoroutineScope) this.$pullToRefreshState, null, null, new FlagToggleCoroutine(this.$isRefreshing, (QueryHolder) this.$loadingState, null), 3);
                break;
            case 6: {
                HandSideSelector selector = (HandSideSelector) this.$pullToRefreshState;
                boolean isRefreshing = this.$isRefreshing;
                HandSide side = (HandSide) this.$loadingState;
                // Case 6 sets the selection to the side when the flag is false and clears it to
                // null when the flag is true.
                selector.selection.update(!isRefreshing ? side : null);
                break;
            }
            default: {
                ReportViewModel viewModelHost = (ReportViewModel) this.$pullToRefreshState;
                boolean canExitCamera = this.$isRefreshing;
                MutableState photoState = (MutableState) this.$loadingState;
                // The default case goes to CAMERA only when there are no photos and the flag
                // allows leaving the camera; in every other combination it goes to REVIEW.
                if (((PhotoUiState) photoState.getValue()).photos.isEmpty() && canExitCamera) {
                    viewModelHost.setStage(Route2.CAMERA);
                } else {
                    viewModelHost.setStage(Route2.REVIEW);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments are the flag, then the two captured objects, then the case index.
     */
    public TaskRunnable(boolean z, Object obj, Object obj2, int i) {
        this.$caseIndex = i;
        this.$isRefreshing = z;
        this.$pullToRefreshState = obj;
        this.$loadingState = obj2;
    }
}
