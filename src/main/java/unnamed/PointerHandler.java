/*
 * Pointer input handler that runs one of two gesture routines on the ProgressRingNode state,
 * chosen by mode. It turns a finished routine's result into Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {

    public final int mode;

    public final ProgressRingNode state;
  public PointerHandler(ProgressRingNode state, int mode) {
    this.mode = mode;
    this.state = state;
  }

  @Override
  public final Object invoke(TrackingListener scope, Continuation2 continuation) {
    // Mode 0 runs ParallelExecutor.detectDrag with callbacks bound to state; any other mode calls
    // h79.e with a RingPressBlock.
    switch (this.mode) {
      case 0: {
        DelegatingTask2 pointerCallback = new DelegatingTask2(16, state);
        DragCallback finishedCallback = new DragCallback(10, state);
        Object snapshot = ParallelExecutor.detectDrag(scope, new ActionDispatcher2(23), pointerCallback, new CancelCallback(19), finishedCallback, continuation);
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A routine that suspended returns COROUTINE_SUSPENDED, which must be handed back as is so
        // the caller can resume later. Any other value means the routine finished, so Unit is
        // returned.
        if (snapshot != result) {
          Object unit = Unit.INSTANCE;
          return unit;
        }
        return snapshot;
      }
      default: {
        Object supervisorScope = h79.e(scope, new RingPressBlock(state, null), new CallbackDispatcher3(23, state), continuation, 3);
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (supervisorScope != result) {
          Object unit = Unit.INSTANCE;
          return unit;
        }
        return supervisorScope;
      }
    }
  }
}
