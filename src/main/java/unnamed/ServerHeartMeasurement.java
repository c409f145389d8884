/*
 * Value object pairing a measurement id and a result id with a revision number and facts,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class ServerHeartMeasurement {
    public final String measurementId;
    public final String resultId;
    public final long revision;
    public final ServerHeartFacts facts;

    public ServerHeartMeasurement(String measurementId, String resultId, long revision, ServerHeartFacts facts) {
        this.measurementId = measurementId;
        this.resultId = resultId;
        this.revision = revision;
        this.facts = facts;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ServerHeartMeasurement) {
            final ServerHeartMeasurement other = (ServerHeartMeasurement) object;
            // Equal only when all four fields match; the id strings and facts are dereferenced, so
            // they must be non-null for equals and hashCode.
            if( measurementId.equals(other.measurementId) && resultId.equals(other.resultId) && revision == other.revision && facts.equals(other.facts)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // measurementId's hash times 31 is mixed with resultId, then with revision, and facts'
        // hash is added last.
        return HashUtil.mixLong(HashMixer.mixString(measurementId.hashCode() * 31, 31, resultId), 31, revision) + facts.hashCode();
    }

    @Override
    public String toString() {
        return HashUtil.labeled("ServerHeartMeasurement(measurementId=", measurementId, ", resultId=", resultId, ", revision=").append(revision)
                .append(", facts=").append(facts).append(")").toString();
    }
}
