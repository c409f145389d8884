/*
 * Adapts a two-argument call into a composable ActionButton call that forwards seven stored values
 * and the composer.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class InvokeAdapter implements BinaryOperation
{
    public final boolean active;
    public final Supplier ComponentCallbackList;
    public final Modifier Format;
    public final boolean Constant;
    public final BinaryOperation search;
    public final long toggleSearch;
    public final long startRequest;
    
    public InvokeAdapter(final boolean active, final Supplier componentCallbackList, final Modifier format, final boolean constant, final BinaryOperation search, final long toggleSearch, final long startRequest, final int flags) {
        this.active = active;
        this.ComponentCallbackList = componentCallbackList;
        this.Format = format;
        this.Constant = constant;
        this.search = search;
        this.toggleSearch = toggleSearch;
        this.startRequest = startRequest;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int changed = HealthStewardKt.repeat(24577);
        ActionButtonKt.ActionButton(this.active, this.ComponentCallbackList, this.Format, this.Constant, this.search, this.toggleSearch, this.startRequest, composer, changed);
        return Unit.INSTANCE;
    }
}
