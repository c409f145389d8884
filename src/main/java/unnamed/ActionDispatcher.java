/*
 * Bundles four captured values and an integer selector into one lx2 whose a() runs one of many
 * unrelated actions. Each constructor fills arg0 to arg3 and state; a() reads the four fields,
 * casts them to the types the chosen case expects, and acts on view models, MutableState holders,
 * callbacks or camera setup objects. The selector and the stored types must agree: every case
 * casts without checking, so a mismatched construction throws ClassCastException only when a()
 * runs. Most cases return Unit.INSTANCE, while cases 2 and 3 return the objects they build.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import com.obvato.android.MainActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The fields are public and final, so the captured values never change after construction and a()
 * works on the same inputs each time it is called.
 */
public final class ActionDispatcher implements lx2 {

    // Fields initialized from constructor params (Lambda fields)
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    // Routing identifier
    public final int state;

    /**
     * Fixes state to 21, the case that reads arg0 as a Set of pages, arg1 as the lx2, arg2 as the
     * OrderCheckoutViewModel and arg3 as the MutableState; each parameter is named after the field
     * it fills, not its position.
     */
    public ActionDispatcher(Set arg0, OrderCheckoutViewModel arg2, lx2 arg1, MutableState arg3) {
        this.state = 21;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * The lx2 comes fourth but is stored in arg1, matching cases such as 14 that read arg1 as a
     * callback; the other values must be passed in field order arg0, arg2, arg3.
     */
    public ActionDispatcher(Object arg0, Object arg2, Object arg3, lx2 arg1, int state) {
        this.state = state;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    /**
     * Stores the parameters positionally with no compile-time type on any of them, so only the
     * cast in the selected case checks them.
     */
    public ActionDispatcher(Object arg0, Object arg1, Object arg2, Object arg3, int state) {
        this.state = state;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The callback is stored in arg1 and the ValueProvider3 in arg0, matching cases that cast arg1 to lx2.
     */
    public ActionDispatcher(lx2 arg1, ValueProvider3 arg0, MutableState arg2, MutableState arg3, int state) {
        this.state = state;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Copies all four fields into locals once, then runs only the branch for state; no case falls
     * through, and every case ends in its own return.
     */
    @Override
    public final Object a() {
        Object arg1Raw = this.arg1;
        Object arg2Raw = this.arg2;
        Object arg3Raw = this.arg3;
        Object arg0Raw = this.arg0;

        switch (this.state) {
            // Hands the callback, spec and context to the controller in that order and does
            // nothing else.
            case 0: {
                ActionController controller = (ActionController) arg0Raw;
                controller.execute((lx2) arg1Raw, (ActionSpec) arg2Raw, (ActionContext) arg3Raw);
                return Unit.INSTANCE;
            }
            // When the sheet's current value is Expanded and state.e.k().c(PartiallyExpanded)
            // holds, two coroutines are started in the same scope, one from a gc0 built with 0 and
            // one from a j20 holding the zm; otherwise one gc0 built with 1 is launched and .I is
            // called on the returned value with a wb0 holding onDismiss.
            case 1: {
                oh8 state = (oh8) arg0Raw;
                CoroutineScope container = (CoroutineScope) arg2Raw;
                zm animation = (zm) arg3Raw;
                lx2 onDismiss = (lx2) arg1Raw;

                ph8 currentValue = state.c();
                if (currentValue == ph8.Expanded && state.e.k().c(ph8.PartiallyExpanded)) {
                    CoroutineLauncher.launch(container, null, null, new gc0(state, null, 0), 3);
                    CoroutineLauncher.launch(container, null, null, new j20(3, animation, null), 3);
                } else {
                    CoroutineLauncher.launch(container, null, null, new gc0(state, null, 1), 3)
                            .I(new wb0(state, onDismiss, 0));
                }
                return Unit.INSTANCE;
            }
            // Builds the adapter from the context, the d40, the hm0 obtained from request.b via
            // getValue(), the listener, and request.f and request.e, then wraps it in a dp1, which
            // is what the caller receives.
            case 2: {
                Context context = (Context) arg0Raw;
                d40 manager = (d40) arg1Raw;
                ee request = (ee) arg2Raw;
                td4 listener = (td4) arg3Raw;

                // The trace section spans the whole build so the work appears under this label in
                // system traces; endSection below closes it once the dp1 exists.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long startTime = SystemClock.elapsedRealtimeNanos();

                hm0 cameraPipeline2 = (hm0) ((o59) request.b).getValue();
                ok0 cameraOptions = (ok0) request.f;
                ro0 cameraConfig = (ro0) request.e;

                or adapter = new or(context, manager, cameraPipeline2, listener, cameraOptions, cameraConfig);
                dp1 mediator = new dp1(adapter);

                // Timing is only logged when cnb.f(3, "CXCP") allows it; the nanosecond difference
                // is divided by 1,000,000.0 and printed with three decimals, so 2,345,678 ns shows
                // as 2.346 ms.
                if (cnb.f(3, "CXCP")) {
                    Log.d("CXCP", "Created CameraFactoryAdapter in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - startTime) / 1000000.0)}, 1)));
                }
                Trace.endSection();
                return mediator;
            }
            // Builds the hm0 through jm0.a from a dm0 holding the application context, an fm0 over
            // an ld8 over the thread config's executor, and a cm0 made from the yk0's td4 fields
            // and the clock.
            case 3: {
                yk0 request = (yk0) arg0Raw;
                Context context = (Context) arg1Raw;
                d40 cameraThreadConfig = (d40) arg2Raw;
                f92 clock = (f92) arg3Raw;
                // The try/finally makes an exception from ul1.a, any constructor or jm0.a still
                // close the trace section before it propagates.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long startTimeNs = SystemClock.elapsedRealtimeNanos();
                    Context applicationContext = ul1.a(context);
                    // getClass() here only forces a NullPointerException when ul1.a yields null,
                    // before any executor is wrapped.
                    applicationContext.getClass();
                    Executor executor = cameraThreadConfig.a;
                    ld8 serialExecutor = new ld8(executor);
                    fm0 limitedExecutor = new fm0(serialExecutor, 119);
                    yk0 component = request;
                    td4 helper = component.a;
                    cm0 cameraSetup = new cm0((yl0) helper.b, (td4) helper.c, clock);
                    dm0 cameraPipeConfig = new dm0(applicationContext, limitedExecutor, cameraSetup);
                    hm0 cameraPipeline22 = jm0.a(cameraPipeConfig);

                    if (cnb.f(3, "CXCP")) {
                        long elapsedTime = SystemClock.elapsedRealtimeNanos() - startTimeNs;
                        Log.d("CXCP", "Created CameraPipe in " + String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((double) elapsedTime / 1000000.0)}, 1)));
                    }
                    return cameraPipeline22;
                } finally {
                    Trace.endSection();
                }
            }
            // The user id and report are stored together as one Pair2 before actionId.a is called
            // with the fixed string, so the state already holds the pair when that call runs.
            case 4: {
                EvidenceViewModel viewModel = (EvidenceViewModel) arg0Raw;
                EvidenceReport content = (EvidenceReport) arg1Raw;
                yl5 actionId = (yl5) arg2Raw;
                MutableState dataProvider = (MutableState) arg3Raw;

                Long userId = viewModel.currentUserId();
                dataProvider.setValue(new Pair2(userId, content));
                actionId.a("\u793e\u533a\u4fb5\u5bb3\u8bc1\u636e.txt");
                return Unit.INSTANCE;
            }
            // Picking the tab already shown runs the callback instead of updating: if the page in
            // uiStateProvider is == targetTab only action.a() runs, otherwise only
            // updateAccount(targetTab).
            case 5: {
                ProfileTab2 targetTab = (ProfileTab2) arg0Raw;
                lx2 action = (lx2) arg1Raw;
                AccountViewModel viewModel = (AccountViewModel) arg2Raw;
                ValueProvider3 uiStateProvider = (ValueProvider3) arg3Raw;

                if (((HealthAuthorizationState) uiStateProvider.getValue()).page == targetTab) {
                    action.a();
                } else {
                    viewModel.updateAccount(targetTab);
                }
                return Unit.INSTANCE;
            }
            // Reads the flag and two strings; the getClass() calls throw NullPointerException on a
            // null string before any work. Nothing is launched while the view model's care is
            // null; otherwise QuietHoursUpdate gets all three values and launchTask receives true.
            case 6: {
                AccountViewModel request = (AccountViewModel) arg0Raw;
                ValueProvider3 provider = (MutableState) arg1Raw;
                ValueProvider3 albumLauncher = (MutableState) arg2Raw;
                ValueProvider3 mediaFilter = (MutableState) arg3Raw;

                boolean nextConcernSelection = ((Boolean) provider.getValue()).booleanValue();
                String formattedMedia = (String) albumLauncher.getValue();
                String message = (String) mediaFilter.getValue();

                formattedMedia.getClass();
                message.getClass();

                CareProfile healthRecords = ((HealthAuthorizationState) request.stateFlow.getValue()).care;
                if (healthRecords != null) {
                    request.launchTask(new QuietHoursUpdate(request, healthRecords, nextConcernSelection, formattedMedia, message, null), true);
                }
                return Unit.INSTANCE;
            }
            // Forwards the entry id, plan id and status to d on the store's atlasClient, which
            // must be a cy2 or the cast fails.
            case 7: {
                CalendarHistoryStore2 request = (CalendarHistoryStore2) arg0Raw;
                ItemEntry action = (ItemEntry) arg1Raw;
                ReviewPlan trackerItem = (ReviewPlan) arg2Raw;
                CompletionStatus updatePayload = (CompletionStatus) arg3Raw;

                cy2 callback = (cy2) request.atlasClient;
                callback.d(action.id, trackerItem.id, updatePayload);
                return Unit.INSTANCE;
            }
            // onGranted runs only when the flag is true and the callback is non-null; a true flag
            // with a null callback falls through to the request path below exactly as a false flag
            // does.
            case 8: {
                StewardScreenModel payload = (StewardScreenModel) arg0Raw;
                yl5 trackerId = (yl5) arg1Raw;
                HealthTabViewModel completion = (HealthTabViewModel) arg2Raw;
                MutableState permissionsLauncher = (MutableState) arg3Raw;

                boolean isGranted = ((Boolean) permissionsLauncher.getValue()).booleanValue();
                if (isGranted) {
                    lx2 callback = payload.onGranted;
                    if (callback != null) {
                        callback.a();
                        return Unit.INSTANCE;
                    }
                }

                // ACTIVITY_RECOGNITION became a runtime permission in API 29, so only from there
                // is it passed to trackerId.a; older versions call completion.recordStore.b()
                // instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    trackerId.a("android.permission.ACTIVITY_RECOGNITION");
                } else {
                    completion.recordStore.b();
                }
                return Unit.INSTANCE;
            }
            // On API 29 and above only resolver.g(null) runs; below it the index is stored in
            // provider first and validator.a(null) follows, so the value is in place before that
            // call.
            case 10: {
                nx2 resolver = (nx2) arg0Raw;
                String index = (String) arg1Raw;
                yl5 validator = (yl5) arg2Raw;
                MutableState provider = (MutableState) arg3Raw;

                if (Build.VERSION.SDK_INT >= 29) {
                    resolver.g(null);
                } else {
                    provider.setValue(index);
                    validator.a(null);
                }
                return Unit.INSTANCE;
            }
            // The i79 is rebuilt only when either bound changed under Float.equals, which treats
            // 0.0f and -0.0f as different and NaN as equal to itself. On a change the bounds are
            // stored, a new i79 is made from the vc4 and idc.a, state.h.b becomes true, e is
            // cleared and f is set; equal bounds leave state untouched.
            case 11: {
                Float initial = (Float) arg0Raw;
                xc4 state = (xc4) arg1Raw;
                Float target = (Float) arg2Raw;
                vc4 animation = (vc4) arg3Raw;

                if (!initial.equals(state.a) || !target.equals(state.b)) {
                    state.a = initial;
                    state.b = target;
                    wl9 converter = idc.a;
                    state.d = new i79(animation, converter, initial, target, null);
                    state.h.b.setValue(Boolean.TRUE);
                    state.e = false;
                    state.f = true;
                }
                return Unit.INSTANCE;
            }
            // Acts only while pendingUpdate is true and resets it first, so a repeat call before
            // it is raised again does nothing. It then increments version, calls a(null) on any
            // previous activeJob, clears loading, launches ViewModelTask with 11, marks
            // actionStatus true and adds one to refreshCount, e.g. 3 becomes 4.
            case 12: {
                M03ViewModel viewModel = (M03ViewModel) arg0Raw;
                MutableState pendingUpdate = (MutableState) arg1Raw;
                MutableState actionStatus = (MutableState) arg2Raw;
                MutableIntState refreshCount = (MutableIntState) arg3Raw;

                if (((Boolean) pendingUpdate.getValue()).booleanValue()) {
                    pendingUpdate.setValue(Boolean.FALSE);
                    viewModel.version += 1L;
                    sj4 previousJob = viewModel.activeJob;
                    if (previousJob != null) {
                        previousJob.a(null);
                    }
                    viewModel.loading = false;
                    viewModel.launchTask(new ViewModelTask(viewModel, null, 11));
                    actionStatus.setValue(Boolean.TRUE);
                    refreshCount.setIntValue(refreshCount.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            // While the M03State reports busy nothing changes; otherwise pendingState becomes true
            // and confirmationProvider false before onConfirm runs, so both are already updated
            // when it is called.
            case 13: {
                ValueProvider3 provider = (MutableState) arg0Raw;
                lx2 onConfirm = (lx2) arg1Raw;
                MutableState pendingState = (MutableState) arg2Raw;
                MutableState confirmationProvider = (MutableState) arg3Raw;

                boolean loading = ((M03State) provider.getValue()).busy;
                if (!loading) {
                    pendingState.setValue(Boolean.TRUE);
                    confirmationProvider.setValue(Boolean.FALSE);
                    onConfirm.a();
                }
                return Unit.INSTANCE;
            }
            // The steps run in a fixed order: activity.t().a(), then the view model opens the
            // route, then onDone.
            case 14: {
                ew activity = (ew) arg0Raw;
                ReportViewModel viewModel = (ReportViewModel) arg2Raw;
                String route = (String) arg3Raw;
                lx2 onDone = (lx2) arg1Raw;

                int initialValue = MainActivity.initialValue;
                activity.t().a();
                viewModel.open(route);
                onDone.a();
                return Unit.INSTANCE;
            }
            // Clears the selection before refreshing the sources view model, then resets the
            // navigation view model and opens sources settings before the pool navigates to
            // DataStoreTarget.INSTANCE.
            case 15: {
                SourcesViewModel mapper = (SourcesViewModel) arg0Raw;
                DeviceNavigationViewModel request = (DeviceNavigationViewModel) arg1Raw;
                PlanConnectionPool requestEntry = (PlanConnectionPool) arg2Raw;
                MutableState selectionState = (MutableState) arg3Raw;

                int initialValue = MainActivity.initialValue;
                selectionState.setValue(null);
                mapper.refreshState();
                request.reset();
                request.openSourcesSettings();
                requestEntry.navigateOrPopTo(DataStoreTarget.INSTANCE);
                return Unit.INSTANCE;
            }
            // Clears activeIndex and copies the current RouteState's selectedId into the
            // LongValueHolder before switching to Tab.COMMUNITY, so the id is saved before the tab
            // changes.
            case 16: {
                LongValueHolder cycleDetector = (LongValueHolder) arg0Raw;
                PlanConnectionPool request = (PlanConnectionPool) arg1Raw;
                MutableState activeIndex = (MutableState) arg2Raw;
                ValueProvider3 options = (MutableState) arg3Raw;

                int initialValue = MainActivity.initialValue;
                activeIndex.setValue(null);
                cycleDetector.value = ((RouteState) options.getValue()).selectedId;
                request.switchTab(Tab.COMMUNITY);
                return Unit.INSTANCE;
            }
            // The request carries the view's address and the MallAddress held in dialogState,
            // which may be null; currentAddress.getClass() throws NullPointerException if the view
            // has none. The box state is set to null only after requestLoad is called with 6.
            case 17: {
                AddressListViewModel viewModel = (AddressListViewModel) arg0Raw;
                MallAddressView address = (MallAddressView) arg1Raw;
                ValueProvider3 dialogState = (MutableState) arg2Raw;
                MutableState addressBoxState = (MutableState) arg3Raw;

                int arg2 = 6;
                MallAddress currentAddress = address.getAddress();
                MallAddress currentDialogState = (MallAddress) dialogState.getValue();
                currentAddress.getClass();

                AddressRequest params = new AddressRequest(viewModel, currentAddress, currentDialogState, null, 0);
                AddressListViewModel.requestLoad(viewModel, params, arg2);
                addressBoxState.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                SearchViewModel2 searchViewModel2 = (SearchViewModel2) arg0Raw;
                vu8 keyboard = (vu8) arg1Raw;
                br2 focus = (br2) arg2Raw;
                ValueProvider3 vmProvider = (ValueProvider3) arg3Raw;

                String query = searchViewModel2.getQuery();
                // Runs unless Strings.Q(query) holds and the filter is empty, so a filter alone can
                // still trigger a search.
                if (!Strings.Q(query) || ((ViewState2) vmProvider.getValue()).filter.length() > 0) {
                    String query2 = searchViewModel2.getQuery();
                    // The filter used for the search is read again from uiState.a rather than from
                    // vmProvider, so the view model's own state decides it.
                    ViewState2 state2 = (ViewState2) searchViewModel2.uiState.a.getValue();
                    String query3 = state2.filter;

                    query2.getClass();
                    query3.getClass();

                    // The query passes through Strings.k0 and then Strings.h0 with 100, and that
                    // one result is both published to queryFlow and used for the checks below.
                    String trimmedSearch = Strings.k0(query2).toString();
                    String validatedQuery = Strings.h0(100, trimmedSearch);

                    searchViewModel2.queryFlow.setValue(validatedQuery);

                    // Only when both the processed query and the filter are empty is the search
                    // cleared; otherwise load runs with mode 1 and false.
                    if (validatedQuery.length() == 0 && query3.length() == 0) {
                        searchViewModel2.clearSearch();
                    } else {
                        int mode = 1;
                        searchViewModel2.load(mode, validatedQuery, query3, false);
                    }

                    // keyboard may be null, so ky1.a() runs only when one exists, while
                    // br2.a(focus) runs either way.
                    if (keyboard != null) {
                        ((ky1) keyboard).a();
                    }
                    br2.a(focus);
                }
                return Unit.INSTANCE;
            }
            // The request needs a loaded order, a scope that fails Strings.Q with at most 500
            // characters, and a payload of REFUND_ONLY or RETURN_REFUND; isNotBlank, exceedsBound
            // and exceedsMax hold these passing conditions, so a 501-character scope or any other
            // payload stops here with no effect.
            case 19: {
                OrderCheckoutViewModel request = (OrderCheckoutViewModel) arg0Raw;
                ValueProvider3 containerState = (MutableState) arg1Raw;
                ValueProvider3 selectionState = (MutableState) arg2Raw;
                ValueProvider3 sheetState = (MutableState) arg3Raw;

                String payload = (String) containerState.getValue();
                String scope = (String) selectionState.getValue();
                boolean message = ((Boolean) sheetState.getValue()).booleanValue();

                // getClass() throws NullPointerException on a null payload or scope before any
                // order state is read.
                payload.getClass();
                scope.getClass();

                kx8 stateHolder = request.stateHolder.a;
                Account orderEntry = ((MallTradeState) stateHolder.getValue()).order;

                boolean isNotBlank = !Strings.Q(scope);
                boolean exceedsBound = scope.length() <= 500;
                boolean exceedsMax = iz.N(new String[]{"REFUND_ONLY", "RETURN_REFUND"}).contains(payload);

                if (orderEntry != null && isNotBlank && exceedsBound && exceedsMax) {
                    Iterable orderGroups = ChatMemoryUi.buildOrderGroups(orderEntry, ((MallTradeState) stateHolder.getValue()).pieces);
                    List selectedGroups = new ArrayList();

                    // A group is kept only if its id is in selectedGroups and it is eligible; the
                    // state is read again on each pass of the loop.
                    for (Object element : orderGroups) {
                        GroupEntry groupEntry = (GroupEntry) element;
                        boolean isSelected = ((MallTradeState) stateHolder.getValue()).selectedGroups.contains(groupEntry.id) && groupEntry.eligible;
                        if (isSelected) {
                            selectedGroups.add(element);
                        }
                    }

                    // Item ids of every kept group are gathered through s31.y and then passed
                    // through CollectionUtils.E0 and A0 before the emptiness check.
                    List mutableGroupIds = new ArrayList();
                    int innerSize = selectedGroups.size();
                    for (int index = 0; index < innerSize; index++) {
                        GroupEntry entry = (GroupEntry) selectedGroups.get(index);
                        s31.y(mutableGroupIds, entry.itemIds);
                    }

                    List backingList = CollectionUtils.A0(CollectionUtils.E0(mutableGroupIds));

                    // Nothing is launched when no items remain, e.g. when every selected group is
                    // ineligible; otherwise a fresh TextUtils4.randomUuid() value goes into
                    // MerchantOrderJob with the order, payload, items, scope and flag.
                    if (!backingList.isEmpty()) {
                        String messageText = TextUtils4.randomUuid();
                        OrderCheckoutViewModel.launchTask(request, null, null, new MerchantOrderJob(request, orderEntry, payload, backingList, scope, message, messageText, null), 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Nothing in the view model changes here; the inputs and handler are only captured in
            // a StateCallback built with 20, which is handed to onShowDialog.g with the fixed
            // texts and false.
            case 20: {
                nx2 onShowDialog = (nx2) arg0Raw;
                OrderCheckoutViewModel handler = (OrderCheckoutViewModel) arg1Raw;
                MutableState firstInput = (MutableState) arg2Raw;
                MutableState secondInput = (MutableState) arg3Raw;

                StateCallback onConfirm = new StateCallback(20, firstInput, handler, secondInput);
                onShowDialog.g(new ConfirmDialogSpec("\u767b\u8bb0\u9000\u8d27\u5355\u53f7",
                        "\u8bf7\u6838\u5bf9\u5feb\u9012\u516c\u53f8\u548c\u5355\u53f7\u3002\u767b\u8bb0\u540e\u4ecd\u4ee5\u5b9e\u9645\u4ea4\u5bc4\u548c\u9a8c\u6536\u7ed3\u679c\u4e3a\u51c6\u3002",
                        "\u786e\u8ba4\u767b\u8bb0", false, onConfirm));
                return Unit.INSTANCE;
            }
            // The page in stateProvider decides the branch: a page in allowedTabs leads to
            // reconcile, any other page to the return path, which reads the view model's
            // stateHolder instead.
            case 21: {
                Set allowedTabs = (Set) arg0Raw;
                lx2 onConfirm = (lx2) arg1Raw;
                OrderCheckoutViewModel handler = (OrderCheckoutViewModel) arg2Raw;
                ValueProvider3 stateProvider = (MutableState) arg3Raw;

                MallTradeState currentState = (MallTradeState) stateProvider.getValue();
                boolean isEntering = allowedTabs.contains(currentState.page);

                // pendingAction is cleared even when writing is true, in which case nothing else
                // happens.
                if (!isEntering) {
                    handler.pendingAction = null;
                    kx8 stateHolder = handler.stateHolder.a;
                    if (!((MallTradeState) stateHolder.getValue()).writing) {
                        // Maps the page's ordinal to the page to return to: 1 to CHECKOUT, 3 to
                        // ORDERS, 4 or 5 to ORDER; every other ordinal only runs onConfirm and
                        // leaves the state untouched.
                        int ordinal = ((MallTradeState) stateHolder.getValue()).page.ordinal();

                        MallTradePage targetPage;
                        switch (ordinal) {
                            case 1:
                                targetPage = MallTradePage.CHECKOUT;
                                break;
                            case 3:
                                targetPage = MallTradePage.ORDERS;
                                break;
                            case 4:
                            case 5:
                                targetPage = MallTradePage.ORDER;
                                break;
                            default:
                                onConfirm.a();
                                return Unit.INSTANCE;
                        }

                        // Any earlier job gets a(null) and version goes up before the new state is
                        // built.
                        sj4 job = handler.activeJob;
                        if (job != null) {
                            job.a(null);
                        }
                        handler.version += 1L;

                        MallTradeState snapshot = (MallTradeState) stateHolder.getValue();
                        Account currentOrder = snapshot.order;
                        List cachedOrders = snapshot.orders;
                        String currentOrderId = currentOrder != null ? currentOrder.getOrderNo() : null;

                        // pendingOrderId is dropped only when leaving an ORDER page that is not
                        // uncertain and whose order number equals it; Intrinsics.areEqual also
                        // counts two nulls as equal, so a null order with a null pendingOrderId
                        // clears it too.
                        if (snapshot.page == MallTradePage.ORDER && !snapshot.uncertain && Intrinsics.areEqual(currentOrderId, handler.pendingOrderId)) {
                            handler.pendingOrderId = null;
                        }

                        // First cached summary for the currently open order, if any
                        MallOrderSummary orderSnapshot = null;
                        Iterator iterator = cachedOrders.iterator();
                        while (iterator.hasNext()) {
                            MallOrderSummary candidate = (MallOrderSummary) iterator.next();
                            if (Intrinsics.areEqual(candidate.getOrderNo(), currentOrderId)) {
                                orderSnapshot = candidate;
                                break;
                            }
                        }

                        // orderMoved can only become true when returning to ORDERS with both the
                        // open order and its cached summary present; status, fulfillment and total
                        // are checked in turn, so equal status and fulfillment with different
                        // totals still count as moved.
                        boolean orderMoved = false;
                        if (targetPage == MallTradePage.ORDERS && orderSnapshot != null && currentOrder != null) {
                            if (!Intrinsics.areEqual(orderSnapshot.getStatus(), currentOrder.getStatus())) {
                                orderMoved = true;
                            } else if (!Intrinsics.areEqual(orderSnapshot.getFulfillment(), currentOrder.getFulfillment())) {
                                orderMoved = true;
                            } else {
                                orderMoved = orderSnapshot.getTotal() != currentOrder.getTotal();
                            }
                        }

                        mx8 stateFlow = handler.state;

                        if (orderMoved) {
                            if (orderSnapshot != null) {
                                // A moved order's cached summary is passed to CollectionUtils.g0 with the
                                // list, and ordersLoaded is then published as false.
                                cachedOrders = CollectionUtils.g0(cachedOrders, orderSnapshot);
                            } else {
                                cu.h("Required value was null.");
                                return null;
                            }
                        }

                        // The copy sets the target page and the possibly changed list, keeps
                        // ordersLoaded only if it was true and the order did not move, and passes
                        // false flags and an EmptyList for other fields.
                        MallTradeState nextTradeState = MallTradeState.copy(
                                snapshot, targetPage, null, null, null, null, false,
                                cachedOrders, snapshot.ordersLoaded && !orderMoved, null, null, null, null, null, null, null,
                                null, null, null, null, EmptyList.INSTANCE, null, null,
                                false, false, false, null, null, null, null, 1688206398
                        );

                        if (stateFlow == null) {
                            throw null;
                        }
                        stateFlow.l(null, nextTradeState);
                    }
                } else {
                    // The state is read again; reconcile and onConfirm run only when writing is
                    // false, so during a write this branch does nothing.
                    currentState = (MallTradeState) stateProvider.getValue();
                    if (!currentState.writing) {
                        handler.reconcile();
                        onConfirm.a();
                    }
                }

                return Unit.INSTANCE;
            }
            case 22: {
                LegalDocuments legalPrompts = (LegalDocuments) arg0Raw;
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) arg1Raw;
                ValueProvider3 userState = (MutableState) arg2Raw;
                MutableState onConfirm = (MutableState) arg3Raw;

                boolean isChecked = ((Boolean) userState.getValue()).booleanValue();
                String promoCodeInput = legalPrompts.promoCode;

                // The confirm flag is raised when the box is unchecked or the promo code is null
                // or Strings.Q; only otherwise is tryConfirm called.
                if (!isChecked || promoCodeInput == null || Strings.Q(promoCodeInput)) {
                    onConfirm.setValue(Boolean.TRUE);
                } else {
                    subscriptionViewModel.tryConfirm();
                }
                return Unit.INSTANCE;
            }
            // While busy nothing happens; otherwise the form flag is set and the list flag cleared
            // before unlockRequirements runs.
            case 23: {
                ValueProvider3 tagsProvider = (ValueProvider3) arg0Raw;
                lx2 unlockRequirements = (lx2) arg1Raw;
                MutableState concernProvider = (MutableState) arg2Raw;
                MutableState waitSuggestionProvider = (MutableState) arg3Raw;

                boolean isTriggered = ((DeviceState) tagsProvider.getValue()).busy;

                if (!isTriggered) {
                    FlagSetter.setFormVisible(concernProvider, true);
                    FlagSetter.setListVisible(waitSuggestionProvider, false);
                    unlockRequirements.a();
                }
                return Unit.INSTANCE;
            }
            // Ignored while busy. If the list is not showing, the view model switches to
            // HomeDestination.LIST and refreshes first; in both cases the form flag becomes false
            // and the list flag true.
            case 24: {
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) arg0Raw;
                ValueProvider3 editProvider = (ValueProvider3) arg1Raw;
                MutableState foregroundProvider = (MutableState) arg2Raw;
                MutableState actionProvider = (MutableState) arg3Raw;

                boolean isEditMode = ((DeviceState) editProvider.getValue()).busy;

                if (!isEditMode) {
                    boolean isSaving = ((DeviceState) editProvider.getValue()).showingList;

                    if (!isSaving) {
                        recordEditorViewModel.switchMode(HomeDestination.LIST);
                        recordEditorViewModel.refreshList();
                    }

                    boolean wasForeground = false;
                    FlagSetter.setFormVisible(foregroundProvider, wasForeground);
                    FlagSetter.setListVisible(actionProvider, true);
                }
                return Unit.INSTANCE;
            }
            // Follows the same pattern as case 12: it acts only while pendingUpdate is true,
            // resets it, increments version and calls a(null) on any launchedJob.
            case 25: {
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) arg0Raw;
                MutableState pendingUpdate = (MutableState) arg1Raw;
                MutableState actionStatus = (MutableState) arg2Raw;
                MutableIntState refreshCount = (MutableIntState) arg3Raw;

                boolean isForeground = ((Boolean) pendingUpdate.getValue()).booleanValue();

                if (isForeground) {
                    pendingUpdate.setValue(Boolean.FALSE);
                    recordEditorViewModel.version += 1L;

                    sj4 previousJob = recordEditorViewModel.launchedJob;
                    if (previousJob != null) {
                        previousJob.a(null);
                    }

                    mx8 stateFlow = recordEditorViewModel.stateFlow;
                    // Each pass reads the current DeviceState and builds the copy from that read,
                    // repeating until stateFlow.g returns true, so the accepted copy is always
                    // based on the value passed with it.
                    while (true) {
                        Object listValue = stateFlow.getValue();
                        DeviceState listState = (DeviceState) listValue;

                        boolean clearEntries = false;
                        boolean clearEditor = false;
                        boolean clearDialog = false;

                        DeviceState targetState = DeviceState.copy(listState, null, null, null, null, null, null, clearDialog, null, null, null, null, null, null, null, null, null, null, null, null, clearEditor, null, null, clearEntries, false, null, null, 62914559);

                        if (stateFlow.g(listValue, targetState)) {
                            break;
                        }
                    }

                    // The list refresh, the list flag and the one-step increase of refreshCount
                    // happen only after the state update has gone through.
                    recordEditorViewModel.refreshList();
                    FlagSetter.setListVisible(actionStatus, true);
                    refreshCount.setIntValue(refreshCount.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            // The picked millis become a date at UTC while the bound becomes a date in the system
            // zone; the pick is accepted when its date is on or before the bound's date, so a pick
            // on the bound's own day passes. A null pick or null bound ends the case with no
            // callback.
            case 26: {
                zu1 viewModel = (zu1) arg0Raw;
                lx2 onDateSelected = (lx2) arg1Raw;
                Instant currentBoundDate = (Instant) arg2Raw;
                nx2 isLeapYear = (nx2) arg3Raw;

                Number selectedMillis = viewModel.b();

                if (selectedMillis != null) {
                    LocalDate utcDate = Instant.ofEpochMilli(selectedMillis.longValue()).atZone(ZoneOffset.UTC).toLocalDate();

                    LocalDate todayDate = null;
                    if (currentBoundDate != null) {
                        Instant boundDate = currentBoundDate;
                        ZonedDateTime boundDateTime = boundDate.atZone(ZoneId.systemDefault());
                        if (boundDateTime != null) {
                            LocalDate localBoundDate = boundDateTime.toLocalDate();
                            todayDate = localBoundDate;
                        }
                    }

                    // On acceptance the LocalDate goes to isLeapYear.g before onDateSelected runs.
                    if (todayDate != null && !utcDate.isAfter(todayDate)) {
                        isLeapYear.g(utcDate);
                        onDateSelected.a();
                    }
                }
                return Unit.INSTANCE;
            }
            // Passes the enum constant's name, not the constant, as the last argument, after
            // "local" and both ids.
            case 27: {
                CalendarHistoryStore2 store = (CalendarHistoryStore2) arg0Raw;
                String hiveId = (String) arg1Raw;
                String trackingId = (String) arg2Raw;
                SleepFailureReason completionStatus = (SleepFailureReason) arg3Raw;

                String name = completionStatus.name();
                store.saveEncryptedFile("local", hiveId, trackingId, name);
                return Unit.INSTANCE;
            }
            // provider is cleared first, even when resolvePhotoRef yields null; content.g only
            // ever receives a non-null result.
            case 28: {
                ReportViewModel viewModel = (ReportViewModel) arg0Raw;
                String action = (String) arg1Raw;
                nx2 content = (nx2) arg2Raw;
                MutableState provider = (MutableState) arg3Raw;

                provider.setValue(null);
                viewModel.getClass();
                String resolvedImage = viewModel.resolvePhotoRef(action);
                if (resolvedImage != null) {
                    content.g(resolvedImage);
                }
                return Unit.INSTANCE;
            }
            // Handles state 9 and every value without its own case, reading arg0 as the submit
            // callback, arg1 as the dialog flag and the others as text states.
            default: {
                nx2 onSubmit = (nx2) arg0Raw;
                MutableState dialogVisible = (MutableState) arg1Raw;
                ValueProvider3 recentChange = (MutableState) arg2Raw;
                ValueProvider3 currentFeeling = (MutableState) arg3Raw;

                // The dialog closes first. RECENT_CHANGE precedes CURRENT_FEELING, and only values
                // that fail Strings.Q are added. onSubmit runs even with no entries.
                dialogVisible.setValue(Boolean.FALSE);
                // For example, if only the feeling fails Strings.Q, the list holds a single
                // CURRENT_FEELING entry.
                hy4 entries = ListUtils.i();
                if (!Strings.Q((String) recentChange.getValue())) {
                    String value = (String) recentChange.getValue();
                    entries.add(new LabeledValue("RECENT_CHANGE", value));
                }
                if (!Strings.Q((String) currentFeeling.getValue())) {
                    String value = (String) currentFeeling.getValue();
                    entries.add(new LabeledValue("CURRENT_FEELING", value));
                }
                // The collected entries pass through ListUtils.g before onSubmit receives them.
                onSubmit.g(ListUtils.g(entries));
                return Unit.INSTANCE;
            }
        }
    }
}
