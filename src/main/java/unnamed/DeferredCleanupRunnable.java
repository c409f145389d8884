/*
 * Runs one of many teardown actions chosen by an integer kind on the target object passed in with
 * it. Both are fixed at construction. run switches on kind, casts target to the type that branch
 * expects, and then releases, disposes or resets it; a target of the wrong type for its kind
 * throws ClassCastException at the cast. Any kind not listed, including negative values and values
 * above 21, falls to the default branch, which expects a HintState. Nothing is kept between calls,
 * so running twice repeats the same teardown on the same target.
 */
package unnamed;

import android.app.Activity;
import android.view.ActionMode;

import com.obvato.timelandapp.R;

import java.util.WeakHashMap;

public final class DeferredCleanupRunnable implements Action2 {
    public final int kind;
    public final Object target;

    public DeferredCleanupRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Action2
    public final void run() {
        switch (this.kind) {
            // Covers every kind without its own case, so the target must be a HintState.
            default: {
                final HintState hintState = (HintState)this.target;
                hintState.dismiss();
                // Observers of visibleState see false once this runs, whatever dismiss did.
                hintState.visibleState.setValue(Boolean.FALSE);
                return;
            }
            case 21: {
                final EdgeToEdgeDialog edgeToEdgeDialog = (EdgeToEdgeDialog)this.target;
                // Same order as the ContentDialog case: the dialog is dismissed first, then its
                // composeView is disposed.
                edgeToEdgeDialog.dismiss();
                edgeToEdgeDialog.composeView.dispose();
                return;
            }
            case 20: {
                final NavigationStack navigationStack = (NavigationStack)this.target;
                navigationStack.listener = ValueHandler.LIST_IGNORE_B;
                return;
            }
            case 19: {
                final AddressListViewModel addressListViewModel = (AddressListViewModel)this.target;
                addressListViewModel.reset();
                return;
            }
            case 18: {
                final PlanConnectionPool planConnectionPool = (PlanConnectionPool)this.target;
                final ValueHandler list_IGNORE_A = ValueHandler.LIST_IGNORE_A;
                // getClass() serves only as a null check: a null target throws
                // NullPointerException here, before the field is written.
                planConnectionPool.getClass();
                planConnectionPool.connections = list_IGNORE_A;
                return;
            }
            case 17: {
                final CommunityViewModel communityViewModel = (CommunityViewModel)this.target;
                communityViewModel.pendingId = null;
                return;
            }
            case 16: {
                final StateHolderUpdater stateHolderUpdater = (StateHolderUpdater)this.target;
                stateHolderUpdater.state.setActive(false);
                return;
            }
            case 15: {
                final LongValueHolder longValueHolder = (LongValueHolder)this.target;
                longValueHolder.value = null;
                return;
            }
            case 14: {
                final Cache cache = (Cache)this.target;
                // The cache is marked released and emptied before it leaves owner.entries. The
                // release then passes down the next chain, and next is cleared afterwards so this
                // node no longer keeps the rest of the chain reachable.
                cache.released = true;
                cache.count = 0;
                cache.owner.entries.remove(cache);
                final Cache next = cache.next;
                if (next != null) {
                    next.release();
                }
                cache.next = null;
                return;
            }
            case 13: {
                final PrefetchScheduler prefetchScheduler = (PrefetchScheduler)this.target;
                final CompositionHandle composition = prefetchScheduler.composition;
                // The handle is deactivated before the reference is dropped, so anything still
                // holding it sees active as false.
                if (composition != null) {
                    composition.active = false;
                }
                prefetchScheduler.composition = null;
                return;
            }
            case 12: {
                final ListenerSlot listenerSlot = (ListenerSlot)this.target;
                listenerSlot.listener = null;
                return;
            }
            case 11: {
                final VideoTextureController2 videoTextureController2 = (VideoTextureController2)this.target;
                videoTextureController2.release();
                return;
            }
            case 10: {
                final Activity activity = (Activity)this.target;
                // Clears flag 8192 on the activity's window; the target must be an Activity.
                activity.getWindow().clearFlags(8192);
                return;
            }
            case 9: {
                ((ChartState)this.target).dispose();
                return;
            }
            case 8: {
                final CommunityBitmapCache communityBitmapCache = (CommunityBitmapCache)this.target;
                communityBitmapCache.enabledFlow.setValue(Boolean.FALSE);
                final ImageMemoryCache allowedFilter = communityBitmapCache.allowedFilter;
                // Holding the filter's lock while it sets disposed, turns off enabled, evicts and
                // cancels its scope means any other code that locks the same object never sees
                // these steps half done.
                synchronized (allowedFilter.lock) {
                    allowedFilter.disposed = true;
                    allowedFilter.enabled = false;
                    allowedFilter.evictAll();
                    ScopeHelpers.cancelScope(allowedFilter.scope, null);
                }
                communityBitmapCache.blockedKeys.clear();
                // Advances the generation counter by one through setGeneration, for example from 3
                // to 4.
                communityBitmapCache.setGeneration(communityBitmapCache.generation.intValue() + 1);
                final WeakHashMap instances = CommunityBitmapCache.INSTANCES;
                // INSTANCES is a WeakHashMap, which is not thread-safe, so the removal holds the
                // map's own monitor.
                synchronized (instances) {
                    final Object remove = instances.remove(communityBitmapCache);
                }
                return;
            }
            case 7: {
                ((StateHolder4)this.target).clearDelegate();
                return;
            }
            case 6: {
                final SheetStateHolder sheetStateHolder = (SheetStateHolder)this.target;
                final bp0 job = sheetStateHolder.job;
                if (job != null) {
                    job.B(null);
                }
                return;
            }
            case 5: {
                final ScreenController screenController = (ScreenController)this.target;
                final PropertyBinding binding = screenController.bindings.current;
                if (binding != null) {
                    // Only a binding that has a host is touched: a(null) is called on that host
                    // and the binding's host reference is then cleared. callback is set to null
                    // whatever the binding state.
                    final sj4 host = binding.host;
                    if (host != null) {
                        host.a(null);
                        binding.host = null;
                    }
                }
                screenController.callback = null;
                return;
            }
            case 4: {
                // Closes the PipCoordInfo currently held in the holder's stateFlow, if there is
                // one; the flow itself keeps its value.
                final PipCoordInfo value = (PipCoordInfo)((PipCoordHolder)this.target).stateFlow.getValue();
                if (value != null) {
                    value.close();
                }
                return;
            }
            case 3: {
                final ScreenOwner screenOwner = (ScreenOwner)this.target;
                final ToolbarState toolbarState = screenOwner.toolbarState;
                // Order: release the toolbar callback, reset the toolbar state, then finish any
                // action mode and drop the reference, so a second run finds null and finishes
                // nothing.
                final ClickInterfaceAdapter h2 = toolbarState.callback;
                if (h2 != null) {
                    h2.release();
                }
                toolbarState.reset();
                final ActionMode h3 = screenOwner.actionMode;
                if (h3 != null) {
                    h3.finish();
                }
                screenOwner.actionMode = null;
                return;
            }
            case 2: {
                final v67 popupView = (v67)this.target;
                popupView.e();
                // After e(), the view-tree lifecycle owner tag is cleared, and then the view is
                // removed at once through p.
                popupView.setTag(R.id.view_tree_lifecycle_owner, null);
                popupView.p.removeViewImmediate(popupView);
                return;
            }
            case 1: {
                final ContentDialog contentDialog = (ContentDialog)this.target;
                contentDialog.dismiss();
                contentDialog.contentView.dispose();
                return;
            }
            case 0: {
                // The launcher must be set before this runs; a null launcher reaches failState
                // with the message below instead of being unregistered.
                final ActivityResultLauncherImpl launcher = ((LauncherHolder)this.target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    return;
                }
                Preconditions2.failState("Launcher has not been initialized");
            }
        }
    }
}
