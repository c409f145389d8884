/*
 * Pointer-input handler that chooses one of twelve behaviors by kind (0 to 10, plus a default for
 * every other value). payload is cast to the type its branch expects. Each branch starts a
 * suspending pointer call with the given scope and continuation. If that call returns
 * COROUTINE_SUSPENDED, the marker is passed up so the coroutine machinery resumes later; any other
 * result is replaced by Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingEventHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object payload;

    public SuspendingEventHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * A payload of the wrong type for its kind fails with ClassCastException when invoke runs, not
     * when the handler is constructed.
     */
    public final Object invoke(TrackingListener p1, SuspendContinuation p2) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 8 run a block through PointerGestures.executeBlock, differing
                // only in the block type and its selector number.
                Object result = PointerGestures.executeBlock(p1, new PointerBlock((GestureOwner) this.payload, null, 0), p2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                // Kinds 1 and 10 wrap the work in a coroutine and run it through
                // ScopeHelpers.runBlockingInScope.
                Object result1 = ScopeHelpers.runBlockingInScope(new HealthSyncCoroutine(p1, (PagingState) this.payload, null, 4), p2);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : Unit.INSTANCE;
            case 2:
                Object result2 = PointerGestures.executeBlock(p1, new PointerBlock((MutableState) this.payload, null, 2), p2);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            case 3:
                Supplier callback = (Supplier) this.payload;
                // Taps are detected with TapGestureDetector, and each one is routed through
                // ActionDispatcher(callback, 19), which holds the supplier.
                Object result3 = TapGestureDetector.detect(p1, null, new ActionDispatcher(callback, 19), p2, 7);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 4:
                // Kinds 4 and 7 need p1 to be a PointerInputNode, because they call
                // awaitPointerScope on it directly.
                Object result4 = ((PointerInputNode) p1).awaitPointerScope(new PointerEventBlock((SuspendFunction1) this.payload, null, 1), p2);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            case 5:
                // The input callback is read from HintState at the time invoke runs, so a later
                // change to that state applies only to later invocations.
                Object result5 = PointerInputSupport.handleInput(p1, (InputCallback) ((HintState) this.payload).inputCallback.getValue(), null, p2);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 6:
                SessionPointerState sessionState = (SessionPointerState) this.payload;
                Object result6 = PointerInputSupport.handleInput(p1, sessionState.callback, sessionState.listener, p2);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
            case 7:
                PointerBlock pointerBlock = new PointerBlock((PointerSink) this.payload, null, 3);
                Object result7 = ((PointerInputNode) p1).awaitPointerScope(pointerBlock, p2);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : Unit.INSTANCE;
            case 8:
                Object result8 = PointerGestures.executeBlock(p1, new GestureTask((GestureSource) this.payload, null, 4), p2);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : Unit.INSTANCE;
            case 9:
                // Builds a function reference to ContextMenuState.tryShowContextMenu bound to the
                // payload and passes it as the event block.
                Object result9 = PointerGestures.executeBlock(p1, new PointerEventBlock(new DispatchFunctionRef(1, (ContextMenuState) this.payload, ContextMenuState.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 6), null, 0), p2);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : Unit.INSTANCE;
            case 10:
                Object result10 = ScopeHelpers.runBlockingInScope(new BackgroundJob((SelectionHolder) this.payload, p1, null, 29), p2);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : Unit.INSTANCE;
            default:
                // Every kind above 10 or below 0 lands here and needs a ChartState payload.
                ChartState chartState = (ChartState) this.payload;
                Object objB = PointerInputSupport.handleInput(p1, chartState.callback, chartState.listener, p2);
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
        }
    }
}
