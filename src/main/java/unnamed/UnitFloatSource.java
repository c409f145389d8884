/*
 * Density2 whose variant is stored, but both getters return 1.0f for variant 0 and for any other
 * value.
 */
package unnamed;

public final class UnitFloatSource implements Density2 {
    public final int variant;

    public UnitFloatSource(int i) {
        this.variant = i;
    }

    @Override
    public final float getAlpha() {
        switch (this.variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getScale() {
        switch (this.variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
