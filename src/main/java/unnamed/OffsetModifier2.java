/*
 * Layout modifier node that reserves extra space around its child. It converts `offsetX` +
 * `extraWidth` and `offsetY` + `extraHeight` to integer pixels with `D0`. The child is measured
 * with constraints adjusted by the negated totals, and the reported size is the child's size plus
 * those totals, passed through `Constraints2`. Placement is handed to a `UiActionHandler` holding
 * this node and the measured child.
 */
package unnamed;

public final class OffsetModifier2 extends ModifierNode implements IntrinsicsModifier {
    public float offsetX;
    public float offsetY;
    public float extraWidth;
    public float extraHeight;
    public boolean layoutFlag;

    @Override // unnamed.IntrinsicsModifier
    public final LayoutHooks e(wn5 measureScope, pn5 measurable, long j) {
        int D0 = measureScope.D0(this.offsetX);
        // Horizontal total. For example, if `D0` maps `offsetX` to 16 and `extraWidth` to 8, `D02`
        // is 24 and the reported width is the child width + 24.
        int D02 = measureScope.D0(this.extraWidth) + D0;
        int D03 = measureScope.D0(this.offsetY);
        int D04 = measureScope.D0(this.extraHeight) + D03;
        a37 u = measurable.u(Constraints2.i(-D02, -D04, j));
        return measureScope.Q(Constraints2.g(u.a + D02, j), Constraints2.f(u.b + D04, j), EmptyMap.a, new UiActionHandler(7, this, u));
    }
}
