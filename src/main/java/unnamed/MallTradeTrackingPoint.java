/*
 * Tracking entry made of a time text and a description, each field carrying an @nd8 key equal to
 * its name. The fields are private and are read only through the getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MallTradeTrackingPoint {

    @nd8("occurredAt")
    private String occurredAt;

    @nd8("description")
    private String description;

    public final String getDescription() {
        return this.description;
    }

    public final String getOccurredAt() {
        return this.occurredAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallTradeTrackingPoint)) {
            return false;
        }
        MallTradeTrackingPoint mallTradeTrackingPoint = (MallTradeTrackingPoint) obj;
        if (!Intrinsics.areEqual(this.occurredAt, mallTradeTrackingPoint.occurredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, mallTradeTrackingPoint.description)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.occurredAt;
        // description must be non-null here. A null occurredAt contributes 0, so null and "x" hash
        // to 0 * 31 + "x".hashCode().
        return ((str == null ? 0 : str.hashCode()) * 31) + this.description.hashCode();
    }

    public String toString() {
        // Strings.concat5 joins the five pieces in order, giving
        // MallTradeTrackingPoint(occurredAt=…, description=…).
        return Strings.concat5("MallTradeTrackingPoint(occurredAt=", this.occurredAt, ", description=", this.description, ")");
    }
}
