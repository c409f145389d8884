/*
 * A one-argument function whose behaviour is chosen by caseIndex at construction, with payload as
 * the captured second operand. Case 0 tests equality with the payload, 1 places every payload
 * placeable at the origin, 2 clamps color components and converts the color, 3 tests inequality
 * with a state's current value, 4 copies a value into a layer's alpha, 5 draws a path layer task,
 * and any other index cancels the payload future.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class DispatchLambda extends TypedSerializable implements SuspendFunction1 {
    public final int caseIndex;
    public final Object payload;

    public DispatchLambda(int i, Object obj) {
        super(1);
        this.caseIndex = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                return Intrinsics.areEqual(obj, obj2);
            case 1:
                PlaceableOffsetPainter placeableOffsetPainter = (PlaceableOffsetPainter) obj;
                ArrayList arrayList = (ArrayList) obj2;
                int size = arrayList.size();
                // An indexed loop over the list places each placeable at offset (0, 0).
                for (int i2 = 0; i2 < size; i2++) {
                    PlaceableOffsetPainter.placeAt(placeableOffsetPainter, (Placeable) arrayList.get(i2), 0, 0);
                }
                return unit;
            case 2:
                ColorComponents colorComponents = (ColorComponents) obj;
                // Clamp ranges: first and alpha to [0, 1], second and third to [-0.5, 0.5]. For
                // example, a second of 0.7 becomes 0.5 and an alpha of -0.2 becomes 0.
                float fMax = colorComponents.first;
                if (fMax < 0.0f) {
                    fMax = 0.0f;
                }
                if (fMax > 1.0f) {
                    fMax = 1.0f;
                }
                float fMax2 = colorComponents.second;
                if (fMax2 < -0.5f) {
                    fMax2 = -0.5f;
                }
                if (fMax2 > 0.5f) {
                    fMax2 = 0.5f;
                }
                float fMax3 = colorComponents.third;
                if (fMax3 < -0.5f) {
                    fMax3 = -0.5f;
                }
                if (fMax3 > 0.5f) {
                    fMax3 = 0.5f;
                }
                float f = colorComponents.alpha;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                }
                // The color is packed in sRGB and then converted to the color space held in
                // payload.
                return new Color2(Color2.convert(ColorUtils.packColor(fMax, fMax2, fMax3, f, ColorSpaces.SRGB), (ColorSpace) obj2));
            case 3:
                // True when the argument differs from the state's current value.
                return Boolean.valueOf(!Intrinsics.areEqual(obj, ((AnimatedValueState) obj2).valueState.getValue()));
            case 4:
                GraphicsLayer layer = (GraphicsLayer) obj;
                layer.setAlpha(((Number) ((ValueProvider3) obj2).getValue()).floatValue());
                return unit;
            case 5:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                PathLayerTask pathLayerTask = (PathLayerTask) obj2;
                PathBuilder pathBuilder = pathLayerTask.path;
                // The path is bound only when the layer is enabled, the path is required and a
                // path exists; otherwise the task draws directly.
                if (pathLayerTask.layerEnabled && pathLayerTask.pathRequired && pathBuilder != null) {
                    PathDecoder pathDecoderOpenDecoder$ui_release = contentDrawScope.openDecoder();
                    // The position is marked before the transaction so the finally block restores
                    // it even if binding or drawing throws.
                    long jMarkPosition = pathDecoderOpenDecoder$ui_release.markPosition();
                    pathDecoderOpenDecoder$ui_release.getSession().beginTransaction();
                    try {
                        ((PathDecoder) ((Canvas2) pathDecoderOpenDecoder$ui_release.canvas).decoder).getSession().bind(pathBuilder);
                        pathLayerTask.draw(contentDrawScope);
                    } finally {
                        HashUtil.restorePosition(pathDecoderOpenDecoder$ui_release, jMarkPosition);
                    }
                } else {
                    pathLayerTask.draw(contentDrawScope);
                }
                return unit;
            default:
                ((ExecutableFuture) obj2).cancel(false);
                return unit;
        }
    }
}
