/*
 * Abstract Android View base that also implements Renderable; loading the class constructs an
 * OutlineProvider with argument 4.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class CustomView extends View implements Renderable {
    public static final int DEFAULT_VALUE = 0;

    static {
        new OutlineProvider(4);
    }

    public CustomView(Context context) {
        super(context);
    }
}
