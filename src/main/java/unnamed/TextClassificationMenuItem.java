/*
 * Menu entry pairing a TextClassification with an index and an icon, keyed through
 * ClassificationItem; toString prints all four values.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends ClassificationItem {
    public final Drawable icon;
    public final int index;
    public final TextClassification textClassification;

    public TextClassificationMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        // The label is a fixed literal rather than taken from getClass(), and null fields print as
        // null.
        return "TextContextMenuTextClassificationItem(key=" + this.key + ", textClassification=" + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ")";
    }
}
