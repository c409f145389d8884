/*
 * Text block that carries an extra scale factor, built either from a TextRegionSpec's text, rect,
 * items and label, or from those four values given directly.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class ScaledTextRegion extends TextBlockBase {
    public final float scale;

    public ScaledTextRegion(TextRegionSpec spec, float scale) {
        super(spec.text, spec.rect, spec.items, spec.label);
        sbc.v(spec.entries, new DefaultRegionTransform(7));
        this.scale = scale;
    }

    public ScaledTextRegion(String text, Rect rect, List list, String label, float scale) {
        super(text, rect, list, label);
        this.scale = scale;
    }
}
