/*
 * Adapts a call with a Composer and a boxed change value into one of three BundleUtils start
 * calls. The kind fixed at construction chooses which call runs, and each call gets the stored
 * record state and repository and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * BundleUtils 의 컴포저블을 (Composer, Int) 재조립 람다로 감싼다.
 */
public final class ActionDispatcher11 implements BinaryOperation {
    public final int kind;
    public final LegacyRecordState recordState;
    public final Repository cb;

    public ActionDispatcher11(LegacyRecordState recordState, Repository cb, int changed, final int kind) {
        this.kind = kind;
        this.recordState = recordState;
        this.cb = cb;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int flags = BitOps.spreadBits(1);
        // Kind 1 starts a pull and kind 2 a push. Kind 0 and any other value fall back to
        // startSync. The flags come from the constant 1, not from the incoming change value.
        switch (this.kind) {
            case 0:
                BundleUtils.startSync(recordState, cb, composer, flags);
                break;
            case 1:
                BundleUtils.startPull(recordState, cb, composer, flags);
                break;
            case 2:
                BundleUtils.startPush(recordState, cb, composer, flags);
                break;
            default:
                BundleUtils.startSync(recordState, cb, composer, flags);
                break;
        }

        return Unit.INSTANCE;
    }
}
