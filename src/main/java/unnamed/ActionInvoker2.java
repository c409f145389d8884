/*
 * Adapts a stored tag, item list, callback and flag word into a two-argument invoke that renders
 * PhotoDetailCards with the Composer passed as the first argument. Both branches of the mode
 * switch do the same work: cast the arguments, take the flag word with bit 0 set through
 * BitOps.spreadBits, render, and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class ActionInvoker2 implements BinaryOperation {
    public final int mode;
    public final String tag;
    public final ArrayList items;
    public final SuspendFunction1 owner;
    public final int flags;

    public ActionInvoker2(String text, ArrayList arrayList, SuspendFunction1 suspendFunction1, int i, int i2) {
        this.mode = i2;
        this.tag = text;
        this.items = arrayList;
        this.owner = suspendFunction1;
        this.flags = i;
    }

    @Override
    public Object invoke(Object value1, Object value2) {
        // mode is set only by the constructor, and case 0 and the default branch are identical, so
        // every mode value renders the same way.
        switch (this.mode) {
            case 0:
                // value1 must be a Composer and value2 an Integer, or these casts throw
                // ClassCastException.
                Composer composer = (Composer)value1;
                ((Integer)value2).intValue();
                Unit unit = Unit.INSTANCE;
                String filterType = this.tag;
                ArrayList options = this.items;
                // Bit 0 is forced on before spreadBits, so flags of 0 passes 1 and flags of 6
                // passes 7.
                int n = BitOps.spreadBits(this.flags | 1);
                PhotoDetailCards.render(filterType, options, this.owner, composer, n);
                return unit;
            default:
                Composer composer2 = (Composer)value1;
                ((Integer)value2).intValue();
                Unit unit2 = Unit.INSTANCE;
                String filterType2 = this.tag;
                ArrayList options2 = this.items;
                int n2 = BitOps.spreadBits(this.flags | 1);
                PhotoDetailCards.render(filterType2, options2, this.owner, composer2, n2);
                return unit2;
        }
    }
}
