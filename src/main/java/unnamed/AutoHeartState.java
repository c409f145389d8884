/*
 * Immutable auto-heart feature value holding a control mode and an integer level, registered with
 * the superclass under WatchFeatureMode.AUTO_HEART. copy derives a new instance from an existing
 * one, and equals and hashCode look only at these two fields.
 */
package unnamed;

public final class AutoHeartState extends HeartEvent {

    public final ControlMode config;
    public final int level;

    public AutoHeartState(ControlMode controlMode, int level) {
        super(WatchFeatureMode.AUTO_HEART);
        this.config = controlMode;
        this.level = level;
    }

    // Bits of mask select which values are taken from the given state instead of the arguments.
    public static AutoHeartState copy(AutoHeartState state, ControlMode controlMode, int level, int mask) {
        // Example: mask 3 keeps both of state's values, and mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            controlMode = state.config;
        }
        if ((mask & 2) != 0) {
            level = state.level;
        }
        // Throws NullPointerException for a null state even when mask is 0 and nothing was read
        // from it.
        state.getClass();
        return new AutoHeartState(controlMode, level);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AutoHeartState) && this.config == ((AutoHeartState) obj).config && this.level == ((AutoHeartState) obj).level;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.level) + ((this.config.hashCode() + 0) * 31);
    }
}
