/*
 * Layout modifier node whose measure step calls the replaceable measureBlock with the measure
 * scope, the measurable and the constraints wrapped in kk1, and returns its result.
 */
package unnamed;

public final class LayoutModifierImpl extends s16 implements in4 {
    public cy2 measureBlock;

    @Override
    public final vn5 e(wn5 measure, pn5 measurable, long p1) {
        return (vn5) this.measureBlock.d(
                measure,
                measurable,
                new kk1(p1));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
