package unnamed;

import androidx.compose.ui.Modifier;

/** The Compose foundation's Spacer under the shrinker's name: c(composer, modifier) (see {@link Spacers}). */
public final class khc {
    private khc() {
    }

    public static void c(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
