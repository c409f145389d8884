/*
 * Passes each non-NaN input through the owner's mapper, sets the owner's positive and negative
 * flags from the mapped value's sign and returns it; NaN returns 0 and leaves both flags
 * unchanged.
 */
package unnamed;

public final class SignStateUpdater
implements Interpolator2 {
    public final SignState owner;

    public SignStateUpdater(SignState signState) {
        this.owner = signState;
    }

    @Override
    public final float invoke(float input) {
        if (!Float.isNaN(input)) {
            float mapped = ((Number)this.owner.mapper.apply(Float.valueOf(input))).floatValue();
            this.owner.positive.setValue(mapped > 0.0f);
            this.owner.negative.setValue(mapped < 0.0f);
            return mapped;
        }
        return 0.0f;
    }
}
