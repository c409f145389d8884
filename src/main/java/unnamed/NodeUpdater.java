/*
 * Supplies parent data for layout. Its c method reuses an incoming w48 or makes a new one, sets
 * that object's c field to a bo1 built from the source alignment, and returns it.
 */
package unnamed;


import androidx.compose.ui.Alignment;
public final class NodeUpdater extends s16 implements zi6 {
    public Alignment.Horizontal source;

    @Override
    public final Object c(Density density, Object obj) {
        w48 parentData;
        if (obj instanceof w48) {
            parentData = (w48) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new w48();
        }
        parentData.c = new bo1(source);
        return parentData;
    }
}
