/*
 * Layout helper state that holds a ScrollHost and a bounds rectangle, which starts as null.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class ViewState extends LayoutHelper {
    /**
     * Stays null until something assigns it, so readers have to handle the null case.
     */
    public Rect bounds = null;
    public final ScrollHost host;

    static {
        new PointF(2.0F, 2.0F);
    }

    public ViewState(ScrollHost host) {
        this.host = host;
    }
}
