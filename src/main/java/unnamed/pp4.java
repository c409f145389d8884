package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

/**
 * A lazy list item's scope (the Compose foundation's LazyItemScope) under the shrinker's name: the
 * files type their scopes LazyItemScope; {@code a} is fillParentMaxSize on an empty modifier (the
 * centred status boxes that stand in for an empty or failed list).
 */
public final class pp4 {
    private pp4() {
    }

    public static Modifier a(LazyItemScope scope) {
        return scope.fillParentMaxSize(Modifier.Companion, 1.0f);
    }
}
