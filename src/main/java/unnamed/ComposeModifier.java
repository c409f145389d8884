package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier (the Compose UI's Modifier companion, as ModifierCompanion) under the app's name
 * ComposeModifier; where a file declares a modifier under this name the type is the Compose UI's
 * Modifier.
 */
public final class ComposeModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ComposeModifier() {
    }
}
