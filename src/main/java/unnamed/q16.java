package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (the Compose UI's Modifier companion), which modifier chains start from. */
public final class q16 {
    public static final Modifier a = Modifier.Companion;

    private q16() {
    }
}
