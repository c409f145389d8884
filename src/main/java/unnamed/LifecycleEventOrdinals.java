/*
 * Builds a table once, at class initialization, that maps each Lifecycle.Event ordinal to a fixed
 * index from 1 to 7, so that code can branch on SWITCH_MAP[event.ordinal()].
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventOrdinals {
    // Maps each Lifecycle.Event ordinal to a stable case index used by switch statements.
    public static final int[] SWITCH_MAP;

    static {
        // The array is sized by values().length so every event ordinal indexes in bounds; any
        // event not listed reads 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime throws
        // NoSuchFieldError, leaves its slot at 0, and the other slots still fill.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = ordinals;
    }
}
