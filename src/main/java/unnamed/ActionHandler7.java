/*
 * Implements the single-argument g callback of nx2 as one class that serves many unrelated call
 * sites, with the constructor's kind choosing a branch inside g. Each branch casts payload and the
 * incoming argument to the types it expects, so a mismatch between kind and those objects ends in
 * a ClassCastException. The enabled flag is read by each branch, but its role changes per branch:
 * a toggle value, a trimming switch, a pop or forward direction, an error flag, or whether to dim
 * the window. Results range from Unit to disposers, animation specs and state copies.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.ranges.IntProgressionIterator;

/**
 * 按 kind 分发的一元回调，payload 与 enabled 的含义随 kind 变化。
 */
public final class ActionHandler7 implements nx2 {
    /**
     * Values 0 through 11 select their matching case in g; every other value falls into the
     * default branch that adjusts window brightness.
     */
    public final int kind;
    public final Object payload;
    public final boolean enabled; // 含义随 kind 变化

    /**
     * Always fixes kind at 6, so g treats the evidence ref as payload and expects a
     * MallAssistantUiState argument.
     */
    public ActionHandler7(CommunityHealthViewModel communityHealthViewModel, MallAssistantEvidenceRef mallAssistantEvidenceRef, boolean z) {
        this.kind = 6;
        this.payload = mallAssistantEvidenceRef;
        this.enabled = z;
    }

    /**
     * The two general constructors store the same three fields and differ only in parameter order.
     */
    public ActionHandler7(Object payload, boolean enabled, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    public ActionHandler7(boolean enabled, Object payload, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final Object g(Object second) {
        // The branch is chosen again on every call, but all three fields are final, so one
        // instance always takes the same branch.
        switch (kind) {

            // Pushes the same enabled value to both the callback and the controller, then hands
            // back an EffectDisposer tagged 0 that holds the owner and the args.
            case 0: {
                CollectorArgs args = (CollectorArgs) payload;
                LifecycleOwnerRef owner = (LifecycleOwnerRef) second;
                ((BackCallback) args.callback).setEnabled(enabled);
                ((BackController) args.controller).setBackEnabled(enabled);
                return new EffectDisposer(owner, args, 0);
            }

            case 1: {
                CameraPipeline pipeline = (CameraPipeline) payload;
                FrameMetadata metadata = (FrameMetadata) second;
                // The request couples this frame's metadata with the pipeline; the flow reads from
                // the pipeline's frameSource, and enabled is passed straight to collectOnce.
                FrameRequest frameRequest = new FrameRequest(metadata, pipeline);
                metadata.captureResult.getFrameNumber();
                return FrameFlows.collectOnce(
                        new FrameFlow(pipeline.frameSource, frameRequest),
                        enabled
                );
            }

            case 2: {
                nx2 callback = (nx2) payload;
                String value = (String) second;
                // With enabled false, the string reaches the callback untouched; only when it is
                // true are line breaks removed and the length capped.
                if (enabled) {
                    // 移除所有换行符
                    value = a29.x(value, "\r", "");
                    value = a29.x(value, "\n", "");
                    // 最多保留 40 个码点
                    int i = 40;
                    // Counts code points rather than chars and cuts at offsetByCodePoints, so a
                    // surrogate pair such as an emoji is never split; for example, 45 code points
                    // keep the first 40, while 40 or fewer pass through unchanged.
                    if (value.codePointCount(0, value.length()) > i) {
                        int a = i;
                        value = value.substring(0, value.offsetByCodePoints(0, a));
                    }
                }
                callback.g(value);
                return Unit.INSTANCE;
            }

            // Publishes a FAILED DailyUiState built from the mapped exception and enabled through
            // a single l call, replacing whatever state was there instead of copying it.
            case 3: {
                ViewModelBase viewModel = (DailyViewModel) payload;
                Exception ex = (Exception) second;
                mx8 d = viewModel.uiState;
                DailyUiState c = new DailyUiState(LoadStatus.FAILED, null, null, null, ErrorMapper.fromException(ex), enabled, 4094);
                d.l(null, c);
                return Unit.INSTANCE;
            }

            case 4: {
                HealthTabViewModel viewModel = (HealthTabViewModel) payload;
                HealthPlanException ex = (HealthPlanException) second;
                // Only a STATE_INVALID error with enabled set is handled: the state gets the
                // paused message, loading restarts, and true is returned; every other error
                // returns false and leaves the state alone.
                if (ex.errorCode == ErrorType.STATE_INVALID && enabled) {
                    mx8 mutableStateFlow = viewModel.stateFlow;
                    Object value;
                    // Rereads the current value on each pass and repeats until g accepts the copy
                    // built from that same value, so a concurrent update is not overwritten with
                    // stale fields.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.g(value, HealthTabUiState.copy(
                            (HealthTabUiState) value,
                            null, null, false, null,
                            "今天刚暂停，明天就可以接着做。",
                            false, false, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, 1073741807
                    )));
                    viewModel.restartLoading();
                    return true;
                }
                return false;
            }

            // 按过渡类型返回对应的动画规格
            case 5: {
                // Here enabled is the pop flag; the transition type is read from the state held in
                // cleanupTask at the moment g runs.
                PlanConnectionPool navConfig = (PlanConnectionPool) payload;
                boolean isPop = enabled;
                NavTransitionType transitionType = (NavTransitionType) ((ParcelableMutableState) navConfig.cleanupTask).getValue();
                switch (transitionType.ordinal()) {
                    case 0:
                        return Specs.createSpringSpec(isPop);
                    case 1:
                        return Specs.createRightSlideSpec(isPop);
                    case 2:
                        return Specs.createLeftSlideSpec(isPop);
                    // Ordinal 3 is the only type with separate push and pop handling: push uses
                    // the plain scale spec, while pop combines two enter effects with one exit
                    // into a gl1.
                    case 3: {
                        if (!isPop) {
                            return Specs.createScaleSpec();
                        }
                        jo1 easing = CornerRadii.primaryColor;
                        pe2 enter = ke2.e(new ul9(220, 60, easing), 2)
                                .a(ke2.g(new ul9(220, 60, easing), 0.985f, 4));
                        dj2 exit = ke2.f(ngc.r(110, 2, CornerRadii.accentColor), 2);
                        return new gl1(enter, exit, 0.0f, null);
                    }
                    // An ordinal outside the handled ones goes to Unreachable.fail; the null
                    // return is reached only if that call returns.
                    default:
                        Unreachable.fail();
                        return null;
                }
            }

            case 6: {
                MallAssistantEvidenceRef ref = (MallAssistantEvidenceRef) payload;
                MallAssistantUiState state = (MallAssistantUiState) second;
                // The key joins record id and revision with a colon, so record r7 at revision 2
                // gives r7:2, and different revisions of one record expand independently.
                String key = ref.getRecordId() + ":" + ref.getRevision();
                Set expandedIds = state.expandedIds;
                // Returns a new state instead of publishing it; enabled adds the key to
                // expandedIds, and false removes it.
                return MallAssistantUiState.copy(
                        state,
                        null, null, null, null, null,
                        enabled ? SetUtils.add(expandedIds, key) : SetUtils.remove(expandedIds, key),
                        false, false, false, false, null, null, false, null, null,
                        131007
                );
            }

            // 按最近一次导航操作返回对应的动画规格
            case 7: {
                NavigationStack navigationStack = (NavigationStack) payload;
                boolean isForward = enabled;
                ScopeEvent scopeEvent = (ScopeEvent) second;
                // Uses the same mapping as case 5, but it is driven by the stack's last operation
                // and has no scale variant; the cast of second to ScopeEvent still runs even
                // though the value is not read.
                NavDirection navDirection = (NavDirection) navigationStack.lastOp.getValue();
                switch (navDirection.ordinal()) {
                    case 0:
                        return Specs.createSpringSpec(isForward);
                    case 1:
                        return Specs.createRightSlideSpec(isForward);
                    case 2:
                        return Specs.createLeftSlideSpec(isForward);
                    default:
                        Unreachable.fail();
                        return null;
                }
            }

            case 8: {
                ThrottledFlow flow = (ThrottledFlow) payload;
                g28 graphicsLayer = (g28) second;
                // With enabled set, the negated current capacity goes to t, so a current value of
                // 12 becomes -12f; with it clear, the layer is left as is.
                if (enabled) {
                    CapacityTracker capacityTracker = flow.capacity;
                    graphicsLayer.t(-(float) capacityTracker.current());
                }
                return Unit.INSTANCE;
            }

            case 9: {
                ViewModelBase viewModel = (CheckoutViewModel2) payload;
                Exception ex = (Exception) second;
                mx8 d = viewModel.uiState;
                // Mirrors case 3 for checkout: a fresh FAILED CheckoutUiState carrying the mapped
                // error and enabled replaces the state.
                CheckoutUiState c = new CheckoutUiState(CheckoutStatus.FAILED, null, null, null, ErrorMapper.fromException(ex), enabled, 15358);
                d.l(null, c);
                return Unit.INSTANCE;
            }

            case 10: {
                ActionToggle toggle = (ActionToggle) payload;
                LifecycleOwnerRef owner = (LifecycleOwnerRef) second;
                boolean active = enabled;
                // Sets the toggle first, then returns an EffectDisposer tagged 1 that keeps both
                // the owner and the toggle.
                toggle.setActive(active);
                return new EffectDisposer(owner, toggle, 1);
            }

            // 绘制数值折线，并在最后一个点画圆点
            case 11: {
                ArrayList values = (ArrayList) payload;
                e82 dsi = (e82) second;
                // Fewer than two values draws nothing, and the branch still returns Unit.
                if (values.size() >= 2) {
                    float min = CollectionUtils.min(values);
                    float max = CollectionUtils.max(values);
                    float max2 = max - min;
                    // Values 3, 5 and 4 give min 3, max 5 and length 2; values 2 and 2 give a zero
                    // span, so length falls back to 1.
                    Float max3 = max2 > 0.0f ? Float.valueOf(max2) : null;
                    // 值域长度；所有值相同时取 1
                    float length = max3 != null ? max3.floatValue() : 1f;

                    ij builder = PathFactory.create();

                    // packBarSize 返回打包的坐标：高 32 位为 x，低 32 位为 y
                    Iterator iIterator = MembershipOrderUiKt.indices(values).iterator();
                    // Index 0 starts the path with i, and each later index extends it with h;
                    // packBarSize is evaluated twice per point, once for each half of the packed
                    // long.
                    while (true) {
                        IntProgressionIterator intIterator = (IntProgressionIterator) iIterator;
                        if (!intIterator.hasNext()) break;
                        int next = intIterator.nextInt();
                        if (next == 0) {
                            builder.i(Float.intBitsToFloat((int) (ReportUiKt.packBarSize(dsi, values, max, min, length, next) >> 32)),
                                    Float.intBitsToFloat((int) (ReportUiKt.packBarSize(dsi, values, max, min, length, next) & 4294967295L)));
                        } else {
                            builder.h(Float.intBitsToFloat((int) (ReportUiKt.packBarSize(dsi, values, max, min, length, next) >> 32)),
                                    Float.intBitsToFloat((int) (ReportUiKt.packBarSize(dsi, values, max, min, length, next) & 4294967295L)));
                        }
                    }

                    // The line uses the default line color copied with 0.7 and a stroke of 1.8
                    // converted by o0.
                    long drawPathColor = ActionTextDefaults.lineColor;
                    drawPathColor = Color2.copy(0.7f, drawPathColor);
                    float strokeWidth = dsi.o0(1.8f);
                    e82.Q0(dsi, builder, drawPathColor, 0f, new ArcStyle(strokeWidth, 0f, 1, 1, null, 18), 52);

                    // The dot sits at the last index; its color is the active color when enabled
                    // and the inactive one otherwise.
                    long valueToPoint = ReportUiKt.packBarSize(dsi, values, max, min, length, values.size() - 1);
                    e82.q0(
                            dsi,
                            enabled ? ActionTextDefaults.activeColor : ActionTextDefaults.inactiveColor,
                            dsi.o0(3.5f),
                            valueToPoint, null, 0, 120
                    );
                }
                return Unit.INSTANCE;
            }

            default: {
                View view = (View) payload;
                boolean isKeepScreenOn = enabled;
                DisposableEffectScope lifecycleEffectScope = (DisposableEffectScope) second;

                // Here enabled decides whether brightness is lowered; payload is the view whose
                // context leads to the window.
                Context context = view.getContext();

                Window window = null;
                Activity activity = null;

                // 沿 ContextWrapper 链向上查找 Activity
                Context currentContext = context;
                // Stops at the first Activity found, or at a context that is not a ContextWrapper;
                // in the second case activity stays null, and so does window.
                while (true) {
                    if (currentContext instanceof Activity) {
                        activity = (Activity) currentContext;
                        break;
                    }
                    if (!(currentContext instanceof ContextWrapper)) {
                        break;
                    }
                    Context baseContext = ((ContextWrapper) currentContext).getBaseContext();
                    currentContext = baseContext;
                }

                if (activity != null) {
                    window = activity.getWindow();
                }

                // The previous brightness is captured before any change; it stays null when there
                // is no window or no attributes.
                Float float_ = null;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    float_ = attributes != null ? Float.valueOf(attributes.screenBrightness) : null;
                }
                if (window != null && isKeepScreenOn) {
                    // 把窗口亮度调低到 0.02
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.screenBrightness = 0.02f;
                    window.setAttributes(lp);
                }
                // BrightnessRestore receives the possibly null window, the flag and the saved
                // value; with no window, nothing was changed here.
                return new BrightnessRestore(window, isKeepScreenOn, float_);
            }
        }
    }
}
