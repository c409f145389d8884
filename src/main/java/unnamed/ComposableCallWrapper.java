/*
 * Function object that, when called with a Composer and an Integer, calls HealthUsageUi.render
 * again with the captured selection, click handler, modifier, enabled flag, two long values and
 * content.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableCallWrapper implements BinaryOperation {
    public final boolean selected;
    public final Supplier onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long primaryValue;
    public final long secondaryValue;
    public final ComposableLambda10 content;
    public final int changed;

    public ComposableCallWrapper(boolean selected, Supplier onClick, Modifier modifier, boolean enabled, long primaryValue, long secondaryValue, ComposableLambda10 content, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed flags are ORed with 1 and passed through BitOps.spreadBits; the
        // incoming Integer is only null-checked.
        int spreadBits = BitOps.spreadBits(this.changed | 1);
        HealthUsageUi.render(this.selected, this.onClick, this.modifier, this.enabled, this.primaryValue, this.secondaryValue, this.content, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
