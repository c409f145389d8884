/*
 * Immutable value of a retry count, a photo key and a reason. It is compared by all three fields
 * and hashed from all three.
 */
package unnamed;

public final class PhotoV2RetestPlan
{
    public final int retryCount;
    public final String photoKey;
    public final String reason;

    public PhotoV2RetestPlan(int retryCount, String photoKey, String reason) {
        super();
        // Both strings must be non-null, since getClass throws NullPointerException otherwise;
        // hashCode calls reason.hashCode() without its own check.
        photoKey.getClass();
        reason.getClass();
        this.retryCount = retryCount;
        this.photoKey = photoKey;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : (!(other instanceof PhotoV2RetestPlan) ? false : (this.retryCount != ((PhotoV2RetestPlan)other).retryCount ? false : (!Objects2.nullSafeEquals(this.photoKey, ((PhotoV2RetestPlan)other).photoKey) ? false : (!Objects2.nullSafeEquals(this.reason, ((PhotoV2RetestPlan)other).reason) ? false : true))));
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + HashCombiner.combine(Integer.hashCode(this.retryCount) * 31, 31, this.photoKey);
    }

    @Override
    public final String toString() {
        // The reason is left out of the text, so two unequal plans can print the same.
        return "PhotoV2RetestPlan[" + this.retryCount + ", " + this.photoKey + "]";
    }
}
