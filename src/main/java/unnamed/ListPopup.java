/*
 * Declares a list popup contract: dismissal and showing state, background drawable, horizontal and
 * vertical offsets, width, dimensions, title and list adapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void dismiss();

    Drawable getBackground();

    int getVerticalOffset();

    int getWidth();

    void setBackground(Drawable drawable);

    void setHorizontalOffset(int i);

    void setVerticalOffset(int i);

    void setWidth(int i);

    CharSequence getTitle();

    void setTitle(CharSequence charSequence);

    void setAdapter(ListAdapter listAdapter);

    boolean isShowing();

    void setDimensions(int i, int i2);
}
