/*
 * Draws one image through ImageBox.draw from a two-argument lambda that takes a Composer and an
 * int flag word. The variant picks the layout: variant 0 pads by 3, clips to
 * CornerShapes.defaultShape and crops the image, and any other variant uses fillFraction 1.0 and
 * fits the image. When shouldExecute declines, the group is skipped and nothing is drawn.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * One class serves both layouts, and the variant given to the constructor fixes which switch
 * branch runs on every call.
 */
public final class ContentPreview implements BinaryOperation {
    public final int variant;
    public final ImageSource image;

    public ContentPreview(ImageSource image, int i) {
        this.variant = i;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // For flags 2 the low bit is 0 and the second argument is false, and for any other
                // low-two-bit value the second argument is true; shouldExecute decides from these
                // two inputs.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = PaymentStatusKt.clip(HealthRecordMapper.paddingAll(EmptyModifier.INSTANCE, 3.0f), CornerShapes.defaultShape);
                    ImageBox.draw(this.image, "\u5934\u50cf", modifier, ScaleModes.CROP, composer, 24624, 232);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    ImageBox.draw(this.image, "\u6211\u7684\u9080\u8bf7\u4e8c\u7ef4\u7801", AnimationSpecs2.fillFraction(emptyModifier, 1.0f), ScaleModes.FIT, composer, 25008, 232);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
