/*
 * Subtracts each incoming float from holder.a, stores the result back into holder.a and passes it
 * to callback. Both switchId branches do the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class FloatSubtractLambda implements nx2 {
    public final int switchId;
    public final ap7 holder;
    public final nx2 callback;

    public FloatSubtractLambda(ap7 holder, nx2 callback, int switchId) {
        super();
        this.switchId = switchId;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object g(Object value) {
        float delta = (Float) value;
        switch(this.switchId){
            case 0:
                // With holder.a at 10 and a delta of 3, holder.a becomes 7 and callback receives
                // 7.
                this.callback.g(this.holder.a -= delta);
                return Unit.INSTANCE;
            default:
                this.callback.g(this.holder.a -= delta);
                return Unit.INSTANCE;
        }

    }

}
