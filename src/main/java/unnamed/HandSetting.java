/*
 * A WEAR_HAND setting holding one wrist; equality and hash go by the side alone.
 */
package unnamed;

/** The wrist setting of the watch. */
public final class HandSetting extends FineSettingValue {
    public final HandOption side;

    public HandSetting(HandOption side) {
        super(Key2.WEAR_HAND);
        // Throws NullPointerException here when side is null, before the field is set.
        side.getClass();
        this.side = side;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof HandSetting && this.side == ((HandSetting) other).side;
    }

    @Override
    public final int hashCode() {
        return this.side.hashCode();
    }
}
