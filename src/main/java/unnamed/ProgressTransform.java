package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A one-argument callback over a SheetState. Mode 0 returns the sheet's progress value. Modes 1
 * and 2 set a layer's scale from the gap between the scroll config's content height and its
 * current height. In modes 1 and 2 the transform origin is pinned at (0.5, 0.0).
 */
public final class ProgressTransform implements Function1 {
    public final int mode;
    public final SheetState owner;

    public ProgressTransform(SheetState sheetState, int i) {
        this.mode = i;
        this.owner = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        float f = 1.0f;
        SheetState sheetState = this.owner;
        switch (i) {
            case 0:
                ((Number) obj).floatValue();
                return ((Number) sheetState.progress.invoke()).floatValue();
            case 1: {
                PageController layer = (PageController) obj;
                ScrollConfig config = sheetState.scrollConfig;
                float height = ((FloatState) config.heightState).floatValue();
                float contentHeight = config.metrics().contentHeight();
                float overflow;
                // The overflow is the amount by which the content height exceeds the current
                // height. It is 0 when the content fits.
                if (height < contentHeight) {
                    overflow = contentHeight - height;
                } else {
                    overflow = 0.0f;
                }
                // Divides (v + overflow) by v, where v is the float stored in the low 32 bits of
                // layer.size. For example, v 200 and overflow 50 give a scale of 1.25. With no
                // overflow the scale is 1.0.
                layer.setScale(overflow > 0.0f
                        ? (Float.intBitsToFloat((int) (layer.size & 4294967295L)) + overflow)
                        / Float.intBitsToFloat((int) (layer.size & 4294967295L)) : f);
                // Keeps the horizontal centre and the top edge fixed while the scale changes.
                layer.setTransformOrigin(OffsetUtil.pack(0.5f, 0.0f));
                return unit;
            }
            default: {
                PageController layer2 = (PageController) obj;
                ScrollConfig config2 = sheetState.scrollConfig;
                float height2 = ((FloatState) config2.heightState).floatValue();
                float contentHeight2 = config2.metrics().contentHeight();
                float overflow2;
                if (height2 < contentHeight2) {
                    overflow2 = contentHeight2 - height2;
                } else {
                    overflow2 = 0.0f;
                }
                // Applies the reciprocal of mode 1's scale. With the same numbers, v 200 and
                // overflow 50, this gives 0.8, which undoes mode 1.
                layer2.setScale(overflow2 > 0.0f
                        ? 1.0f / ((Float.intBitsToFloat((int) (layer2.size & 4294967295L)) + overflow2)
                        / Float.intBitsToFloat((int) (4294967295L & layer2.size))) : f);
                layer2.setTransformOrigin(OffsetUtil.pack(0.5f, 0.0f));
                return unit;
            }
        }
    }
}
