/*
 * Pairs a stream-spec map with a maximum supported frame rate as a value object whose equality and
 * hash depend on both fields.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult {
    public final Map streamSpecs;
    public final int maxFrameRate;

    public StreamSpecQueryResult(int maxSupportedFrameRate, Map streamSpecs) {
        super();

        // Calling getClass on a null map throws at construction, so the later
        // streamSpecs.hashCode() cannot fail.
        streamSpecs.getClass();
        this.streamSpecs = streamSpecs;
        this.maxFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StreamSpecQueryResult)) {
            return false;
        } else {
            StreamSpecQueryResult result = (StreamSpecQueryResult)other;
            if (!Objects2.nullSafeEquals(this.streamSpecs, result.streamSpecs)) {
                return false;
            } else {
                return this.maxFrameRate == result.maxFrameRate;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.streamSpecs.hashCode();
        // Combines the map hash and the frame rate with the usual 31 multiplier, so results that
        // are equal by `equals` hash equally.
        return (31 * result + Integer.hashCode(this.maxFrameRate));
    }

    @Override
    public final String toString() {
        return Strings.appendIntAndChar(new StringBuilder("StreamSpecQueryResult(streamSpecs=").append(this.streamSpecs)
                .append(", maxSupportedFrameRate="), this.maxFrameRate, ')');
    }
}
