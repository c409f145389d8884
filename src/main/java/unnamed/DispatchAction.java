/*
 * Bundles several one-argument callbacks behind one type: kind picks the behaviour and target
 * holds the object it acts on, both set at construction. The input must be of the type the chosen
 * kind casts it to, or a ClassCastException is thrown. Most kinds return Unit, but kind 2 returns
 * the started task and kind 5 returns a Boolean.
 */
package unnamed;

import kotlin.Unit;
import android.view.KeyEvent;

public final class DispatchAction implements SuspendFunction1 {
    public final int kind;
    public Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Defaults to kind 4 with no target, which case 4 tolerates by skipping the flag write.
     */
    public DispatchAction() {
        this.kind = 4;
    }

    // Runs the callback selected by kind against the captured target.
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                PlaceableOffsetPainter.placeRespectingLayout((PlaceableOffsetPainter) input, (Placeable) this.target, 0, 0);
                return unit;
            case 1:
                // The throwable is only cast, never read; any arrival cancels the target.
                Throwable ignoredCancel = (Throwable) input;
                ((Cancellable) target).cancel();
                return unit;
            case 2:
                ScopeProvider scopeState = (ScopeProvider) input;
                // getClass throws a NullPointerException on a null input before the scope is read.
                scopeState.getClass();
                CameraPipeline pipeline = (CameraPipeline) target;
                FrameMetadata metadata = scopeState.getScope();
                FrameRequest request = new FrameRequest(metadata, pipeline);
                PipelineConfig config = pipeline.config;
                metadata.captureResult.getFrameNumber();
                // Returns the started task rather than Unit, so callers of kind 2 get a different
                // result type.
                return Tasks.start(new FrameProcessor(config, request), true);
            case 3:
                Throwable ignoredFuture = (Throwable) input;
                ((SettableFuture) target).cancel(false);
                return unit;
            case 4:
                boolean active = ((Boolean) input).booleanValue();
                FlagHolder flagState = (FlagHolder) target;
                if (flagState != null) {
                    flagState.flag = active;
                }
                return unit;
            case 5:
                KeyEvent keyEvent = ((KeyEventHolder) input).keyEvent;
                HintState hintState = (HintState) target;
                boolean handled = true;
                if (FeedbackDialogs.cache.resolve(keyEvent) == EditAction.COPY) {
                    hintState.copy();
                } else {
                    handled = false;
                }
                // Returns a Boolean rather than Unit: true only when the key resolves to COPY and
                // the copy ran.
                return handled;
            case 6:
                Throwable cause = (Throwable) input;
                TimerHolder timerState = (TimerHolder) target;
                CancellableContinuation continuation = timerState.pending;
                if (continuation != null) {
                    continuation.resumeWithException(cause);
                }
                // Clearing pending after resuming means a second call finds null and resumes
                // nothing.
                timerState.pending = null;
                return unit;
            // Handles kind 7 and any other value; a detached node leaves the matrix unchanged.
            default:
                float[] matrix = ((VectorHolder) input).values;
                NodeCoordinates coordinates = (NodeCoordinates) target;
                if (coordinates.isAttached()) {
                    LayoutUtils.rootOf(coordinates).transformMatrixFrom(coordinates, matrix);
                }
                return unit;
        }
    }
}
