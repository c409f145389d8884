package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion, the Compose UI's Modifier companion) under the app's other name. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier a = INSTANCE;
    public static final Modifier instance = INSTANCE;

    private ModifierCompanion() {
    }
}
