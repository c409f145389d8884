/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer; the constructor used sets kind, and invoke chooses the call by it.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ImageActionRestart implements BinaryOperation {
    public final int kind;
    public final String pageIndex;
    public final int title;
    public final Object source;
    public final Object handler;
    public final int flags;
    public final int limit;

    /**
     * Kind 0 stores the String in pageIndex and the int in title, and invoke hands them to
     * ActionButton in that order.
     */
    public ImageActionRestart(String title, int pageIndex, String source, Supplier handler, int flags, int limit) {
        this.kind = 0;
        this.pageIndex = title;
        this.title = pageIndex;
        this.source = source;
        this.handler = handler;
        this.flags = flags;
        this.limit = limit;
    }
    
    /**
     * Kind 1 stores n in title, so showDrawableImage receives the int first.
     */
    public ImageActionRestart(final int n, final String title, final Modifier source, final LongCombiner handler, final int flags, final int limit) {
        this.kind = 1;

        this.title = n;
        this.pageIndex = title;
        this.source = source;
        this.handler = handler;
        this.flags = flags;
        this.limit = limit;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Any kind but 0 lands here; only the second constructor sets another kind, 1.
            default: {
                final Modifier chainedStep = (Modifier)this.source;
                final LongCombiner longCombiner = (LongCombiner)this.handler;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // A null Integer throws NullPointerException on the line above; flags gets its
                // lowest bit set, e.g. 4 becomes 5.
                final int n = this.flags | 0x1;
                SessionComposeUtils.showDrawableImage(this.title, this.pageIndex, chainedStep, longCombiner, composer, BitOps.spreadBits(n), this.limit);
                return Unit.INSTANCE;
            }
            case 0: {
                final String s = (String)this.source;
                final Supplier supplier = (Supplier)this.handler;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                final int n2 = this.flags | 0x1;
                HealthRecordComposables.ActionButton(this.pageIndex, this.title, s, supplier, composer2, BitOps.spreadBits(n2), this.limit);
                return Unit.INSTANCE;
            }
        }
    }
}
