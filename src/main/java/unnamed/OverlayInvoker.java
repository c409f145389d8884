/*
 * Captures overlay inputs at construction and, when called with a Composer, passes them with that
 * composer to OverlayRenderer.render, then returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class OverlayInvoker implements BinaryOperation {
    public final List items;
    public final Pair2 pair;
    public final String text;
    public final String otherText;
    public final float amount;
    public final Modifier step;

    public OverlayInvoker(List items, Pair2 pair, String text, String otherText, float amount, Modifier step, int flags) {
        this.items = items;
        this.pair = pair;
        this.text = text;
        this.otherText = otherText;
        this.amount = amount;
        this.step = step;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List items = this.items;
        Pair2 pair = this.pair;
        String text = this.text;
        String otherText = this.otherText;
        float amount = this.amount;
        Modifier step = this.step;
        // The last render argument is derived from a fixed constant, not from either invoke
        // argument.
        int spreadBits = BitOps.spreadBits(196609);
        OverlayRenderer.render(items, pair, text, otherText, amount, step, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
