/*
 * Pointer input handler with two behaviours, chosen by the constructor that ran. Variant 0 carries
 * an AtlasSelection, a LinkedHashMap and two states into a gesture loop started by h79.e. Variant
 * 1 carries a coroutine scope, a state, a SharedEventFlow and a second state into a gesture run
 * through m1c.c. scope and payload are untyped, and invoke casts them back by variant, so each
 * constructor must keep its own pairing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashMap;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int variant;

    public final Object scope;
    public final Object payload;
    public final MutableState primary;
    public final MutableState secondary;

    public PointerGestureHandler(AtlasSelection atlasSelection, LinkedHashMap linkedHashMap, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.scope = atlasSelection;
        this.payload = linkedHashMap;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    /**
     * The parameter order differs from the first constructor, but fields keep the same per-variant
     * roles that invoke's casts expect.
     */
    public PointerGestureHandler(CoroutineScope routeHolder, MutableState mutableState, SharedEventFlow sharedEventFlow, MutableState mutableState2) {
        this.variant = 1;
        this.scope = routeHolder;
        this.primary = mutableState;
        this.payload = sharedEventFlow;
        this.secondary = mutableState2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int variant = this.variant;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object payload = this.payload;
        Object scope = this.scope;
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    AtlasSelection atlasSelection = (AtlasSelection) scope;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) payload;
                    Object forEachGesture3 = h79.e(pointerInputScope, null, new StateLambda(pointerInputScope, atlasSelection, linkedHashMap, this.primary, this.secondary, 14), continuation, 7);
                    // The suspended marker is passed back unchanged so the caller suspends; any
                    // other result becomes Unit.
                    return forEachGesture3 == coroutineSingletons ? forEachGesture3 : unit;
                }
            default:
                {
                    // The first state goes into EnableConsentTask together with the scope and
                    // event flow, and the second reaches the gesture only through SettingSetter.
                    EnableConsentTask enableConsentTask = new EnableConsentTask((CoroutineScope) scope, this.primary, (SharedEventFlow) payload, null);
                    SettingSetter settingSetter = new SettingSetter(5, this.secondary);
                    w69 noPressGesture = h79.a;
                    db7 pressScope = new db7(pointerInputScope);
                    Object result = m1c.c(new a24(pointerInputScope, enableConsentTask, settingSetter, pressScope, null, 28), continuation);
                    // Together with the return below, this maps any non-suspended result to Unit
                    // and lets COROUTINE_SUSPENDED through unchanged.
                    if (result != coroutineSingletons) {
                        result = unit;
                    }
                    return result == coroutineSingletons ? result : unit;
                }
        }
    }
}
