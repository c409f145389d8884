package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Compose UI's Android composition locals under the shrinker's holder name: a the configuration, b the context, f the view. */
public final class kg extends ContextLocal {
    public static final ProvidableCompositionLocal a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal b = LOCAL_CONTEXT;
    public static final ProvidableCompositionLocal f = LOCAL_VIEW;

    private kg() {
    }
}
