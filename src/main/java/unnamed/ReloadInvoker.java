/*
 * Captures the arguments for ComposeUtilsKt.ContentFooter and calls it again with a given Composer
 * when invoked, returning Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ReloadInvoker implements BinaryOperation {

    public final IconType additionalStrength;
    public final Modifier session;
    public final String position;
    public final long path;
    public final boolean success;
    public final int adviceState;
    public final int slices;

    public ReloadInvoker(IconType reloadOptions, Modifier backstack, String route, long destinationName, boolean depth, int jumpState, int jumpRule) {
        this.additionalStrength = reloadOptions;
        this.session = backstack;
        this.position = route;
        this.path = destinationName;
        this.success = depth;
        this.adviceState = jumpState;
        this.slices = jumpRule;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerInstance = (Composer) composer;
        // ORs 1 into the stored flags before spreading them, so every repeated call passes that
        // bit set; slices is passed through unchanged.
        int dirty = BitOps.spreadBits(this.adviceState | 1);
        ComposeUtilsKt.ContentFooter(this.additionalStrength, this.session, this.position, this.path, this.success, composerInstance, dirty, this.slices);
        return Unit.INSTANCE;
    }
}
