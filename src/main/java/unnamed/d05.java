package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** LifecycleLocals under the shrinker's holder name: a is the lifecycle owner local. */
public final class d05 extends LifecycleLocals {
    public static final ProvidableCompositionLocal a = LOCAL_LIFECYCLE_OWNER;

    private d05() {
    }
}
