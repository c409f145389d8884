/*
 * Wraps an lx2 action as a two-argument suspend lambda whose label, fixed at construction, selects
 * one of six variants. invoke calls create to get a fresh copy with the same label and action,
 * then runs invokeSuspend on that copy with Unit. invokeSuspend passes the incoming result to
 * ResultKt.f and then calls action.a(). Labels 0, 3 and 4 discard the action's return value and
 * yield Unit, while 1, 2 and every other label return it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowActionLambda extends TaggedContinuation 
        implements BinaryOperation {

    /**
     * Not a suspension counter: it never changes after construction, and any value other than 0 to
     * 4 behaves as 5.
     */
    public final int label;
    public final lx2 action;

    public FlowActionLambda(lx2 route, Continuation completion, int suspensionPoint) {
        super(2, completion);
        this.label = suspensionPoint;
        this.action = route;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        int label1 = label;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Object result;
        // For labels 0, 3 and 4 the copy's return value is dropped, but those variants of
        // invokeSuspend already return Unit, so the result is the same.
        switch(label1) {
            case 0:
                ((FlowActionLambda) create(continuation, scope)).invokeSuspend(unit);
                result = unit;
                break;
            case 1:
                result = ((FlowActionLambda) create(continuation, scope)).invokeSuspend(unit);
                break;
            case 2:
                result = ((FlowActionLambda) create(continuation, scope)).invokeSuspend(unit);
                break;
            case 3:
                ((FlowActionLambda) create(continuation, scope)).invokeSuspend(unit);
                result = unit;
                break;
            case 4:
                ((FlowActionLambda) create(continuation, scope)).invokeSuspend(unit);
                result = unit;
                break;
            default:
                result = ((FlowActionLambda) create(continuation, scope)).invokeSuspend(unit);
        }

        return result;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored, and only label and action carry over. A label outside 0
        // to 4, such as 7, becomes 5, which takes the same default path.
        Continuation lambda;
        switch(label) {
            case 0:
                lambda = new FlowActionLambda(action, completion, 0);
                break;
            case 1:
                lambda = new FlowActionLambda(action, completion, 1);
                break;
            case 2:
                lambda = new FlowActionLambda(action, completion, 2);
                break;
            case 3:
                lambda = new FlowActionLambda(action, completion, 3);
                break;
            case 4:
                lambda = new FlowActionLambda(action, completion, 4);
                break;
            default:
                lambda = new FlowActionLambda(action, completion, 5);
        }

        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        lx2 action = this.action;
        switch(label) {
            case 0:
                // ResultKt.f is always given the incoming result before the action runs, whatever
                // the label.
                ResultKt.f(result);
                action.a();
                return unit;
            case 1:
                ResultKt.f(result);
                return action.a();
            case 2:
                ResultKt.f(result);
                return action.a();
            case 3:
                ResultKt.f(result);
                action.a();
                return unit;
            case 4:
                ResultKt.f(result);
                action.a();
                return unit;
            default:
                ResultKt.f(result);
                return action.a();
        }
    }

}
