package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * The Compose foundation's scrolling under the shrinker's name: {@code g} a remembered scroll state
 * at 0, {@code h} the scroll modifier in the form left after the shrinker inlined verticalScroll (the
 * state, whether it scrolls, whether it is vertical; no reversed scrolling, the default fling). Its
 * other members ({@code d}, {@code k}) are in no file and not written.
 */
public final class mbc {
    private mbc() {
    }

    public static ScrollState g(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier h(Modifier modifier, ScrollState state, boolean scrollable, boolean vertical) {
        return vertical
                ? ScrollKt.verticalScroll(modifier, state, scrollable, null, false)
                : ScrollKt.horizontalScroll(modifier, state, scrollable, null, false);
    }
}
