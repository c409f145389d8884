/*
 * Text block that adds a list of mapped items to the text, bounds, items and label held by
 * TextBlockBase. One constructor copies those four from a ModuleConfig and derives mappedItems by
 * transforming its rawItems with SchemaSource(8). The other takes all five values as given.
 */
package unnamed;

import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

public final class TextBlockWithItems extends TextBlockBase {
    public final AbstractList mappedItems;

    public TextBlockWithItems(ModuleConfig moduleConfig) {
        super(moduleConfig.text, moduleConfig.bounds, moduleConfig.items, moduleConfig.label);
        this.mappedItems = ListTransforms.transform(moduleConfig.rawItems, new SchemaSource(8));
    }

    public TextBlockWithItems(String text, Rect bounds, List items, String label, AbstractList mappedItems) {
        super(text, bounds, items, label);
        this.mappedItems = mappedItems;
    }
}
