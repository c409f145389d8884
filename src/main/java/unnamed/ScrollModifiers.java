package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * Scrolling (the Compose foundation's rememberScrollState, verticalScroll and horizontalScroll) under
 * the names the app's files give it: with two flags (scrolling enabled, vertical) or with the enabled
 * flag and the mask of defaulted arguments (bit 1: enabled left at true), the axis then by name.
 */
public class ScrollModifiers {
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, state, enabled, null, false)
                : ScrollKt.horizontalScroll(modifier, state, enabled, null, false);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return scroll(modifier, state, enabled, vertical);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return scroll(modifier, state, enabled, vertical);
    }

    public static Modifier h(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return scroll(modifier, state, enabled, vertical);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return scroll(modifier, state, true, true);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return scroll(modifier, state, (mask & 2) != 0 || enabled, true);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return scroll(modifier, state, (mask & 2) != 0 || enabled, true);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return scroll(modifier, state, (mask & 2) != 0 || enabled, false);
    }
}
