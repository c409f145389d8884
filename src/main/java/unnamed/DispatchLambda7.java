/*
 * Packs the arguments for one of six entry composables so they can be replayed later with a
 * composer. Each constructor fixes variant by its parameter types and stores values into shared
 * slots. n casts the slots back and calls the matching entry, passing the flags with bit 0 set
 * through vcc.m and passing extra unchanged.
 */
package unnamed;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DispatchLambda7 implements by2 {
    public final int variant;
    /**
     * p0 to p3 change meaning with variant. p0 holds a ColumnScope, ImageItemGroup, nx2 or
     * Modifier; p3 holds a StateHolder5, ButtonVariant, lx2, String or t31. Each cast in n is
     * therefore valid only for its own variant.
     */
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final String label;
    public final int extra;
    public final boolean flagA;
    public final int flags;
    public final boolean flagB;

    @Override
    public final Object n(final Object o, final Object o2) {
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        final Object p0 = this.p0;
        final Object p1 = this.p1;
        final Object p2 = this.p2;
        final Object p3 = this.p3;
        final Composer composer = (Composer) o;
        final int n = this.flags | 0x1;
        switch (variant) {
            case 0: {
                ColumnIconEntryKt.ColumnIconEntry((ColumnScope) p0, this.label, (StateHolder5) p3, (String) p2, (lx2) p1, this.flagA, this.flagB, composer, vcc.m(n), this.extra);
                return instance;
            }
            case 1: {
                LabeledEntryKt.LabeledEntry(this.label, (lx2) p1, (String) p2, (Modifier) p0, (ButtonVariant) p3, this.flagA, this.flagB, composer, vcc.m(n), this.extra);
                return instance;
            }
            case 2: {
                CommunityComposablesKt.ImageEntry((ImageItemGroup) p0, (ComposeSource) p2, (lx2) p1, (lx2) p3, this.label, this.flagA, this.flagB, composer, vcc.m(n), this.extra);
                return instance;
            }
            case 3: {
                InputEntryKt.InputEntry(this.label, (nx2) p0, (String) p2, (String) p3, (InputOptions) p1, this.flagA, this.flagB, composer, vcc.m(n), this.extra);
                return instance;
            }
            case 4: {
                ColoredEntryKt.ColoredEntry(this.label, (String) p2, (lx2) p1, (Modifier) p0, this.flagA, this.flagB, (t31) p3, composer, vcc.m(n), this.extra);
                return instance;
            }
            // Only the constructor taking (label, StateHolder5, String, lx2, Modifier, ...) sets
            // variant 5, so that is the value that normally reaches this branch.
            default: {
                IconEntryKt.IconEntry(this.label, (StateHolder5) p3, (String) p2, (lx2) p1, (Modifier) p0, this.flagA, this.flagB, composer, vcc.m(n), this.extra);
                return instance;
            }
        }
    }

    /**
     * Variant 0 is the only constructor taking a ColumnScope, which goes to p0 and is passed first
     * to ColumnIconEntry.
     */
    public DispatchLambda7(final ColumnScope p0, final String label, final StateHolder5 p3, final String p2, final lx2 p1, final boolean b, final boolean b2, final int n, final int extra) {
        super();
        this.variant = 0;
        this.p0 = p0;
        this.label = label;
        this.p3 = p3;
        this.p2 = p2;
        this.p1 = p1;
        this.flagA = b;
        this.flagB = b2;
        this.flags = n;
        this.extra = extra;
    }

    /**
     * Variant 2 stores the ImageItemGroup in p0 and the two lx2 callbacks in p1 and p3, the order
     * ImageEntry receives them in.
     */
    public DispatchLambda7(final ImageItemGroup p0, final ComposeSource p2, final lx2 p1, final lx2 p3, final String label, final boolean b, final boolean b2, final int n, final int extra) {
        super();
        this.variant = 2;
        this.p0 = p0;
        this.p2 = p2;
        this.p1 = p1;
        this.p3 = p3;
        this.label = label;
        this.flagA = b;
        this.flagB = b2;
        this.flags = n;
        this.extra = extra;
    }

    /**
     * Variant 1 is chosen over the other String-first constructors by its lx2 second parameter.
     */
    public DispatchLambda7(final String label, final lx2 p1, final String p2, final Modifier p0, final ButtonVariant p3, final boolean b, final boolean b2, final int n, final int extra) {
        super();
        this.variant = 1;
        this.label = label;
        this.p1 = p1;
        this.p2 = p2;
        this.p0 = p0;
        this.p3 = p3;
        this.flagA = b;
        this.flagB = b2;
        this.flags = n;
        this.extra = extra;
    }

    /**
     * Variant 3 puts the nx2 in p0 and InputOptions in p1, so neither slot holds a Modifier here.
     */
    public DispatchLambda7(final String label, final nx2 p0, final String p2, final String p3, final InputOptions p1, final boolean b, final boolean b2, final int n, final int extra) {
        super();
        this.variant = 3;
        this.label = label;
        this.p0 = p0;
        this.p2 = p2;
        this.p3 = p3;
        this.p1 = p1;
        this.flagA = b;
        this.flagB = b2;
        this.flags = n;
        this.extra = extra;
    }

    /**
     * Variant 5 stores values in the same order IconEntry takes them: label, StateHolder5, String,
     * lx2, Modifier.
     */
    public DispatchLambda7(final String label, final StateHolder5 p3, final String p2, final lx2 p1, final Modifier p0, final boolean b, final boolean b2, final int flags, final int extra) {
        super();
        this.variant = 5;
        this.label = label;
        this.p3 = p3;
        this.p2 = p2;
        this.p1 = p1;
        this.p0 = p0;
        this.flagA = b;
        this.flagB = b2;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * In variant 4 the t31 value follows the booleans, and ColoredEntry receives it from p3 in
     * that same position.
     */
    public DispatchLambda7(final String label, final String p2, final lx2 p1, final Modifier p0, final boolean b, final boolean b2, final t31 p3, final int n, final int extra) {
        super();
        this.variant = 4;
        this.label = label;
        this.p2 = p2;
        this.p1 = p1;
        this.p0 = p0;
        this.flagA = b;
        this.flagB = b2;
        this.p3 = p3;
        this.flags = n;
        this.extra = extra;
    }
}
