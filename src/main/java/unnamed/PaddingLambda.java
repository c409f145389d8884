/*
 * Wraps one of three preview composables as a two-argument function, fixing a size and a variant
 * number when the object is created.
 */
package unnamed;

import kotlin.Unit;

public final class PaddingLambda implements Function2 {
    public final int variant;
    public final float size;

    public PaddingLambda(float f, int i, int i2) {
        this.variant = i2;
        this.size = f;
    }

    /**
     * Casts the first argument to the Composer and type-checks the second as an Integer without
     * using its value. Variant 0, variant 1, or any other value selects the preview, and each call
     * gets a different fixed constant through spreadBits.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                ArcPreview.preview(this.size, composer, BitOps.spreadBits(49));
                return Unit.INSTANCE;
            case 1:
                OnboardingScreens.WatchScene(this.size, composer, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            default:
                StepComponents.PreviewGauge(this.size, composer, BitOps.spreadBits(7));
                return Unit.INSTANCE;
        }
    }
}
