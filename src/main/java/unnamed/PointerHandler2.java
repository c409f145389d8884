/*
 * Serves as a pointer-input handler whose caseId picks one of five gesture setups. Each case casts
 * firstArg and secondArg to the types that case needs and starts a detector or block with the
 * pointer scope and continuation. It returns COROUTINE_SUSPENDED when that call suspends and Unit
 * otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerHandler2 implements PointerInputEventHandler {
    /**
     * Chooses the switch branch in invoke. Values 0 to 3 have their own case, and any other value
     * falls to default.
     */
    public final int caseId;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * Always uses case 1, storing the bitmap as firstArg and the state as secondArg.
     */
    public PointerHandler2(Bitmap bitmap, AbstractSupport abstractSupport, MutableState state) {
        this.caseId = 1;
        this.firstArg = bitmap;
        this.secondArg = state;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(TrackingListener trackingListener, Continuation2 continuation2) {
        int i = this.caseId;
        Object obj = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object obj2 = this.secondArg;
        final Object obj3 = this.firstArg;
        switch (i) {
            case 0:
                // Case 0 expects a w99 and a ChartState and runs them in a SuspendTaskContinuation
                // through runBlockingInScope.
                Object objRunBlockingInScope = ScopeHelpers.runBlockingInScope(new SuspendTaskContinuation(trackingListener, (w99) obj3, (ChartState) obj2, null), continuation2);
                return objRunBlockingInScope == coroutineSingletons ? objRunBlockingInScope : obj;
            case 1:
                // Case 1 runs gesture detection with an ActionDispatcher17 bound to the bitmap and
                // a MutableState.
                Object objDetect = GestureDetectors.detectGestures(trackingListener, null, new ActionDispatcher17(trackingListener, (Bitmap) obj3, null, (MutableState) obj2), continuation2, 7);
                return objDetect == coroutineSingletons ? objDetect : obj;
            case 2:
                // Case 2 also uses ActionDispatcher17, this time with an ArrayList, a
                // MutableIntState and the extra value 25.
                Object objE = GestureDetectors.detectGestures(trackingListener, null, new ActionDispatcher17(trackingListener, (ArrayList) obj3, (MutableIntState) obj2, 25), continuation2, 7);
                return objE == coroutineSingletons ? objE : obj;
            case 3:
                // Case 3 runs a ResumableTask over a HintState and an ActionCallback through
                // executeBlock.
                Object objExecuteBlock = HealthRecordUiKt2.executeBlock(trackingListener, new ResumableTask((HintState) obj3, (ActionCallback) obj2, null, 3), continuation2);
                return objExecuteBlock == coroutineSingletons ? objExecuteBlock : obj;
            default:
                // Default expects a List and a MutableState and detects gestures with a
                // StateActionHandler.
                Object objE2 = GestureDetectors.detectGestures(trackingListener, null, new StateActionHandler(trackingListener, (List) obj3, (MutableState) obj2, 13), continuation2, 7);
                return objE2 == coroutineSingletons ? objE2 : obj;
        }
    }

    /**
     * The general constructor. The caller must pass argument types that match the chosen case, or
     * the casts in invoke throw ClassCastException.
     */
    public PointerHandler2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
