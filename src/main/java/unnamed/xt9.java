/*
 * Parent-data node that writes its vertical alignment o into w48 data for the child.
 */
package unnamed;


import androidx.compose.ui.Alignment;
public final class xt9 extends s16 implements zi6 {
    public Alignment.Vertical o;

    @Override // unnamed.zi6
    public final Object c(Density density, Object parentData) {
        w48 rowColumnData;
        // Any other parent data, including null, is dropped and a fresh w48 is created, so non-w48
        // data from outer modifiers does not survive.
        if (parentData instanceof w48) {
            rowColumnData = (w48) parentData;
        } else {
            rowColumnData = null;
        }
        if (rowColumnData == null) {
            rowColumnData = new w48();
        }
        // Existing w48 data is modified in place, and its c is replaced on every call.
        rowColumnData.c = new co1(this.o);
        return rowColumnData;
    }
}
