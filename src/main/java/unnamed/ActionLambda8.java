/*
 * Callable object whose variant, fixed at construction, picks one of three two-argument actions on
 * the receiver held by the base class. Variant 0 passes a composer and an integer to a composable
 * body. The other variants launch a state coroutine with the given duration on the holder's scope
 * and differ only in the mode number, 2 or 3.
 */
package unnamed;

public final class ActionLambda8 extends FunctionReferenceBase implements BinaryOperation {

    public final int variant;

    /**
     * The second int goes to the base class in second position, and the third int becomes the
     * variant.
     */
    public ActionLambda8(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ((ComposableBody) receiver).invoke(intValue, composer);
                return UnitResult.INSTANCE;
            case 1:
                long j = ((DurationValue2) obj).value;
                StateHolder stateHolder = (StateHolder) receiver;
                CoroutineLauncher.launch(stateHolder.scope.getScope(), null, null, new StateCoroutine(stateHolder, j, null, 2), 3);
                return UnitResult.INSTANCE;
            default:
                long j2 = ((DurationValue2) obj).value;
                StateHolder stateHolder2 = (StateHolder) receiver;
                CoroutineLauncher.launch(stateHolder2.scope.getScope(), null, null, new StateCoroutine(stateHolder2, j2, null, 3), 3);
                return UnitResult.INSTANCE;
        }
    }
}
