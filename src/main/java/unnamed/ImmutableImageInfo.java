/*
 * Immutable record of image metadata: tag bundle, timestamp, rotation, sensor-to-buffer matrix and
 * flash state. It serves the SampleSource methods from these fields: getCount gives the rotation,
 * getIndex gives the flash state and getState gives the tag bundle, and bind writes the rotation
 * into a Buffer2. equals and hashCode cover all five fields, so two instances holding the same
 * values match.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements SampleSource {
    public final CaptureRequestTagMap tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;

    public ImmutableImageInfo(final CaptureRequestTagMap tagBundle, final long timestamp, final int rotationDegrees, final Matrix sensorToBufferTransformMatrix, final int flashState) {
        // A null tagBundle stops construction, and no object is produced; even if throwNullPointer
        // returned, the throw null after it would still end in a NullPointerException.
        if (tagBundle != null) {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
            this.flashState = flashState;
            return;
        }
        Fail.throwNullPointer("Null tagBundle");
        throw null;
    }

    @Override
    public void bind(final Buffer2 buffer2) {
        buffer2.d(this.rotationDegrees);
    }

    @Override
    public int getCount() {
        return this.rotationDegrees;
    }

    @Override
    public CaptureRequestTagMap getState() {
        return this.tagBundle;
    }

    @Override
    public int getIndex() {
        return this.flashState;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b2 = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableImageInfo) {
            final ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo)o;
            // Matching needs equal tagBundle and matrix by equals, and identical timestamp,
            // rotation and flash state.
            if (!this.tagBundle.equals(immutableImageInfo.tagBundle) || this.timestamp != immutableImageInfo.timestamp || this.rotationDegrees != immutableImageInfo.rotationDegrees || !this.sensorToBufferTransformMatrix.equals((Object)immutableImageInfo.sensorToBufferTransformMatrix) || this.flashState != immutableImageInfo.flashState) {
                b2 = false;
            }
            return b2;
        }
        return false;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 1000003, and 0xF4243 is 1000003, so the seed
        // is 1000003 ^ tagBundle hash. The timestamp is folded by xoring its high and low 32-bit
        // halves, so 0x100000002 gives 1 ^ 2 = 3.
        final int hashCode = this.tagBundle.hashCode();
        final long timestamp = this.timestamp;
        final long n = timestamp >>> 32;
        final int rotationDegrees = this.rotationDegrees;
        return this.flashState ^ ((((((hashCode ^ 0xF4243) * 1000003 ^ (int)(n ^ timestamp)) * 1000003 ^ rotationDegrees) * 1000003 ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransformMatrix);
        sb.append(", flashState=");
        return StringUtil.n(sb, this.flashState, "}");
    }
}
