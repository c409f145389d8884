/*
 * Runs pointer input for a screen controller as a coroutine job chosen by kind: 0 starts a
 * ModelVerifier, 1 starts an AnswerSyncJob with flag true, and any other value starts one with
 * flag false. Each job receives the controller and the tracking listener and is run through
 * runBlockingInScope with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerInputHandler implements PointerInputEventHandler {
	public final int kind;
	public final ScreenController source;

	public SuspendingPointerInputHandler(ScreenController viewModel, int kind) {
		this.kind = kind;
		this.source = viewModel;
	}

	@Override
	public final Object invoke(TrackingListener trackingListener, Continuation continuation) {
		int kind = this.kind;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ScreenController source = this.source;
		Object unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				Object result = CoroutineScopes.runBlockingInScope(new ModelVerifier(source, trackingListener, null, 0), continuation);
				// COROUTINE_SUSPENDED must pass through unchanged so the caller suspends; any
				// other result is replaced by Unit.
				if (result != suspended) {
					result = unit;
				}
				return result == suspended ? result : unit;
			}
			case 1: {
				Object result = CoroutineScopes.runBlockingInScope(new AnswerSyncJob(source, trackingListener, true, null), continuation);
				if (result != suspended) {
					result = unit;
				}
				return result == suspended ? result : unit;
			}
			default: {
				Object result = CoroutineScopes.runBlockingInScope(new AnswerSyncJob(source, trackingListener, false, null), continuation);
				if (result != suspended) {
					result = unit;
				}
				return result == suspended ? result : unit;
			}
		}
	}
}
