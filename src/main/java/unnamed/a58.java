package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/**
 * A row's content scope (the Compose foundation's RowScope) under the shrinker's name: the files
 * type their scopes RowScope and call its weight from here, as {@code a}, with fill true.
 */
public final class a58 {
    private a58() {
    }

    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
