package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The Compose UI's stringResource under the shrinker's name: {@code e} a string of the app's
 * resources, {@code f} one formatted with the given arguments.
 */
public final class du3 {
    private du3() {
    }

    public static String e(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String f(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
