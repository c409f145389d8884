/*
 * Builds shared defaults once, in the static initializer: a point with both coordinates NaN, a
 * spring configuration made from two record decoders, and a 0.01 by 0.01 size packed into one long
 * and wrapped in a filter spec.
 */
package unnamed;

public abstract class ChartDefaults2 {

    public static final SpringConfig DEFAULT_PAIR;

    public static final long DEFAULT_SIZE_BITS;

    public static final po UNSET_POINT;

    public static final ScaledEffectFilter DEFAULT_SPEC;

    public ChartDefaults2() {

    }

    static {
        UNSET_POINT = new po(Float.NaN, Float.NaN);
        RecordDecoder decoder1 = new RecordDecoder(11);
        RecordDecoder decoder2 = new RecordDecoder(12);
        DEFAULT_PAIR = new SpringConfig(decoder1, decoder2);

        float sizeWidth = 0.01F;
        float sizeHeight = 0.01F;
        // Raw bits of the width in the high half, of the height in the low half.
        DEFAULT_SIZE_BITS = (long) Float.floatToRawIntBits(sizeWidth) << 32 | Float.floatToRawIntBits(sizeHeight) & 0xffffffffL;

        // This has to come after the assignment of DEFAULT_SIZE_BITS, because it reads that field.
        DEFAULT_SPEC = new ScaledEffectFilter(3, new FloatPair(DEFAULT_SIZE_BITS));
    }
}
