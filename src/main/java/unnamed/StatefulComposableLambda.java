/*
 * Captures text, a modifier, an enabled flag and two flag words, so that Compose can call a
 * composable again through this Function2. Kind 0 calls Launcher.CaptionText and any other kind
 * calls MessageText.HintText, with the same arguments. changedBits gets its lowest bit set and
 * passes through BitOps.spreadBits, while defaultBits is passed unchanged. The Integer argument is
 * only cast, and its value is ignored.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StatefulComposableLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public StatefulComposableLambda(String text, Modifier modifier, boolean enabled, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int n = BitOps.spreadBits(changedBits | 1);
                Launcher.CaptionText(text, modifier, enabled, composer, n, defaultBits);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int n2 = BitOps.spreadBits(changedBits | 1);
                MessageText.HintText(text, modifier, enabled, composer, n2, defaultBits);
                return unit;
            }
        }
    }
}
