/*
 * Holds every argument of one Base64Codec.Button call so the same call can be run again later with
 * a fresh Composer. invoke casts its first argument to Composer, uses the second only for a
 * getClass call on it as an Integer, and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ButtonLambda implements Function2 {
    public final boolean enabled;
    public final Callback2 onClick;
    public final Modifier modifier;
    public final ButtonPalette palette;
    public final ButtonOutline outline;
    public final ThreeArgFunction content;
    public final boolean flag;
    public final float size;
    public final ComposableLambda composable;
    public final int changed;

    public ButtonLambda(boolean enabled, Callback2 onClick, Modifier modifier, ButtonPalette palette, ButtonOutline outline, ThreeArgFunction content, boolean flag, float size, ComposableLambda composable, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.palette = palette;
        this.outline = outline;
        this.content = content;
        this.flag = flag;
        this.size = size;
        this.composable = composable;
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest bit of the stored changed value before spreadBits means the flags
        // passed on always carry that bit; for example, changed 6 becomes 7.
        int flags = BitOps.spreadBits(this.changed | 1);
        Base64Codec.Button(this.enabled, this.onClick, this.modifier, this.palette, this.outline, this.content, this.flag, this.size, this.composable, composer, flags);
        return Unit.INSTANCE;
    }
}
