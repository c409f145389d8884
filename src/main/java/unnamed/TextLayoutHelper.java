/*
 * TextLayoutStrategy that reads horizontal scrollability straight from the TextView and copies the
 * view's text direction heuristic onto a StaticLayout builder, so the layout resolves direction as
 * the view does.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutHelper extends TextLayoutStrategy {
    @Override // unnamed.TextLayoutStrategy
    public boolean canScrollHorizontally(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override // unnamed.TextLayoutStrategy
    public void configureBuilder(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
