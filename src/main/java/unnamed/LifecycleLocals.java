package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** The lifecycle owner that composables run under (androidx.lifecycle.compose's LocalLifecycleOwner), under the names the app's files give it. */
public class LifecycleLocals {
    public static final ProvidableCompositionLocal LOCAL_LIFECYCLE_OWNER = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
    public static final ProvidableCompositionLocal localLifecycleOwner = LOCAL_LIFECYCLE_OWNER, owner = LOCAL_LIFECYCLE_OWNER,
            lifecycleOwner = LOCAL_LIFECYCLE_OWNER, LocalLifecycleOwner = LOCAL_LIFECYCLE_OWNER,
            lifecycleOwnerKey = LOCAL_LIFECYCLE_OWNER, current = LOCAL_LIFECYCLE_OWNER, LOCAL = LOCAL_LIFECYCLE_OWNER,
            LIFECYCLE = LOCAL_LIFECYCLE_OWNER;

    LifecycleLocals() {
    }
}
