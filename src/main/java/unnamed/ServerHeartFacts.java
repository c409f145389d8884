/*
 * Immutable value for one heart measurement. It holds a client measurement id, start and end
 * instants, a zone id kept as text, an integer value, effective seconds, a confidence and an
 * algorithm version. Equality, hashing and toString all cover every field in declaration order.
 */
package unnamed;

import java.time.Instant;

public final class ServerHeartFacts {
    public final String clientMeasurementId;
    public final Instant startedAt;
    public final Instant endedAt;
    public final String zoneId;
    public final int value;
    public final double effectiveSeconds;
    public final double confidence;
    public final String algorithmVersion;

    /**
     * All four reference fields must be non-null, because equals and hashCode call methods on them
     * directly.
     */
    public ServerHeartFacts(String str, Instant instant, Instant instant2, String str2, int i, double d, double d2, String str3) {
        this.clientMeasurementId = str;
        this.startedAt = instant;
        this.endedAt = instant2;
        this.zoneId = str2;
        this.value = i;
        this.effectiveSeconds = d;
        this.confidence = d2;
        this.algorithmVersion = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerHeartFacts)) {
            return false;
        }
        ServerHeartFacts serverHeartFacts = (ServerHeartFacts) obj;
        // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike the == operator.
        return this.clientMeasurementId.equals(serverHeartFacts.clientMeasurementId) && this.startedAt.equals(serverHeartFacts.startedAt) && this.endedAt.equals(serverHeartFacts.endedAt) && this.zoneId.equals(serverHeartFacts.zoneId) && this.value == serverHeartFacts.value && Double.compare(this.effectiveSeconds, serverHeartFacts.effectiveSeconds) == 0 && Double.compare(this.confidence, serverHeartFacts.confidence) == 0 && this.algorithmVersion.equals(serverHeartFacts.algorithmVersion);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, clientMeasurementId first and algorithmVersion
        // last. Double.hashCode agrees with Double.compare, so equal objects hash alike.
        return this.algorithmVersion.hashCode() + ((Double.hashCode(this.confidence) + ((Double.hashCode(this.effectiveSeconds) + HashUtils.addIntHash(this.value, HashCombiner.addHash(HashUtil.addHash(HashUtil.addHash(this.clientMeasurementId.hashCode() * 31, 31, this.startedAt), 31, this.endedAt), 31, this.zoneId), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order, and Instant values print in their ISO-8601
        // form.
        StringBuilder sb = new StringBuilder("ServerHeartFacts(clientMeasurementId=");
        sb.append(this.clientMeasurementId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", zoneId=");
        sb.append(this.zoneId);
        sb.append("");
        sb.append(this.value);
        sb.append(", effectiveSeconds=");
        sb.append(this.effectiveSeconds);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", algorithmVersion=");
        return Strings.appendAndFinish(sb, this.algorithmVersion, ")");
    }
}
