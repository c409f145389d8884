/*
 * Base for suspend lambdas that carry a count, which is passed to the superclass and also exposed
 * through getCount. toString uses LambdaRenderer only while no completion is attached, and the
 * inherited text otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TaggedContinuation extends SuspendLambda implements CountSource {
    public final int count;

    public TaggedContinuation(int count, Continuation continuation) {
        super(count, continuation);
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
