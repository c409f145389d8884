/*
 * Implements nx2 as one callback that picks its behavior from switchId, a value fixed at
 * construction. Each case casts the five capture fields, and the argument obj, to the types that
 * branch expects. The constructors differ only in which parameter goes to capture5 and in whether
 * switchId is passed in or fixed, as 15 or 2. Cases either update captured state and return Unit,
 * return an object that holds the captures needed to undo an l52-scoped effect, or return a
 * Boolean (case 13) or a ViewModelFactory (case 18). Any id outside 0 to 18 runs the code after
 * the switch.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Size;

import androidx.core.content.ContextCompat;

import com.obvato.android.MainActivity;
import com.obvato.android.detection.sleep.SleepCaptureService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class StateLambda implements nx2 {
    /**
     * Chooses the branch of g; it must match the order in which the captures were supplied,
     * because every case casts without checking.
     */
    public final int switchId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;

    /**
     * Fixes switchId to 15. Its first parameter goes to capture5, which case 15 reads as the
     * permission state, and the other four go to capture1 through capture4 in order.
     */
    public StateLambda(MutableState capture5, MutableState capture1, MutableState capture2, MutableState capture3, MutableState capture4) {
        this.switchId = 15;
        this.capture5 = capture5;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * The general form: parameters go to capture1 through capture5 in the order given, with the
     * branch id last.
     */
    public StateLambda(Object capture1, Object capture2, Object capture3, Object capture4, Object capture5, int switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
    }

    /**
     * The constructors that take a MutableState in different positions all store it in capture5. Each case
     * reads that slot expecting this value.
     */
    public StateLambda(Object capture1, MutableState capture5, Object capture2, Object capture3, Object capture4, int switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture5 = capture5;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    public StateLambda(Object capture1, Object capture2, MutableState capture5, Object capture3, Object capture4, int switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture5 = capture5;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    public StateLambda(Object capture1, Object capture2, Object capture3, MutableState capture5, Object capture4, int switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture5 = capture5;
        this.capture4 = capture4;
    }

    /**
     * Fixes switchId to 2. The String is stored in capture3 and the z67 in capture4, the reverse
     * of their parameter order, which is how case 2 reads them.
     */
    public StateLambda(v67 capture1, lx2 capture2, z67 capture4, String capture3, LayoutDirection capture5) {
        this.switchId = 2;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture3 = capture3;
        this.capture5 = capture5;
    }

    @Override
    public Object g(Object obj) {
        // Cases 0 through 18 all return inside the switch; only an unmatched id falls through to
        // the code at the end of g.
        switch (switchId) {
            case 0: {
                s8 holder = (s8) capture1;
                z8 registry = (z8) capture2;
                String key = (String) capture3;
                l8 contract = (l8) capture4;
                MutableState callback = (MutableState) capture5;
                l52 scope = (l52) obj;
                // The result of registry.c is stored in holder.a. The returned
                // DeferredCleanupRunnable is given the same holder, so it sees that result.
                holder.a = registry.c(key, contract, new ClickInterfaceAdapter(1, callback));
                return new DeferredCleanupRunnable(0, holder);
            }
            case 1: {
                md9 textValue = (md9) capture1;
                oi source = (oi) capture2;
                bb4 imeOptions = (bb4) capture3;
                cb8 actionHandler = (cb8) capture4;
                nx2 keyHandler = (nx2) capture5;
                kv4 node = (kv4) obj;
                // The three fields e, f and g are taken from source.a when present and set to null
                // otherwise, so a reused node does not keep values from an earlier state.
                qs4 state = source.a;
                node.h = textValue;
                node.i = imeOptions;
                node.c = actionHandler;
                node.d = keyHandler;
                node.e = state != null ? state.p : null;
                node.f = state != null ? state.q : null;
                node.g = state != null ? (tu9) c0c.b(state, ei1.u) : null;
                return Unit.INSTANCE;
            }
            case 2: {
                v67 compose = (v67) capture1;
                lx2 supplier = (lx2) capture2;
                z67 flags = (z67) capture4;
                String str = (String) capture3;
                LayoutDirection focusPoint = (LayoutDirection) capture5;
                l52 scope = (l52) obj;
                // The view is attached to compose.p with the layout parameters in compose.q before
                // n configures it. The returned runnable receives the same view.
                compose.p.addView(compose, compose.q);
                compose.n(supplier, flags, str, focusPoint);
                return new DeferredCleanupRunnable(2, compose);
            }
            case 3: {
                CommunityViewModel viewModel = (CommunityViewModel) capture1;
                CoroutineScope routeHolder = (CoroutineScope) capture2;
                MutableState pendingState = (MutableState) capture5;
                MutableState targetState = (MutableState) capture3;
                Context ctx = (Context) capture4;
                List lst = (List) obj;
                // The pending value is read and then cleared at once, so it is consumed a single
                // time even when the checks below fail.
                Pair2 pending = (Pair2) pendingState.getValue();
                pendingState.setValue(null);
                // All five conditions must hold. Example: pending (42, "x") with user id 42, a
                // logged-in user, a matching composer and a non-empty list launches
                // ImageSelectionWorker. With an empty list, the pending value is simply dropped.
                if (pending != null && !lst.isEmpty() && ((Number) pending.first).longValue() == viewModel.getUserId() && viewModel.isLoggedIn() && viewModel.composerController.matches((String) pending.second)) {
                    CoroutineLauncher.launch(routeHolder, null, null, new ImageSelectionWorker(lst, pending, viewModel, targetState, ctx, null), 3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CommunityHealthOverview overview = (CommunityHealthOverview) capture1;
                CommunityGovernanceState governanceState = (CommunityGovernanceState) capture2;
                MutableState selectionState = (MutableState) capture5;
                CommunityViewModel viewModel = (CommunityViewModel) capture3;
                MutableState itemState = (MutableState) capture4;
                zq4 listScope = (zq4) obj;
                // The list is built in a fixed order: a leading item, a header, an optional
                // fallback, one row per share, a footer and a final governance section.
                zq4.k(listScope, null, CameraUtils.defaultPolicy, 3);
                ComposeBlockLambda header = new ComposeBlockLambda(overview, governanceState, selectionState, 6);
                zq4.k(listScope, null, new ComposableLambda10(332655230, true, header), 3);
                List lst2;
                if (overview != null) {
                    lst2 = overview.getShares();
                } else {
                    lst2 = null;
                }
                // The fallback block appears only when there are no shares, whether overview is
                // null, getShares returns null, or the list is empty.
                if (lst2 == null || lst2.isEmpty()) {
                    HealthBlocksContent content = new HealthBlocksContent(governanceState, viewModel, 0);
                    zq4.k(listScope, null, new ComposableLambda10(2132007898, true, content), 3);
                }
                List lst3;
                if (overview != null) {
                    lst3 = overview.getShares();
                } else {
                    lst3 = null;
                }
                // A null list is replaced with EmptyList.INSTANCE, so the item count is taken from that value
                // instead of from a null.
                if (lst3 == null) {
                    lst3 = EmptyList.INSTANCE;
                }
                ListPlaceholders placeholder = ListPlaceholders.DEFAULT;
                // With no overview the count is 0, so only the fixed items are emitted. Both key
                // and type functions read the same list as the rows.
                int count = lst3.size();
                ListIndexFunction keyFunction = new ListIndexFunction(5, lst3);
                ListIndexFunction typeFunction = new ListIndexFunction(6, lst3, false);
                ItemContent2 itemContent = new ItemContent2(lst3, itemState, 0);
                listScope.l(count, keyFunction, typeFunction, new ComposableLambda10(802480018, true, itemContent));
                ComposeBlockLambda footer = new ComposeBlockLambda(governanceState, overview, viewModel, 7);
                zq4.k(listScope, null, new ComposableLambda10(-1271348643, true, footer), 3);
                ComposeContentLambda6 content2 = new ComposeContentLambda6(governanceState, 0);
                zq4.k(listScope, null, new ComposableLambda10(1419614780, true, content2), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                Lifecycle callbacks = (Lifecycle) capture1;
                CommunityViewModel vm = (CommunityViewModel) capture2;
                MutableState firstState = (MutableState) capture5;
                MutableState secondState = (MutableState) capture3;
                MutableState thirdState = (MutableState) capture4;
                l52 scope = (l52) obj;
                // The observer is added to the lifecycle before returning. The DisposeTask
                // receives the same lifecycle, observer and view model, so disposal can reach the
                // exact observer instance that was added.
                LifecycleBinding observer = new LifecycleBinding(vm, firstState, secondState, thirdState, 1);
                callbacks.a(observer);
                return new DisposeTask(callbacks, observer, vm, 4);
            }
            case 6: {
                PermissionStatus permissionStatus = (PermissionStatus) capture1;
                MutableIntState attemptCount = (MutableIntState) capture2;
                String[] permissions = (String[]) capture3;
                Context ctx = (Context) capture4;
                MutableState messageState = (MutableState) capture5;
                Map map = (Map) obj;
                // The attempt counter goes up on every result, whether or not everything was
                // granted.
                attemptCount.setIntValue(attemptCount.getIntValue() + 1);
                String message = null;
                // The grant state is re-checked with findUngranted instead of relying on the
                // result map. If nothing is ungranted, message stays null, which clears any
                // earlier message. SMS and CALLS get their own wording.
                if (!NotificationAccessPermissions.findUngranted(permissions, ctx, permissionStatus).isEmpty()) {
                    if (permissionStatus == PermissionStatus.SMS || permissionStatus == PermissionStatus.CALLS) {
                        message = "系统未授予全部权限。手机或安装渠道可能限制这项授权，可到应用权限中查看。";
                    } else {
                        message = "系统未授予全部权限。你可以稍后再选，也可以到应用权限中查看。";
                    }
                }
                messageState.setValue(message);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) capture1;
                MutableState toggleState = (MutableState) capture5;
                QueryHolder query = (QueryHolder) capture2;
                df4 range = (df4) capture3;
                HeartRateRecord2 rec = (HeartRateRecord2) capture4;
                int disabled = ((Integer) obj).intValue();
                // The Boolean is flipped before the coroutine launches; a null value here would
                // fail on unboxing. The integer argument becomes the first constructor argument of
                // the continuation.
                toggleState.setValue(!((Boolean) toggleState.getValue()).booleanValue());
                CoroutineLauncher.launch(scope, null, null, new CapturePipelineContinuation(disabled, 2, null, query, range, rec), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                M03State draft = (M03State) capture1;
                MutableState firstFieldState = (MutableState) capture5;
                MutableState secondFieldState = (MutableState) capture2;
                MutableState digitsState = (MutableState) capture3;
                ProfileViewModel profileViewModel = (ProfileViewModel) capture4;
                String it = (String) obj;
                // The draft is reset before the new input is applied, so the digit state is
                // written after any reset.
                DraftFormUi.resetDraftIfUnknown(draft, firstFieldState, secondFieldState, digitsState);
                StringBuilder sb = new StringBuilder();
                // Only digit characters are kept. For example, "1a2-3" becomes "123" before
                // Strings.h0 is applied with 2.
                for (char ch : it.toCharArray()) {
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                digitsState.setValue(Strings.h0(2, sb.toString()));
                DraftFormUi.saveDateDraft(profileViewModel, firstFieldState, secondFieldState, digitsState);
                return Unit.INSTANCE;
            }
            case 9: {
                CaptureViewModel captureViewModel = (CaptureViewModel) capture1;
                nx2 fn = (nx2) capture2;
                nx2 fn2 = (nx2) capture3;
                SectionLoader stack = (SectionLoader) capture4;
                PlanConnectionPool navigator = (PlanConnectionPool) capture5;
                TabRoute route = (TabRoute) obj;
                int launchFlags = MainActivity.launchFlags;
                // Dispatches on the route's ordinal. Ordinals 3 and 4 switch the assistant tab, 5
                // refreshes the capture view model, 7 to 9 open addresses, favorites and cart, 10
                // sends an EventLabeler, and 11 selects section "GENERAL". Any other ordinal,
                // including 0 to 2 and 6, opens ORDERS.
                switch (route.ordinal()) {
                    case 3:
                        fn.g(AssistantTab.CHAT);
                        return Unit.INSTANCE;
                    case 4:
                        fn.g(AssistantTab.DETECTION);
                        return Unit.INSTANCE;
                    case 5:
                        captureViewModel.refreshIfChanged();
                        return Unit.INSTANCE;
                    case 7:
                        navigator.navigateOrPopTo(new ShopProductContent(NavigationTab.ADDRESSES));
                        return Unit.INSTANCE;
                    case 8:
                        navigator.navigateOrPopTo(new ShopProductContent(NavigationTab.FAVORITES));
                        return Unit.INSTANCE;
                    case 9:
                        navigator.navigateOrPopTo(new ShopProductContent(NavigationTab.CART));
                        return Unit.INSTANCE;
                    case 10:
                        fn2.g(new EventLabeler(6));
                        return Unit.INSTANCE;
                    case 11:
                        stack.selectSection.g("GENERAL");
                        return Unit.INSTANCE;
                    default:
                        navigator.navigateOrPopTo(new ShopProductContent(NavigationTab.ORDERS));
                        return Unit.INSTANCE;
                }
            }
            case 10: {
                PageUiState ui = (PageUiState) capture1;
                List items = (List) capture2;
                StoreViewModel storeViewModel = (StoreViewModel) capture3;
                ArrayList ctxList = (ArrayList) capture4;
                nx2 onItemAction = (nx2) capture5;
                zq4 listScope = (zq4) obj;
                String titleText = ui.title;
                // Title and subtitle rows are added only when their text is non-null; an absent
                // title also skips the title section that uses the store view model.
                if (titleText != null) {
                    TitleSection titleSection = new TitleSection(titleText, ui, storeViewModel, 1);
                    zq4.k(listScope, null, new ComposableLambda10(-998518659, true, titleSection), 3);
                }
                String subtitleText = ui.subtitle;
                if (subtitleText != null) {
                    SubtitleSection section = new SubtitleSection(subtitleText, 0);
                    zq4.k(listScope, null, new ComposableLambda10(-1910703372, true, section), 3);
                }
                // areEqual tolerates a null pageType. The empty-state row is added only for
                // "FAVORITE" pages with no items; other empty pages show nothing after the
                // headers.
                if (Intrinsics.areEqual(ui.pageType, "FAVORITE") && items.isEmpty()) {
                    ComposeLambdaHost emptyContent = new ComposeLambdaHost(4, ui, storeViewModel);
                    zq4.k(listScope, null, new ComposableLambda10(-1487383240, true, emptyContent), 3);
                }
                // Item keys come from ctxList through ListAccessor, while the item count, types
                // and content all come from items.
                ListAccessor accessor = new ListAccessor(ctxList);
                int count = items.size();
                ItemsSpec keySpec = new ItemsSpec(21, accessor, items);
                ListIndexFunction typeFunction = new ListIndexFunction(19, items, false);
                CommentItemContent itemContent = new CommentItemContent(items, ui, onItemAction, storeViewModel, 4);
                listScope.l(count, keySpec, typeFunction, new ComposableLambda10(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 11: {
                SearchState searchState = (SearchState) capture1;
                lx2 sup = (lx2) capture2;
                TaskOwner taskOwner = (TaskOwner) capture3;
                nx2 onResult = (nx2) capture4;
                lx2 sup2 = (lx2) capture5;
                zq4 listScope = (zq4) obj;
                boolean hasQuery = searchState.hasQuery;
                SearchItem item = searchState.item;
                // The condition here needs item to be null, while the sections below need it to be
                // non-null, so this row never appears together with them.
                if (hasQuery && item == null) {
                    zq4.k(listScope, null, CommunityPublishScreens.composableLambda14, 3);
                }
                String query = searchState.query;
                if (query != null) {
                    ActionCallbackFunction querySection = new ActionCallbackFunction(query, searchState, sup, 0);
                    zq4.k(listScope, null, new ComposableLambda10(-1519109351, true, querySection), 3);
                }
                if (item != null) {
                    SearchResultsContent section = new SearchResultsContent(taskOwner, item, searchState, onResult, 0);
                    zq4.k(listScope, null, new ComposableLambda10(1945714484, true, section), 3);
                    if (searchState.notice != null) {
                        ComposeSlotLambda noticeSection = new ComposeSlotLambda(searchState, sup, 4);
                        zq4.k(listScope, null, new ComposableLambda10(-580549895, true, noticeSection), 3);
                    }
                    // The shortcut row needs more results, no dismissal and no active query, all
                    // on top of a non-null item.
                    if (item.hasMore() && !searchState.dismissed && !searchState.hasQuery) {
                        ScreenContentLambda9 shortcut = new ScreenContentLambda9(sup2, 3);
                        zq4.k(listScope, null, new ComposableLambda10(-349203934, true, shortcut), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Context ctx = (Context) capture1;
                MutableState errorState = (MutableState) capture5;
                LifecycleOwner owner = (LifecycleOwner) capture2;
                MutableState resultState = (MutableState) capture3;
                zb7 previewView = (zb7) capture4;
                l52 scope = (l52) obj;
                // These two flags are shared by the analysis callback, the start callback and the
                // returned ActionThunk, so every one of them sees the same closed and analyzing
                // state.
                AtomicBoolean closed = new AtomicBoolean(false);
                AtomicBoolean analyzing = new AtomicBoolean(false);
                // Frames are analyzed on a dedicated single thread, while the start callback runs
                // on the main executor from the context.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Executor executor = ContextCompat.getMainExecutor(ctx);
                nb7 selector = new x84(2).b();
                x84 builder = new x84(0);
                Size size = new Size(1280, 720);
                i46 config = builder.b;
                // The 1280 by 720 size and the 0 value are put into the builder's config, which is
                // then wrapped by vd6.i into the e94 options that configure the use case.
                config.o(u94.t0, size);
                config.o(e94.b, 0);
                vd6 bundle = vd6.i(config);
                e94 options = new e94(bundle);
                u94.G(options);
                a94 useCase = new a94(options);
                dp7 ref = new dp7();
                cp7 frameFlag = new cp7();
                useCase.I(newSingleThreadExecutor, new CameraCallback(closed, analyzing, frameFlag, executor, owner, resultState));
                try {
                    wc7 binder = wc7.b;
                    ft0 bindFuture = jbc.c(ctx);
                    // The listener is registered on the future with the main executor and receives
                    // everything it needs to bind the use case, including ref, which the returned
                    // thunk shares.
                    bindFuture.a(new CameraStartCallback(closed, ref, bindFuture, selector, previewView, owner, useCase, errorState), executor);
                } catch (Exception error) {
                    ((lx2) errorState.getValue()).a();
                }
                // The thunk gets the closed flag, use case, ref, selector and analysis executor,
                // which are the pieces created in this case.
                return new ActionThunk(closed, useCase, ref, selector, newSingleThreadExecutor, 1);
            }
            case 13: {
                t26 tracker = (t26) capture1;
                dp7 lastPoint = (dp7) capture2;
                ap7 target = (ap7) capture3;
                m98 controller = (m98) capture4;
                zo7 moved = (zo7) capture5;
                float velocity = ((Float) obj).floatValue();
                // When no point is available, nothing is updated and the case returns false.
                p26 point = t26.g(tracker.g);
                if (point != null) {
                    wi1 axisTrackers = tracker.e;
                    long time = point.b;
                    // position packs two floats: the high 32 bits are x and the low 32 bits are y.
                    // For example, 0x3F80000040000000 gives x 1.0 and y 2.0, each fed with time to
                    // its own axis tracker.
                    long position = point.a;
                    ((mt9) axisTrackers.b).a(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((mt9) axisTrackers.c).a(Float.intBitsToFloat((int) (position & 4294967295L)), time);
                    // The new point is merged into the previous one through p26.a, and the result
                    // replaces the stored point before target is derived from its position.
                    p26 merged = ((p26) lastPoint.a).a(point);
                    lastPoint.a = merged;
                    target.a = controller.j(controller.f(merged.a));
                    moved.a = !gub.d(target.a - velocity);
                }
                // Returns true exactly when a point was processed.
                return point != null;
            }
            case 14: {
                k67 tracking = (k67) capture1;
                AtlasConfig atlasData = (AtlasConfig) capture2;
                LinkedHashMap regions = (LinkedHashMap) capture3;
                MutableState selectedRegion = (MutableState) capture5;
                MutableState closedState = (MutableState) capture4;
                y96 point = (y96) obj;
                // The size packs integers rather than float bits: width in the high 32 bits and
                // height in the low 32 bits.
                long size2 = ((g59) tracking).y;
                float sizeX = (int) (size2 >> 32);
                HandAtlasImage dimensions = atlasData.image;
                float sizeX2 = sizeX / dimensions.width;
                float sizeY = (int) (size2 & 4294967295L);
                // Taking the smaller ratio makes the whole image fit in the box. Example: box 1000
                // by 600 and image 200 by 100 give min(5, 6) = 5, so the scaled image is 1000 by
                // 500.
                float scale = Math.min(sizeX2, sizeY / dimensions.height);
                float scaledWidth = dimensions.width * scale;
                float scaledHeight = dimensions.height * scale;
                long resp = ((g59) tracking).y;
                float offsetX = ((int) (resp >> 32) - scaledWidth) / 2.0f;
                // The image is centered, so leftover space is split in half. In the example,
                // offsetX is 0 and offsetY is (600 - 500) / 2 = 50.
                float offsetY = ((int) (resp & 4294967295L) - scaledHeight) / 2.0f;
                // The tap, stored as float bits, is turned into a fraction of the image. A tap at
                // (500, 300) in the example maps to (0.5, 0.5).
                PointRef pt = new PointRef((Float.intBitsToFloat((int) (point.a >> 32)) - offsetX) / scaledWidth, (Float.intBitsToFloat((int) (point.a & 4294967295L)) - offsetY) / scaledHeight);
                Iterator iterator = regions.entrySet().iterator();
                Map.Entry match = null;
                // Regions are tested in the map's insertion order, and the first one that contains
                // the point wins.
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    HandAtlasParser parser = HandAtlasParser.INSTANCE;
                    List points = ((HandAtlasBoundary) entry.getValue()).points;
                    boolean contains;
                    // A region with fewer than three vertices has no area and never matches.
                    if (points.size() < 3) {
                        contains = false;
                    } else {
                        // Ray casting: every edge crossed to the right of the point flips the result.
                        PointRef last = (PointRef) CollectionsKt.last(points);
                        boolean inside = false;
                        for (Object vertex : points) {
                            PointRef current = (PointRef) vertex;
                            boolean curAbove = current.y > pt.y;
                            boolean lastAbove = last.y > pt.y;
                            // An edge counts only if it straddles the horizontal line through the
                            // point. This also guarantees last.y differs from current.y, so the
                            // division below is never by zero.
                            if (curAbove != lastAbove) {
                                float intersectX = ((pt.y - current.y) * (last.x - current.x) / (last.y - current.y)) + current.x;
                                if (pt.x < intersectX) {
                                    inside = !inside;
                                }
                            }
                            last = current;
                        }
                        contains = inside;
                    }
                    if (contains) {
                        match = entry;
                        break;
                    }
                }
                // A tap outside every region stores null, which clears any earlier selection.
                selectedRegion.setValue(match != null ? (String) match.getKey() : null);
                // Every tap sets this state to false, whether or not a region matched.
                closedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean hasCameraPermission = ((Boolean) obj).booleanValue();
                MutableState permissionState = (MutableState) capture5;
                MutableState firstFile = (MutableState) capture1;
                MutableState secondFile = (MutableState) capture2;
                MutableState thirdFile = (MutableState) capture3;
                MutableState errorState = (MutableState) capture4;
                // The permission result is stored first, then pending files and any error are
                // cleared whatever the result was.
                permissionState.setValue(Boolean.valueOf(hasCameraPermission));
                ReportScreens.clearPendingFiles(firstFile, secondFile, thirdFile);
                errorState.setValue(null);
                return Unit.INSTANCE;
            }
            case 16: {
                Context ctx2 = (Context) capture1;
                ProfileMonitor monitor = (ProfileMonitor) capture2;
                MutableState keyState = (MutableState) capture5;
                MutableState messageState = (MutableState) capture3;
                MutableState statusState = (MutableState) capture4;
                Map results = (Map) obj;
                // A result of 0 means the permission is granted. The check is made directly rather
                // than read from the result map.
                boolean hasPerm = ContextCompat.checkSelfPermission(ctx2, "android.permission.RECORD_AUDIO") == 0;
                MonitorSubject subject = ((MonitorResult) monitor.monitorResultFlow.a.getValue()).subject;
                String str2 = (String) keyState.getValue();
                // Without microphone permission, a message is shown and the status is cleared. A
                // missing subject or key instead returns with no state change at all.
                if (!hasPerm) {
                    messageState.setValue("没有麦克风权限，不能开始。可以再点一次，或到系统设置里打开。");
                    statusState.setValue(null);
                    return Unit.INSTANCE;
                }
                if (subject == null) {
                    return Unit.INSTANCE;
                }
                if (str2 == null) {
                    return Unit.INSTANCE;
                }
                messageState.setValue(null);
                int serviceFlags = SleepCaptureService.serviceFlags;
                CaptureSession session = monitor.captureSession;
                CaptureMarker marker;
                if (session != null) {
                    CaptureMarker last = session.lastMarker;
                    // Reuse the previous marker only when it belongs to the same key.
                    if (!Intrinsics.areEqual(session.markerKey, str2)) {
                        last = null;
                    }
                    if (last != null) {
                        lx2 labelSource = session.settings.labelSupplier;
                        // The label supplier is invoked twice, and its two results fill the last
                        // two fields of the new marker. The id, timestamp and label are copied
                        // from the previous marker.
                        String first = (String) labelSource.a();
                        String second = (String) labelSource.a();
                        marker = new CaptureMarker(last.id, last.timestamp, last.label, first, second);
                    } else {
                        marker = null;
                    }
                } else {
                    marker = null;
                }
                SleepCaptureConfig cfg = new SleepCaptureConfig(subject, str2, marker);
                Context ctx3 = (Context) ctx2;
                ex2 sett = LogBridge.defaultLogChannelKey;
                // This must run on the main looper. Otherwise Preconditions2.fail is called and
                // the case returns null instead of Unit.
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Preconditions2.fail("Check failed.");
                    return null;
                }
                // The config is placed in the static field before the foreground service is
                // started.
                LogBridge.config = cfg;
                Intent intent = new Intent(ctx3, SleepCaptureService.class);
                ContextCompat.startForegroundService(ctx3, intent);
                return Unit.INSTANCE;
            }
            case 17: {
                oo1 oracleLayout = (oo1) capture1;
                ba6 offsetMapping = (ba6) capture2;
                md9 payload = (md9) capture3;
                jv4 textLayoutSource = (jv4) capture4;
                yu8 solidBrush = (yu8) capture5;
                sn4 drawWithContent = (sn4) obj;
                // The content is drawn first, so the line is painted on top of it.
                drawWithContent.b();
                float scale2 = oracleLayout.c.h();
                // A zero value skips drawing entirely; a nonzero value is passed as the last
                // argument of the line call.
                if (scale2 != 0.0f) {
                    long sel = payload.b;
                    int unusedRange = le9.c;
                    // The high 32 bits of payload.b are mapped through offsetMapping.f to get the
                    // offset. With no layout, a zero rectangle is used, so the line sits at the
                    // left edge.
                    int offset = offsetMapping.f((int) (sel >> 32));
                    be9 layout = textLayoutSource.d();
                    oo7 bounds = (layout != null ? layout.a.c(offset) : new oo7(0.0f, 0.0f, 0.0f, 0.0f));
                    float strokePx = drawWithContent.o0(2.0f);
                    float strokePx2 = (float) Math.floor(strokePx);
                    // The 2-unit stroke is converted with o0 and floored, but it is never allowed
                    // below 1 pixel.
                    if (strokePx2 < 1.0f) {
                        strokePx2 = 1.0f;
                    }
                    float x = bounds.a;
                    float candidate = x + (strokePx2 / 2.0f);
                    float density = (Float.intBitsToFloat((int) (drawWithContent.a.h() >> 32)) - (strokePx2 / 2.0f));
                    // x is shifted by half the stroke and then clamped so the whole stroke stays
                    // within half a stroke of either edge. Example: stroke 3, width 100, x 99
                    // gives candidate 100.5, which is capped to 98.5.
                    if (candidate <= density) {
                        density = candidate;
                    }
                    float xClamped = density;
                    if (xClamped < strokePx2 / 2.0f) {
                        xClamped = strokePx2 / 2.0f;
                    }
                    float floorPx = strokePx2;
                    // Snap the line to the pixel grid so odd widths land on pixel centers.
                    if (((int) floorPx) % 2 == 1) {
                        xClamped = (float) Math.floor(xClamped);
                        xClamped += 0.5f;
                    } else {
                        xClamped = (float) Math.rint(xClamped);
                    }
                    // Each point packs x in the high 32 bits and y in the low 32 bits, giving a
                    // vertical segment at xClamped from bounds.b to bounds.d.
                    long start = (Float.floatToRawIntBits(bounds.b) & 4294967295L) | ((((long) Float.floatToRawIntBits(xClamped)) << 32));
                    long end = (Float.floatToRawIntBits(bounds.d) & 4294967295L) | ((((long) Float.floatToRawIntBits(xClamped)) << 32));
                    drawWithContent.d(solidBrush, start, end, floorPx, scale2);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                DeviceNavigationViewModel navigationViewModel = (DeviceNavigationViewModel) capture1;
                QuotaViewModel quotaViewModel = (QuotaViewModel) capture2;
                HealthArchiveViewModel healthPrefsViewModel = (HealthArchiveViewModel) capture3;
                ArchiveViewModel healthViewModel = (ArchiveViewModel) capture4;
                PreferenceStore arg = (PreferenceStore) capture5;
                l52 scope = (l52) obj;
                // The scope argument is ignored; the five captured objects go straight into a new
                // factory.
                return new ViewModelFactory(navigationViewModel, quotaViewModel, healthPrefsViewModel, healthViewModel, arg);
            }
        }
        // Reached for any switchId outside 0 to 18. The integer argument is wrapped, together with
        // the sync controller and the value provider, into the task passed to
        // handleBluetoothCommand.
        WatchSyncController syncController = (WatchSyncController) capture1;
        ValueProvider3 stateHolder2 = (ValueProvider3) capture2;
        PermissionRequester requester = (PermissionRequester) capture3;
        MutableState callback = (MutableState) capture5;
        LauncherBridge launcher = (LauncherBridge) capture4;
        int mode = ((Integer) obj).intValue();
        DeviceDetailScreen.handleBluetoothCommand(syncController, requester, callback, launcher, new ActionTask2(syncController, mode, stateHolder2, 5));
        return Unit.INSTANCE;
    }
}
