/*
 * Packs one deferred action and its captured arguments into a single object whose a() runs one of
 * two behaviours, chosen by classId, which depends on the constructor used. The string constructor
 * sets classId 0: a() launches LoginSyncCoroutine once the third string is non-null, guarded by a
 * boolean state flag. The tracker constructor sets classId 1: a() hands every captured value to
 * PhoneStepScreenKt.onSourceSelected with the source name ANDROID_STEP_COUNTER. The generic Object
 * fields hold different types in each variant, so a() casts them back.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DeferredTask implements lx2 {
    /**
     * Picks the branch in a(): 0 for the sync variant; any other value, here always 1, takes the
     * step counter branch.
     */
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final CoroutineScope scope;
    public final MutableState state;
    /**
     * Holds the SessionRunner in variant 0 and a third MutableState in variant 1.
     */
    public final Object fourthArg;
    public final long timeoutMs;
    public final MutableState secondState;
    /**
     * Holds the MutableIntState in variant 0 and the ValueProvider3 in variant 1.
     */
    public final ValueProvider3 config;

    public DeferredTask(StepCounterTracker stepCounterTracker, long j, PermissionRequester lifecycleActivity, PermissionRequester yNInputLauncher, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ValueProvider3 config) {
        this.classId = 1;
        this.firstArg = stepCounterTracker;
        this.timeoutMs = j;
        this.secondArg = lifecycleActivity;
        this.thirdArg = yNInputLauncher;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.secondState = mutableState2;
        this.fourthArg = mutableState3;
        this.config = config;
    }

    @Override // unnamed.lx2
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        MutableState mutableState = this.secondState;
        switch (this.classId) {
            case 0:
                String str = (String) obj3;
                String str2 = (String) obj2;
                String str3 = (String) obj;
                SessionRunner sessionRunner = (SessionRunner) this.fourthArg;
                MutableIntState intState = (MutableIntState) this.config;
                // A null third string makes the call a no-op and leaves the flag unset.
                if (str3 != null) {
                    MutableState mutableState2 = this.state;
                    // Start the sync only once.
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        // The flag is set before the launch, so a repeat call made before the
                        // coroutine runs already sees TRUE; the same state is also handed to the
                        // coroutine.
                        mutableState2.setValue(Boolean.TRUE);
                        // The coroutine receives the session runner, the three strings, the
                        // timeout and all three state holders.
                        CoroutineLauncher.launch(this.scope, null, null, new LoginSyncCoroutine(sessionRunner, str3, str, str2, this.timeoutMs, mutableState, intState, mutableState2, null), 3);
                    }
                }
                return unit;
            default:
                StepCounterTracker stepCounterTracker = (StepCounterTracker) obj3;
                PhoneStepScreenKt.onSourceSelected(stepCounterTracker, this.timeoutMs, (PermissionRequester) obj2, (PermissionRequester) obj, this.scope, this.state, mutableState, (MutableState) this.fourthArg, this.config, "ANDROID_STEP_COUNTER");
                return unit;
        }
    }

    /**
     * The arguments fill the generic fields in a different order than the other constructor; for
     * example, timeoutMs comes from the seventh argument here.
     */
    public DeferredTask(String str, String str2, String str3, CoroutineScope coroutineScope, MutableState mutableState, SessionRunner sessionRunner, long j, MutableState mutableState2, MutableIntState intState) {
        this.classId = 0;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.fourthArg = sessionRunner;
        this.timeoutMs = j;
        this.secondState = mutableState2;
        this.config = intState;
    }
}
