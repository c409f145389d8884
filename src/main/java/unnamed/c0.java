package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * The view that hosts a composition (the Compose UI's AbstractComposeView): when attached to a
 * window it composes a(), the app's content function, with the app's composer, into its layout
 * nodes, which the Compose UI lays out and draws. d() creates the composition before attaching.
 */
public abstract class c0 extends AbstractComposeView {
    /** The context that prepared this view's composition before it was attached; none is set here. */
    public Object composeViewContext;

    public c0(Context context) {
        super(context);
    }

    /** The content: composed with the app's composer and the caller's changed bits. */
    public abstract void a(int changed, Composer composer);

    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        a(changed, Composer.of(composer));
    }

    public final Object getComposeViewContext$ui() {
        return this.composeViewContext;
    }

    /** Creates the composition now (AbstractComposeView.createComposition). */
    public final void d() {
        createComposition();
    }
}
