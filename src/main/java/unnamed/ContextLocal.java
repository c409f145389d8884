package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The Compose UI's Android composition locals (the context and the view) under the names the app's
 * files give them here, and the failure of a local that nothing provides (a).
 */
public class ContextLocal {
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal LocalContext = LOCAL_CONTEXT, context = LOCAL_CONTEXT,
            localContext = LOCAL_CONTEXT, contextKey = LOCAL_CONTEXT, CONTEXT = LOCAL_CONTEXT, LOCAL = LOCAL_CONTEXT,
            current = LOCAL_CONTEXT;
    public static final ProvidableCompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal LocalView = LOCAL_VIEW, localView = LOCAL_VIEW, view = LOCAL_VIEW;

    ContextLocal() {
    }

    public static Void a(String name) {
        return LocalKeys.missingLocal(name);
    }
}
