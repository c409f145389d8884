/*
 * Wraps a processor created afresh for each instance. Equality compares that processor by
 * identity, so two separately constructed instances are never equal. The text output always
 * reports zero past and future.
 */
package unnamed;

public final class MetadataTransform {
    public final HealthDataProcessor transform;

    public MetadataTransform() {
        HealthDataProcessor healthDataProcessor = new HealthDataProcessor(26);
        this.transform = healthDataProcessor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform metadataTransform = (MetadataTransform) obj;
        return this.transform == metadataTransform.transform;
    }

    @Override
    public final int hashCode() {
        // Adds a constant term to the processor's hash.
        return this.transform.hashCode() + IdGenerator.combineInt(0, Integer.hashCode(0) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transform + ")";
    }
}
