/*
 * An abstract horizontal scroll view that also listens for adapter item selections; its
 * constructor passes a null Context to the superclass.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ItemSelectingScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected ItemSelectingScrollView() {
        super((Context) null);
    }
}
