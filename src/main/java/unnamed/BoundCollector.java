/*
 * Captures a scope, a delegate, callbacks, state holders and two tags once in the constructor,
 * then replays them into AuthScreenKt.AuthScreen each time it is invoked as a BinaryOperation with
 * a Composer. Because every field is final, each invocation renders with exactly the same captured
 * values. Only the composer varies between calls, which lets the screen be re-rendered with
 * unchanged inputs.
 */
package unnamed;

import kotlin.Unit;

public final class BoundCollector implements BinaryOperation {
    public final AuthFormState scope;
    public final BinaryOperation delegate;
    public final NoArgAction first;
    public final NoArgAction second;
    public final SingleArgAction stateA;
    public final SingleArgAction stateB;
    public final SingleArgAction stateC;
    public final NoArgAction flowA;
    public final NoArgAction flowB;
    public final NoArgAction flowC;
    public final String tagA;
    public final String tagB;
    /**
     * Chooses the switch branch in invoke. It is set first in the constructor, but its value does
     * not change which arguments reach AuthScreen.
     */
    public final int variant;

    /**
     * Each argument is stored unchanged in the field with the matching role and order. The field
     * order must match the positional argument order of AuthScreen.
     */
    public BoundCollector(AuthFormState scope, BinaryOperation delegate, NoArgAction first, NoArgAction second, SingleArgAction stateA, SingleArgAction stateB, SingleArgAction stateC, NoArgAction flowA, NoArgAction flowB, NoArgAction flowC, String tagA, String tagB,  int index, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.delegate = delegate;
        this.first = first;
        this.second = second;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.tagA = tagA;
        this.tagB = tagB;
    }

    /**
     * The first argument must be a Composer, and changed is not read. The flags passed are
     * always spreadBits(1). Every variant makes the same call and returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int index = this.variant;
        Unit result = UnitValue.INSTANCE;
        switch (index) {
            case 0:
                {
                    Composer uiComposer = (Composer) composer;
                    // The flags are recomputed on every call rather than stored, so each
                    // invocation hands AuthScreen the same value derived from 1.
                    int flags = BitOps.spreadBits(1);
                    AuthScreenKt.AuthScreen(scope, delegate, first, second, stateA, stateB, stateC, flowA, flowB, flowC, tagA, tagB, uiComposer, flags);
                    return result;
                }
            default:
                {
                    Composer uiComposer = (Composer) composer;
                    int flags = BitOps.spreadBits(1);
                    AuthScreenKt.AuthScreen(scope, delegate, first, second, stateA, stateB, stateC, flowA, flowB, flowC, tagA, tagB, uiComposer, flags);
                    return result;
                }
        }
    }
}
