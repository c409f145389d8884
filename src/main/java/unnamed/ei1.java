package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The Compose UI's composition locals under the shrinker's holder name: h the density (LocalKeys.h), i the focus
 * manager, n the layout direction, r the software keyboard controller.
 */
public final class ei1 extends LocalKeys {
    public static final ProvidableCompositionLocal i = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal n = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal r = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private ei1() {
    }
}
