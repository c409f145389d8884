/*
 * Compose host view for a dialog window. It keeps the Window, a flag returned from
 * getShouldCreateCompositionOnAttachedToWindow, and a state slot holding the content function. The
 * slot starts as an empty default, and a(...) invokes it during composition.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class DialogWindowHost extends c0 implements DialogHost {
    public final Window window;
    public boolean shouldCreateComposition;
    public final MutableLiveValue content;

    public DialogWindowHost(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = StateFactory.mutableStateOf(DefaultDialogContent.empty);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public final void a(int i, Composer composer) {
        composer.startRestartGroup(576708319);
        // Sets bit 4 when this host changed, else 2. shouldExecute then skips the content only
        // when the low two bits read exactly 2.
        int changed = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((Function2) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scopeUpdateV = composer.endRestartGroup();
        // A non-null scope gets a RenderCallback. That callback lets this group be recomposed
        // later with the same i.
        if (scopeUpdateV != null) {
            scopeUpdateV.callback = new RenderCallback(this, i, 16);
        }
    }
}
