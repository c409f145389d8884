package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The Compose UI's composition locals that the app's files read under the holder name LocalKeys (the
 * density), and the failure of a local that nothing provides.
 */
public class LocalKeys {
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LOCAL_DENSITY = DENSITY;
    public static final ProvidableCompositionLocal density = DENSITY;
    public static final ProvidableCompositionLocal localDensity = DENSITY;
    public static final ProvidableCompositionLocal densityKey = DENSITY;
    public static final ProvidableCompositionLocal h = DENSITY;

    LocalKeys() {
    }

    /** Fails as a read of a composition local that has no value. */
    public static Void missingLocal(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
