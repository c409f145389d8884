/*
 * Suspend lambda, selected by kind, that tests or transforms one value: camera states, busy flags
 * of profile and health authorization states, a service shutdown check, a coroutine start mode, or
 * a byte array decoded into a bitmap. invoke never runs on the receiver itself. It asks create for
 * a fresh instance of the same kind holding the argument in value, then runs that instance's
 * invokeSuspend at once with Unit. Kind 5 returns the decode result, and the other kinds return a
 * Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StatePredicate extends TaggedContinuation implements BinaryOperation {
    /**
     * Set by create on the fresh instance before invokeSuspend reads it; the receiver used for
     * invoke keeps its own value.
     */
    public Object value;
    /**
     * Kinds 0 to 7 have their own branches, and any other value falls to the CoroutineStart
     * branch; create's default branch builds kind 8.
     */
    public final int kind;

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the first argument to the type its kind expects, so a mismatched
        // argument throws ClassCastException before anything runs.
        switch (kind) {
            case 0:
                CameraState cameraState = (CameraState) obj;
                return ((StatePredicate) create((Continuation) obj2, cameraState)).invokeSuspend(Unit.INSTANCE);
            case 1:
                CameraState cameraState2 = (CameraState) obj;
                return ((StatePredicate) create((Continuation) obj2, cameraState2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                CameraState cameraState3 = (CameraState) obj;
                return ((StatePredicate) create((Continuation) obj2, cameraState3)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ProfileState profileState = (ProfileState) obj;
                return ((StatePredicate) create((Continuation) obj2, profileState)).invokeSuspend(Unit.INSTANCE);
            case 4:
                HealthAuthorizationState healthAuthorizationState = (HealthAuthorizationState) obj;
                return ((StatePredicate) create((Continuation) obj2, healthAuthorizationState)).invokeSuspend(Unit.INSTANCE);
            case 5:
                byte[] bArr = (byte[]) obj;
                return ((StatePredicate) create((Continuation) obj2, bArr)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ServiceState serviceState = (ServiceState) obj;
                return ((StatePredicate) create((Continuation) obj2, serviceState)).invokeSuspend(Unit.INSTANCE);
            case 7:
                CameraState cameraState4 = (CameraState) obj;
                return ((StatePredicate) create((Continuation) obj2, cameraState4)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineStart coroutineStart = (CoroutineStart) obj;
                return ((StatePredicate) create((Continuation) obj2, coroutineStart)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The first number goes to TaggedContinuation, and create always passes 2 there.
     */
    public StatePredicate(int i, int i2, Continuation continuation) {
        super(i, continuation);
        kind = i2;
    }

    @Override 
    public final Continuation create(Continuation completion, Object obj) {
        switch (kind) {
            case 0:
                StatePredicate anonymousClass = new StatePredicate(2, 0, completion);
                anonymousClass.value = obj;
                return anonymousClass;
            case 1:
                StatePredicate anonymousClass2 = new StatePredicate(2, 1, completion);
                anonymousClass2.value = obj;
                return anonymousClass2;
            case 2:
                StatePredicate anonymousClass3 = new StatePredicate(2, 2, completion);
                anonymousClass3.value = obj;
                return anonymousClass3;
            case 3:
                StatePredicate anonymousClass4 = new StatePredicate(2, 3, completion);
                anonymousClass4.value = obj;
                return anonymousClass4;
            case 4:
                StatePredicate anonymousClass5 = new StatePredicate(2, 4, completion);
                anonymousClass5.value = obj;
                return anonymousClass5;
            case 5:
                StatePredicate anonymousClass6 = new StatePredicate(2, 5, completion);
                anonymousClass6.value = obj;
                return anonymousClass6;
            case 6:
                StatePredicate anonymousClass7 = new StatePredicate(2, 6, completion);
                anonymousClass7.value = obj;
                return anonymousClass7;
            case 7:
                StatePredicate anonymousClass8 = new StatePredicate(2, 7, completion);
                anonymousClass8.value = obj;
                return anonymousClass8;
            default:
                StatePredicate anonymousClass9 = new StatePredicate(2, 8, completion);
                anonymousClass9.value = obj;
                return anonymousClass9;
        }
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                // Each branch calls ResultKt.checkResult on the resumed value before it uses
                // value.
                ResultKt.checkResult(obj);
                // Kind 0 is true for both open and closed camera states, while kind 1 is true only
                // for closed.
                return value instanceof CameraStateOpen || value instanceof CameraStateClosed;
            case 1:
                ResultKt.checkResult(obj);
                return value instanceof CameraStateClosed;
            case 2:
                ResultKt.checkResult(obj);
                // Kinds 2 and 7 both test for a non-idle camera, but kind 2 checks the type with
                // instanceof while kind 7 compares with the CameraStateIdle singleton.
                return !(value instanceof CameraStateIdle);
            case 3:
                // Kinds 3 and 4 cast value before checkResult, so a wrong type fails first with
                // ClassCastException.
                ProfileState it = (ProfileState) value;
                ResultKt.checkResult(obj);
                return !it.busy;
            case 4:
                HealthAuthorizationState it2 = (HealthAuthorizationState) value;
                ResultKt.checkResult(obj);
                return !it2.busy;
            case 5:
                ResultKt.checkResult(obj);
                // Returns whatever decodeSampledBitmap produces for the bytes, not a Boolean.
                return MallComposeUiKt.decodeSampledBitmap((byte[]) value);
            case 6:
                ResultKt.checkResult(obj);
                return value == ServiceState.ShutDown;
            case 7:
                ResultKt.checkResult(obj);
                return !Objects2.nullSafeEquals(value, CameraStateIdle.INSTANCE);
            default:
                ResultKt.checkResult(obj);
                // True for every start mode except START.
                return value != CoroutineStart.START;
        }
    }
}
