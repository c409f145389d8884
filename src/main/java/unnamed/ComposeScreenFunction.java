/*
 * Composable body that hosts a screen's content. On each invocation it picks a content host, wraps
 * the other fifteen fields into a ComposeScreenLambda2 in declaration order, and hands that lambda
 * to the host's compose method. The navigator field only chooses the host and is never forwarded
 * into the lambda. All fields are final and set once by the constructor, so changing any input
 * requires a new instance.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
public final class ComposeScreenFunction implements by2 {
    public final LayoutContent navigator;
    public final SharedEventFlow listState;
    public final TextStyle header;
    public final TextStyle footer;
    public final ScreenListener listener;
    public final boolean enabled;
    public final PointerInputType config;
    public final ServiceHost theme;
    public final ScreenController modifier;
    public final Bound colors;
    public final boolean visible;
    public final SheetOptions text;
    public final Orientation callbacks;
    public final ScreenScope scope;
    public final DialogHost dialog;
    public final PageState pageState;

    public ComposeScreenFunction(LayoutContent navigator, SharedEventFlow listState, TextStyle header, TextStyle footer, ScreenListener listener, boolean enabled, PointerInputType config, ServiceHost theme, ScreenController modifier, Bound colors, boolean visible, SheetOptions text, Orientation callbacks, ScreenScope scope, DialogHost dialog, PageState pageState) {
        this.navigator = navigator;
        this.listState = listState;
        this.header = header;
        this.footer = footer;
        this.listener = listener;
        this.enabled = enabled;
        this.config = config;
        this.theme = theme;
        this.modifier = modifier;
        this.colors = colors;
        this.visible = visible;
        this.text = text;
        this.callbacks = callbacks;
        this.scope = scope;
        this.dialog = dialog;
        this.pageState = pageState;
    }

    /**
     * Both arguments arrive untyped: the first must be a Composer and the second a boxed Integer,
     * or the casts throw ClassCastException. The result is always Unit.
     */
    @Override
    public final Object n(Object composer2, Object changedInt) {
        Composer composer = (Composer) composer2;
        int _changed = (Integer) changedInt;
        // The second argument passed to W is false only when the low two bits of _changed are
        // exactly binary 10. For example, _changed 2 or 6 gives false and leads to composer.Z(),
        // while 0, 1 or 3 gives true and builds the content.
        if (composer.W(_changed & 1, (_changed & 3) != 2)) {
            final LayoutContent navController2;
            final LayoutContent navController = this.navigator;
            ComposableLambda10 composableLambda;

            // fall back to the default content host when none was supplied
            if (navController == null) {
                final DefaultLayoutContent defaultNavController = DefaultLayoutContent.INSTANCE;
                navController2 = defaultNavController;
            } else {
                navController2 = navController;
            }

            final ComposeScreenLambda2 composeScreenLambda2 = new ComposeScreenLambda2(
                    this.listState,
                    this.header,
                    this.footer,
                    this.listener,
                    this.enabled,
                    this.config,
                    this.theme,
                    this.modifier,
                    this.colors,
                    this.visible,
                    this.text,
                    this.callbacks,
                    this.scope,
                    this.dialog,
                    this.pageState
            );

            composableLambda = szb.d(
                    1969169726,
                    composeScreenLambda2,
                    composer
            );

            // The trailing 6 is a fixed literal, passed whatever value _changed had.
            navController2.compose(composableLambda, composer, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
