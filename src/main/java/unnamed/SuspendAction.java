/*
 * Single-argument callback with two modes fixed by the constructor; each mode reads the shared
 * fields back with the types its constructor stored. Mode 1 takes a Boolean and passes a
 * WheelPickerUpdate to CoroutineLauncher.c with the scope; the update is built from the picker,
 * the value, that flag and both MutableStates. Mode 0 takes a Long and forwards it to h15.n
 * together with the holder's value, the float, the animation, its state and the frame callback.
 * Both modes return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SuspendAction implements nx2
{

    public final int mode;
    public final Object scope;
    public final float value;
    public final Object target;
    /**
     * The field is typed StateHolder2, so both MutableState and no must be assignable to it for
     * the constructors to compile.
     */
    public final StateHolder2 handle;
    public final Object callback;

    public SuspendAction(final CoroutineScope scope, final WheelPicker target, final float value, final MutableState handle, final MutableState callback) {
        this.mode = 1;
        this.scope = scope;
        this.target = target;
        this.value = value;
        this.handle = handle;
        this.callback = callback;
    }
    
    @Override
    public final Object g(final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            default: {
                final CoroutineScope routeHolder = (CoroutineScope)this.scope;
                final WheelPicker wheelPicker = (WheelPicker)this.target;
                final MutableState mutableState = (MutableState)this.handle;
                final MutableState mutableState2 = (MutableState)this.callback;
                // o must be a non-null Boolean here and a non-null Long in mode 0, since unboxing
                // null throws NullPointerException.
                final boolean booleanValue = (Boolean)o;
                CoroutineLauncher.c(routeHolder, null, null, new WheelPickerUpdate(wheelPicker, this.value, booleanValue, mutableState, mutableState2, null, 2), 3);
                return instance;
            }
            case 0: {
                final MutableHolder mutableHolder = (MutableHolder)this.scope;
                final FrameAnimation frameAnimation = (FrameAnimation)this.target;
                final no animationState = (no)this.handle;
                final nx2 frameCallback = (nx2)this.callback;
                final long longValue = (Long)o;
                h15.n((lo)mutableHolder.value, longValue, this.value, frameAnimation, animationState, frameCallback);
                return instance;
            }
        }
    }

    public SuspendAction(final MutableHolder scope, final float value, final FrameAnimation target, final no handle, final nx2 callback) {
        this.mode = 0;
        this.scope = scope;
        this.value = value;
        this.target = target;
        this.handle = handle;
        this.callback = callback;
    }
}
