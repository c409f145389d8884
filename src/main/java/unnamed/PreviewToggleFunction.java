/*
 * Two-argument lambda with two modes chosen by id. Mode 0 renders an IconButton whose action is a
 * StateAction over the source state, with its enabled argument set to the negation of the visible
 * state. Any other id toggles a DeviceFlag in the set held by the source state, then passes the
 * visible state and false to DeviceDetailScreen.setFlag.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

public final class PreviewToggleFunction implements BinaryOperation {
    public final int id;
    public final MutableState $sourceState;
    public final MutableState $visibleState;

    public PreviewToggleFunction(MutableState sourceState, MutableState visibleState, int id) {
        this.id = id;
        this.$sourceState = sourceState;
        this.$visibleState = visibleState;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        MutableState visibleState = this.$visibleState;
        MutableState sourceState = this.$sourceState;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The second argument to W is false only when the low two bits of changed equal 2,
                // so 2 gives false and 3 gives true. When W returns false, Z is called and no
                // button is built.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.T();
                    // A new StateAction is created and passed to o0 only when T returns the shared
                    // cache object; otherwise the value T returned is used as the action.
                    if (rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new StateAction(17, sourceState);
                        composer.o0(rememberedValue);
                    }
                    IconButtonLayout.IconButton((lx2) rememberedValue, null, !((Boolean) visibleState.getValue()).booleanValue(), null, null, null, null, SuspendTasks.INSTANCE, composer, 805306374, 506);
                    return unit;
                }
                composer.Z();
                return unit;
            }
            default: {
                DeviceFlag deviceFlag = (DeviceFlag) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                deviceFlag.getClass();
                // The set read from the source state goes through SetUtils.add or SetUtils.remove,
                // and the result is written back on every call, whichever way the flag turns.
                if (booleanValue) {
                    sourceState.setValue(SetUtils.add((Set) sourceState.getValue(), deviceFlag));
                } else {
                    sourceState.setValue(SetUtils.remove((Set) sourceState.getValue(), deviceFlag));
                }
                DeviceDetailScreen.setFlag(visibleState, false);
                return unit;
            }
        }
    }
}
