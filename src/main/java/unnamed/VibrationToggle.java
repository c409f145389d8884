/*
 * Setting value for Key2.VIBRATION holding one boolean; equality and hashing use only enabled, so
 * new VibrationToggle(true) equals any other VibrationToggle(true).
 */
package unnamed;

public final class VibrationToggle extends FineSettingValue {

    public final boolean enabled;

    public VibrationToggle(boolean paramBoolean) {
        super(Key2.VIBRATION);
        this.enabled = paramBoolean;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof VibrationToggle)) {
            return false;
        }
        // The key is fixed by the constructor, so it needs no comparison.
        return this.enabled == ((VibrationToggle) paramObject).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
