/*
 * Draws the screen for the route held in screenState. invoke receives a composer and change flags,
 * tests the route against a fixed chain of route singletons and route types, and stops at the
 * first match. For that match it opens a group, starts the screen's load task, builds or reuses
 * the screen's callbacks, and calls one renderer. Callbacks live in the composer's remembered
 * slots and are rebuilt only when a checked input reports a change or the slot still holds the
 * shared empty marker. Every branch reads the same final fields set by the constructor. A route
 * that matches nothing ends at failUnhandled.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A two-argument callback whose invoke draws one screen. It keeps no mutable state of its own: all
 * 25 fields are final and set once by the constructor, so changing any captured input needs a new
 * instance. Cached callbacks are stored in the composer passed to invoke, not in this object.
 */
public final class OrdersScreenContent implements BinaryOperation {
    /**
     * Source of the route read at the start of every drawing pass. The route alone picks the
     * branch, so it decides which of the other fields are read at all on that pass.
     */
    public final RouteSerialKey screenState;
    /**
     * Read by the stores, store, recovery, checkout and payment branches. Its repository and
     * config go to renderers, its methods are bound into cached references, and any callback that
     * captures it is rebuilt when the composer reports this instance as changed.
     */
    public final CheckoutViewModel viewModel;
    /**
     * Feeds the stores, messages and detail load tasks. It also supplies the per-screen models
     * read from its searchModel, detailModel, addressModel and healthModel fields, which are cast
     * to their concrete types at the point of use.
     */
    public final DeviceInfoFactory uiState;
    /**
     * Captured by the navigation callbacks of most branches (NavigationCallback, NavigationAction,
     * DualTargetAction, BranchingInvoker, OrderAction, RenderStep). Each of those callbacks is
     * rebuilt when the composer reports this instance as changed.
     */
    public final NavigationStack actions;
    /**
     * Wrapped by NavigatorAction in the stores and product branches and by CallbackDispatcher2 in
     * the messages branch. Those wrappers are checked with changed rather than changedInstance
     * before reuse.
     */
    public final Callback1 navigator;
    /**
     * Handed unchanged to the stores, store, product, recovery, checkout and payment renderers. It
     * is never wrapped or cached here.
     */
    public final Callback0 onBack;
    /**
     * Slot content used only by the stores branch, as the last content argument to CouponItemCard.
     */
    public final SlotContent header;
    /**
     * Passed straight to most renderers. In the after-sales and draft branches it is also the
     * action wrapped in DeferredAction7 when there is nothing to draw, and the orders and address
     * branches capture it in cached callbacks.
     */
    public final Callback0 onRetry;
    /**
     * Passed to the messages pane and the after-sales content, and captured by the recovery
     * branch's RecoverySelector.
     */
    public final Callback0 onSelect;
    /**
     * Holds the MerchantState cast and read by the stores, store, recovery, checkout and payment
     * branches. The cart branch reads product lists from it through MallPageContent.currentState.
     * The store, product and orders-related callbacks capture the state object itself rather than
     * its value.
     */
    public final MutableState stateFlow;
    /**
     * Used only by the store branch, where it is captured by PromoActions and checked with
     * changedInstance before that callback is reused.
     */
    public final Context context;
    /**
     * Content slot handed to the store and product renderers only.
     */
    public final BinaryOperation content;
    /**
     * Its config goes to the detail pane. It drives the load tasks and renderers for the product,
     * voucher, cart and cart-edit routes.
     */
    public final StoreViewModel strings;
    /**
     * Title content passed to the product page, the voucher plan picker and the non-editing cart
     * view.
     */
    public final BinaryOperation titleBar;
    /**
     * Passed to the product, checkout and both cart renderers. The product and orders branches
     * also capture it in cached callbacks.
     */
    public final Callback0 onOpenDetail;
    /**
     * Captured only by the recovery branch's RecoverySelector, which is rebuilt when changedFlag
     * reports the boolean differs.
     */
    public final boolean isCompact;
    /**
     * Captured by the orders load task and every orders callback, and by the address branch's
     * BranchingInvoker. Each of those is rebuilt when changedInstance reports it changed.
     */
    public final OrderCheckoutViewModel sheetState;
    /**
     * May be null. In the draft branch, null means nothing is drawn and the fallback runs. In the
     * orders branch, null means no overlay action is built and null is passed in its place.
     */
    public final SlotContent overlay;
    /**
     * Used only when building the orders branch's OrderSelectAction, together with sheetState and
     * pendingFlow.
     */
    public final LauncherBridge filterState;
    /**
     * Its currentValue, or MallPageContent.getCount of it in the orders and cart branches, is
     * passed with each load task to the remember helpers. The detail branch uses the route key
     * instead.
     */
    public final IntValueState layoutMetrics;
    /**
     * Its value is cast to SearchState. Its storeId feeds the stores screen, and the whole state
     * feeds the messages pane.
     */
    public final ValueProvider3 detailState;
    /**
     * Used only by the store branch's PromoActions callback.
     */
    public final MutableState selectedFlow;
    /**
     * Holds the CartState for both cart views. The suggestion filter rereads it to decide which
     * products are already in the cart.
     */
    public final MutableState contentState;
    /**
     * Shared by the callbacks built in the orders branch: both OrderAction instances, both
     * OrderNavAction instances and OrderSelectAction.
     */
    public final MutableState pendingFlow;
    /**
     * Holds the entry for the after-sales screen. A null value makes that branch draw nothing and
     * run its fallback.
     */
    public final MutableState dialogFlow;

    /**
     * Copies each argument into the field of the same name and makes no checks. A null argument
     * reaches the branch that reads it unchanged; only the overlay field and the dialogFlow value
     * are tested for null before use.
     */
    public OrdersScreenContent(RouteSerialKey screenState, CheckoutViewModel viewModel, DeviceInfoFactory uiState, NavigationStack actions, Callback1 navigator, Callback0 onBack, SlotContent header, Callback0 onRetry, Callback0 onSelect, MutableState stateFlow, Context context, BinaryOperation content, StoreViewModel strings, BinaryOperation titleBar, Callback0 onOpenDetail, boolean isCompact, OrderCheckoutViewModel sheetState, SlotContent overlay, LauncherBridge filterState, IntValueState layoutMetrics, ValueProvider3 detailState, MutableState selectedFlow, MutableState contentState, MutableState pendingFlow, MutableState dialogFlow) {
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.actions = actions;
        this.navigator = navigator;
        this.onBack = onBack;
        this.header = header;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.stateFlow = stateFlow;
        this.context = context;
        this.content = content;
        this.strings = strings;
        this.titleBar = titleBar;
        this.onOpenDetail = onOpenDetail;
        this.isCompact = isCompact;
        this.sheetState = sheetState;
        this.overlay = overlay;
        this.filterState = filterState;
        this.layoutMetrics = layoutMetrics;
        this.detailState = detailState;
        this.selectedFlow = selectedFlow;
        this.contentState = contentState;
        this.pendingFlow = pendingFlow;
        this.dialogFlow = dialogFlow;
    }

    /**
     * Expects the composer first and a boxed Integer of change flags second; other types fail
     * their casts, and a null flag fails on unboxing. Returns the shared Unit for every drawn or
     * skipped pass. It returns null only if failUnhandled returns for a route no branch matched.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeHost composer = (ComposeHost) object;
        int changedFlags = (Integer) object2;
        // The first argument is the lowest flag bit. The second is true unless the two lowest bits
        // are exactly binary 10. For example, flags 2 give (0, false), flags 3 give (1, true) and
        // flags 0 give (0, true). When shouldRun reports false, the body is skipped via
        // skipToGroupEnd at the bottom.
        boolean shouldRun = composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2);
        Unit unit = UnitValue.INSTANCE;
        if (shouldRun) {
            // The route is read once per pass. The chain below uses equals for singleton routes
            // and instanceof for routes that carry an id, and the first match returns. A broader
            // test placed earlier would therefore hide every later branch.
            MallAssistantSessionDto route = this.screenState.route;
            boolean isStores = route.equals(StoresRoute.INSTANCE);
            CheckoutViewModel viewModel = this.viewModel;
            DeviceInfoFactory uiState = this.uiState;
            NavigationStack actions = this.actions;
            Callback1 navigator = this.navigator;
            Callback0 onBack = this.onBack;
            MutableState stateFlow = this.stateFlow;
            IntValueState layoutMetrics = this.layoutMetrics;
            ValueProvider3 detailState = this.detailState;
            // Marker a remembered slot holds before anything was stored in it. Every remember step
            // below treats it like a reported change, so the first pass always builds and stores
            // its object.
            Object empty = SharedCacheHolder.sharedCache;
            // The stores screen makes thirteen remember steps: the load task plus twelve
            // callbacks. Together with onBack and header, the callbacks are handed to
            // CouponItemCard.
            if (isStores) {
                // Each branch opens its own group with its own key and closes it before returning.
                // A nested group added inside a branch needs a matching end call on every path.
                composer.startGroup(1781149886);
                Integer count = layoutMetrics.currentValue();
                // The checks are joined with | rather than ||, so both run on every pass and the
                // number of checks made never depends on the first result. The task is rebuilt
                // when either model changes.
                boolean changedLoad = composer.changedInstance(viewModel) | composer.changedInstance(uiState);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    loadTask = new MultiTaskCoroutine(viewModel, uiState, null, 0);
                    composer.updateRememberedValue(loadTask);
                }
                // The cached task goes to the helper together with this pass's layoutMetrics
                // count.
                ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) loadTask, composer, count);
                MerchantState merchantState = (MerchantState) stateFlow.getValue();
                StoreRepository repository = viewModel.repository;
                StoreConfig config = viewModel.config;
                // Each remember step below reuses the object in the next slot unless a captured
                // input reports a change. Because rememberedValue takes no key, the steps must run
                // in the same order on every pass; adding, removing or skipping one shifts the
                // slot seen by every later step.
                boolean changedFunction1 = composer.changedInstance(actions);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new NavigationCallback(actions, 1);
                    composer.updateRememberedValue(cachedFunction1);
                }
                Callback1 function1 = (Callback1) cachedFunction1;
                boolean changedFunction2 = composer.changedInstance(viewModel) | composer.changedInstance(actions);
                Object cachedFunction2 = composer.rememberedValue();
                if (changedFunction2 || cachedFunction2 == empty) {
                    // Captures both the view model and actions, so it checks both before reuse.
                    cachedFunction2 = new DualTargetAction(27, viewModel, actions);
                    composer.updateRememberedValue(cachedFunction2);
                }
                Callback1 function2 = (Callback1) cachedFunction2;
                boolean changedSupplier = composer.changedInstance(actions);
                Object cachedSupplier = composer.rememberedValue();
                if (changedSupplier || cachedSupplier == empty) {
                    cachedSupplier = new NavigationAction(actions, 1);
                    composer.updateRememberedValue(cachedSupplier);
                }
                Callback0 supplier = (Callback0) cachedSupplier;
                boolean changedSupplier2 = composer.changed(navigator);
                Object cachedSupplier2 = composer.rememberedValue();
                if (changedSupplier2 || cachedSupplier2 == empty) {
                    // NavigatorAction wrappers built from the same navigator occupy separate slots
                    // and differ only in their first argument. Each is rechecked against navigator
                    // on its own.
                    cachedSupplier2 = new NavigatorAction(20, navigator);
                    composer.updateRememberedValue(cachedSupplier2);
                }
                Callback0 supplier2 = (Callback0) cachedSupplier2;
                boolean changedSupplier3 = composer.changed(navigator);
                Object cachedSupplier3 = composer.rememberedValue();
                if (changedSupplier3 || cachedSupplier3 == empty) {
                    cachedSupplier3 = new NavigatorAction(21, navigator);
                    composer.updateRememberedValue(cachedSupplier3);
                }
                Callback0 supplier3 = (Callback0) cachedSupplier3;
                boolean changedSupplier4 = composer.changedInstance(actions);
                Object cachedSupplier4 = composer.rememberedValue();
                if (changedSupplier4 || cachedSupplier4 == empty) {
                    cachedSupplier4 = new NavigationAction(actions, 2);
                    composer.updateRememberedValue(cachedSupplier4);
                }
                Callback0 supplier4 = (Callback0) cachedSupplier4;
                boolean changedMoreStores = composer.changedInstance(viewModel);
                Object cachedMoreStores = composer.rememberedValue();
                if (changedMoreStores || cachedMoreStores == empty) {
                    // Method reference to moreStores on the current view model. A new view model
                    // instance gives a new reference; otherwise the cached one is reused.
                    Function0Ref moreStoresRef = new Function0Ref(0, viewModel, CheckoutViewModel.class, "moreStores", "moreStores()V", 0, 12);
                    composer.updateRememberedValue(moreStoresRef);
                    cachedMoreStores = moreStoresRef;
                }
                Callback0 moreStores = (Callback0) cachedMoreStores;
                boolean changedSupplier6 = composer.changedInstance(viewModel) | composer.changedInstance(uiState);
                Object cachedSupplier6 = composer.rememberedValue();
                if (changedSupplier6 || cachedSupplier6 == empty) {
                    // Captures both view model and uiState, matching the two checks above it.
                    cachedSupplier6 = new MultiActionRunnable(18, viewModel, uiState);
                    composer.updateRememberedValue(cachedSupplier6);
                }
                Callback0 supplier6 = (Callback0) cachedSupplier6;
                boolean changedSupplier7 = composer.changed(navigator);
                Object cachedSupplier7 = composer.rememberedValue();
                if (changedSupplier7 || cachedSupplier7 == empty) {
                    cachedSupplier7 = new NavigatorAction(22, navigator);
                    composer.updateRememberedValue(cachedSupplier7);
                }
                Callback0 supplier7 = (Callback0) cachedSupplier7;
                boolean changedSupplier8 = composer.changed(navigator);
                Object cachedSupplier8 = composer.rememberedValue();
                if (changedSupplier8 || cachedSupplier8 == empty) {
                    cachedSupplier8 = new NavigatorAction(23, navigator);
                    composer.updateRememberedValue(cachedSupplier8);
                }
                Callback0 supplier8 = (Callback0) cachedSupplier8;
                boolean changedSupplier9 = composer.changed(navigator);
                Object cachedSupplier9 = composer.rememberedValue();
                if (changedSupplier9 || cachedSupplier9 == empty) {
                    cachedSupplier9 = new NavigatorAction(24, navigator);
                    composer.updateRememberedValue(cachedSupplier9);
                }
                Callback0 supplier9 = (Callback0) cachedSupplier9;
                boolean changedFunction3 = composer.changedInstance(actions);
                Object cachedFunction3 = composer.rememberedValue();
                if (changedFunction3 || cachedFunction3 == empty) {
                    cachedFunction3 = new NavigationCallback(actions, 2);
                    composer.updateRememberedValue(cachedFunction3);
                }
                Callback1 function3 = (Callback1) cachedFunction3;
                // Read fresh on every pass and not cached. It comes from detailState rather than
                // from the route.
                Long storeId = ((SearchState) detailState.getValue()).storeId;
                // Hands every cached callback, plus onBack and header, to the renderer. The group
                // is then closed and no further route tests run.
                ColorTokens.CouponItemCard(merchantState, repository, config, function1, function2, supplier, supplier2, supplier3, supplier4, onBack, moreStores, supplier6, supplier7, supplier8, supplier9, function3, this.header, storeId, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The messages screen binds eight method references to the search model and one
            // wrapper around navigator.
            boolean isMessages = route.equals(MessagesRoute.INSTANCE);
            Callback0 onRetry = this.onRetry;
            Callback0 onSelect = this.onSelect;
            if (isMessages) {
                composer.startGroup(1782582086);
                Integer count = layoutMetrics.currentValue();
                // Only uiState is checked, since this load task captures only uiState.
                boolean changedLoad = composer.changedInstance(uiState);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    loadTask = new CoroutineTask(uiState, null, 11);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) loadTask, composer, count);
                SearchState searchState = (SearchState) detailState.getValue();
                // Read from uiState on each pass. Every reference below is checked against this
                // instance, so swapping the search model rebuilds all eight.
                SearchViewModel searchModel = (SearchViewModel) uiState.searchModel;
                boolean changedRefresh = composer.changedInstance(searchModel);
                Object cachedRefresh = composer.rememberedValue();
                if (changedRefresh || cachedRefresh == empty) {
                    ActionDispatcher5 refreshRef = new ActionDispatcher5(0, searchModel, SearchViewModel.class, "refresh", "refresh()V", 0, 28);
                    composer.updateRememberedValue(refreshRef);
                    cachedRefresh = refreshRef;
                }
                Callback0 refresh = (Callback0) cachedRefresh;
                boolean changedMore = composer.changedInstance(searchModel);
                Object cachedMore = composer.rememberedValue();
                if (changedMore || cachedMore == empty) {
                    ActionDispatcher5 moreRef = new ActionDispatcher5(0, searchModel, SearchViewModel.class, "more", "more()V", 0, 29);
                    composer.updateRememberedValue(moreRef);
                    cachedMore = moreRef;
                }
                Callback0 more = (Callback0) cachedMore;
                boolean changedRetryMore = composer.changedInstance(searchModel);
                Object cachedRetryMore = composer.rememberedValue();
                if (changedRetryMore || cachedRetryMore == empty) {
                    Function0Ref retryMoreRef = new Function0Ref(0, searchModel, SearchViewModel.class, "retryMore", "retryMore()V", 0, 0);
                    composer.updateRememberedValue(retryMoreRef);
                    cachedRetryMore = retryMoreRef;
                }
                Callback0 retryMore = (Callback0) cachedRetryMore;
                boolean changedSelect = composer.changedInstance(searchModel);
                Object cachedSelect = composer.rememberedValue();
                if (changedSelect || cachedSelect == empty) {
                    // select takes a String according to its descriptor, so it is cast to a
                    // one-argument callback, unlike the other seven references.
                    ActionInvoker3 selectRef = new ActionInvoker3(1, searchModel, SearchViewModel.class, "select", "select(Ljava/lang/String;)V", 0, 16);
                    composer.updateRememberedValue(selectRef);
                    cachedSelect = selectRef;
                }
                Callback1 select = (Callback1) cachedSelect;
                boolean changedCloseDetail = composer.changedInstance(searchModel);
                Object cachedCloseDetail = composer.rememberedValue();
                if (changedCloseDetail || cachedCloseDetail == empty) {
                    Function0Ref closeDetailRef = new Function0Ref(0, searchModel, SearchViewModel.class, "closeDetail", "closeDetail()V", 0, 1);
                    composer.updateRememberedValue(closeDetailRef);
                    cachedCloseDetail = closeDetailRef;
                }
                Callback0 closeDetail = (Callback0) cachedCloseDetail;
                boolean changedRetryDetail = composer.changedInstance(searchModel);
                Object cachedRetryDetail = composer.rememberedValue();
                if (changedRetryDetail || cachedRetryDetail == empty) {
                    cachedRetryDetail = new Function0Ref(0, searchModel, SearchViewModel.class, "retryDetail", "retryDetail()V", 0, 2);
                    composer.updateRememberedValue(cachedRetryDetail);
                }
                Callback0 retryDetail = (Callback0) cachedRetryDetail;
                boolean changedMarkSelectedRead = composer.changedInstance(searchModel);
                Object cachedMarkSelectedRead = composer.rememberedValue();
                if (changedMarkSelectedRead || cachedMarkSelectedRead == empty) {
                    Function0Ref markSelectedReadRef = new Function0Ref(0, searchModel, SearchViewModel.class, "markSelectedRead", "markSelectedRead()V", 0, 3);
                    composer.updateRememberedValue(markSelectedReadRef);
                    cachedMarkSelectedRead = markSelectedReadRef;
                }
                Callback0 markSelectedRead = (Callback0) cachedMarkSelectedRead;
                boolean changedMarkAllRead = composer.changedInstance(searchModel);
                Object cachedMarkAllRead = composer.rememberedValue();
                if (changedMarkAllRead || cachedMarkAllRead == empty) {
                    Function0Ref markAllReadRef = new Function0Ref(0, searchModel, SearchViewModel.class, "markAllRead", "markAllRead()V", 0, 4);
                    composer.updateRememberedValue(markAllReadRef);
                    cachedMarkAllRead = markAllReadRef;
                }
                Callback0 markAllRead = (Callback0) cachedMarkAllRead;
                boolean changedFunction3 = composer.changed(navigator);
                Object cachedFunction3 = composer.rememberedValue();
                if (changedFunction3 || cachedFunction3 == empty) {
                    cachedFunction3 = new CallbackDispatcher2(8, navigator);
                    composer.updateRememberedValue(cachedFunction3);
                }
                // onRetry and onSelect come straight from the constructor. The remaining callbacks
                // are the cached ones built above.
                SearchPane.show(searchState, onRetry, onSelect, refresh, more, retryMore, select, closeDetail, retryDetail, markSelectedRead, markAllRead, (Callback1) cachedFunction3, null, composer, 0, 4096);
                composer.endGroup(false);
                return unit;
            }
            // The blank route still opens and closes a group, so it draws nothing while keeping
            // the group structure balanced.
            if (route.equals(BlankRoute.INSTANCE)) {
                composer.startGroup(196079035);
                composer.endGroup(false);
                return unit;
            }
            // The store screen is reached for Store2 routes. Its id and the count are passed with
            // the load task.
            boolean isStore = route instanceof Store2;
            BinaryOperation content = this.content;
            if (isStore) {
                composer.startGroup(1783626476);
                Store2 store = (Store2) route;
                String storeId = store.storeId;
                Integer count = layoutMetrics.currentValue();
                // The route instance itself is checked, so a different Store2 route rebuilds the
                // load task even under the same view model.
                boolean changedLoad = composer.changedInstance(viewModel) | composer.changedInstance(route);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    loadTask = new ActionWithArg(viewModel, route, null, 0);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda2(storeId, count, (BinaryOperation) loadTask, composer);
                MerchantState merchantState = (MerchantState) stateFlow.getValue();
                // Same value as storeId above, read again from the route for the renderer.
                String currentStoreId = store.storeId;
                StoreRepository repository = viewModel.repository;
                StoreConfig config = viewModel.config;
                boolean changedRetry = composer.changedInstance(viewModel);
                Object cachedRetry = composer.rememberedValue();
                if (changedRetry || cachedRetry == empty) {
                    // Separate reference to retry from the ones built in the recovery, checkout
                    // and payment branches, each in its own branch's slot.
                    Function0Ref retryRef = new Function0Ref(0, viewModel, CheckoutViewModel.class, "retry", "retry()V", 0, 5);
                    composer.updateRememberedValue(retryRef);
                    cachedRetry = retryRef;
                }
                Callback0 retry = (Callback0) cachedRetry;
                boolean changedSupplier = composer.changedInstance(actions);
                Object cachedSupplier = composer.rememberedValue();
                if (changedSupplier || cachedSupplier == empty) {
                    cachedSupplier = new NavigationAction(actions, 0);
                    composer.updateRememberedValue(cachedSupplier);
                }
                Callback0 supplier = (Callback0) cachedSupplier;
                boolean changedFunction1 = composer.changedInstance(actions);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new NavigationCallback(actions, 3);
                    composer.updateRememberedValue(cachedFunction1);
                }
                Callback1 function1 = (Callback1) cachedFunction1;
                boolean changedFunction2 = composer.changedInstance(actions);
                Object cachedFunction2 = composer.rememberedValue();
                if (changedFunction2 || cachedFunction2 == empty) {
                    cachedFunction2 = new NavigationCallback(actions, 4);
                    composer.updateRememberedValue(cachedFunction2);
                }
                Callback1 function2 = (Callback1) cachedFunction2;
                // BranchingInvoker captures view model, route and stateFlow, and all three are
                // checked before reuse.
                boolean changedSupplier2 = composer.changedInstance(viewModel) | composer.changedInstance(route) | composer.changed(stateFlow);
                Object cachedSupplier2 = composer.rememberedValue();
                if (changedSupplier2 || cachedSupplier2 == empty) {
                    cachedSupplier2 = new BranchingInvoker(viewModel, route, stateFlow, 9);
                    composer.updateRememberedValue(cachedSupplier2);
                }
                Callback0 supplier2 = (Callback0) cachedSupplier2;
                Callback0 retryAction = retry;
                // The promo callback depends on stateFlow, route, view model and context. The four
                // checks are split over two statements but all still run, because they are joined
                // with |.
                boolean changedPromo = composer.changed(stateFlow) | composer.changedInstance(route) | composer.changedInstance(viewModel);
                Context context = this.context;
                boolean changedSupplier3 = changedPromo | composer.changedInstance(context);
                Object cachedSupplier3 = composer.rememberedValue();
                if (changedSupplier3 || cachedSupplier3 == empty) {
                    PromoActions promoActions = new PromoActions(stateFlow, route, viewModel, context, this.selectedFlow, 9);
                    composer.updateRememberedValue(promoActions);
                    cachedSupplier3 = promoActions;
                }
                Callback0 supplier3 = (Callback0) cachedSupplier3;
                boolean changedFunction3 = composer.changedInstance(actions);
                Object cachedFunction3 = composer.rememberedValue();
                if (changedFunction3 || cachedFunction3 == empty) {
                    cachedFunction3 = new NavigationCallback(actions, 5);
                    composer.updateRememberedValue(cachedFunction3);
                }
                // onRetry and retryAction are different callbacks: the first comes from the
                // constructor, the second calls retry on the view model.
                StoreEntryRows.StoreEntryRow(merchantState, currentStoreId, repository, config, onRetry, supplier, function1, function2, supplier2, retryAction, supplier3, onBack, (Callback1) cachedFunction3, content, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The detail screen loads by the route's key and renders the detail model from
            // uiState.
            boolean isDetail = route instanceof DetailRoute;
            StoreViewModel strings = this.strings;
            if (isDetail) {
                composer.startGroup(1784750133);
                DetailKey key = ((DetailRoute) route).key;
                boolean changedLoad = composer.changedInstance(uiState) | composer.changedInstance(route);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    // This MultiTaskCoroutine captures uiState and the route, matching the two
                    // checks.
                    loadTask = new MultiTaskCoroutine(uiState, route, null);
                    composer.updateRememberedValue(loadTask);
                }
                // Here the helper receives the route key rather than the layoutMetrics count.
                ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) loadTask, composer, key);
                DetailModel detailModel = (DetailModel) uiState.detailModel;
                // The config comes from strings, not from the checkout view model used in the
                // store branches.
                StoreConfig config = strings.config;
                boolean changedFunction1 = composer.changedInstance(actions);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new NavigationCallback(actions, 6);
                    composer.updateRememberedValue(cachedFunction1);
                }
                DetailPane.show(detailModel, config, onRetry, (Callback1) cachedFunction1, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The product screen draws with strings and the product id, plus three navigator
            // wrappers and one branching callback.
            boolean isProduct = route instanceof ProductRoute;
            BinaryOperation titleBar = this.titleBar;
            Callback0 onOpenDetail = this.onOpenDetail;
            if (isProduct) {
                composer.startGroup(1785077431);
                ProductRoute productRoute = (ProductRoute) route;
                String productId = productRoute.productId;
                Integer count = layoutMetrics.currentValue();
                boolean changedLoad = composer.changedInstance(strings) | composer.changedInstance(route);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    // StoreLoadTask is shared with the voucher branch and told apart by its last
                    // argument.
                    loadTask = new StoreLoadTask(strings, route, null, 0);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda2(productId, count, (BinaryOperation) loadTask, composer);
                String currentProductId = productRoute.productId;
                boolean changedSupplier = composer.changed(navigator);
                Object cachedSupplier = composer.rememberedValue();
                if (changedSupplier || cachedSupplier == empty) {
                    cachedSupplier = new NavigatorAction(17, navigator);
                    composer.updateRememberedValue(cachedSupplier);
                }
                Callback0 supplier = (Callback0) cachedSupplier;
                boolean changedSupplier2 = composer.changed(navigator);
                Object cachedSupplier2 = composer.rememberedValue();
                if (changedSupplier2 || cachedSupplier2 == empty) {
                    cachedSupplier2 = new NavigatorAction(18, navigator);
                    composer.updateRememberedValue(cachedSupplier2);
                }
                Callback0 supplier2 = (Callback0) cachedSupplier2;
                boolean changedSupplier3 = composer.changed(navigator);
                Object cachedSupplier3 = composer.rememberedValue();
                if (changedSupplier3 || cachedSupplier3 == empty) {
                    cachedSupplier3 = new NavigatorAction(19, navigator);
                    composer.updateRememberedValue(cachedSupplier3);
                }
                Callback0 supplier3 = (Callback0) cachedSupplier3;
                // The branching callback captures stateFlow, onOpenDetail and actions, so any of
                // the three reports a rebuild.
                boolean changedSupplier4 = composer.changed(stateFlow) | composer.changedInstance(actions) | composer.changed(onOpenDetail);
                Object cachedSupplier4 = composer.rememberedValue();
                if (changedSupplier4 || cachedSupplier4 == empty) {
                    cachedSupplier4 = new BranchingInvoker(10, stateFlow, onOpenDetail, actions);
                    composer.updateRememberedValue(cachedSupplier4);
                }
                // onOpenDetail is passed both directly and inside the cached BranchingInvoker.
                ProductPageKt.ProductPage(strings, currentProductId, onRetry, titleBar, content, supplier, supplier2, supplier3, onOpenDetail, (Callback0) cachedSupplier4, onBack, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The voucher screen reuses strings, onRetry and titleBar, and needs only one
            // navigation callback.
            if (route instanceof Voucher) {
                composer.startGroup(1785729640);
                Voucher voucher = (Voucher) route;
                String voucherId = voucher.voucherId;
                Integer count = layoutMetrics.currentValue();
                boolean changedLoad = composer.changedInstance(strings) | composer.changedInstance(route);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    loadTask = new StoreLoadTask(strings, route, null, 1);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda2(voucherId, count, (BinaryOperation) loadTask, composer);
                String currentVoucherId = voucher.voucherId;
                boolean changedFunction1 = composer.changedInstance(actions);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new NavigationCallback(actions, 7);
                    composer.updateRememberedValue(cachedFunction1);
                }
                ProductPageKt.ComboPlanPicker(strings, currentVoucherId, onRetry, titleBar, (Callback1) cachedFunction1, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // Recovery routes pass the whole route, not an id, with the count to the load helper.
            if (route instanceof RecoveryRoute) {
                composer.startGroup(1786064130);
                Integer count = layoutMetrics.currentValue();
                boolean changedLoad = composer.changedInstance(viewModel) | composer.changedInstance(route);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    loadTask = new ActionWithArg(viewModel, route, null, 1);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda2(route, count, (BinaryOperation) loadTask, composer);
                MerchantState merchantState = (MerchantState) stateFlow.getValue();
                RecoveryRoute recoveryRoute = (RecoveryRoute) route;
                StoreRepository repository = viewModel.repository;
                boolean changedRetry = composer.changedInstance(viewModel);
                Object cachedRetry = composer.rememberedValue();
                if (changedRetry || cachedRetry == empty) {
                    cachedRetry = new Function0Ref(0, viewModel, CheckoutViewModel.class, "retry", "retry()V", 0, 6);
                    composer.updateRememberedValue(cachedRetry);
                }
                Callback0 retry = (Callback0) cachedRetry;
                boolean isCompact = this.isCompact;
                // changedFlag is used for the boolean, changedInstance for the view model and
                // changed for onSelect. All three run because they are joined with |.
                boolean changedFunction1 = composer.changedFlag(isCompact) | composer.changedInstance(viewModel) | composer.changed(onSelect);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new RecoverySelector(isCompact, viewModel, onSelect, 7);
                    composer.updateRememberedValue(cachedFunction1);
                }
                Callback1 function1 = (Callback1) cachedFunction1;
                boolean changedRecover = composer.changedInstance(viewModel);
                Object cachedRecover = composer.rememberedValue();
                if (changedRecover || cachedRecover == empty) {
                    Function0Ref recoverRef = new Function0Ref(0, viewModel, CheckoutViewModel.class, "recover", "recover()V", 0, 7);
                    composer.updateRememberedValue(recoverRef);
                    cachedRecover = recoverRef;
                }
                ColorTokens.PackageDetailDialog(merchantState, recoveryRoute, repository, onRetry, retry, function1, (Callback0) cachedRecover, onBack, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // Checkout is a singleton route. Its load task captures only the view model, so only
            // that is checked.
            if (route.equals(CheckoutRoute.INSTANCE)) {
                composer.startGroup(1786616519);
                Integer count = layoutMetrics.currentValue();
                boolean changedLoad = composer.changedInstance(viewModel);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    loadTask = new CoroutineTask(viewModel, null, 12);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) loadTask, composer, count);
                MerchantState merchantState = (MerchantState) stateFlow.getValue();
                StoreRepository repository = viewModel.repository;
                boolean changedRetry = composer.changedInstance(viewModel);
                Object cachedRetry = composer.rememberedValue();
                if (changedRetry || cachedRetry == empty) {
                    Function0Ref retryRef = new Function0Ref(0, viewModel, CheckoutViewModel.class, "retry", "retry()V", 0, 8);
                    composer.updateRememberedValue(retryRef);
                    cachedRetry = retryRef;
                }
                Callback0 retry = (Callback0) cachedRetry;
                boolean changedSupplier = composer.changedInstance(viewModel);
                Object cachedSupplier = composer.rememberedValue();
                if (changedSupplier || cachedSupplier == empty) {
                    cachedSupplier = new TaskRunner6(11, viewModel);
                    composer.updateRememberedValue(cachedSupplier);
                }
                Callback0 supplier = (Callback0) cachedSupplier;
                boolean changedFunction1 = composer.changedInstance(actions);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new NavigationCallback(actions, 8);
                    composer.updateRememberedValue(cachedFunction1);
                }
                Callback1 function1 = (Callback1) cachedFunction1;
                boolean changedRecover = composer.changedInstance(viewModel);
                Object cachedRecover = composer.rememberedValue();
                if (changedRecover || cachedRecover == empty) {
                    Function0Ref recoverRef = new Function0Ref(0, viewModel, CheckoutViewModel.class, "recover", "recover()V", 0, 9);
                    composer.updateRememberedValue(recoverRef);
                    cachedRecover = recoverRef;
                }
                // Unlike the other merchant screens, checkout also receives onOpenDetail.
                ColorTokens.CouponStatusRow(merchantState, repository, onRetry, retry, supplier, function1, (Callback0) cachedRecover, onOpenDetail, onBack, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The payment screen loads by payment id and binds retry, pay and resolve on the view
            // model.
            if (route instanceof PaymentRoute) {
                composer.startGroup(1787070824);
                PaymentRoute paymentRoute = (PaymentRoute) route;
                String paymentId = paymentRoute.paymentId;
                Integer count = layoutMetrics.currentValue();
                boolean changedLoad = composer.changedInstance(viewModel) | composer.changedInstance(route);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    loadTask = new ActionWithArg(viewModel, route, null, 2);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda2(paymentId, count, (BinaryOperation) loadTask, composer);
                MerchantState merchantState = (MerchantState) stateFlow.getValue();
                boolean changedRetry = composer.changedInstance(viewModel);
                Object cachedRetry = composer.rememberedValue();
                if (changedRetry || cachedRetry == empty) {
                    Function0Ref retryRef = new Function0Ref(0, viewModel, CheckoutViewModel.class, "retry", "retry()V", 0, 10);
                    composer.updateRememberedValue(retryRef);
                    cachedRetry = retryRef;
                }
                Callback0 retry = (Callback0) cachedRetry;
                boolean changedPay = composer.changedInstance(viewModel);
                Object cachedPay = composer.rememberedValue();
                if (changedPay || cachedPay == empty) {
                    Function0Ref payRef = new Function0Ref(0, viewModel, CheckoutViewModel.class, "pay", "pay()V", 0, 11);
                    composer.updateRememberedValue(payRef);
                    cachedPay = payRef;
                }
                Callback0 pay = (Callback0) cachedPay;
                boolean changedResolve = composer.changedInstance(viewModel);
                Object cachedResolve = composer.rememberedValue();
                if (changedResolve || cachedResolve == empty) {
                    // resolve takes a boolean according to its descriptor, so it is passed as a
                    // one-argument callback.
                    ActionInvoker3 resolveRef = new ActionInvoker3(1, viewModel, CheckoutViewModel.class, "resolve", "resolve(Z)V", 0, 17);
                    composer.updateRememberedValue(resolveRef);
                    cachedResolve = resolveRef;
                }
                ColorTokens.CouponDetailDialog(merchantState, paymentRoute, onRetry, retry, pay, (Callback1) cachedResolve, onBack, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            boolean isCart = route.equals(CartRoute.INSTANCE);
            CartEditRoute cartEdit = CartEditRoute.INSTANCE;
            // Only CartRoute and CartEditRoute skip this block and reach the cart code at the end
            // of invoke.
            if (!isCart && !route.equals(cartEdit)) {
                boolean isOrders = route.equals(OrdersRoute.INSTANCE);
                OrderCheckoutViewModel sheetState = this.sheetState;
                SlotContent overlay = this.overlay;
                // Orders, order history, OrderRoute and CaseRoute fail this test and drop to the
                // orders code after the block. Inside the block, address, after-sales and draft
                // are tested, then failUnhandled.
                if (!isOrders && !route.equals(OrderHistoryRoute.INSTANCE) && !(route instanceof OrderRoute) && !(route instanceof CaseRoute)) {
                    if (route.equals(AddressRoute.INSTANCE)) {
                        composer.startGroup(196298073);
                        // The address model is cast from uiState, and one cached callback captures
                        // actions, onRetry and sheetState.
                        AddressListViewModel addressModel = (AddressListViewModel) uiState.addressModel;
                        boolean changedSupplier = composer.changedInstance(actions) | composer.changed(onRetry) | composer.changedInstance(sheetState);
                        Object cachedSupplier = composer.rememberedValue();
                        if (changedSupplier || cachedSupplier == empty) {
                            cachedSupplier = new BranchingInvoker(actions, onRetry, sheetState, 11);
                            composer.updateRememberedValue(cachedSupplier);
                        }
                        ComposeSupport.showAddressEditor(addressModel, (Callback0) cachedSupplier, composer, 0);
                        composer.endGroup(false);
                        return unit;
                    }
                    if (route.equals(AfterSalesRoute.INSTANCE)) {
                        composer.startGroup(1790570352);
                        // Read on each pass. A null entry selects the empty inner group and then
                        // the fallback.
                        MallAssistantEntryDto entry = (MallAssistantEntryDto) this.dialogFlow.getValue();
                        Unit rendered;
                        // The null and non-null cases use different inner group keys, so the
                        // content's slots are not shared with the empty case.
                        if (entry == null) {
                            composer.startGroup(1790584580);
                            composer.endGroup(false);
                            rendered = null;
                        } else {
                            composer.startGroup(1790584581);
                            CommunityHealthViewModel healthModel = (CommunityHealthViewModel) uiState.healthModel;
                            boolean changedStep = composer.changedInstance(actions);
                            Object cachedStep = composer.rememberedValue();
                            if (changedStep || cachedStep == empty) {
                                // RenderStep is passed as slot content, rebuilt when actions
                                // reports a change.
                                cachedStep = new RenderStep(8, actions);
                                composer.updateRememberedValue(cachedStep);
                            }
                            ProductReviewSections.AfterSalesContent(healthModel, entry, onRetry, onSelect, (SlotContent) cachedStep, null, false, composer, 0);
                            composer.endGroup(false);
                            rendered = unit;
                        }
                        if (rendered == null) {
                            // Nothing to show: go back once composed.
                            composer.startGroup(196316408);
                            boolean changedBack = composer.changed(onRetry);
                            Object cachedBack = composer.rememberedValue();
                            if (changedBack || cachedBack == empty) {
                                cachedBack = new DeferredAction7(onRetry, null, 3);
                                composer.updateRememberedValue(cachedBack);
                            }
                            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) cachedBack, composer, unit);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(196307666);
                            composer.endGroup(false);
                        }
                        // A single endReplaceGroup closes the outer after-sales group once both
                        // inner groups have been closed.
                        composer.endReplaceGroup();
                        return unit;
                    }
                    // Drawing here depends only on whether overlay is present. onRetry is handed
                    // to the overlay as its argument.
                    if (Objects2.nullSafeEquals(route, DraftRoute.INSTANCE)) {
                        composer.startGroup(1790912747);
                        Unit rendered;
                        if (overlay == null) {
                            composer.startGroup(1790924092);
                            composer.endReplaceGroup();
                            rendered = null;
                        } else {
                            composer.startGroup(196319077);
                            // The overlay renders with onRetry and this composer, inside its own
                            // group.
                            overlay.render(onRetry, composer, 0);
                            composer.endReplaceGroup();
                            rendered = unit;
                        }
                        if (rendered == null) {
                            // Nothing to show: go back once composed.
                            composer.startGroup(196319672);
                            boolean changedBack = composer.changed(onRetry);
                            Object cachedBack = composer.rememberedValue();
                            if (changedBack || cachedBack == empty) {
                                cachedBack = new DeferredAction7(onRetry, null, 4);
                                composer.updateRememberedValue(cachedBack);
                            }
                            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) cachedBack, composer, unit);
                        } else {
                            // For the drawn case this group is opened empty and closed by the
                            // first of the two end calls below. Each path opens three groups and
                            // closes three.
                            composer.startGroup(196318711);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        return unit;
                    }
                    // Any route not matched above reaches failUnhandled after closing an empty
                    // group. The null return is reached only if that call returns.
                    composer.startGroup(196010244);
                    composer.endReplaceGroup();
                    AppNavigationKt.failUnhandled();
                    return null;
                }
                // The orders branch serves orders, order history, OrderRoute and CaseRoute, each
                // with a section set derived from the route type.
                composer.startGroup(1788358068);
                // Unlike most branches, the count comes from MallPageContent.getCount rather than
                // currentValue.
                Integer count = MallPageContent.getCount(layoutMetrics);
                boolean changedLoad = composer.changedInstance(route) | composer.changedInstance(sheetState);
                Object loadTask = composer.rememberedValue();
                if (changedLoad || loadTask == empty) {
                    // The load task captures the route and sheetState and is rebuilt if either
                    // reports a change.
                    loadTask = new MultiTaskCoroutine(route, sheetState, null, 2);
                    composer.updateRememberedValue(loadTask);
                }
                ComposeStateHelpers.rememberComposableLambda2(route, count, (BinaryOperation) loadTask, composer);
                boolean isOrder = route instanceof OrderRoute;
                OrderSection ordersSection = OrderSection.ORDERS;
                OrderSection orderSection = OrderSection.ORDER;
                // OrderRoute gives {ORDER, ORDERS}, CaseRoute gives {CASE, ORDER, ORDERS}, and
                // orders or order history give the empty set. For example, a CaseRoute passes
                // three sections to OrdersPane.show.
                Set sections = isOrder ? SetUtils.setOf(new OrderSection[]{orderSection, ordersSection})
                        : route instanceof CaseRoute ? SetUtils.setOf(new OrderSection[]{OrderSection.CASE, orderSection, ordersSection}) : EmptySetHolder.INSTANCE;
                MutableState pendingFlow = this.pendingFlow;
                Callback0 overlayAction;
                // The overlay action's remember step sits inside its own group, and the null case
                // opens a different group. This keeps the conditional step out of the sequence
                // used by the remember steps that follow.
                if (overlay != null) {
                    composer.startGroup(1789570168);
                    boolean changedOverlayAction = composer.changedInstance(sheetState) | composer.changedInstance(actions);
                    Object cachedOverlayAction = composer.rememberedValue();
                    if (changedOverlayAction || cachedOverlayAction == empty) {
                        cachedOverlayAction = new OrderAction(actions, sheetState, pendingFlow, 0);
                        composer.updateRememberedValue(cachedOverlayAction);
                    }
                    overlayAction = (Callback0) cachedOverlayAction;
                    composer.endReplaceGroup();
                } else {
                    composer.startGroup(1789626246);
                    composer.endReplaceGroup();
                    overlayAction = null;
                }
                // Captures onRetry and sheetState, both checked, along with pendingFlow.
                boolean changedSupplier = composer.changedInstance(sheetState) | composer.changed(onRetry);
                Object cachedSupplier = composer.rememberedValue();
                if (changedSupplier || cachedSupplier == empty) {
                    cachedSupplier = new OrderNavAction(onRetry, sheetState, pendingFlow, 1);
                    composer.updateRememberedValue(cachedSupplier);
                }
                Callback0 supplier = (Callback0) cachedSupplier;
                boolean changedSupplier2 = composer.changedInstance(sheetState) | composer.changedInstance(actions);
                Object cachedSupplier2 = composer.rememberedValue();
                if (changedSupplier2 || cachedSupplier2 == empty) {
                    cachedSupplier2 = new OrderAction(actions, sheetState, pendingFlow, 1);
                    composer.updateRememberedValue(cachedSupplier2);
                }
                Callback0 supplier2 = (Callback0) cachedSupplier2;
                boolean changedSheet = composer.changedInstance(sheetState);
                LauncherBridge filterState = this.filterState;
                boolean changedFunction1 = changedSheet | composer.changedInstance(filterState);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    // Takes a single argument and captures sheetState, filterState and
                    // pendingFlow.
                    cachedFunction1 = new OrderSelectAction(sheetState, filterState, pendingFlow, 7);
                    composer.updateRememberedValue(cachedFunction1);
                }
                Callback1 function1 = (Callback1) cachedFunction1;
                boolean changedSupplier3 = composer.changedInstance(sheetState) | composer.changed(onOpenDetail);
                Object cachedSupplier3 = composer.rememberedValue();
                if (changedSupplier3 || cachedSupplier3 == empty) {
                    cachedSupplier3 = new OrderNavAction(onOpenDetail, sheetState, pendingFlow, 2);
                    composer.updateRememberedValue(cachedSupplier3);
                }
                // The fourth argument is always null here, and overlayAction is null whenever
                // overlay is.
                OrdersPane.show(sheetState, supplier, supplier2, null, overlayAction, function1, (Callback0) cachedSupplier3, sections, composer, 0);
                composer.endReplaceGroup();
                return unit;
            }
            // CartRoute and CartEditRoute share one load task, which is keyed on whether editing
            // is on.
            composer.startGroup(1787460556);
            boolean isEditing = Objects2.nullSafeEquals(route, cartEdit);
            Boolean editingKey = isEditing;
            Integer count = MallPageContent.getCount(layoutMetrics);
            // changedFlag on isEditing means switching between cart and cart-edit rebuilds the
            // load task. For example, CartRoute gives false and CartEditRoute gives true.
            boolean changedLoad = composer.changedInstance(strings) | composer.changedFlag(isEditing);
            Object loadTask = composer.rememberedValue();
            if (changedLoad || loadTask == empty) {
                loadTask = new ModeSwitchCoroutine(strings, isEditing, null, 3);
                composer.updateRememberedValue(loadTask);
            }
            ComposeStateHelpers.rememberComposableLambda2(editingKey, count, (BinaryOperation) loadTask, composer);
            // The same contentState is read by both views and by the in-cart check below.
            ValueProvider3 contentState = this.contentState;
            if (isEditing) {
                composer.startGroup(196212838);
                // Edit mode draws CartEditPane with no suggestions.
                CartState cartState = (CartState) contentState.getValue();
                boolean changedFunction1 = composer.changedInstance(actions);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new NavigationCallback(actions, 9);
                    composer.updateRememberedValue(cachedFunction1);
                }
                CartEditPane.show(cartState, strings, onRetry, (Callback1) cachedFunction1, onOpenDetail, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startGroup(196217531);
                // Browse mode builds a suggestion list before drawing the cart content.
                CartState cartState = (CartState) contentState.getValue();
                boolean changedFunction1 = composer.changedInstance(actions);
                Object cachedFunction1 = composer.rememberedValue();
                if (changedFunction1 || cachedFunction1 == empty) {
                    cachedFunction1 = new NavigationCallback(actions, 10);
                    composer.updateRememberedValue(cachedFunction1);
                }
                Callback1 function1 = (Callback1) cachedFunction1;
                // Primary products come before secondary ones, so when ids repeat, the primary
                // product wins.
                ArrayList products = CollectionUtils.plus(MallPageContent.currentState(stateFlow).primaryProducts, MallPageContent.currentState(stateFlow).secondaryProducts);
                // Keep the first product for each id.
                HashSet seenIds = new HashSet<>();
                ArrayList uniqueProducts = new ArrayList<>();
                int size = products.size();
                int index = 0;
                while (index < size) {
                    Object product = products.get(index);
                    index++;
                    // HashSet.add returns false for an id already seen. For example, primary [A
                    // id1, B id2] plus secondary [C id1, D id3] leaves [A, B, D].
                    if (seenIds.add(((ProductDto) product).id())) {
                        uniqueProducts.add(product);
                    }
                }
                // Suggest only products with options that are not showcases and not already in the cart.
                ArrayList suggestions = new ArrayList<>();
                int uniqueSize = uniqueProducts.size();
                int uniqueIndex = 0;
                while (uniqueIndex < uniqueSize) {
                    Object item = uniqueProducts.get(uniqueIndex);
                    uniqueIndex++;
                    ProductDto product = (ProductDto) item;
                    // Showcase products and products with no options are dropped before the cart
                    // is consulted.
                    if (!CardHelpers.isShowcase(product) && !product.options().isEmpty()) {
                        // The entries are reread from contentState for each candidate. A null or
                        // empty list means nothing is in the cart, so every remaining candidate is
                        // kept.
                        List entries = ((CartState) contentState.getValue()).entries;
                        boolean inCart = false;
                        if (entries != null && !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                String entryProductId = ((CartEntry) iterator.next()).productId();
                                // A match on product id marks the candidate as in the cart. For
                                // example, with B's id2 in the cart, [A, B, D] becomes [A, D].
                                if (Objects2.nullSafeEquals(entryProductId, product.id())) {
                                    inCart = true;
                                    break;
                                }
                            }
                        }
                        if (!inCart) {
                            suggestions.add(item);
                        }
                    }
                }
                // The suggestions are cut down by CollectionUtils.take with a count of 6 before
                // being handed to the renderer.
                CartPanels.showCartContent(cartState, strings, onRetry, titleBar, function1, onOpenDetail, CollectionUtils.take(suggestions, 6), composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the cart group opened at the start of this branch, after the inner edit or
            // browse group has already been closed.
            composer.endReplaceGroup();
            return unit;
        }
        // Reached when shouldRun reports false. Nothing is drawn or rebuilt, and the composer
        // skips to the end of the group.
        composer.skipToGroupEnd();
        return unit;
    }
}
