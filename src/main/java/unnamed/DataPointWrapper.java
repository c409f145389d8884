/*
 * Wraps a fitness DataPoint so it can be compared, hashed and printed. equals delegates to
 * EqualityUtils.equal on the two wrapped points, hashCode uses the point's own hash, and toString
 * renders a LocalDataPoint{...} line from the point's raw fields.
 */
package unnamed;

import com.google.android.gms.fitness.data.DataPoint;

import java.util.Arrays;

public final class DataPointWrapper {
    public final DataPoint dataPoint;

    public DataPointWrapper(DataPoint dataPoint) {
        this.dataPoint = dataPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointWrapper)) {
            return false;
        }
        return EqualityUtils.equal(this.dataPoint, ((DataPointWrapper) obj).dataPoint);
    }

    @Override
    public final int hashCode() {
        // The hash reads only dataPoint, the same single field that equals compares.
        return this.dataPoint.hashCode();
    }

    @Override
    public final String toString() {
        DataPoint point = this.dataPoint;
        String values = Arrays.toString(point.d);
        long timestamp = point.c;
        long startTime = point.b;
        long rawTimestamp = point.f;
        ft1 source = point.a;
        String sourceName = source.a();
        // The second printed source name comes from e, the original source; when e is null, source
        // a is printed in both places.
        ft1 originalSource = point.e;
        if (originalSource == null) {
            originalSource = source;
        }
        String originalSourceName = originalSource != null ? originalSource.a() : "N/A";
        StringBuilder builder = Strings.newBuilderWithFields("LocalDataPoint{", timestamp, values, "@[");
        HashCombiner.appendField(builder, ", ", startTime, ",raw=");
        return Strings.appendAndBuild(builder.append(rawTimestamp).append("](").append(sourceName), " ", originalSourceName, ")}");
    }
}
