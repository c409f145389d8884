/*
 * Bundles one deferred step as an opcode plus a target and an argument, and dispose runs the step
 * the opcode selects. The casts in each case fix which target and argument types a caller must
 * pass for that opcode; a mismatch throws ClassCastException when dispose runs, not at
 * construction. Most cases either hand the argument to a listener or callback registry on the
 * target, or remove it from the target's lifecycle, map or collection.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

public final class CoroutineCall implements Action2 {
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * The opcode is stored as given; any value outside 0 to 27 falls through to the default case
     * when dispose runs.
     */
    public CoroutineCall(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        // Each case returns right after its single action, so exactly one step runs per call, and
        // calling dispose twice repeats that step.
        switch (this.opcode) {
            // Opcodes 0, 2, 3, 7, 10, 19, 20 and 27 all pass the argument to Lifecycle.addListener
            // and differ only in the listener type the cast checks.
            case 0:
                ((Lifecycle) this.target).addListener((ObserverCallback) this.argument);
                return;
            // Opcodes 1 and 18 register the argument with the back-callback handler, with
            // different callback types.
            case 1:
                ((BackCallbackHandler2) this.target).addCallback((CollectorArgs) this.argument);
                return;
            case 2:
                ((Lifecycle) this.target).addListener((LifecycleObserverImpl) this.argument);
                return;
            case 3:
                ((Lifecycle) this.target).addListener((ComponentCallback) this.argument);
                return;
            case 4:
                Activity activity = (Activity) this.target;
                // Releases the holder unless the activity is present and changing configurations,
                // so a configuration change keeps the state while a null activity or any other
                // disposal frees it.
                if (activity == null || !activity.isChangingConfigurations()) {
                    ((ScopedStateHolder) this.argument).holder.release(null);
                    return;
                }
                return;
            // Opcodes 5, 8, 13, 14, 16 and 17 detach the argument from the owner's lifecycle as
            // fetched at dispose time, not when the call was built.
            case 5:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleEventHandler) this.argument);
                return;
            case 6:
                // Nothing happens unless both the Boolean and the cache are non-null; only then is
                // the cache's paused flag set to that Boolean.
                Boolean bool = (Boolean) this.target;
                if (bool != null) {
                    PhotoRecoveryCache photoRecoveryCache = (PhotoRecoveryCache) this.argument;
                    if (photoRecoveryCache != null) {
                        photoRecoveryCache.setPaused(bool);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ((Lifecycle) this.target).addListener((LifecycleObserverAdapter) this.argument);
                return;
            case 8:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((ObserverCallback) this.argument);
                return;
            // Opcodes 9, 15, 23, 24 and 26 remove the argument from a collection or map held by
            // the target.
            case 9:
                ((CollapsibleSection) this.target).entries.remove((ScopeEntry) this.argument);
                return;
            case 10:
                ((Lifecycle) this.target).addListener((StopObserver) this.argument);
                return;
            case 11:
                // Runs only when the first state holds false, then deletes the stored session
                // entry's file through the shared ReportParser.logSink cache; a null entry or a
                // null cache skips the deletion.
                if (!((Boolean) ((MutableState) this.target).getValue()).booleanValue()) {
                    MutableState mutableState = (MutableState) this.argument;
                    SessionEntry sessionEntry = (SessionEntry) mutableState.getValue();
                    if (sessionEntry != null) {
                        ImageCache imageCache = ReportParser.logSink;
                        if (imageCache != null) {
                            imageCache.deleteFile(sessionEntry.file);
                        }
                    }
                    return;
                }
                return;
            // Unlike the removal cases, opcode 12 puts the argument into the store's cache.
            case 12:
                ((ObservableMapStore) this.target).cache.put(this.argument);
                return;
            case 13:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver3) this.argument);
                return;
            case 14:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver4) this.argument);
                return;
            case 15:
                ((SnapshotStateMap) this.target).remove((String) this.argument);
                return;
            case 16:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserverImpl) this.argument);
                return;
            case 17:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver5) this.argument);
                return;
            case 18:
                ((BackCallbackHandler2) this.target).addCallback((BackCallback) this.argument);
                return;
            case 19:
                ((Lifecycle) this.target).addListener((LifecycleObserver3) this.argument);
                return;
            case 20:
                ((Lifecycle) this.target).addListener((ComponentCallback) this.argument);
                return;
            case 21:
                SelectionStateHolder stateHolder2 = (SelectionStateHolder) this.target;
                // Clears the pending state and publishes null only if the holder still points at
                // this exact HintState by identity, so a call built for an older state cannot
                // clear a newer one.
                if (stateHolder2.pendingState == ((HintState) this.argument)) {
                    stateHolder2.pendingState = null;
                    stateHolder2.stateFlow.setValue(null);
                    return;
                }
                return;
            case 22:
                MutableState mutableState2 = (MutableState) this.target;
                // When the state holds a duration, wraps it in a ContentHolder, hands that to the
                // callback if one was given, then empties the state so the same value is not
                // delivered twice; a null state makes this a no-op.
                DurationValue durationValue = (DurationValue) mutableState2.getValue();
                if (durationValue != null) {
                    ContentHolder expirationEnforcer = new ContentHolder(durationValue);
                    w36 resultCallback = (w36) this.argument;
                    if (resultCallback != null) {
                        resultCallback.b(expirationEnforcer);
                    }
                    mutableState2.setValue(null);
                    return;
                }
                return;
            case 23:
                ((AnnotatedTextRenderer) this.target).cache.remove((SuspendFunction1) this.argument);
                return;
            case 24:
                ((AnimatedValueState) this.target).observers.remove((AnimatedValueState) this.argument);
                return;
            case 25:
                AnimatedValueState animatedValueState = (AnimatedValueState) this.target;
                // Reads the snapshot from the holder's cache and removes its message from the
                // pending collection; a null snapshot does nothing.
                AnimatedValueSnapshot animatedValueSnapshot = (AnimatedValueSnapshot) ((LazyValueHolder) this.argument).cache.getValue();
                if (animatedValueSnapshot != null) {
                    animatedValueState.pending.remove(animatedValueSnapshot.message);
                    return;
                }
                return;
            case 26:
                ((AnimatedValueState) this.target).pending.remove((ChatMessage3) this.argument);
                return;
            case 27:
                ((Lifecycle) this.target).addListener((StartStopObserver) this.argument);
                return;
            // Any opcode other than 0 to 27 gets the same listener registration as opcode 27.
            default:
                ((Lifecycle) this.target).addListener((StartStopObserver) this.argument);
                return;
        }
    }
}
